/*
 * Assembles CheckoutSheetLauncher objects from seventeen dependencies: Android activity-result and
 * lifecycle hooks, embedded selection, customer and sheet state, session refresh, operation
 * coordination, logging, product usage tags and a status bar color. create captures one provider
 * per dependency. get resolves all of them when a launcher is requested and passes the values to
 * newInstance, which invokes the launcher's constructor. The factory caches no instance, so
 * repeated get calls give distinct launchers, while any sharing of the underlying holders follows
 * from how the providers are scoped.
 */
package com.stripe.android.checkout;

import androidx.activity.result.ActivityResultCaller;
import androidx.lifecycle.LifecycleOwner;

import com.stripe.android.core.Logger;
import com.stripe.android.paymentelement.embedded.EmbeddedRowSelectionImmediateActionHandler;
import com.stripe.android.paymentelement.embedded.EmbeddedSelectionHolder;
import com.stripe.android.paymentelement.embedded.content.EmbeddedContentHelperStateHolder;
import com.stripe.android.paymentelement.embedded.content.SheetStateHolder;
import com.stripe.android.payments.core.analytics.ErrorReporter;
import com.stripe.android.paymentsheet.CustomerStateHolder;
import com.stripe.android.paymentsheet.repositories.PaymentMethodMessagePromotionsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Set;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

public final class CheckoutSheetLauncher_Factory implements Factory<CheckoutSheetLauncher> {
  /**
   * Fields are assigned once in the constructor and read only in get, so a factory instance never
   * changes and can be called repeatedly.
   */
  private final Provider<ActivityResultCaller> activityResultCallerProvider;

  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<EmbeddedSelectionHolder> selectionHolderProvider;

  private final Provider<CustomerStateHolder> customerStateHolderProvider;

  private final Provider<SheetStateHolder> sheetStateHolderProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<CheckoutSessionRefresher> sessionRefresherProvider;

  /**
   * The operation coordinator type is also required by CheckoutController_Factory, so both objects
   * can receive a common coordinator if its provider is scoped to return one instance.
   */
  private final Provider<CheckoutOperationCoordinator> operationCoordinatorProvider;

  /**
   * This is the type CheckoutSheetLauncherState_Factory builds from a SavedStateHandle, so the
   * instance this provider returns is backed by saved state.
   */
  private final Provider<CheckoutSheetLauncherState> launcherStateProvider;

  /**
   * Provides a StateFlow and not a snapshot of the embedded content state, so the launcher gets
   * the live flow and can observe later changes.
   */
  private final Provider<StateFlow<EmbeddedContentHelperStateHolder.State>> embeddedContentStateProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Product usage is a Set of Strings, so duplicate tags collapse to one entry; the set is handed
   * over as returned, with no copy made here.
   */
  private final Provider<Set<String>> productUsageProvider;

  /**
   * The status bar color is a boxed Integer passed through without unboxing, so a null from the
   * provider reaches the launcher constructor unchanged and does not fail here.
   */
  private final Provider<Integer> statusBarColorProvider;

  private final Provider<String> paymentElementCallbackIdentifierProvider;

  private final Provider<EmbeddedRowSelectionImmediateActionHandler> rowSelectionImmediateActionHandlerProvider;

  private final Provider<PaymentMethodMessagePromotionsHelper> paymentMethodMessagePromotionsHelperProvider;

  /**
   * Stores all seventeen providers without calling any of them, so nothing is resolved until the
   * first get.
   */
  private CheckoutSheetLauncher_Factory(
      Provider<ActivityResultCaller> activityResultCallerProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<EmbeddedSelectionHolder> selectionHolderProvider,
      Provider<CustomerStateHolder> customerStateHolderProvider,
      Provider<SheetStateHolder> sheetStateHolderProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<CheckoutSessionRefresher> sessionRefresherProvider,
      Provider<CheckoutOperationCoordinator> operationCoordinatorProvider,
      Provider<CheckoutSheetLauncherState> launcherStateProvider,
      Provider<StateFlow<EmbeddedContentHelperStateHolder.State>> embeddedContentStateProvider,
      Provider<Logger> loggerProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<Set<String>> productUsageProvider, Provider<Integer> statusBarColorProvider,
      Provider<String> paymentElementCallbackIdentifierProvider,
      Provider<EmbeddedRowSelectionImmediateActionHandler> rowSelectionImmediateActionHandlerProvider,
      Provider<PaymentMethodMessagePromotionsHelper> paymentMethodMessagePromotionsHelperProvider) {
    this.activityResultCallerProvider = activityResultCallerProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.selectionHolderProvider = selectionHolderProvider;
    this.customerStateHolderProvider = customerStateHolderProvider;
    this.sheetStateHolderProvider = sheetStateHolderProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.sessionRefresherProvider = sessionRefresherProvider;
    this.operationCoordinatorProvider = operationCoordinatorProvider;
    this.launcherStateProvider = launcherStateProvider;
    this.embeddedContentStateProvider = embeddedContentStateProvider;
    this.loggerProvider = loggerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.productUsageProvider = productUsageProvider;
    this.statusBarColorProvider = statusBarColorProvider;
    this.paymentElementCallbackIdentifierProvider = paymentElementCallbackIdentifierProvider;
    this.rowSelectionImmediateActionHandlerProvider = rowSelectionImmediateActionHandlerProvider;
    this.paymentMethodMessagePromotionsHelperProvider = paymentMethodMessagePromotionsHelperProvider;
  }

