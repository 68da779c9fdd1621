/*
 * Supplies an ApiConfiguration.State to the Dagger graph by passing the resolved
 * PaymentMethodMetadata to NativeLinkModule.Companion.provideApiConfiguration.
 */
package com.stripe.android.link.injection;

import com.stripe.android.core.ApiConfiguration;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NativeLinkModule_Companion_ProvideApiConfigurationFactory implements Factory<ApiConfiguration.State> {
  private final Provider<PaymentMethodMetadata> paymentMethodMetadataProvider;

  private NativeLinkModule_Companion_ProvideApiConfigurationFactory(
      Provider<PaymentMethodMetadata> paymentMethodMetadataProvider) {
    this.paymentMethodMetadataProvider = paymentMethodMetadataProvider;
  }

  @Override
  public ApiConfiguration.State get() {
    // Resolves the metadata on every call and delegates to the static method, so the null check
    // below runs each time.
    return provideApiConfiguration(paymentMethodMetadataProvider.get());
  }

  public static NativeLinkModule_Companion_ProvideApiConfigurationFactory create(
      Provider<PaymentMethodMetadata> paymentMethodMetadataProvider) {
    return new NativeLinkModule_Companion_ProvideApiConfigurationFactory(paymentMethodMetadataProvider);
  }

  public static ApiConfiguration.State provideApiConfiguration(
      PaymentMethodMetadata paymentMethodMetadata) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null. A
    // missing configuration therefore fails here instead of being injected as null.
    return Preconditions.checkNotNullFromProvides(NativeLinkModule.Companion.provideApiConfiguration(paymentMethodMetadata));
  }
}
