/*
 * Exposes the publishable key of an ApiConfiguration.State as a Function0<String>, via
 * ApiConfigurationToNamedModule. get() hands the State provider over unresolved, so the State is
 * obtained on the module's terms rather than when this factory runs. It takes the same module and
 * provider types as the account-id factory alongside it.
 */
package com.stripe.android.payments.core.injection;

import com.stripe.android.core.ApiConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function0;

public final class ApiConfigurationToNamedModule_ProvidePublishableKeyProviderFactory implements Factory<Function0<String>> {
  private final ApiConfigurationToNamedModule module;

  private final Provider<ApiConfiguration.State> apiConfigurationProvider;

  private ApiConfigurationToNamedModule_ProvidePublishableKeyProviderFactory(
      ApiConfigurationToNamedModule module,
      Provider<ApiConfiguration.State> apiConfigurationProvider) {
    this.module = module;
    this.apiConfigurationProvider = apiConfigurationProvider;
  }

  @Override
  public Function0<String> get() {
    // Passing the provider itself relies on dagger.internal.Provider extending
    // javax.inject.Provider; no State is read at this point.
    return providePublishableKeyProvider(module, apiConfigurationProvider);
  }

  public static ApiConfigurationToNamedModule_ProvidePublishableKeyProviderFactory create(
      ApiConfigurationToNamedModule module,
      Provider<ApiConfiguration.State> apiConfigurationProvider) {
    return new ApiConfigurationToNamedModule_ProvidePublishableKeyProviderFactory(module, apiConfigurationProvider);
  }

  public static Function0<String> providePublishableKeyProvider(
      ApiConfigurationToNamedModule instance,
      javax.inject.Provider<ApiConfiguration.State> apiConfigurationProvider) {
    // A null function from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePublishableKeyProvider(apiConfigurationProvider));
  }
}
