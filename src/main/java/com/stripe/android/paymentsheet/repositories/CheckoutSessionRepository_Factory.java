/*
 * Builds CheckoutSessionRepository objects for Dagger from a network client, an analytics
 * executor, an analytics request factory and request options. Dagger calls create() once with four
 * providers and then calls get() for each repository. newInstance runs the constructor and can
 * also be called directly. Inside get(), three dependencies are resolved to objects, but the
 * options are passed on as the provider itself.
 */
package com.stripe.android.paymentsheet.repositories;

import com.stripe.android.core.networking.AnalyticsRequestExecutor;
import com.stripe.android.core.networking.ApiRequest;
import com.stripe.android.core.networking.StripeNetworkClient;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CheckoutSessionRepository_Factory implements Factory<CheckoutSessionRepository> {
  private final Provider<StripeNetworkClient> stripeNetworkClientProvider;

  private final Provider<AnalyticsRequestExecutor> analyticsRequestExecutorProvider;

  private final Provider<PaymentAnalyticsRequestFactory> paymentAnalyticsRequestFactoryProvider;

  // Never resolved in this factory: get() forwards the provider object, so the repository reads
  // ApiRequest.Options itself, whenever and as often as it chooses.
  private final Provider<ApiRequest.Options> apiRequestOptionsProvider;

  private CheckoutSessionRepository_Factory(Provider<StripeNetworkClient> stripeNetworkClientProvider,
      Provider<AnalyticsRequestExecutor> analyticsRequestExecutorProvider,
      Provider<PaymentAnalyticsRequestFactory> paymentAnalyticsRequestFactoryProvider,
      Provider<ApiRequest.Options> apiRequestOptionsProvider) {
    this.stripeNetworkClientProvider = stripeNetworkClientProvider;
    this.analyticsRequestExecutorProvider = analyticsRequestExecutorProvider;
    this.paymentAnalyticsRequestFactoryProvider = paymentAnalyticsRequestFactoryProvider;
    this.apiRequestOptionsProvider = apiRequestOptionsProvider;
  }

  @Override
  public CheckoutSessionRepository get() {
    // apiRequestOptionsProvider is passed without get(). This compiles because the newInstance
    // parameter is a javax.inject.Provider, which the dagger.internal.Provider stored here
    // extends. The other three are resolved left to right.
    return newInstance(stripeNetworkClientProvider.get(), analyticsRequestExecutorProvider.get(), paymentAnalyticsRequestFactoryProvider.get(), apiRequestOptionsProvider);
  }

  public static CheckoutSessionRepository_Factory create(
      Provider<StripeNetworkClient> stripeNetworkClientProvider,
      Provider<AnalyticsRequestExecutor> analyticsRequestExecutorProvider,
      Provider<PaymentAnalyticsRequestFactory> paymentAnalyticsRequestFactoryProvider,
      Provider<ApiRequest.Options> apiRequestOptionsProvider) {
    return new CheckoutSessionRepository_Factory(stripeNetworkClientProvider, analyticsRequestExecutorProvider, paymentAnalyticsRequestFactoryProvider, apiRequestOptionsProvider);
  }

  public static CheckoutSessionRepository newInstance(StripeNetworkClient stripeNetworkClient,
      AnalyticsRequestExecutor analyticsRequestExecutor,
      PaymentAnalyticsRequestFactory paymentAnalyticsRequestFactory,
      javax.inject.Provider<ApiRequest.Options> apiRequestOptions) {
    return new CheckoutSessionRepository(stripeNetworkClient, analyticsRequestExecutor, paymentAnalyticsRequestFactory, apiRequestOptions);
  }
}
