/*
 * Builds DefaultPaymentMethodMessagePromotionsHelper objects for Dagger from a StripeRepository, a
 * coroutine scope, a coroutine context and an EventReporter. Dagger calls create() once with the
 * four providers and then calls get() for each helper. get() resolves every provider and passes
 * the values to newInstance. newInstance runs the constructor and can also be called directly by
 * code that already holds the objects.
 */
package com.stripe.android.paymentsheet.repositories;

import com.stripe.android.networking.StripeRepository;
import com.stripe.android.paymentsheet.analytics.EventReporter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DefaultPaymentMethodMessagePromotionsHelper_Factory implements Factory<DefaultPaymentMethodMessagePromotionsHelper> {
  private final Provider<StripeRepository> stripeRepositoryProvider;

  private final Provider<CoroutineScope> viewModelScopeProvider;

  private final Provider<CoroutineContext> workContextProvider;

  private final Provider<EventReporter> eventReporterProvider;

  private DefaultPaymentMethodMessagePromotionsHelper_Factory(
      Provider<StripeRepository> stripeRepositoryProvider,
      Provider<CoroutineScope> viewModelScopeProvider,
      Provider<CoroutineContext> workContextProvider,
      Provider<EventReporter> eventReporterProvider) {
    this.stripeRepositoryProvider = stripeRepositoryProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.workContextProvider = workContextProvider;
    this.eventReporterProvider = eventReporterProvider;
  }

  @Override
  public DefaultPaymentMethodMessagePromotionsHelper get() {
    // All four providers are resolved on each call, left to right, so each helper gets whatever
    // scope, context and reporter the graph supplies at that moment.
    return newInstance(stripeRepositoryProvider.get(), viewModelScopeProvider.get(), workContextProvider.get(), eventReporterProvider.get());
  }

  public static DefaultPaymentMethodMessagePromotionsHelper_Factory create(
      Provider<StripeRepository> stripeRepositoryProvider,
      Provider<CoroutineScope> viewModelScopeProvider,
      Provider<CoroutineContext> workContextProvider,
      Provider<EventReporter> eventReporterProvider) {
    return new DefaultPaymentMethodMessagePromotionsHelper_Factory(stripeRepositoryProvider, viewModelScopeProvider, workContextProvider, eventReporterProvider);
  }

  // The parameter order here must match the helper's constructor, and get() passes its values in
  // this same order.
  public static DefaultPaymentMethodMessagePromotionsHelper newInstance(
      StripeRepository stripeRepository, CoroutineScope viewModelScope,
      CoroutineContext workContext, EventReporter eventReporter) {
    return new DefaultPaymentMethodMessagePromotionsHelper(stripeRepository, viewModelScope, workContext, eventReporter);
  }
}
