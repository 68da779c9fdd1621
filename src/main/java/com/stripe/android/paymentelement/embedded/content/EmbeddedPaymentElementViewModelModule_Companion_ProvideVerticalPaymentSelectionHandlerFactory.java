/*
 * Supplies a VerticalPaymentSelectionHandler to the Dagger graph. It passes the resolved
 * EmbeddedSelectionHolder and EmbeddedRowSelectionImmediateActionHandler to
 * EmbeddedPaymentElementViewModelModule.Companion.provideVerticalPaymentSelectionHandler. get
 * resolves both providers on each call and delegates to the static method, which wraps the module
 * result in a null check.
 */
package com.stripe.android.paymentelement.embedded.content;

import com.stripe.android.paymentelement.embedded.EmbeddedRowSelectionImmediateActionHandler;
import com.stripe.android.paymentelement.embedded.EmbeddedSelectionHolder;
import com.stripe.android.paymentsheet.verticalmode.VerticalPaymentSelectionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class EmbeddedPaymentElementViewModelModule_Companion_ProvideVerticalPaymentSelectionHandlerFactory implements Factory<VerticalPaymentSelectionHandler> {
  private final Provider<EmbeddedSelectionHolder> selectionHolderProvider;

  private final Provider<EmbeddedRowSelectionImmediateActionHandler> immediateActionHandlerProvider;

  /**
   * Private, so create is the only way in. The two providers are stored unresolved.
   */
  private EmbeddedPaymentElementViewModelModule_Companion_ProvideVerticalPaymentSelectionHandlerFactory(
      Provider<EmbeddedSelectionHolder> selectionHolderProvider,
      Provider<EmbeddedRowSelectionImmediateActionHandler> immediateActionHandlerProvider) {
    this.selectionHolderProvider = selectionHolderProvider;
    this.immediateActionHandlerProvider = immediateActionHandlerProvider;
  }

  @Override
  public VerticalPaymentSelectionHandler get() {
    // The selection holder is resolved before the immediate action handler, following Java's
    // left-to-right argument evaluation.
    return provideVerticalPaymentSelectionHandler(selectionHolderProvider.get(), immediateActionHandlerProvider.get());
  }

  public static EmbeddedPaymentElementViewModelModule_Companion_ProvideVerticalPaymentSelectionHandlerFactory create(
      Provider<EmbeddedSelectionHolder> selectionHolderProvider,
      Provider<EmbeddedRowSelectionImmediateActionHandler> immediateActionHandlerProvider) {
    return new EmbeddedPaymentElementViewModelModule_Companion_ProvideVerticalPaymentSelectionHandlerFactory(selectionHolderProvider, immediateActionHandlerProvider);
  }

  public static VerticalPaymentSelectionHandler provideVerticalPaymentSelectionHandler(
      EmbeddedSelectionHolder selectionHolder,
      EmbeddedRowSelectionImmediateActionHandler immediateActionHandler) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException.
    // No null handler is ever injected from this factory.
    return Preconditions.checkNotNullFromProvides(EmbeddedPaymentElementViewModelModule.Companion.provideVerticalPaymentSelectionHandler(selectionHolder, immediateActionHandler));
  }
}
