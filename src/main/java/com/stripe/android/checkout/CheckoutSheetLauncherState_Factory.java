/*
 * Builds CheckoutSheetLauncherState from a SavedStateHandle, resolving the handle from its
 * provider on every get call and creating a new state object each time; newInstance builds one
 * from a handle directly.
 */
package com.stripe.android.checkout;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckoutSheetLauncherState_Factory implements Factory<CheckoutSheetLauncherState> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only reachable through create; the provider is stored, not called.
   */
  private CheckoutSheetLauncherState_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CheckoutSheetLauncherState get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static CheckoutSheetLauncherState_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CheckoutSheetLauncherState_Factory(savedStateHandleProvider);
  }

  public static CheckoutSheetLauncherState newInstance(SavedStateHandle savedStateHandle) {
    return new CheckoutSheetLauncherState(savedStateHandle);
  }
}
