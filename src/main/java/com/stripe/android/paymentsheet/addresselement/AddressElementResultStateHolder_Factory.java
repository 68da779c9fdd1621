/*
 * Supplies AddressElementResultStateHolder objects to Dagger. The holder has no dependencies, so
 * each get() call builds a new one through newInstance().
 */
package com.stripe.android.paymentsheet.addresselement;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddressElementResultStateHolder_Factory implements Factory<AddressElementResultStateHolder> {
  @Override
  public AddressElementResultStateHolder get() {
    return newInstance();
  }

  public static AddressElementResultStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddressElementResultStateHolder newInstance() {
    return new AddressElementResultStateHolder();
  }

  // The JVM initializes this nested class, and with it INSTANCE, only once, on the first create()
  // call.
  private static final class InstanceHolder {
    static final AddressElementResultStateHolder_Factory INSTANCE = new AddressElementResultStateHolder_Factory();
  }
}
