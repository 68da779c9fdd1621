/*
 * Creates DefaultTapToAddIsSimulatedProvider instances for Dagger by resolving an application
 * Context and passing it to the constructor. No module method or null check is involved, because a
 * constructor call cannot yield null.
 */
package com.stripe.android.common.taptoadd;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultTapToAddIsSimulatedProvider_Factory implements Factory<DefaultTapToAddIsSimulatedProvider> {
  private final Provider<Context> applicationContextProvider;

  private DefaultTapToAddIsSimulatedProvider_Factory(
      Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public DefaultTapToAddIsSimulatedProvider get() {
    return newInstance(applicationContextProvider.get());
  }

  public static DefaultTapToAddIsSimulatedProvider_Factory create(
      Provider<Context> applicationContextProvider) {
    return new DefaultTapToAddIsSimulatedProvider_Factory(applicationContextProvider);
  }

  /**
   * Direct constructor call that can be used without going through a provider.
   */
  public static DefaultTapToAddIsSimulatedProvider newInstance(Context applicationContext) {
    return new DefaultTapToAddIsSimulatedProvider(applicationContext);
  }
}
