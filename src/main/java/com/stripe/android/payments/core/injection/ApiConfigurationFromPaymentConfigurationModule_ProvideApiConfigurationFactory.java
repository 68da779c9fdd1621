/*
 * Derives an ApiConfiguration.State from a PaymentConfiguration by calling an
 * ApiConfigurationFromPaymentConfigurationModule. Unlike the factories that resolve their inputs
 * first, get() forwards the PaymentConfiguration provider itself. Obtaining the
 * PaymentConfiguration is therefore left to the module's method, not done here.
 */
package com.stripe.android.payments.core.injection;

import com.stripe.android.PaymentConfiguration;
import com.stripe.android.core.ApiConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiConfigurationFromPaymentConfigurationModule_ProvideApiConfigurationFactory implements Factory<ApiConfiguration.State> {
  private final ApiConfigurationFromPaymentConfigurationModule module;

  private final Provider<PaymentConfiguration> paymentConfigurationProvider;

  private ApiConfigurationFromPaymentConfigurationModule_ProvideApiConfigurationFactory(
      ApiConfigurationFromPaymentConfigurationModule module,
      Provider<PaymentConfiguration> paymentConfigurationProvider) {
    this.module = module;
    this.paymentConfigurationProvider = paymentConfigurationProvider;
  }

  @Override
  public ApiConfiguration.State get() {
    // The provider is passed unresolved. It is accepted where a javax.inject.Provider is expected
    // because dagger.internal.Provider extends that interface.
    return provideApiConfiguration(module, paymentConfigurationProvider);
  }

  public static ApiConfigurationFromPaymentConfigurationModule_ProvideApiConfigurationFactory create(
      ApiConfigurationFromPaymentConfigurationModule module,
      Provider<PaymentConfiguration> paymentConfigurationProvider) {
    return new ApiConfigurationFromPaymentConfigurationModule_ProvideApiConfigurationFactory(module, paymentConfigurationProvider);
  }

  public static ApiConfiguration.State provideApiConfiguration(
      ApiConfigurationFromPaymentConfigurationModule instance,
      javax.inject.Provider<PaymentConfiguration> paymentConfigurationProvider) {
    // checkNotNullFromProvides turns a null State from the module into a NullPointerException at
    // this call.
    return Preconditions.checkNotNullFromProvides(instance.provideApiConfiguration(paymentConfigurationProvider));
  }
}
