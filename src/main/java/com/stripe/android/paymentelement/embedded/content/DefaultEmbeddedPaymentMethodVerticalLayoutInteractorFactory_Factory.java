/*
 * Builds DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory for the Dagger graph from
 * eleven injected providers. They cover event reporting, form helpers, confirmation, selection and
 * customer state, message promotions, row selection handling, a coroutine scope, sheet state,
 * saved payment method mutation and the Link account holder. create stores the providers. get
 * resolves every one of them and passes the values in a fixed order to newInstance, which calls
 * the constructor in that same order. The factory holds only these providers and no other state,
 * so one factory can serve any number of get calls.
 */
package com.stripe.android.paymentelement.embedded.content;

import com.stripe.android.link.account.LinkAccountHolder;
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;
import com.stripe.android.paymentelement.embedded.EmbeddedFormHelperFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedSelectionHolder;
import com.stripe.android.paymentsheet.CustomerStateHolder;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.repositories.PaymentMethodMessagePromotionsHelper;
import com.stripe.android.paymentsheet.verticalmode.VerticalPaymentSelectionHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory_Factory implements Factory<DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory> {
  private final Provider<EventReporter> eventReporterProvider;

  private final Provider<EmbeddedFormHelperFactory> embeddedFormHelperFactoryProvider;

  private final Provider<ConfirmationHandler> confirmationHandlerProvider;

  private final Provider<EmbeddedSelectionHolder> selectionHolderProvider;

  private final Provider<CustomerStateHolder> customerStateHolderProvider;

  private final Provider<PaymentMethodMessagePromotionsHelper> paymentMethodMessagePromotionsHelperProvider;

  /**
   * Resolved to a VerticalPaymentSelectionHandler on each get. The module factory in this package
   * that produces this type throws on a null result, so a value coming from it is never null.
   */
  private final Provider<VerticalPaymentSelectionHandler> verticalPaymentSelectionHandlerProvider;

  /**
   * The interactor factory receives whichever scope this provider yields. Work it launches lives
   * as long as that scope does.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<SheetStateHolder> sheetStateHolderProvider;

  private final Provider<EmbeddedContentSavedPaymentMethodMutatorFactory> savedPaymentMethodMutatorFactoryProvider;

  private final Provider<LinkAccountHolder> linkAccountHolderProvider;

  /**
   * Private, so create is the only entry point. It stores the eleven providers without resolving
   * any, so building the factory never constructs its dependencies.
   */
  private DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory_Factory(
      Provider<EventReporter> eventReporterProvider,
      Provider<EmbeddedFormHelperFactory> embeddedFormHelperFactoryProvider,
      Provider<ConfirmationHandler> confirmationHandlerProvider,
      Provider<EmbeddedSelectionHolder> selectionHolderProvider,
      Provider<CustomerStateHolder> customerStateHolderProvider,
      Provider<PaymentMethodMessagePromotionsHelper> paymentMethodMessagePromotionsHelperProvider,
      Provider<VerticalPaymentSelectionHandler> verticalPaymentSelectionHandlerProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SheetStateHolder> sheetStateHolderProvider,
      Provider<EmbeddedContentSavedPaymentMethodMutatorFactory> savedPaymentMethodMutatorFactoryProvider,
      Provider<LinkAccountHolder> linkAccountHolderProvider) {
    this.eventReporterProvider = eventReporterProvider;
    this.embeddedFormHelperFactoryProvider = embeddedFormHelperFactoryProvider;
    this.confirmationHandlerProvider = confirmationHandlerProvider;
    this.selectionHolderProvider = selectionHolderProvider;
    this.customerStateHolderProvider = customerStateHolderProvider;
    this.paymentMethodMessagePromotionsHelperProvider = paymentMethodMessagePromotionsHelperProvider;
    this.verticalPaymentSelectionHandlerProvider = verticalPaymentSelectionHandlerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.sheetStateHolderProvider = sheetStateHolderProvider;
    this.savedPaymentMethodMutatorFactoryProvider = savedPaymentMethodMutatorFactoryProvider;
    this.linkAccountHolderProvider = linkAccountHolderProvider;
  }

  @Override
  public DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory get() {
    // The eleven providers are resolved left to right in constructor order. An exception from any
    // one of them ends the call before the interactor factory is constructed. Each successful call
    // builds a new instance.
    return newInstance(eventReporterProvider.get(), embeddedFormHelperFactoryProvider.get(), confirmationHandlerProvider.get(), selectionHolderProvider.get(), customerStateHolderProvider.get(), paymentMethodMessagePromotionsHelperProvider.get(), verticalPaymentSelectionHandlerProvider.get(), coroutineScopeProvider.get(), sheetStateHolderProvider.get(), savedPaymentMethodMutatorFactoryProvider.get(), linkAccountHolderProvider.get());
  }

  /**
   * Every parameter has a distinct type. A reordering across create, the constructor, get and
   * newInstance is caught by the compiler rather than silently swapping two dependencies. Any new
   * dependency must be added in the same position in all four places.
   */
  public static DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory_Factory create(
      Provider<EventReporter> eventReporterProvider,
      Provider<EmbeddedFormHelperFactory> embeddedFormHelperFactoryProvider,
      Provider<ConfirmationHandler> confirmationHandlerProvider,
      Provider<EmbeddedSelectionHolder> selectionHolderProvider,
      Provider<CustomerStateHolder> customerStateHolderProvider,
      Provider<PaymentMethodMessagePromotionsHelper> paymentMethodMessagePromotionsHelperProvider,
      Provider<VerticalPaymentSelectionHandler> verticalPaymentSelectionHandlerProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SheetStateHolder> sheetStateHolderProvider,
      Provider<EmbeddedContentSavedPaymentMethodMutatorFactory> savedPaymentMethodMutatorFactoryProvider,
      Provider<LinkAccountHolder> linkAccountHolderProvider) {
    return new DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory_Factory(eventReporterProvider, embeddedFormHelperFactoryProvider, confirmationHandlerProvider, selectionHolderProvider, customerStateHolderProvider, paymentMethodMessagePromotionsHelperProvider, verticalPaymentSelectionHandlerProvider, coroutineScopeProvider, sheetStateHolderProvider, savedPaymentMethodMutatorFactoryProvider, linkAccountHolderProvider);
  }

  /**
   * Takes values that are already resolved, so it can build the interactor factory without any
   * providers. The arguments reach the constructor unchanged and in the same order.
   */
  public static DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory newInstance(
      EventReporter eventReporter, EmbeddedFormHelperFactory embeddedFormHelperFactory,
      ConfirmationHandler confirmationHandler, EmbeddedSelectionHolder selectionHolder,
      CustomerStateHolder customerStateHolder,
      PaymentMethodMessagePromotionsHelper paymentMethodMessagePromotionsHelper,
      VerticalPaymentSelectionHandler verticalPaymentSelectionHandler, CoroutineScope coroutineScope,
      SheetStateHolder sheetStateHolder,
      EmbeddedContentSavedPaymentMethodMutatorFactory savedPaymentMethodMutatorFactory,
      LinkAccountHolder linkAccountHolder) {
    return new DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory(eventReporter, embeddedFormHelperFactory, confirmationHandler, selectionHolder, customerStateHolder, paymentMethodMessagePromotionsHelper, verticalPaymentSelectionHandler, coroutineScope, sheetStateHolder, savedPaymentMethodMutatorFactory, linkAccountHolder);
  }
}
