/*
 * Supplies an ApiConfiguration.State derived from the bank-account collection contract's Args by
 * delegating to the singleton CollectBankAccountModule.INSTANCE. get() resolves the Args on every
 * call and passes them to the static helper. Nothing is cached, so each get() calls into the
 * module again.
 */
package com.stripe.android.payments.bankaccount.di;

import com.stripe.android.core.ApiConfiguration;
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CollectBankAccountModule_ProvideApiConfigurationFactory implements Factory<ApiConfiguration.State> {
  private final Provider<CollectBankAccountContract.Args> argsProvider;

  private CollectBankAccountModule_ProvideApiConfigurationFactory(
      Provider<CollectBankAccountContract.Args> argsProvider) {
    this.argsProvider = argsProvider;
  }

  @Override
  public ApiConfiguration.State get() {
    return provideApiConfiguration(argsProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain an instance from outside the
   * class.
   */
  public static CollectBankAccountModule_ProvideApiConfigurationFactory create(
      Provider<CollectBankAccountContract.Args> argsProvider) {
    return new CollectBankAccountModule_ProvideApiConfigurationFactory(argsProvider);
  }

  public static ApiConfiguration.State provideApiConfiguration(
      CollectBankAccountContract.Args args) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never hands out a null State.
    return Preconditions.checkNotNullFromProvides(CollectBankAccountModule.INSTANCE.provideApiConfiguration(args));
  }
}
