/*
 * Supplies the API configuration state for the intent confirmation challenge by passing the
 * challenge arguments to the module's companion provider method and rejecting a null result.
 */
package com.stripe.android.challenge.confirmation.di;

import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeArgs;
import com.stripe.android.core.ApiConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class IntentConfirmationChallengeModule_Companion_ProvideApiConfigurationFactory implements Factory<ApiConfiguration.State> {
  private final Provider<IntentConfirmationChallengeArgs> argsProvider;

  /**
   * Private so that instances come only from create; the arguments provider is stored and resolved
   * only when get runs.
   */
  private IntentConfirmationChallengeModule_Companion_ProvideApiConfigurationFactory(
      Provider<IntentConfirmationChallengeArgs> argsProvider) {
    this.argsProvider = argsProvider;
  }

  @Override
  public ApiConfiguration.State get() {
    return provideApiConfiguration(argsProvider.get());
  }

  public static IntentConfirmationChallengeModule_Companion_ProvideApiConfigurationFactory create(
      Provider<IntentConfirmationChallengeArgs> argsProvider) {
    return new IntentConfirmationChallengeModule_Companion_ProvideApiConfigurationFactory(argsProvider);
  }

  public static ApiConfiguration.State provideApiConfiguration(
      IntentConfirmationChallengeArgs args) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so callers never receive a null state.
    return Preconditions.checkNotNullFromProvides(IntentConfirmationChallengeModule.Companion.provideApiConfiguration(args));
  }
}
