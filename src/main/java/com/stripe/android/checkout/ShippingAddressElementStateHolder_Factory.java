/*
 * Builds ShippingAddressElementStateHolder from a SavedStateHandle, calling the handle provider on
 * every get and creating a fresh holder each time; newInstance takes the handle directly.
 */
package com.stripe.android.checkout;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShippingAddressElementStateHolder_Factory implements Factory<ShippingAddressElementStateHolder> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private, so create is the sole way to build the factory; the handle is not resolved until get
   * runs.
   */
  private ShippingAddressElementStateHolder_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ShippingAddressElementStateHolder get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static ShippingAddressElementStateHolder_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ShippingAddressElementStateHolder_Factory(savedStateHandleProvider);
  }

  public static ShippingAddressElementStateHolder newInstance(SavedStateHandle savedStateHandle) {
    return new ShippingAddressElementStateHolder(savedStateHandle);
  }
}
