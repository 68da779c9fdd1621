/*
 * Builds DefaultSavedPaymentMethodRepository objects for Dagger from a CustomerRepository, a
 * CheckoutSessionRepository and the API configuration. get() resolves the two repositories to
 * objects but forwards the ApiConfiguration.State provider itself, so the saved payment method
 * repository reads the configuration on its own. create() wires the factory once. newInstance runs
 * the constructor and can also be called directly.
 */
package com.stripe.android.paymentsheet.repositories;

import com.stripe.android.core.ApiConfiguration;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DefaultSavedPaymentMethodRepository_Factory implements Factory<DefaultSavedPaymentMethodRepository> {
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<CheckoutSessionRepository> checkoutSessionRepositoryProvider;

  // Never resolved here; the repository receives this provider and resolves it whenever it needs
  // the configuration.
  private final Provider<ApiConfiguration.State> apiConfigurationProvider;

  private DefaultSavedPaymentMethodRepository_Factory(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CheckoutSessionRepository> checkoutSessionRepositoryProvider,
      Provider<ApiConfiguration.State> apiConfigurationProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.checkoutSessionRepositoryProvider = checkoutSessionRepositoryProvider;
    this.apiConfigurationProvider = apiConfigurationProvider;
  }

  @Override
  public DefaultSavedPaymentMethodRepository get() {
    // Only the first two providers are resolved. apiConfigurationProvider fits the
    // javax.inject.Provider parameter because dagger.internal.Provider extends that interface.
    return newInstance(customerRepositoryProvider.get(), checkoutSessionRepositoryProvider.get(), apiConfigurationProvider);
  }

  public static DefaultSavedPaymentMethodRepository_Factory create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CheckoutSessionRepository> checkoutSessionRepositoryProvider,
      Provider<ApiConfiguration.State> apiConfigurationProvider) {
    return new DefaultSavedPaymentMethodRepository_Factory(customerRepositoryProvider, checkoutSessionRepositoryProvider, apiConfigurationProvider);
  }

  public static DefaultSavedPaymentMethodRepository newInstance(
      CustomerRepository customerRepository,
      CheckoutSessionRepository checkoutSessionRepository,
      javax.inject.Provider<ApiConfiguration.State> apiConfiguration) {
    return new DefaultSavedPaymentMethodRepository(customerRepository, checkoutSessionRepository, apiConfiguration);
  }
}
