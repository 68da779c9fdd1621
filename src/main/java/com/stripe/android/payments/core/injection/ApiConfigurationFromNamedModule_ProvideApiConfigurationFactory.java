/*
 * Builds an ApiConfiguration.State from two string sources, a publishable key and a Stripe account
 * id, through an ApiConfigurationFromNamedModule instance fixed at creation. get() resolves both
 * Function0 values from their providers, the key first, and passes the functions rather than
 * strings to the module. That leaves the module to decide when to invoke them. The result is not
 * cached, so each get() calls the module again.
 */
package com.stripe.android.payments.core.injection;

import com.stripe.android.core.ApiConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function0;

public final class ApiConfigurationFromNamedModule_ProvideApiConfigurationFactory implements Factory<ApiConfiguration.State> {
  /**
   * Owner of the provideApiConfiguration logic; the static helper calls it as an instance method,
   * so a null module throws on the first get().
   */
  private final ApiConfigurationFromNamedModule module;

  private final Provider<Function0<String>> publishableKeyProvider;

  private final Provider<Function0<String>> stripeAccountIdProvider;

  private ApiConfigurationFromNamedModule_ProvideApiConfigurationFactory(
      ApiConfigurationFromNamedModule module,
      Provider<Function0<String>> publishableKeyProvider,
      Provider<Function0<String>> stripeAccountIdProvider) {
    this.module = module;
    this.publishableKeyProvider = publishableKeyProvider;
    this.stripeAccountIdProvider = stripeAccountIdProvider;
  }

  @Override
  public ApiConfiguration.State get() {
    // Arguments are resolved in declaration order, which matters only if either provider has side
    // effects.
    return provideApiConfiguration(module, publishableKeyProvider.get(), stripeAccountIdProvider.get());
  }

  public static ApiConfigurationFromNamedModule_ProvideApiConfigurationFactory create(
      ApiConfigurationFromNamedModule module,
      Provider<Function0<String>> publishableKeyProvider,
      Provider<Function0<String>> stripeAccountIdProvider) {
    return new ApiConfigurationFromNamedModule_ProvideApiConfigurationFactory(module, publishableKeyProvider, stripeAccountIdProvider);
  }

  public static ApiConfiguration.State provideApiConfiguration(
      ApiConfigurationFromNamedModule instance, Function0<String> publishableKeyProvider,
      Function0<String> stripeAccountIdProvider) {
    // A null State from the module raises NullPointerException here rather than propagating.
    return Preconditions.checkNotNullFromProvides(instance.provideApiConfiguration(publishableKeyProvider, stripeAccountIdProvider));
  }
}
