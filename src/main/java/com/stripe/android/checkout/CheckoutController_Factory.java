/*
 * Builds CheckoutController instances for Dagger by holding one provider per constructor
 * dependency and resolving them when get is called. create wraps the twelve providers into a
 * factory. get pulls a current value from each in declaration order and hands them to newInstance.
 * newInstance calls the constructor directly, so a controller can also be built from plain values.
 * Nothing is cached here: each get call builds a new controller, and whether its dependencies are
 * shared with other objects depends only on how the supplied providers are scoped.
 */
package com.stripe.android.checkout;

import com.stripe.android.checkout.injection.CheckoutPresenterSubcomponent;
import com.stripe.android.paymentelement.embedded.content.SheetStateHolder;
import com.stripe.android.paymentsheet.repositories.CheckoutSessionRepository;
import com.stripe.android.paymentsheet.repositories.ElementsSessionClientParams;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CheckoutController_Factory implements Factory<CheckoutController> {
  /**
   * Each field is set once in the constructor and only read in get; providers are stored instead
   * of their values so that resolution waits until a controller is needed.
   */
  private final Provider<CoroutineScope> viewModelScopeProvider;

  private final Provider<CheckoutSessionRepository> checkoutSessionRepositoryProvider;

  private final Provider<ElementsSessionClientParams> elementsSessionClientParamsProvider;

  private final Provider<CheckoutSessionTaxRegionUpdater> checkoutSessionTaxRegionUpdaterProvider;

  private final Provider<CheckoutStateLoader> checkoutStateLoaderProvider;

  private final Provider<CheckoutControllerStateHolder> stateHolderProvider;

  private final Provider<SheetStateHolder> sheetStateHolderProvider;

  private final Provider<CheckoutOperationCoordinator> operationCoordinatorProvider;

  private final Provider<CheckoutPresenterSubcomponent.Factory> checkoutPresenterSubcomponentFactoryProvider;

  /**
   * The callback identifier is supplied as a plain String and forwarded unchanged, so whatever
   * String this provider returns becomes the controller's identifier.
   */
  private final Provider<String> paymentElementCallbackIdentifierProvider;

  private final Provider<CheckoutControllerSavedState> savedStateProvider;

  private final Provider<CheckoutAnalyticsPerformer> checkoutAnalyticsPerformerProvider;

  /**
   * Only copies references; it neither calls nor null-checks any provider, so a faulty provider
   * surfaces later, on the first get.
   */
  private CheckoutController_Factory(Provider<CoroutineScope> viewModelScopeProvider,
      Provider<CheckoutSessionRepository> checkoutSessionRepositoryProvider,
      Provider<ElementsSessionClientParams> elementsSessionClientParamsProvider,
      Provider<CheckoutSessionTaxRegionUpdater> checkoutSessionTaxRegionUpdaterProvider,
      Provider<CheckoutStateLoader> checkoutStateLoaderProvider,
      Provider<CheckoutControllerStateHolder> stateHolderProvider,
      Provider<SheetStateHolder> sheetStateHolderProvider,
      Provider<CheckoutOperationCoordinator> operationCoordinatorProvider,
      Provider<CheckoutPresenterSubcomponent.Factory> checkoutPresenterSubcomponentFactoryProvider,
      Provider<String> paymentElementCallbackIdentifierProvider,
      Provider<CheckoutControllerSavedState> savedStateProvider,
      Provider<CheckoutAnalyticsPerformer> checkoutAnalyticsPerformerProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.checkoutSessionRepositoryProvider = checkoutSessionRepositoryProvider;
    this.elementsSessionClientParamsProvider = elementsSessionClientParamsProvider;
    this.checkoutSessionTaxRegionUpdaterProvider = checkoutSessionTaxRegionUpdaterProvider;
    this.checkoutStateLoaderProvider = checkoutStateLoaderProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.sheetStateHolderProvider = sheetStateHolderProvider;
    this.operationCoordinatorProvider = operationCoordinatorProvider;
    this.checkoutPresenterSubcomponentFactoryProvider = checkoutPresenterSubcomponentFactoryProvider;
    this.paymentElementCallbackIdentifierProvider = paymentElementCallbackIdentifierProvider;
    this.savedStateProvider = savedStateProvider;
    this.checkoutAnalyticsPerformerProvider = checkoutAnalyticsPerformerProvider;
  }

  @Override
  public CheckoutController get() {
    // Resolves all twelve providers left to right before the constructor runs; if one throws, no
    // controller is built and providers already called are not undone. The order matches
    // newInstance's parameters exactly, so reordering fields or parameters must keep the two lists
    // aligned.
    return newInstance(viewModelScopeProvider.get(), checkoutSessionRepositoryProvider.get(), elementsSessionClientParamsProvider.get(), checkoutSessionTaxRegionUpdaterProvider.get(), checkoutStateLoaderProvider.get(), stateHolderProvider.get(), sheetStateHolderProvider.get(), operationCoordinatorProvider.get(), checkoutPresenterSubcomponentFactoryProvider.get(), paymentElementCallbackIdentifierProvider.get(), savedStateProvider.get(), checkoutAnalyticsPerformerProvider.get());
  }

  /**
   * Static entry point used to wire the factory; argument order must match the constructor's
   * parameter order, which the compiler checks for providers of different types but would not for
   * two of the same type.
   */
  public static CheckoutController_Factory create(
      Provider<CoroutineScope> viewModelScopeProvider,
      Provider<CheckoutSessionRepository> checkoutSessionRepositoryProvider,
      Provider<ElementsSessionClientParams> elementsSessionClientParamsProvider,
      Provider<CheckoutSessionTaxRegionUpdater> checkoutSessionTaxRegionUpdaterProvider,
      Provider<CheckoutStateLoader> checkoutStateLoaderProvider,
      Provider<CheckoutControllerStateHolder> stateHolderProvider,
      Provider<SheetStateHolder> sheetStateHolderProvider,
      Provider<CheckoutOperationCoordinator> operationCoordinatorProvider,
      Provider<CheckoutPresenterSubcomponent.Factory> checkoutPresenterSubcomponentFactoryProvider,
      Provider<String> paymentElementCallbackIdentifierProvider,
      Provider<CheckoutControllerSavedState> savedStateProvider,
      Provider<CheckoutAnalyticsPerformer> checkoutAnalyticsPerformerProvider) {
    return new CheckoutController_Factory(viewModelScopeProvider, checkoutSessionRepositoryProvider, elementsSessionClientParamsProvider, checkoutSessionTaxRegionUpdaterProvider, checkoutStateLoaderProvider, stateHolderProvider, sheetStateHolderProvider, operationCoordinatorProvider, checkoutPresenterSubcomponentFactoryProvider, paymentElementCallbackIdentifierProvider, savedStateProvider, checkoutAnalyticsPerformerProvider);
  }

  /**
   * Skips providers and passes already resolved values straight to the CheckoutController
   * constructor in the same order, with no checks of its own; get delegates here so construction
   * lives in one place.
   */
  public static CheckoutController newInstance(CoroutineScope viewModelScope,
      CheckoutSessionRepository checkoutSessionRepository,
      ElementsSessionClientParams elementsSessionClientParams,
      CheckoutSessionTaxRegionUpdater checkoutSessionTaxRegionUpdater,
      CheckoutStateLoader checkoutStateLoader, CheckoutControllerStateHolder stateHolder,
      SheetStateHolder sheetStateHolder, CheckoutOperationCoordinator operationCoordinator,
      CheckoutPresenterSubcomponent.Factory checkoutPresenterSubcomponentFactory,
      String paymentElementCallbackIdentifier, CheckoutControllerSavedState savedState,
      CheckoutAnalyticsPerformer checkoutAnalyticsPerformer) {
    return new CheckoutController(viewModelScope, checkoutSessionRepository, elementsSessionClientParams, checkoutSessionTaxRegionUpdater, checkoutStateLoader, stateHolder, sheetStateHolder, operationCoordinator, checkoutPresenterSubcomponentFactory, paymentElementCallbackIdentifier, savedState, checkoutAnalyticsPerformer);
  }
}
