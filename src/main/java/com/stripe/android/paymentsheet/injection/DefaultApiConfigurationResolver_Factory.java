/*
 * Creates DefaultApiConfigurationResolver objects for Dagger from an Android Context. get()
 * resolves the context and calls newInstance, which runs the resolver's constructor. newInstance
 * can also be called directly when a Context is already at hand.
 */
package com.stripe.android.paymentsheet.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultApiConfigurationResolver_Factory implements Factory<DefaultApiConfigurationResolver> {
  // Read anew on each get() call.
  private final Provider<Context> contextProvider;

  private DefaultApiConfigurationResolver_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultApiConfigurationResolver get() {
    return newInstance(contextProvider.get());
  }

  public static DefaultApiConfigurationResolver_Factory create(
      Provider<Context> contextProvider) {
    return new DefaultApiConfigurationResolver_Factory(contextProvider);
  }

  public static DefaultApiConfigurationResolver newInstance(Context context) {
    return new DefaultApiConfigurationResolver(context);
  }
}
