/*
 * Supplies an EmbeddedNavigator to the Dagger graph from three inputs: an initial screen factory,
 * a coroutine scope and an event reporter. They are passed to
 * EmbeddedActivityModule.Companion.provideEmbeddedNavigator. create wraps the three providers, and
 * get resolves all of them on each call. The static provideEmbeddedNavigator can be called
 * directly with values that are already resolved.
 */
package com.stripe.android.paymentelement.embedded;

import com.stripe.android.paymentelement.embedded.sheet.EmbeddedInitialScreenFactory;
import com.stripe.android.paymentelement.embedded.sheet.EmbeddedNavigator;
import com.stripe.android.paymentsheet.analytics.EventReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class EmbeddedActivityModule_Companion_ProvideEmbeddedNavigatorFactory implements Factory<EmbeddedNavigator> {
  private final Provider<EmbeddedInitialScreenFactory> initialScreenFactoryProvider;

  /**
   * Despite the name, this is handed to the module method as is. Whatever scope this provider
   * yields is the scope the navigator is built with.
   */
  private final Provider<CoroutineScope> viewModelScopeProvider;

  private final Provider<EventReporter> eventReporterProvider;

  /**
   * Private, so create is the only entry point. The providers are only stored here, not resolved.
   */
  private EmbeddedActivityModule_Companion_ProvideEmbeddedNavigatorFactory(
      Provider<EmbeddedInitialScreenFactory> initialScreenFactoryProvider,
      Provider<CoroutineScope> viewModelScopeProvider,
      Provider<EventReporter> eventReporterProvider) {
    this.initialScreenFactoryProvider = initialScreenFactoryProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.eventReporterProvider = eventReporterProvider;
  }

  @Override
  public EmbeddedNavigator get() {
    // The initial screen factory, the scope and the event reporter are resolved in that order, one
    // argument at a time.
    return provideEmbeddedNavigator(initialScreenFactoryProvider.get(), viewModelScopeProvider.get(), eventReporterProvider.get());
  }

  public static EmbeddedActivityModule_Companion_ProvideEmbeddedNavigatorFactory create(
      Provider<EmbeddedInitialScreenFactory> initialScreenFactoryProvider,
      Provider<CoroutineScope> viewModelScopeProvider,
      Provider<EventReporter> eventReporterProvider) {
    return new EmbeddedActivityModule_Companion_ProvideEmbeddedNavigatorFactory(initialScreenFactoryProvider, viewModelScopeProvider, eventReporterProvider);
  }

  public static EmbeddedNavigator provideEmbeddedNavigator(
      EmbeddedInitialScreenFactory initialScreenFactory, CoroutineScope viewModelScope,
      EventReporter eventReporter) {
    // A null result from the module method raises a NullPointerException here rather than reaching
    // the injection site.
    return Preconditions.checkNotNullFromProvides(EmbeddedActivityModule.Companion.provideEmbeddedNavigator(initialScreenFactory, viewModelScope, eventReporter));
  }
}
