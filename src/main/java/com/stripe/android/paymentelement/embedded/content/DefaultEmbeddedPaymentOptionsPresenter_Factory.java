/*
 * Builds DefaultEmbeddedPaymentOptionsPresenter for the Dagger graph from five providers. They
 * supply a StateFlow of EmbeddedContentHelperStateHolder.State, sheet state, customer state, the
 * selection holder and an error reporter. get resolves each provider and passes the values to
 * newInstance, which calls the presenter constructor in the same order.
 */
package com.stripe.android.paymentelement.embedded.content;

import com.stripe.android.paymentelement.embedded.EmbeddedSelectionHolder;
import com.stripe.android.payments.core.analytics.ErrorReporter;
import com.stripe.android.paymentsheet.CustomerStateHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.StateFlow;

public final class DefaultEmbeddedPaymentOptionsPresenter_Factory implements Factory<DefaultEmbeddedPaymentOptionsPresenter> {
  /**
   * Resolving this provider yields the StateFlow itself, not its current value. The presenter
   * receives the flow and can read later states from it, rather than a snapshot fixed at
   * construction.
   */
  private final Provider<StateFlow<EmbeddedContentHelperStateHolder.State>> stateProvider;

  private final Provider<SheetStateHolder> sheetStateHolderProvider;

  private final Provider<CustomerStateHolder> customerStateHolderProvider;

  private final Provider<EmbeddedSelectionHolder> selectionHolderProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  /**
   * Private, so create is the only way to obtain the factory. Building it resolves none of the
   * providers.
   */
  private DefaultEmbeddedPaymentOptionsPresenter_Factory(
      Provider<StateFlow<EmbeddedContentHelperStateHolder.State>> stateProvider,
      Provider<SheetStateHolder> sheetStateHolderProvider,
      Provider<CustomerStateHolder> customerStateHolderProvider,
      Provider<EmbeddedSelectionHolder> selectionHolderProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    this.stateProvider = stateProvider;
    this.sheetStateHolderProvider = sheetStateHolderProvider;
    this.customerStateHolderProvider = customerStateHolderProvider;
    this.selectionHolderProvider = selectionHolderProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public DefaultEmbeddedPaymentOptionsPresenter get() {
    // Each call resolves all five providers and constructs a new presenter. Every parameter type
    // is distinct, so an argument-order mistake here fails to compile.
    return newInstance(stateProvider.get(), sheetStateHolderProvider.get(), customerStateHolderProvider.get(), selectionHolderProvider.get(), errorReporterProvider.get());
  }

  public static DefaultEmbeddedPaymentOptionsPresenter_Factory create(
      Provider<StateFlow<EmbeddedContentHelperStateHolder.State>> stateProvider,
      Provider<SheetStateHolder> sheetStateHolderProvider,
      Provider<CustomerStateHolder> customerStateHolderProvider,
      Provider<EmbeddedSelectionHolder> selectionHolderProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    return new DefaultEmbeddedPaymentOptionsPresenter_Factory(stateProvider, sheetStateHolderProvider, customerStateHolderProvider, selectionHolderProvider, errorReporterProvider);
  }

  /**
   * Accepts resolved values directly, so a presenter can be built without going through providers.
   * The arguments are forwarded to the constructor unchanged.
   */
  public static DefaultEmbeddedPaymentOptionsPresenter newInstance(
      StateFlow<EmbeddedContentHelperStateHolder.State> state, SheetStateHolder sheetStateHolder,
      CustomerStateHolder customerStateHolder, EmbeddedSelectionHolder selectionHolder,
      ErrorReporter errorReporter) {
    return new DefaultEmbeddedPaymentOptionsPresenter(state, sheetStateHolder, customerStateHolder, selectionHolder, errorReporter);
  }
}
