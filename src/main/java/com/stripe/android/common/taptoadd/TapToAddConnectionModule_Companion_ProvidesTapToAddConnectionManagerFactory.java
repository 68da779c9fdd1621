/*
 * Assembles a TapToAddConnectionManager for Dagger from eight dependencies: Terminal SDK
 * availability, a terminal wrapper, error reporting, a logger, the application context, a
 * coroutine work context, a card-present setup-intent callback retriever and a simulation flag
 * provider. The factory keeps one provider per dependency and resolves them only in get. It
 * forwards the resolved values in a fixed order to
 * TapToAddConnectionModule.Companion.providesTapToAddConnectionManager. The static provide method
 * can also be used directly with concrete values, and it applies Dagger's null check to the module
 * result.
 */
package com.stripe.android.common.taptoadd;

import android.content.Context;

import com.stripe.android.core.Logger;
import com.stripe.android.payments.core.analytics.ErrorReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

public final class TapToAddConnectionModule_Companion_ProvidesTapToAddConnectionManagerFactory implements Factory<TapToAddConnectionManager> {
  private final Provider<IsStripeTerminalSdkAvailable> isStripeTerminalSdkAvailableProvider;

  private final Provider<TerminalWrapper> terminalWrapperProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Context> applicationContextProvider;

  /**
   * CoroutineContext that the module receives for its work; this factory only forwards it.
   */
  private final Provider<CoroutineContext> workContextProvider;

  private final Provider<CreateCardPresentSetupIntentCallbackRetriever> callbackRetrieverProvider;

  /**
   * Typed as TapToAddIsSimulatedProvider rather than a concrete class, so the component's binding
   * decides which instance is supplied.
   */
  private final Provider<TapToAddIsSimulatedProvider> isSimulatedProvider;

  /**
   * Only stores the providers; none of them is resolved here, so creating the factory has no side
   * effects on the dependencies.
   */
  private TapToAddConnectionModule_Companion_ProvidesTapToAddConnectionManagerFactory(
      Provider<IsStripeTerminalSdkAvailable> isStripeTerminalSdkAvailableProvider,
      Provider<TerminalWrapper> terminalWrapperProvider,
      Provider<ErrorReporter> errorReporterProvider, Provider<Logger> loggerProvider,
      Provider<Context> applicationContextProvider,
      Provider<CoroutineContext> workContextProvider,
      Provider<CreateCardPresentSetupIntentCallbackRetriever> callbackRetrieverProvider,
      Provider<TapToAddIsSimulatedProvider> isSimulatedProvider) {
    this.isStripeTerminalSdkAvailableProvider = isStripeTerminalSdkAvailableProvider;
    this.terminalWrapperProvider = terminalWrapperProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.loggerProvider = loggerProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.workContextProvider = workContextProvider;
    this.callbackRetrieverProvider = callbackRetrieverProvider;
    this.isSimulatedProvider = isSimulatedProvider;
  }

  @Override
  public TapToAddConnectionManager get() {
    // All eight providers are queried on every call, in the same order as the module method's
    // parameters. Any change to that method's signature must be mirrored here, in the constructor
    // and in create.
    return providesTapToAddConnectionManager(isStripeTerminalSdkAvailableProvider.get(), terminalWrapperProvider.get(), errorReporterProvider.get(), loggerProvider.get(), applicationContextProvider.get(), workContextProvider.get(), callbackRetrieverProvider.get(), isSimulatedProvider.get());
  }

  public static TapToAddConnectionModule_Companion_ProvidesTapToAddConnectionManagerFactory create(
      Provider<IsStripeTerminalSdkAvailable> isStripeTerminalSdkAvailableProvider,
      Provider<TerminalWrapper> terminalWrapperProvider,
      Provider<ErrorReporter> errorReporterProvider, Provider<Logger> loggerProvider,
      Provider<Context> applicationContextProvider,
      Provider<CoroutineContext> workContextProvider,
      Provider<CreateCardPresentSetupIntentCallbackRetriever> callbackRetrieverProvider,
      Provider<TapToAddIsSimulatedProvider> isSimulatedProvider) {
    return new TapToAddConnectionModule_Companion_ProvidesTapToAddConnectionManagerFactory(isStripeTerminalSdkAvailableProvider, terminalWrapperProvider, errorReporterProvider, loggerProvider, applicationContextProvider, workContextProvider, callbackRetrieverProvider, isSimulatedProvider);
  }

  /**
   * Throws a NullPointerException through checkNotNullFromProvides if the module returns null, so
   * injection sites never see a null manager.
   */
  public static TapToAddConnectionManager providesTapToAddConnectionManager(
      IsStripeTerminalSdkAvailable isStripeTerminalSdkAvailable, TerminalWrapper terminalWrapper,
      ErrorReporter errorReporter, Logger logger, Context applicationContext,
      CoroutineContext workContext,
      CreateCardPresentSetupIntentCallbackRetriever callbackRetriever,
      TapToAddIsSimulatedProvider isSimulated) {
    return Preconditions.checkNotNullFromProvides(TapToAddConnectionModule.Companion.providesTapToAddConnectionManager(isStripeTerminalSdkAvailable, terminalWrapper, errorReporter, logger, applicationContext, workContext, callbackRetriever, isSimulated));
  }
}
