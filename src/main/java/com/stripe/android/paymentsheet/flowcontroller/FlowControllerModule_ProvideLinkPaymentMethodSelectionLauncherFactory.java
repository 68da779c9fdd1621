/*
 * Builds the LinkPaymentMethodSelectionLauncher for the flow controller by resolving four
 * dependencies and passing them to FlowControllerModule.INSTANCE. Dagger calls create() once with
 * the four providers, which are stored in fields. It then calls get() whenever it needs a
 * launcher, and get() pulls a current value from each provider into the static provide method.
 * That static method can also be called directly with ready objects, bypassing the providers.
 */
package com.stripe.android.paymentsheet.flowcontroller;

import com.stripe.android.link.LinkPaymentLauncher;
import com.stripe.android.link.LinkPaymentMethodSelectionLauncher;
import com.stripe.android.link.account.LinkAccountHolder;
import com.stripe.android.link.gate.LinkGate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlowControllerModule_ProvideLinkPaymentMethodSelectionLauncherFactory implements Factory<LinkPaymentMethodSelectionLauncher> {
  // Each provider is resolved again on every get() call, so whether two launchers share these
  // objects depends on how the graph scopes them.
  private final Provider<LinkPaymentLauncher> launcherProvider;

  private final Provider<LinkGate.Factory> linkGateFactoryProvider;

  private final Provider<LinkAccountHolder> linkAccountHolderProvider;

  private final Provider<FlowControllerViewModel> viewModelProvider;

  private FlowControllerModule_ProvideLinkPaymentMethodSelectionLauncherFactory(
      Provider<LinkPaymentLauncher> launcherProvider,
      Provider<LinkGate.Factory> linkGateFactoryProvider,
      Provider<LinkAccountHolder> linkAccountHolderProvider,
      Provider<FlowControllerViewModel> viewModelProvider) {
    this.launcherProvider = launcherProvider;
    this.linkGateFactoryProvider = linkGateFactoryProvider;
    this.linkAccountHolderProvider = linkAccountHolderProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public LinkPaymentMethodSelectionLauncher get() {
    // Arguments are evaluated left to right, so launcherProvider is resolved first and
    // viewModelProvider last.
    return provideLinkPaymentMethodSelectionLauncher(launcherProvider.get(), linkGateFactoryProvider.get(), linkAccountHolderProvider.get(), viewModelProvider.get());
  }

  public static FlowControllerModule_ProvideLinkPaymentMethodSelectionLauncherFactory create(
      Provider<LinkPaymentLauncher> launcherProvider,
      Provider<LinkGate.Factory> linkGateFactoryProvider,
      Provider<LinkAccountHolder> linkAccountHolderProvider,
      Provider<FlowControllerViewModel> viewModelProvider) {
    return new FlowControllerModule_ProvideLinkPaymentMethodSelectionLauncherFactory(launcherProvider, linkGateFactoryProvider, linkAccountHolderProvider, viewModelProvider);
  }

  public static LinkPaymentMethodSelectionLauncher provideLinkPaymentMethodSelectionLauncher(
      LinkPaymentLauncher launcher, LinkGate.Factory linkGateFactory,
      LinkAccountHolder linkAccountHolder, FlowControllerViewModel viewModel) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // launcher never reaches callers.
    return Preconditions.checkNotNullFromProvides(FlowControllerModule.INSTANCE.provideLinkPaymentMethodSelectionLauncher(launcher, linkGateFactory, linkAccountHolder, viewModel));
  }
}
