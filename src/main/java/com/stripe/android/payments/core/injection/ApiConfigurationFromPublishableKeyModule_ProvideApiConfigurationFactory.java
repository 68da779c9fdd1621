/*
 * Builds an ApiConfiguration.State from a publishable-key source through an
 * ApiConfigurationFromPublishableKeyModule. get() resolves the provider to a Function0<String> and
 * passes that function on, so the key string is produced only when the module invokes it. The
 * result is null-checked and not cached, so every get() calls the module again.
 */
package com.stripe.android.payments.core.injection;

import com.stripe.android.core.ApiConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function0;

public final class ApiConfigurationFromPublishableKeyModule_ProvideApiConfigurationFactory implements Factory<ApiConfiguration.State> {
  private final ApiConfigurationFromPublishableKeyModule module;

  private final Provider<Function0<String>> publishableKeyProvider;

  private ApiConfigurationFromPublishableKeyModule_ProvideApiConfigurationFactory(
      ApiConfigurationFromPublishableKeyModule module,
      Provider<Function0<String>> publishableKeyProvider) {
    this.module = module;
    this.publishableKeyProvider = publishableKeyProvider;
  }

  @Override
  public ApiConfiguration.State get() {
    // Only the function is obtained here; the key itself is not computed by this call.
    return provideApiConfiguration(module, publishableKeyProvider.get());
  }

  public static ApiConfigurationFromPublishableKeyModule_ProvideApiConfigurationFactory create(
      ApiConfigurationFromPublishableKeyModule module,
      Provider<Function0<String>> publishableKeyProvider) {
    return new ApiConfigurationFromPublishableKeyModule_ProvideApiConfigurationFactory(module, publishableKeyProvider);
  }

  public static ApiConfiguration.State provideApiConfiguration(
      ApiConfigurationFromPublishableKeyModule instance,
      Function0<String> publishableKeyProvider) {
    // A null State returned by the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideApiConfiguration(publishableKeyProvider));
  }
}
