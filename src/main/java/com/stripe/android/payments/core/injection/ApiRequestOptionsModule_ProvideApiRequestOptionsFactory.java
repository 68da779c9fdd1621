/*
 * Produces ApiRequest.Options from an ApiConfiguration.State through an ApiRequestOptionsModule
 * instance given at creation. get() forwards the State provider without resolving it, so the
 * module decides when the configuration is read. The returned Options are null-checked, and the
 * module is invoked afresh on each get().
 */
package com.stripe.android.payments.core.injection;

import com.stripe.android.core.ApiConfiguration;
import com.stripe.android.core.networking.ApiRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiRequestOptionsModule_ProvideApiRequestOptionsFactory implements Factory<ApiRequest.Options> {
  private final ApiRequestOptionsModule module;

  private final Provider<ApiConfiguration.State> apiConfigurationProvider;

  private ApiRequestOptionsModule_ProvideApiRequestOptionsFactory(
      ApiRequestOptionsModule module,
      Provider<ApiConfiguration.State> apiConfigurationProvider) {
    this.module = module;
    this.apiConfigurationProvider = apiConfigurationProvider;
  }

  @Override
  public ApiRequest.Options get() {
    // The provider, not its value, is passed, so any change in what it supplies is seen whenever
    // the module reads it.
    return provideApiRequestOptions(module, apiConfigurationProvider);
  }

  public static ApiRequestOptionsModule_ProvideApiRequestOptionsFactory create(
      ApiRequestOptionsModule module,
      Provider<ApiConfiguration.State> apiConfigurationProvider) {
    return new ApiRequestOptionsModule_ProvideApiRequestOptionsFactory(module, apiConfigurationProvider);
  }

  public static ApiRequest.Options provideApiRequestOptions(ApiRequestOptionsModule instance,
      javax.inject.Provider<ApiConfiguration.State> apiConfigurationProvider) {
    // A null Options from the module causes NullPointerException here rather than at the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideApiRequestOptions(apiConfigurationProvider));
  }
}
