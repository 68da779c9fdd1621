/*
 * Builds a LinkPaymentLauncher for Dagger from four dependencies: a
 * LinkAnalyticsComponent.Factory, a LinkActivityContract, a String identifier and a LinkStore. The
 * factory keeps one provider per dependency and resolves them only inside get. It then hands the
 * resolved values to PaymentElementModule.Companion.provideCheckoutLinkPaymentLauncher through the
 * static provide method, which rejects a null result with Dagger's Preconditions.
 */
package com.stripe.android.checkout.injection;

import com.stripe.android.link.LinkActivityContract;
import com.stripe.android.link.LinkPaymentLauncher;
import com.stripe.android.link.account.LinkStore;
import com.stripe.android.link.injection.LinkAnalyticsComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PaymentElementModule_Companion_ProvideCheckoutLinkPaymentLauncherFactory implements Factory<LinkPaymentLauncher> {
  private final Provider<LinkAnalyticsComponent.Factory> linkAnalyticsComponentFactoryProvider;

  private final Provider<LinkActivityContract> linkActivityContractProvider;

  /**
   * Plain String identifier that is passed through unchanged to the module method; this factory
   * performs no checks on its value.
   */
  private final Provider<String> identifierProvider;

  private final Provider<LinkStore> linkStoreProvider;

  /**
   * Private, so instances come only through create; the fields hold providers rather than values,
   * so no dependency is resolved until get runs.
   */
  private PaymentElementModule_Companion_ProvideCheckoutLinkPaymentLauncherFactory(
      Provider<LinkAnalyticsComponent.Factory> linkAnalyticsComponentFactoryProvider,
      Provider<LinkActivityContract> linkActivityContractProvider,
      Provider<String> identifierProvider, Provider<LinkStore> linkStoreProvider) {
    this.linkAnalyticsComponentFactoryProvider = linkAnalyticsComponentFactoryProvider;
    this.linkActivityContractProvider = linkActivityContractProvider;
    this.identifierProvider = identifierProvider;
    this.linkStoreProvider = linkStoreProvider;
  }

  @Override
  public LinkPaymentLauncher get() {
    // Arguments are resolved in declaration order: analytics factory, activity contract,
    // identifier, then store. This order must match the parameter list of
    // provideCheckoutLinkPaymentLauncher.
    return provideCheckoutLinkPaymentLauncher(linkAnalyticsComponentFactoryProvider.get(), linkActivityContractProvider.get(), identifierProvider.get(), linkStoreProvider.get());
  }

  public static PaymentElementModule_Companion_ProvideCheckoutLinkPaymentLauncherFactory create(
      Provider<LinkAnalyticsComponent.Factory> linkAnalyticsComponentFactoryProvider,
      Provider<LinkActivityContract> linkActivityContractProvider,
      Provider<String> identifierProvider, Provider<LinkStore> linkStoreProvider) {
    return new PaymentElementModule_Companion_ProvideCheckoutLinkPaymentLauncherFactory(linkAnalyticsComponentFactoryProvider, linkActivityContractProvider, identifierProvider, linkStoreProvider);
  }

  /**
   * Static entry point that can be called without a factory instance. checkNotNullFromProvides
   * throws a NullPointerException if the module returns null, so callers never receive a null
   * launcher.
   */
  public static LinkPaymentLauncher provideCheckoutLinkPaymentLauncher(
      LinkAnalyticsComponent.Factory linkAnalyticsComponentFactory,
      LinkActivityContract linkActivityContract, String identifier, LinkStore linkStore) {
    return Preconditions.checkNotNullFromProvides(PaymentElementModule.Companion.provideCheckoutLinkPaymentLauncher(linkAnalyticsComponentFactory, linkActivityContract, identifier, linkStore));
  }
}
