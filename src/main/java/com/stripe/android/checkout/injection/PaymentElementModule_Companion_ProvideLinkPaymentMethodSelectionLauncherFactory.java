/*
 * Supplies a LinkPaymentMethodSelectionLauncher to Dagger by resolving a LinkPaymentLauncher, a
 * LinkGate.Factory, a LinkAccountHolder and a status bar color from providers. It passes them to
 * PaymentElementModule.Companion.provideLinkPaymentMethodSelectionLauncher. Resolution is deferred
 * until get, and the static provide method wraps the module call in a non-null check.
 */
package com.stripe.android.checkout.injection;

import com.stripe.android.link.LinkPaymentLauncher;
import com.stripe.android.link.LinkPaymentMethodSelectionLauncher;
import com.stripe.android.link.account.LinkAccountHolder;
import com.stripe.android.link.gate.LinkGate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PaymentElementModule_Companion_ProvideLinkPaymentMethodSelectionLauncherFactory implements Factory<LinkPaymentMethodSelectionLauncher> {
  private final Provider<LinkPaymentLauncher> launcherProvider;

  private final Provider<LinkGate.Factory> linkGateFactoryProvider;

  private final Provider<LinkAccountHolder> linkAccountHolderProvider;

  /**
   * Held as a boxed Integer and forwarded without unboxing, so this factory itself never converts
   * it to an int.
   */
  private final Provider<Integer> statusBarColorProvider;

  /**
   * Only stores the four providers; constructing the factory resolves none of them.
   */
  private PaymentElementModule_Companion_ProvideLinkPaymentMethodSelectionLauncherFactory(
      Provider<LinkPaymentLauncher> launcherProvider,
      Provider<LinkGate.Factory> linkGateFactoryProvider,
      Provider<LinkAccountHolder> linkAccountHolderProvider,
      Provider<Integer> statusBarColorProvider) {
    this.launcherProvider = launcherProvider;
    this.linkGateFactoryProvider = linkGateFactoryProvider;
    this.linkAccountHolderProvider = linkAccountHolderProvider;
    this.statusBarColorProvider = statusBarColorProvider;
  }

  @Override
  public LinkPaymentMethodSelectionLauncher get() {
    // Each call resolves all four providers again in parameter order and builds the result through
    // the static method below.
    return provideLinkPaymentMethodSelectionLauncher(launcherProvider.get(), linkGateFactoryProvider.get(), linkAccountHolderProvider.get(), statusBarColorProvider.get());
  }

  public static PaymentElementModule_Companion_ProvideLinkPaymentMethodSelectionLauncherFactory create(
      Provider<LinkPaymentLauncher> launcherProvider,
      Provider<LinkGate.Factory> linkGateFactoryProvider,
      Provider<LinkAccountHolder> linkAccountHolderProvider,
      Provider<Integer> statusBarColorProvider) {
    return new PaymentElementModule_Companion_ProvideLinkPaymentMethodSelectionLauncherFactory(launcherProvider, linkGateFactoryProvider, linkAccountHolderProvider, statusBarColorProvider);
  }

  /**
   * Null-checks the module's return value, so a null launcher raises a NullPointerException here
   * rather than later at the injection site.
   */
  public static LinkPaymentMethodSelectionLauncher provideLinkPaymentMethodSelectionLauncher(
      LinkPaymentLauncher launcher, LinkGate.Factory linkGateFactory,
      LinkAccountHolder linkAccountHolder, Integer statusBarColor) {
    return Preconditions.checkNotNullFromProvides(PaymentElementModule.Companion.provideLinkPaymentMethodSelectionLauncher(launcher, linkGateFactory, linkAccountHolder, statusBarColor));
  }
}
