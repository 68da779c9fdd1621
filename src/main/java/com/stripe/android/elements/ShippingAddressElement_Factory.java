/*
 * Builds ShippingAddressElement instances for the Dagger graph from eight injected providers. The
 * graph gets a factory through create. Each get call resolves seven of the providers to concrete
 * values and passes them to newInstance, together with the payment configuration provider left
 * unresolved, and newInstance calls the element constructor. newInstance can also be called
 * directly when the dependencies are already at hand. The factory holds only the providers it was
 * built with and no other state.
 */
package com.stripe.android.elements;

import androidx.activity.result.ActivityResultCaller;
import androidx.lifecycle.LifecycleOwner;

import com.stripe.android.PaymentConfiguration;
import com.stripe.android.checkout.CheckoutController;
import com.stripe.android.checkout.CheckoutControllerStateHolder;
import com.stripe.android.checkout.ShippingAddressElementStateHolder;
import com.stripe.android.payments.core.analytics.ErrorReporter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ShippingAddressElement_Factory implements Factory<ShippingAddressElement> {
  private final Provider<ActivityResultCaller> activityResultCallerProvider;

  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  /**
   * This provider is passed through unresolved, because get never calls get on it. The
   * configuration is therefore looked up only if and when the element does so itself.
   */
  private final Provider<PaymentConfiguration> paymentConfigurationProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<CheckoutController> checkoutControllerProvider;

  private final Provider<CheckoutControllerStateHolder> stateHolderProvider;

  private final Provider<ShippingAddressElementStateHolder> shippingAddressElementStateHolderProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  /**
   * Private, so create is the only way to build the factory. The constructor stores the providers
   * and resolves none of them, so building the factory triggers no dependency construction.
   */
  private ShippingAddressElement_Factory(
      Provider<ActivityResultCaller> activityResultCallerProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<PaymentConfiguration> paymentConfigurationProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CheckoutController> checkoutControllerProvider,
      Provider<CheckoutControllerStateHolder> stateHolderProvider,
      Provider<ShippingAddressElementStateHolder> shippingAddressElementStateHolderProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    this.activityResultCallerProvider = activityResultCallerProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.paymentConfigurationProvider = paymentConfigurationProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.checkoutControllerProvider = checkoutControllerProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.shippingAddressElementStateHolderProvider = shippingAddressElementStateHolderProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public ShippingAddressElement get() {
    // Java evaluates arguments left to right, so the providers are resolved in parameter order.
    // Each call constructs a new element. Whether the dependencies are shared across calls depends
    // on how their own providers are bound, not on this factory.
    return newInstance(activityResultCallerProvider.get(), lifecycleOwnerProvider.get(), paymentConfigurationProvider, coroutineScopeProvider.get(), checkoutControllerProvider.get(), stateHolderProvider.get(), shippingAddressElementStateHolderProvider.get(), errorReporterProvider.get());
  }

  /**
   * Every parameter has a distinct type, so a reordering here, in the constructor, in get or in
   * newInstance fails to compile instead of silently swapping dependencies.
   */
  public static ShippingAddressElement_Factory create(
      Provider<ActivityResultCaller> activityResultCallerProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<PaymentConfiguration> paymentConfigurationProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CheckoutController> checkoutControllerProvider,
      Provider<CheckoutControllerStateHolder> stateHolderProvider,
      Provider<ShippingAddressElementStateHolder> shippingAddressElementStateHolderProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    return new ShippingAddressElement_Factory(activityResultCallerProvider, lifecycleOwnerProvider, paymentConfigurationProvider, coroutineScopeProvider, checkoutControllerProvider, stateHolderProvider, shippingAddressElementStateHolderProvider, errorReporterProvider);
  }

  /**
   * The configuration parameter is typed as javax.inject.Provider. The dagger.internal.Provider
   * held by this factory is assignable to it, which is what lets get hand the field straight
   * through.
   */
  public static ShippingAddressElement newInstance(ActivityResultCaller activityResultCaller,
      LifecycleOwner lifecycleOwner,
      javax.inject.Provider<PaymentConfiguration> paymentConfigurationProvider,
      CoroutineScope coroutineScope, CheckoutController checkoutController,
      CheckoutControllerStateHolder stateHolder,
      ShippingAddressElementStateHolder shippingAddressElementStateHolder,
      ErrorReporter errorReporter) {
    return new ShippingAddressElement(activityResultCaller, lifecycleOwner, paymentConfigurationProvider, coroutineScope, checkoutController, stateHolder, shippingAddressElementStateHolder, errorReporter);
  }
}
