/*
 * Creates CheckoutLinkPaymentOptionsPresenter objects by combining the default embedded payment
 * options presenter with Link launchers, Android activity-result and lifecycle hooks, and several
 * state holders. create stores nine providers. get resolves every one of them at call time and
 * passes the values to newInstance, which calls the presenter's constructor. Each get builds a
 * fresh presenter; whether the state holders or the default presenter are shared with other
 * objects is decided by the providers' scoping, not here.
 */
package com.stripe.android.checkout;

import androidx.activity.result.ActivityResultRegistry;
import androidx.lifecycle.LifecycleOwner;

import com.stripe.android.link.LinkPaymentLauncher;
import com.stripe.android.link.LinkPaymentMethodSelectionLauncher;
import com.stripe.android.link.account.LinkAccountHolder;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedPaymentOptionsPresenter;
import com.stripe.android.paymentelement.embedded.content.SheetStateHolder;
import com.stripe.android.paymentsheet.CustomerStateHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckoutLinkPaymentOptionsPresenter_Factory implements Factory<CheckoutLinkPaymentOptionsPresenter> {
  private final Provider<DefaultEmbeddedPaymentOptionsPresenter> defaultPresenterProvider;

  private final Provider<LinkPaymentMethodSelectionLauncher> selectionLauncherProvider;

  private final Provider<LinkPaymentLauncher> linkPaymentLauncherProvider;

  /**
   * Kept as providers so the registry and lifecycle owner are looked up only when get runs, not
   * when the factory is created.
   */
  private final Provider<ActivityResultRegistry> activityResultRegistryProvider;

  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  /**
   * This controller state holder and the sheet state holder are also dependencies of
   * CheckoutController_Factory; whether both receive the same instances depends on how the
   * providers are scoped.
   */
  private final Provider<CheckoutControllerStateHolder> stateHolderProvider;

  private final Provider<CustomerStateHolder> customerStateHolderProvider;

  private final Provider<LinkAccountHolder> linkAccountHolderProvider;

  private final Provider<SheetStateHolder> sheetStateHolderProvider;

  /**
   * Stores the nine providers without calling them; create is the only way to obtain an instance.
   */
  private CheckoutLinkPaymentOptionsPresenter_Factory(
      Provider<DefaultEmbeddedPaymentOptionsPresenter> defaultPresenterProvider,
      Provider<LinkPaymentMethodSelectionLauncher> selectionLauncherProvider,
      Provider<LinkPaymentLauncher> linkPaymentLauncherProvider,
      Provider<ActivityResultRegistry> activityResultRegistryProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<CheckoutControllerStateHolder> stateHolderProvider,
      Provider<CustomerStateHolder> customerStateHolderProvider,
      Provider<LinkAccountHolder> linkAccountHolderProvider,
      Provider<SheetStateHolder> sheetStateHolderProvider) {
    this.defaultPresenterProvider = defaultPresenterProvider;
    this.selectionLauncherProvider = selectionLauncherProvider;
    this.linkPaymentLauncherProvider = linkPaymentLauncherProvider;
    this.activityResultRegistryProvider = activityResultRegistryProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.customerStateHolderProvider = customerStateHolderProvider;
    this.linkAccountHolderProvider = linkAccountHolderProvider;
    this.sheetStateHolderProvider = sheetStateHolderProvider;
  }

  @Override
  public CheckoutLinkPaymentOptionsPresenter get() {
    // Calls every provider once per get, in field order, so each presenter is built from values
    // fetched in a single call; a provider that throws stops creation before the constructor runs.
    return newInstance(defaultPresenterProvider.get(), selectionLauncherProvider.get(), linkPaymentLauncherProvider.get(), activityResultRegistryProvider.get(), lifecycleOwnerProvider.get(), stateHolderProvider.get(), customerStateHolderProvider.get(), linkAccountHolderProvider.get(), sheetStateHolderProvider.get());
  }

  /**
   * Arguments are positional and must follow the constructor order; the types all differ, so a
   * swap is caught at compile time.
   */
  public static CheckoutLinkPaymentOptionsPresenter_Factory create(
      Provider<DefaultEmbeddedPaymentOptionsPresenter> defaultPresenterProvider,
      Provider<LinkPaymentMethodSelectionLauncher> selectionLauncherProvider,
      Provider<LinkPaymentLauncher> linkPaymentLauncherProvider,
      Provider<ActivityResultRegistry> activityResultRegistryProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<CheckoutControllerStateHolder> stateHolderProvider,
      Provider<CustomerStateHolder> customerStateHolderProvider,
      Provider<LinkAccountHolder> linkAccountHolderProvider,
      Provider<SheetStateHolder> sheetStateHolderProvider) {
    return new CheckoutLinkPaymentOptionsPresenter_Factory(defaultPresenterProvider, selectionLauncherProvider, linkPaymentLauncherProvider, activityResultRegistryProvider, lifecycleOwnerProvider, stateHolderProvider, customerStateHolderProvider, linkAccountHolderProvider, sheetStateHolderProvider);
  }

  /**
   * Direct construction path that skips providers; get routes through it, so changes to the
   * presenter's constructor need matching edits here, in get and in create.
   */
  public static CheckoutLinkPaymentOptionsPresenter newInstance(
      DefaultEmbeddedPaymentOptionsPresenter defaultPresenter,
      LinkPaymentMethodSelectionLauncher selectionLauncher,
      LinkPaymentLauncher linkPaymentLauncher,
      ActivityResultRegistry activityResultRegistry, LifecycleOwner lifecycleOwner,
      CheckoutControllerStateHolder stateHolder,
      CustomerStateHolder customerStateHolder, LinkAccountHolder linkAccountHolder,
      SheetStateHolder sheetStateHolder) {
    return new CheckoutLinkPaymentOptionsPresenter(defaultPresenter, selectionLauncher, linkPaymentLauncher, activityResultRegistry, lifecycleOwner, stateHolder, customerStateHolder, linkAccountHolder, sheetStateHolder);
  }
}
