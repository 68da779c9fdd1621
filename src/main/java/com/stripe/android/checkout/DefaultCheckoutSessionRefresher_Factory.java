/*
 * Creates DefaultCheckoutSessionRefresher instances from the checkout controller state holder, the
 * checkout session repository, the client parameters for the elements session and the checkout
 * state loader. create stores four providers. get resolves each one when a refresher is requested
 * and forwards the values to newInstance, which calls the constructor, so every get yields a new
 * refresher. CheckoutController_Factory takes these same four dependency types, so the two can
 * work from shared instances when the providers are scoped that way.
 */
package com.stripe.android.checkout;

import com.stripe.android.paymentsheet.repositories.CheckoutSessionRepository;
import com.stripe.android.paymentsheet.repositories.ElementsSessionClientParams;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultCheckoutSessionRefresher_Factory implements Factory<DefaultCheckoutSessionRefresher> {
  private final Provider<CheckoutControllerStateHolder> stateHolderProvider;

  private final Provider<CheckoutSessionRepository> checkoutSessionRepositoryProvider;

  private final Provider<ElementsSessionClientParams> elementsSessionClientParamsProvider;

  private final Provider<CheckoutStateLoader> checkoutStateLoaderProvider;

  private DefaultCheckoutSessionRefresher_Factory(
      Provider<CheckoutControllerStateHolder> stateHolderProvider,
      Provider<CheckoutSessionRepository> checkoutSessionRepositoryProvider,
      Provider<ElementsSessionClientParams> elementsSessionClientParamsProvider,
      Provider<CheckoutStateLoader> checkoutStateLoaderProvider) {
    this.stateHolderProvider = stateHolderProvider;
    this.checkoutSessionRepositoryProvider = checkoutSessionRepositoryProvider;
    this.elementsSessionClientParamsProvider = elementsSessionClientParamsProvider;
    this.checkoutStateLoaderProvider = checkoutStateLoaderProvider;
  }

  @Override
  public DefaultCheckoutSessionRefresher get() {
    // All four providers are called in field order before construction; a failure in any of them
    // leaves no refresher built.
    return newInstance(stateHolderProvider.get(), checkoutSessionRepositoryProvider.get(), elementsSessionClientParamsProvider.get(), checkoutStateLoaderProvider.get());
  }

  public static DefaultCheckoutSessionRefresher_Factory create(
      Provider<CheckoutControllerStateHolder> stateHolderProvider,
      Provider<CheckoutSessionRepository> checkoutSessionRepositoryProvider,
      Provider<ElementsSessionClientParams> elementsSessionClientParamsProvider,
      Provider<CheckoutStateLoader> checkoutStateLoaderProvider) {
    return new DefaultCheckoutSessionRefresher_Factory(stateHolderProvider, checkoutSessionRepositoryProvider, elementsSessionClientParamsProvider, checkoutStateLoaderProvider);
  }

  /**
   * Construction without providers, used by get; its parameter order must match the constructor's.
   */
  public static DefaultCheckoutSessionRefresher newInstance(
      CheckoutControllerStateHolder stateHolder,
      CheckoutSessionRepository checkoutSessionRepository,
      ElementsSessionClientParams elementsSessionClientParams,
      CheckoutStateLoader checkoutStateLoader) {
    return new DefaultCheckoutSessionRefresher(stateHolder, checkoutSessionRepository, elementsSessionClientParams, checkoutStateLoader);
  }
}
