/*
 * Supplies the ApiConfiguration.State for payment sheet injection, derived from the current
 * PaymentMethodMetadata. get() resolves the metadata from its provider and passes it to the static
 * provideApiConfiguration, which asks ApiConfigurationModule.INSTANCE to build the state.
 */
package com.stripe.android.paymentsheet.injection;

import com.stripe.android.core.ApiConfiguration;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiConfigurationModule_ProvideApiConfigurationFactory implements Factory<ApiConfiguration.State> {
  // Resolved on each get() call, so each state is built from whatever metadata the graph supplies
  // at that moment.
  private final Provider<PaymentMethodMetadata> paymentMethodMetadataProvider;

  private ApiConfigurationModule_ProvideApiConfigurationFactory(
      Provider<PaymentMethodMetadata> paymentMethodMetadataProvider) {
    this.paymentMethodMetadataProvider = paymentMethodMetadataProvider;
  }

  @Override
  public ApiConfiguration.State get() {
    return provideApiConfiguration(paymentMethodMetadataProvider.get());
  }

  public static ApiConfigurationModule_ProvideApiConfigurationFactory create(
      Provider<PaymentMethodMetadata> paymentMethodMetadataProvider) {
    return new ApiConfigurationModule_ProvideApiConfigurationFactory(paymentMethodMetadataProvider);
  }

  public static ApiConfiguration.State provideApiConfiguration(
      PaymentMethodMetadata paymentMethodMetadata) {
    // A null result from the module fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(ApiConfigurationModule.INSTANCE.provideApiConfiguration(paymentMethodMetadata));
  }
}
