/*
 * Supplies a VerticalPaymentSelectionHandler to Dagger by combining an EmbeddedSelectionHolder and
 * an EmbeddedRowSelectionImmediateActionHandler through
 * PaymentElementModule.Companion.provideVerticalPaymentSelectionHandler. Both dependencies stay
 * behind providers until get runs. The result passes Dagger's non-null check before it is
 * returned.
 */
package com.stripe.android.checkout.injection;

import com.stripe.android.paymentelement.embedded.EmbeddedRowSelectionImmediateActionHandler;
import com.stripe.android.paymentelement.embedded.EmbeddedSelectionHolder;
import com.stripe.android.paymentsheet.verticalmode.VerticalPaymentSelectionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PaymentElementModule_Companion_ProvideVerticalPaymentSelectionHandlerFactory implements Factory<VerticalPaymentSelectionHandler> {
  private final Provider<EmbeddedSelectionHolder> selectionHolderProvider;

  private final Provider<EmbeddedRowSelectionImmediateActionHandler> immediateActionHandlerProvider;

  /**
   * Stores the two providers only; nothing is resolved here, so building the factory does not
   * force creation of the holder or the action handler.
   */
  private PaymentElementModule_Companion_ProvideVerticalPaymentSelectionHandlerFactory(
      Provider<EmbeddedSelectionHolder> selectionHolderProvider,
      Provider<EmbeddedRowSelectionImmediateActionHandler> immediateActionHandlerProvider) {
    this.selectionHolderProvider = selectionHolderProvider;
    this.immediateActionHandlerProvider = immediateActionHandlerProvider;
  }

  @Override
  public VerticalPaymentSelectionHandler get() {
    // The holder is resolved first and the action handler second, matching the parameter order of
    // the static provide method.
    return provideVerticalPaymentSelectionHandler(selectionHolderProvider.get(), immediateActionHandlerProvider.get());
  }

  public static PaymentElementModule_Companion_ProvideVerticalPaymentSelectionHandlerFactory create(
      Provider<EmbeddedSelectionHolder> selectionHolderProvider,
      Provider<EmbeddedRowSelectionImmediateActionHandler> immediateActionHandlerProvider) {
    return new PaymentElementModule_Companion_ProvideVerticalPaymentSelectionHandlerFactory(selectionHolderProvider, immediateActionHandlerProvider);
  }

  /**
   * Can be called directly with concrete instances; it throws a NullPointerException if the module
   * returns null.
   */
  public static VerticalPaymentSelectionHandler provideVerticalPaymentSelectionHandler(
      EmbeddedSelectionHolder selectionHolder,
      EmbeddedRowSelectionImmediateActionHandler immediateActionHandler) {
    return Preconditions.checkNotNullFromProvides(PaymentElementModule.Companion.provideVerticalPaymentSelectionHandler(selectionHolder, immediateActionHandler));
  }
}
