/*
 * Supplies a Function0<String> built from ApiRequest.Options to the polling view model's graph.
 * get() resolves the options and hands them to
 * PollingViewModelModule.Companion.providePublishableKeyProvider, which returns the function. The
 * injected value is a function, not a string, so callers invoke it when they need the key.
 */
package com.stripe.android.paymentsheet.paymentdatacollection.polling.di;

import com.stripe.android.core.networking.ApiRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function0;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PollingViewModelModule_Companion_ProvidePublishableKeyProviderFactory implements Factory<Function0<String>> {
  // Resolved on each get() call, so each function is built from the options current at that call.
  private final Provider<ApiRequest.Options> requestOptionsProvider;

  private PollingViewModelModule_Companion_ProvidePublishableKeyProviderFactory(
      Provider<ApiRequest.Options> requestOptionsProvider) {
    this.requestOptionsProvider = requestOptionsProvider;
  }

  @Override
  public Function0<String> get() {
    return providePublishableKeyProvider(requestOptionsProvider.get());
  }

  public static PollingViewModelModule_Companion_ProvidePublishableKeyProviderFactory create(
      Provider<ApiRequest.Options> requestOptionsProvider) {
    return new PollingViewModelModule_Companion_ProvidePublishableKeyProviderFactory(requestOptionsProvider);
  }

  public static Function0<String> providePublishableKeyProvider(ApiRequest.Options requestOptions) {
    // A null function from the module raises NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(PollingViewModelModule.Companion.providePublishableKeyProvider(requestOptions));
  }
}
