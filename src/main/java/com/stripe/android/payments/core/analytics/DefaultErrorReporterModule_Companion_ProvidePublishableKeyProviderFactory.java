/*
 * Turns a deferred ApiConfiguration.State source into a deferred publishable-key source by
 * delegating to DefaultErrorReporterModule.Companion. Both the input and the output are Function0
 * values, so get() only resolves the function from its provider. No State or key is read until the
 * returned function is invoked, and each get() repeats the delegation without caching.
 */
package com.stripe.android.payments.core.analytics;

import com.stripe.android.core.ApiConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function0;

public final class DefaultErrorReporterModule_Companion_ProvidePublishableKeyProviderFactory implements Factory<Function0<String>> {
  private final Provider<Function0<ApiConfiguration.State>> apiConfigurationProvider;

  private DefaultErrorReporterModule_Companion_ProvidePublishableKeyProviderFactory(
      Provider<Function0<ApiConfiguration.State>> apiConfigurationProvider) {
    this.apiConfigurationProvider = apiConfigurationProvider;
  }

  @Override
  public Function0<String> get() {
    // apiConfigurationProvider.get() yields the Function0 itself, not a State, so no configuration
    // is evaluated at this point.
    return providePublishableKeyProvider(apiConfigurationProvider.get());
  }

  public static DefaultErrorReporterModule_Companion_ProvidePublishableKeyProviderFactory create(
      Provider<Function0<ApiConfiguration.State>> apiConfigurationProvider) {
    return new DefaultErrorReporterModule_Companion_ProvidePublishableKeyProviderFactory(apiConfigurationProvider);
  }

  public static Function0<String> providePublishableKeyProvider(
      Function0<ApiConfiguration.State> apiConfiguration) {
    // A null function from the Companion fails here with NullPointerException instead of reaching
    // the injection site.
    return Preconditions.checkNotNullFromProvides(DefaultErrorReporterModule.Companion.providePublishableKeyProvider(apiConfiguration));
  }
}