  @Override
  public CheckoutSheetLauncher get() {
    // Resolves all seventeen providers in field order on each call and constructs a new launcher
    // from those values; an exception from any provider stops creation after the earlier providers
    // have already been invoked.
    return newInstance(activityResultCallerProvider.get(), lifecycleOwnerProvider.get(), selectionHolderProvider.get(), customerStateHolderProvider.get(), sheetStateHolderProvider.get(), errorReporterProvider.get(), sessionRefresherProvider.get(), operationCoordinatorProvider.get(), launcherStateProvider.get(), embeddedContentStateProvider.get(), loggerProvider.get(), coroutineScopeProvider.get(), productUsageProvider.get(), statusBarColorProvider.get(), paymentElementCallbackIdentifierProvider.get(), rowSelectionImmediateActionHandlerProvider.get(), paymentMethodMessagePromotionsHelperProvider.get());
  }

  /**
   * Positional wiring entry point: the parameter order here, in the private constructor, in get
   * and in newInstance must stay identical, since each value is matched to its constructor slot by
   * position.
   */
  public static CheckoutSheetLauncher_Factory create(
      Provider<ActivityResultCaller> activityResultCallerProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<EmbeddedSelectionHolder> selectionHolderProvider,
      Provider<CustomerStateHolder> customerStateHolderProvider,
      Provider<SheetStateHolder> sheetStateHolderProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<CheckoutSessionRefresher> sessionRefresherProvider,
      Provider<CheckoutOperationCoordinator> operationCoordinatorProvider,
      Provider<CheckoutSheetLauncherState> launcherStateProvider,
      Provider<StateFlow<EmbeddedContentHelperStateHolder.State>> embeddedContentStateProvider,
      Provider<Logger> loggerProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<Set<String>> productUsageProvider, Provider<Integer> statusBarColorProvider,
      Provider<String> paymentElementCallbackIdentifierProvider,
      Provider<EmbeddedRowSelectionImmediateActionHandler> rowSelectionImmediateActionHandlerProvider,
      Provider<PaymentMethodMessagePromotionsHelper> paymentMethodMessagePromotionsHelperProvider) {
    return new CheckoutSheetLauncher_Factory(activityResultCallerProvider, lifecycleOwnerProvider, selectionHolderProvider, customerStateHolderProvider, sheetStateHolderProvider, errorReporterProvider, sessionRefresherProvider, operationCoordinatorProvider, launcherStateProvider, embeddedContentStateProvider, loggerProvider, coroutineScopeProvider, productUsageProvider, statusBarColorProvider, paymentElementCallbackIdentifierProvider, rowSelectionImmediateActionHandlerProvider, paymentMethodMessagePromotionsHelperProvider);
  }

  /**
   * Builds a launcher straight from resolved values, for callers that already hold them; no null
   * checks or copying happen before the constructor call.
   */
  public static CheckoutSheetLauncher newInstance(ActivityResultCaller activityResultCaller,
      LifecycleOwner lifecycleOwner, EmbeddedSelectionHolder selectionHolder,
      CustomerStateHolder customerStateHolder, SheetStateHolder sheetStateHolder,
      ErrorReporter errorReporter, CheckoutSessionRefresher sessionRefresher,
      CheckoutOperationCoordinator operationCoordinator, CheckoutSheetLauncherState launcherState,
      StateFlow<EmbeddedContentHelperStateHolder.State> embeddedContentState, Logger logger,
      CoroutineScope coroutineScope, Set<String> productUsage, Integer statusBarColor,
      String paymentElementCallbackIdentifier,
      EmbeddedRowSelectionImmediateActionHandler rowSelectionImmediateActionHandler,
      PaymentMethodMessagePromotionsHelper paymentMethodMessagePromotionsHelper) {
    return new CheckoutSheetLauncher(activityResultCaller, lifecycleOwner, selectionHolder, customerStateHolder, sheetStateHolder, errorReporter, sessionRefresher, operationCoordinator, launcherState, embeddedContentState, logger, coroutineScope, productUsage, statusBarColor, paymentElementCallbackIdentifier, rowSelectionImmediateActionHandler, paymentMethodMessagePromotionsHelper);
  }
}
