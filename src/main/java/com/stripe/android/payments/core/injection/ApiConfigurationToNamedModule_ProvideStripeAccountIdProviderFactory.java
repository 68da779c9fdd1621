/*
 * Exposes the Stripe account id of an ApiConfiguration.State as a Function0<String>, via
 * ApiConfigurationToNamedModule. get() hands the State provider over unresolved, so reading the
 * State is left to the module's function. It mirrors the publishable-key factory on the same
 * module, and each get() calls the module again without caching.
 */
package com.stripe.android.payments.core.injection;

import com.stripe.android.core.ApiConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function0;

public final class ApiConfigurationToNamedModule_ProvideStripeAccountIdProviderFactory implements Factory<Function0<String>> {
  private final ApiConfigurationToNamedModule module;

  private final Provider<ApiConfiguration.State> apiConfigurationProvider;

  private ApiConfigurationToNamedModule_ProvideStripeAccountIdProviderFactory(
      ApiConfigurationToNamedModule module,
      Provider<ApiConfiguration.State> apiConfigurationProvider) {
    this.module = module;
    this.apiConfigurationProvider = apiConfigurationProvider;
  }

  @Override
  public Function0<String> get() {
    // No State is resolved here; the provider is forwarded as the javax.inject.Provider the static
    // helper declares.
    return provideStripeAccountIdProvider(module, apiConfigurationProvider);
  }

  public static ApiConfigurationToNamedModule_ProvideStripeAccountIdProviderFactory create(
      ApiConfigurationToNamedModule module,
      Provider<ApiConfiguration.State> apiConfigurationProvider) {
    return new ApiConfigurationToNamedModule_ProvideStripeAccountIdProviderFactory(module, apiConfigurationProvider);
  }

  public static Function0<String> provideStripeAccountIdProvider(
      ApiConfigurationToNamedModule instance,
      javax.inject.Provider<ApiConfiguration.State> apiConfigurationProvider) {
    // checkNotNullFromProvides rejects a null function with NullPointerException before it reaches
    // any caller of get().
    return Preconditions.checkNotNullFromProvides(instance.provideStripeAccountIdProvider(apiConfigurationProvider));
  }
}
