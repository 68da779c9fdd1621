/*
 * Builds and holds the object graph behind the embedded payment sheet, using Dagger's runtime
 * provider types. The static factory checks the sheet's runtime inputs and constructs
 * EmbeddedSheetComponentImpl. Its constructor fills every provider field in six initialize passes
 * that must run in order, because each pass reads fields that earlier passes assigned. Bindings
 * wrapped in DoubleCheck yield one instance per component, plain factories build a new object on
 * each get(), and DelegateFactory placeholders close the dependency cycles around the navigator,
 * the sheet state holder and the update-screen interactor factory. The component hands out a view
 * model, the selection holder and the customer state holder, and creates nested Link and Link
 * analytics components on demand that reuse its providers.
 */
package com.stripe.android.paymentelement.embedded.sheet;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.PaymentConfiguration;
import com.stripe.android.attestation.analytics.AttestationAnalyticsEventsReporter;
import com.stripe.android.attestation.analytics.AttestationAnalyticsModule_ProvideAttestationAnalyticsEventsReporter$paymentsheet_releaseFactory;
import com.stripe.android.cards.DefaultCardAccountRangeRepositoryFactory;
import com.stripe.android.cards.DefaultCardAccountRangeRepositoryFactory_Factory;
import com.stripe.android.challenge.passive.warmer.PassiveChallengeWarmerModule_ProvidePassiveChallengeWarmerFactory;
import com.stripe.android.checkout.CheckoutSessionTaxRegionUpdater;
import com.stripe.android.checkout.CheckoutSessionTaxRegionUpdater_Factory;
import com.stripe.android.common.di.ApplicationIdModule_ProvideApplicationIdFactory;
import com.stripe.android.common.nfcscan.DefaultIsNfcScanningAvailable;
import com.stripe.android.common.nfcscan.DefaultIsNfcScanningAvailable_Factory;
import com.stripe.android.common.nfcscan.hardware.NfcHardwareDelegate;
import com.stripe.android.common.nfcscan.hardware.NfcHardwareDelegateModule;
import com.stripe.android.common.nfcscan.hardware.NfcHardwareDelegateModule_ProvidesNfcHardwareDelegateFactory;
import com.stripe.android.common.nfcscan.security.DefaultIsDeviceSecureForNfc;
import com.stripe.android.common.nfcscan.security.DefaultIsDeviceSecureForNfc_Factory;
import com.stripe.android.common.nfcscan.security.GlobalSettingsDeviceProperties;
import com.stripe.android.common.nfcscan.security.GlobalSettingsDeviceProperties_Factory;
import com.stripe.android.common.nfcscan.security.OsSettingsDeviceProperties_Factory;
import com.stripe.android.common.spms.DefaultLinkInlineSignupAvailability;
import com.stripe.android.common.spms.DefaultLinkInlineSignupAvailability_Factory;
import com.stripe.android.common.spms.DefaultSavedPaymentMethodLinkFormHelper;
import com.stripe.android.common.spms.DefaultSavedPaymentMethodLinkFormHelper_Factory;
import com.stripe.android.common.taptoadd.DefaultTapToAddHelper;
import com.stripe.android.common.taptoadd.DefaultTapToAddHelper_Factory_Factory;
import com.stripe.android.common.taptoadd.TapToAddHelper;
import com.stripe.android.core.ApiConfiguration;
import com.stripe.android.core.Logger;
import com.stripe.android.core.injection.CoreCommonModule;
import com.stripe.android.core.injection.CoreCommonModule_ProvideLocaleFactory;
import com.stripe.android.core.injection.CoreCommonModule_ProvideLoggerFactory;
import com.stripe.android.core.injection.StripeNetworkClientModule;
import com.stripe.android.core.injection.StripeNetworkClientModule_ProvideStripeNetworkClientFactory;
import com.stripe.android.core.networking.AnalyticsRequestV2Executor;
import com.stripe.android.core.networking.ApiRequest;
import com.stripe.android.core.networking.ApiRequest_Options_Factory;
import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor;
import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor_Factory;
import com.stripe.android.core.networking.StripeNetworkClient;
import com.stripe.android.core.utils.RealUserFacingLogger;
import com.stripe.android.core.utils.RealUserFacingLogger_Factory;
import com.stripe.android.googlepaylauncher.GooglePayPaymentDataUpdateCallback;
import com.stripe.android.googlepaylauncher.InternalGooglePayPaymentMethodLauncher_Factory;
import com.stripe.android.googlepaylauncher.injection.InternalGooglePayPaymentMethodLauncherFactory;
import com.stripe.android.googlepaylauncher.injection.InternalGooglePayPaymentMethodLauncherFactory_Impl;
import com.stripe.android.link.LinkActivityContract;
import com.stripe.android.link.LinkActivityContract_Factory;
import com.stripe.android.link.LinkConfiguration;
import com.stripe.android.link.LinkPaymentLauncher;
import com.stripe.android.link.LinkPaymentLauncher_Factory;
import com.stripe.android.link.NativeLinkActivityContract;
import com.stripe.android.link.NativeLinkActivityContract_Factory;
import com.stripe.android.link.RealLinkConfigurationCoordinator;
import com.stripe.android.link.RealLinkConfigurationCoordinator_Factory;
import com.stripe.android.link.WebLinkActivityContract;
import com.stripe.android.link.WebLinkActivityContract_Factory;
import com.stripe.android.link.account.DefaultLinkAccountManager;
import com.stripe.android.link.account.DefaultLinkAccountManager_Factory;
import com.stripe.android.link.account.DefaultLinkAuth;
import com.stripe.android.link.account.DefaultLinkAuth_Factory;
import com.stripe.android.link.account.DefaultLinkStore;
import com.stripe.android.link.account.DefaultLinkStore_Factory;
import com.stripe.android.link.account.LinkAccountHolder;
import com.stripe.android.link.account.LinkAccountManager;
import com.stripe.android.link.account.LinkAuth;
import com.stripe.android.link.analytics.DefaultLinkAnalyticsHelper;
import com.stripe.android.link.analytics.DefaultLinkAnalyticsHelper_Factory;
import com.stripe.android.link.analytics.DefaultLinkEventsReporter;
import com.stripe.android.link.analytics.DefaultLinkEventsReporter_Factory;
import com.stripe.android.link.analytics.LinkAnalyticsHelper;
import com.stripe.android.link.analytics.LinkEventsReporter;
import com.stripe.android.link.attestation.DefaultLinkAttestationCheck;
import com.stripe.android.link.attestation.DefaultLinkAttestationCheck_Factory;
import com.stripe.android.link.attestation.LinkAttestationCheck;
import com.stripe.android.link.gate.DefaultLinkGate;
import com.stripe.android.link.gate.DefaultLinkGate_Factory;
import com.stripe.android.link.gate.DefaultLinkGate_Factory_Factory;
import com.stripe.android.link.gate.LinkGate;
import com.stripe.android.link.injection.LinkAnalyticsComponent;
import com.stripe.android.link.injection.LinkCommonModule_Companion_ProvideConsumersApiServiceFactory;
import com.stripe.android.link.injection.LinkComponent;
import com.stripe.android.link.injection.LinkInlineSignupAssistedViewModelFactory;
import com.stripe.android.link.injection.LinkInlineSignupAssistedViewModelFactory_Impl;
import com.stripe.android.link.injection.LinkModule_Companion_ProvideLinkLaunchModeFactory;
import com.stripe.android.link.injection.PaymentsIntegrityModule_ProvideIntegrityRequestManagerFactory;
import com.stripe.android.link.repositories.LinkApiRepository;
import com.stripe.android.link.repositories.LinkApiRepository_Factory;
import com.stripe.android.link.repositories.LinkRepository;
import com.stripe.android.link.ui.inline.InlineSignupViewModel_Factory;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.PaymentMethodMessagePromotion;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory_Factory;
import com.stripe.android.networking.PaymentElementRequestSurfaceModule;
import com.stripe.android.networking.PaymentElementRequestSurfaceModule_ProvidesRequestSurfaceFactory;
import com.stripe.android.networking.RequestSurface;
import com.stripe.android.networking.StripeApiRepository;
import com.stripe.android.networking.StripeApiRepository_Factory;
import com.stripe.android.paymentelement.AnalyticEventCallback;
import com.stripe.android.paymentelement.ConfirmCustomPaymentMethodCallback;
import com.stripe.android.paymentelement.CreateIntentWithConfirmationTokenCallback;
import com.stripe.android.paymentelement.EmbeddedPaymentElement;
import com.stripe.android.paymentelement.PreparePaymentMethodHandler;
import com.stripe.android.paymentelement.confirmation.ConfirmationDefinition;
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;
import com.stripe.android.paymentelement.confirmation.ConfirmationRegistry;
import com.stripe.android.paymentelement.confirmation.ConfirmationSaver;
import com.stripe.android.paymentelement.confirmation.ConfirmationSaver_Factory;
import com.stripe.android.paymentelement.confirmation.DefaultConfirmationHandler;
import com.stripe.android.paymentelement.confirmation.DefaultConfirmationHandler_Factory_Factory;
import com.stripe.android.paymentelement.confirmation.DefaultIsEligibleForConfirmationChallenge;
import com.stripe.android.paymentelement.confirmation.DefaultIsEligibleForConfirmationChallenge_Factory;
import com.stripe.android.paymentelement.confirmation.attestation.AttestationConfirmationDefinition;
import com.stripe.android.paymentelement.confirmation.attestation.AttestationConfirmationDefinition_Factory;
import com.stripe.android.paymentelement.confirmation.attestation.AttestationConfirmationModule_Companion_ProvidesCoroutineScopeFactory;
import com.stripe.android.paymentelement.confirmation.bacs.BacsConfirmationDefinition;
import com.stripe.android.paymentelement.confirmation.bacs.BacsConfirmationDefinition_Factory;
import com.stripe.android.paymentelement.confirmation.bacs.BacsConfirmationModule_Companion_ProvidesBacsMandateConfirmationLauncherFactoryFactory;
import com.stripe.android.paymentelement.confirmation.cardart.PaymentOptionCardArtPrefetchConfirmationDefinition;
import com.stripe.android.paymentelement.confirmation.cardart.PaymentOptionCardArtPrefetchConfirmationDefinition_Factory;
import com.stripe.android.paymentelement.confirmation.cardart.PaymentOptionCardArtPrefetchConfirmationModule_Companion_ProvidesCoroutineScopeFactory;
import com.stripe.android.paymentelement.confirmation.challenge.PassiveChallengeConfirmationDefinition;
import com.stripe.android.paymentelement.confirmation.challenge.PassiveChallengeConfirmationDefinition_Factory;
import com.stripe.android.paymentelement.confirmation.cpms.CustomPaymentMethodConfirmationDefinition;
import com.stripe.android.paymentelement.confirmation.cpms.CustomPaymentMethodConfirmationDefinition_Factory;
import com.stripe.android.paymentelement.confirmation.cpms.CustomPaymentMethodConfirmationModule_Companion_ProvideConfirmCustomPaymentMethodCallbackFactory;
import com.stripe.android.paymentelement.confirmation.cvc.CvcRecollectionConfirmationDefinition;
import com.stripe.android.paymentelement.confirmation.cvc.CvcRecollectionConfirmationDefinition_Factory;
import com.stripe.android.paymentelement.confirmation.cvc.CvcRecollectionConfirmationModule_Companion_ProvideCvcRecollectionHandlerFactory;
import com.stripe.android.paymentelement.confirmation.cvc.CvcRecollectionConfirmationModule_Companion_ProvideCvcRecollectionLauncherFactoryFactory;
import com.stripe.android.paymentelement.confirmation.epms.ExternalPaymentMethodConfirmationDefinition;
import com.stripe.android.paymentelement.confirmation.epms.ExternalPaymentMethodConfirmationDefinition_Factory;
import com.stripe.android.paymentelement.confirmation.epms.ExternalPaymentMethodConfirmationModule_Companion_ProvidesExternalPaymentMethodConfirmHandlerFactory;
import com.stripe.android.paymentelement.confirmation.gpay.GooglePayConfirmationDefinition;
import com.stripe.android.paymentelement.confirmation.gpay.GooglePayConfirmationDefinition_Factory;
import com.stripe.android.paymentelement.confirmation.gpay.GooglePayPaymentDataUpdateNoOpModule;
import com.stripe.android.paymentelement.confirmation.gpay.GooglePayPaymentDataUpdateNoOpModule_ProvidesGooglePayPaymentDataUpdateCallbackFactory;
import com.stripe.android.paymentelement.confirmation.injection.ConfirmationHandlerModule_Companion_ProvidesConfirmationRegistryFactory;
import com.stripe.android.paymentelement.confirmation.injection.ConfirmationHandlerModule_Companion_ProvidesIsCardPaymentMethodFactory;
import com.stripe.android.paymentelement.confirmation.intent.CheckoutSessionConfirmationInterceptor;
import com.stripe.android.paymentelement.confirmation.intent.CheckoutSessionConfirmationInterceptor_Factory;
import com.stripe.android.paymentelement.confirmation.intent.CheckoutSessionConfirmationInterceptor_Factory_Impl;
import com.stripe.android.paymentelement.confirmation.intent.ConfirmationTokenConfirmationInterceptor;
import com.stripe.android.paymentelement.confirmation.intent.ConfirmationTokenConfirmationInterceptor_Factory;
import com.stripe.android.paymentelement.confirmation.intent.ConfirmationTokenConfirmationInterceptor_Factory_Impl;
import com.stripe.android.paymentelement.confirmation.intent.DefaultIntentConfirmationInterceptorFactory;
import com.stripe.android.paymentelement.confirmation.intent.DefaultIntentConfirmationInterceptorFactory_Factory;
import com.stripe.android.paymentelement.confirmation.intent.DeferredIntentCallbackRetriever;
import com.stripe.android.paymentelement.confirmation.intent.DeferredIntentCallbackRetriever_Factory;
import com.stripe.android.paymentelement.confirmation.intent.DeferredIntentConfirmationInterceptor;
import com.stripe.android.paymentelement.confirmation.intent.DeferredIntentConfirmationInterceptor_Factory;
import com.stripe.android.paymentelement.confirmation.intent.DeferredIntentConfirmationInterceptor_Factory_Impl;
import com.stripe.android.paymentelement.confirmation.intent.IntentConfirmationModule;
import com.stripe.android.paymentelement.confirmation.intent.IntentConfirmationModule_ProvidesCreateIntentCallbackFactory;
import com.stripe.android.paymentelement.confirmation.intent.IntentConfirmationModule_ProvidesCreateIntentWithConfirmationTokenCallbackFactory;
import com.stripe.android.paymentelement.confirmation.intent.IntentConfirmationModule_ProvidesIntentConfirmationDefinitionFactory;
import com.stripe.android.paymentelement.confirmation.intent.IntentConfirmationModule_ProvidesPreparePaymentMethodHandlerFactory;
import com.stripe.android.paymentelement.confirmation.intent.IntentFirstConfirmationInterceptor;
import com.stripe.android.paymentelement.confirmation.intent.IntentFirstConfirmationInterceptor_Factory;
import com.stripe.android.paymentelement.confirmation.intent.IntentFirstConfirmationInterceptor_Factory_Impl;
import com.stripe.android.paymentelement.confirmation.intent.SharedPaymentTokenConfirmationInterceptor;
import com.stripe.android.paymentelement.confirmation.intent.SharedPaymentTokenConfirmationInterceptor_Factory;
import com.stripe.android.paymentelement.confirmation.intent.SharedPaymentTokenConfirmationInterceptor_Factory_Impl;
import com.stripe.android.paymentelement.confirmation.link.LinkConfirmationDefinition;
import com.stripe.android.paymentelement.confirmation.link.LinkConfirmationDefinition_Factory;
import com.stripe.android.paymentelement.confirmation.linkinline.LinkInlineSignupConfirmationModule_ProvidesLinkConfirmationDefinitionFactory;
import com.stripe.android.paymentelement.embedded.DefaultEmbeddedSelectionHolder;
import com.stripe.android.paymentelement.embedded.DefaultEmbeddedSelectionHolder_Factory;
import com.stripe.android.paymentelement.embedded.EmbeddedActivityModule_Companion_ProvideAutocompleteAddressInteractorFactoryFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedActivityModule_Companion_ProvideConfirmationHandlerFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedActivityModule_Companion_ProvideEmbeddedNavigatorFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedActivityModule_Companion_ProvideOnClickOverrideDelegateFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedActivityModule_Companion_ProvidePaymentMethodMetadataFlowFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedActivityModule_Companion_ProvideSavedPaymentMethodConfirmInteractorFactoryFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedActivityModule_Companion_ProvideSavedPaymentMethodMutatorFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedActivityModule_Companion_ProvideStripeImageLoaderFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedActivityModule_Companion_ProvidesContextFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedActivityModule_Companion_ProvidesLinkAccountHolderFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedActivityModule_Companion_ProvidesPaymentMethodMessagePromotionHelperFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedActivityModule_Companion_ProvidesTapToAddHelperFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedActivityModule_Companion_ProvidesTapToAddLinkFormElementFactoryFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedCommonModule_Companion_IoContextFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedCommonModule_Companion_ProvideAllowsManualConfirmationFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedCommonModule_Companion_ProvideCustomerStateHolderFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedCommonModule_Companion_ProvideDurationProviderFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedCommonModule_Companion_ProvideEnabledLoggingFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedCommonModule_Companion_ProvideEventReporterModeFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedCommonModule_Companion_ProvideUiContextFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedCommonModule_Companion_ProvidesAnalyticEventCallbackFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedFormHelperFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedFormHelperFactory_Factory;
import com.stripe.android.paymentelement.embedded.EmbeddedLaunchMode;
import com.stripe.android.paymentelement.embedded.EmbeddedSelectionHolder;
import com.stripe.android.paymentelement.embedded.form.EmbeddedFormInteractorFactory;
import com.stripe.android.paymentelement.embedded.form.EmbeddedFormInteractorFactory_Factory;
import com.stripe.android.paymentelement.embedded.form.OnClickOverrideDelegate;
import com.stripe.android.paymentelement.embedded.manage.DefaultEmbeddedManageScreenInteractorFactory;
import com.stripe.android.paymentelement.embedded.manage.DefaultEmbeddedManageScreenInteractorFactory_Factory;
import com.stripe.android.paymentelement.embedded.manage.DefaultEmbeddedUpdateScreenInteractorFactory;
import com.stripe.android.paymentelement.embedded.manage.DefaultEmbeddedUpdateScreenInteractorFactory_Factory;
import com.stripe.android.paymentelement.embedded.manage.InitialManageScreenFactory;
import com.stripe.android.paymentelement.embedded.manage.InitialManageScreenFactory_Factory;
import com.stripe.android.paymentelement.embedded.manage.ManageSavedPaymentMethodMutatorFactory;
import com.stripe.android.paymentelement.embedded.manage.ManageSavedPaymentMethodMutatorFactory_Factory;
import com.stripe.android.payments.core.analytics.RealErrorReporter;
import com.stripe.android.payments.core.analytics.RealErrorReporter_Factory;
import com.stripe.android.payments.core.injection.PaymentConfigurationModule;
import com.stripe.android.payments.core.injection.PaymentConfigurationModule_ProvidePaymentConfigurationFactory;
import com.stripe.android.payments.core.injection.PaymentConfigurationModule_ProvidePublishableKeyFactory;
import com.stripe.android.payments.core.injection.PaymentConfigurationModule_ProvideStripeAccountIdFactory;
import com.stripe.android.payments.core.injection.StripeRepositoryModule_Companion_ProvidesAnalyticsRequestV2ExecutorFactory;
import com.stripe.android.payments.paymentlauncher.StripePaymentLauncherAssistedFactory;
import com.stripe.android.payments.paymentlauncher.StripePaymentLauncherAssistedFactory_Impl;
import com.stripe.android.payments.paymentlauncher.StripePaymentLauncher_Factory;
import com.stripe.android.paymentsheet.CreateIntentCallback;
import com.stripe.android.paymentsheet.CustomerStateHolder;
import com.stripe.android.paymentsheet.DefaultPaymentOptionCardArtProvider;
import com.stripe.android.paymentsheet.DefaultPaymentOptionCardArtProvider_Factory;
import com.stripe.android.paymentsheet.DefaultPrefsRepository;
import com.stripe.android.paymentsheet.DefaultPrefsRepository_Factory_Factory;
import com.stripe.android.paymentsheet.ExternalPaymentMethodConfirmHandler;
import com.stripe.android.paymentsheet.PaymentOptionCardArtModule_Companion_ProvidesImageOptimizerFactory;
import com.stripe.android.paymentsheet.SavedPaymentMethodMutator;
import com.stripe.android.paymentsheet.addresselement.StripeAutocompleteRepository;
import com.stripe.android.paymentsheet.addresselement.analytics.DefaultAddressLauncherEventReporter;
import com.stripe.android.paymentsheet.addresselement.analytics.DefaultAddressLauncherEventReporter_Factory;
import com.stripe.android.paymentsheet.analytics.DefaultEventReporter;
import com.stripe.android.paymentsheet.analytics.DefaultEventReporter_Factory;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.injection.ApiConfigurationModule_ProvideApiConfigurationFactory;
import com.stripe.android.paymentsheet.injection.PaymentSheetAutocompleteModule;
import com.stripe.android.paymentsheet.injection.PaymentSheetAutocompleteModule_ProvideStripeAutocompleteRepositoryFactory;
import com.stripe.android.paymentsheet.repositories.CheckoutSessionRepository;
import com.stripe.android.paymentsheet.repositories.CheckoutSessionRepository_Factory;
import com.stripe.android.paymentsheet.repositories.CustomerApiRepository;
import com.stripe.android.paymentsheet.repositories.CustomerApiRepository_Factory;
import com.stripe.android.paymentsheet.repositories.DefaultSavedPaymentMethodRepository;
import com.stripe.android.paymentsheet.repositories.DefaultSavedPaymentMethodRepository_Factory;
import com.stripe.android.paymentsheet.repositories.PaymentMethodMessagePromotionsHelper;
import com.stripe.android.paymentsheet.verticalmode.SavedPaymentMethodConfirmInteractor;
import com.stripe.android.repository.ConsumersApiService;
import com.stripe.android.ui.core.cardscan.DefaultIsStripeCardScanAvailable_Factory;
import com.stripe.android.uicore.elements.AutocompleteAddressInteractor;
import com.stripe.android.uicore.image.StripeImageLoader;
import com.stripe.attestation.IntegrityRequestManager;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Entry class for the sheet graph. It keeps no state of its own, and callers reach the graph only
 * through factory(), whose build method takes the ten runtime inputs and returns a ready
 * component.
 */
public final class DaggerEmbeddedSheetComponent {
  /**
   * The private constructor leaves the class usable only as a namespace for factory() and the
   * nested types below.
   */
  private DaggerEmbeddedSheetComponent() {
  }

  /**
   * Each call returns a new, stateless Factory. Every build() on it creates an independent
   * component with its own scoped instances, so two sheets built this way share no selection
   * holder, confirmation handler or event reporter.
   */
  public static EmbeddedSheetComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Implements the component's factory interface. It validates the inputs and passes them,
   * together with new module instances, to the component constructor.
   */
  private static final class Factory implements EmbeddedSheetComponent.Factory {
    /**
     * Nine of the ten inputs must be non-null. statusBarColor alone may be null, and initialize4
     * wraps it with InstanceFactory.createNullable instead of create. No dependency is resolved
     * here: providers only build objects when get() is first called on them, after the constructor
     * has returned.
     */
    @Override
    public EmbeddedSheetComponent build(PaymentMethodMetadata metadata, Integer statusBarColor,
        EmbeddedPaymentElement.Configuration configuration, Set<String> productUsage,
        String paymentElementCallbackIdentifier, Application application, SavedStateHandle savedStateHandle,
        List<PaymentMethodMessagePromotion> promotions, EmbeddedLaunchMode launchMode,
        CoroutineScope viewModelScope) {
      // checkNotNull throws a NullPointerException here, at build time, rather than letting the
      // null reach an InstanceFactory or a dependency and fail at some later get().
      Preconditions.checkNotNull(metadata);
      Preconditions.checkNotNull(configuration);
      Preconditions.checkNotNull(productUsage);
      Preconditions.checkNotNull(paymentElementCallbackIdentifier);
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(savedStateHandle);
      Preconditions.checkNotNull(promotions);
      Preconditions.checkNotNull(launchMode);
      Preconditions.checkNotNull(viewModelScope);
      // The eight module objects are created anew for each component, so any state a module keeps
      // is per sheet. Modules come first in the argument list, followed by the runtime inputs in
      // the same order as build() declares them, and all six initialize passes expect exactly this
      // order.
      return new EmbeddedSheetComponentImpl(new CoreCommonModule(), new PaymentElementRequestSurfaceModule(), new PaymentConfigurationModule(), new StripeNetworkClientModule(), new NfcHardwareDelegateModule(), new IntentConfirmationModule(), new GooglePayPaymentDataUpdateNoOpModule(), new PaymentSheetAutocompleteModule(), metadata, statusBarColor, configuration, productUsage, paymentElementCallbackIdentifier, application, savedStateHandle, promotions, launchMode, viewModelScope);
    }
  }

  /**
   * Holds one provider field per binding. The fields are assigned only during construction. After
   * that they are read by get() calls, by the three accessors at the end, and directly by
   * LinkComponentImpl and LinkAnalyticsComponentImpl. Those nested classes rely on the fields
   * keeping these names and being non-null once construction ends.
   */
  private static final class EmbeddedSheetComponentImpl implements EmbeddedSheetComponent {
    /**
     * Wraps the Application instance. LinkComponentImpl reads this field directly to build its own
     * application id provider.
     */
    private Provider<Application> applicationProvider;

    private Provider<AttestationConfirmationDefinition> attestationConfirmationDefinitionProvider;

    private Provider<BacsConfirmationDefinition> bacsConfirmationDefinitionProvider;

    private Provider<LinkEventsReporter> bindLinkEventsReporterProvider;

    private Provider<LinkRepository> bindLinkRepositoryProvider;

    private Provider<EventReporter> bindsEventReporterProvider;

    /**
     * Typed as the concrete factory class rather than Provider, because
     * CheckoutSessionConfirmationInterceptor_Factory_Impl.createFactoryProvider takes that type to
     * build the assisted factory. The other fields typed as a concrete _Factory class follow the
     * same pattern.
     */
    private CheckoutSessionConfirmationInterceptor_Factory checkoutSessionConfirmationInterceptorProvider;

    private Provider<CheckoutSessionRepository> checkoutSessionRepositoryProvider;

    private Provider<CheckoutSessionTaxRegionUpdater> checkoutSessionTaxRegionUpdaterProvider;

    private Provider<EmbeddedPaymentElement.Configuration> configurationProvider;

    private Provider<ConfirmationSaver> confirmationSaverProvider;

    private ConfirmationTokenConfirmationInterceptor_Factory confirmationTokenConfirmationInterceptorProvider;

    private Provider<CustomPaymentMethodConfirmationDefinition> customPaymentMethodConfirmationDefinitionProvider;

    private Provider<CustomerApiRepository> customerApiRepositoryProvider;

    private Provider<CvcRecollectionConfirmationDefinition> cvcRecollectionConfirmationDefinitionProvider;

    private Provider<DefaultAddressLauncherEventReporter> defaultAddressLauncherEventReporterProvider;

    private Provider<DefaultAnalyticsRequestExecutor> defaultAnalyticsRequestExecutorProvider;

    private Provider<DefaultCardAccountRangeRepositoryFactory> defaultCardAccountRangeRepositoryFactoryProvider;

    private Provider<DefaultEmbeddedFormScreenFactory> defaultEmbeddedFormScreenFactoryProvider;

    private Provider<DefaultEmbeddedManageScreenInteractorFactory> defaultEmbeddedManageScreenInteractorFactoryProvider;

    private Provider<DefaultEmbeddedSelectionHolder> defaultEmbeddedSelectionHolderProvider;

    private Provider<DefaultEmbeddedUpdateScreenInteractorFactory> defaultEmbeddedUpdateScreenInteractorFactoryProvider;

    private Provider<DefaultEventReporter> defaultEventReporterProvider;

    private Provider<DefaultIntentConfirmationInterceptorFactory> defaultIntentConfirmationInterceptorFactoryProvider;

    private Provider<DefaultIsDeviceSecureForNfc> defaultIsDeviceSecureForNfcProvider;

    private Provider<DefaultIsEligibleForConfirmationChallenge> defaultIsEligibleForConfirmationChallengeProvider;

    private Provider<DefaultIsNfcScanningAvailable> defaultIsNfcScanningAvailableProvider;

    private Provider<DefaultLinkEventsReporter> defaultLinkEventsReporterProvider;

    private Provider<DefaultLinkInlineSignupAvailability> defaultLinkInlineSignupAvailabilityProvider;

    private Provider<DefaultLinkStore> defaultLinkStoreProvider;

    private Provider<DefaultPaymentOptionCardArtProvider> defaultPaymentOptionCardArtProvider;

    private Provider<DefaultSavedPaymentMethodLinkFormHelper> defaultSavedPaymentMethodLinkFormHelperProvider;

    private Provider<DefaultSavedPaymentMethodRepository> defaultSavedPaymentMethodRepositoryProvider;

    private Provider<DefaultSheetActivityConfirmationHelper> defaultSheetActivityConfirmationHelperProvider;

    private Provider<DefaultSheetActivityContinueCoordinator> defaultSheetActivityContinueCoordinatorProvider;

    private Provider<DefaultSheetActivityRegistrar> defaultSheetActivityRegistrarProvider;

    private Provider<DefaultSheetActivityStateHolder> defaultSheetActivityStateHolderProvider;

    private Provider<DeferredIntentCallbackRetriever> deferredIntentCallbackRetrieverProvider;

    private DeferredIntentConfirmationInterceptor_Factory deferredIntentConfirmationInterceptorProvider;

    private Provider<EmbeddedAddPaymentMethodInteractorFactory> embeddedAddPaymentMethodInteractorFactoryProvider;

    private Provider<EmbeddedFormHelperFactory> embeddedFormHelperFactoryProvider;

    private Provider<EmbeddedFormInteractorFactory> embeddedFormInteractorFactoryProvider;

    private Provider<EmbeddedInitialScreenFactory> embeddedInitialScreenFactoryProvider;

    private Provider<ExternalPaymentMethodConfirmationDefinition> externalPaymentMethodConfirmationDefinitionProvider;

    private Provider<IntentFirstConfirmationInterceptor.Factory> factoryProvider;

    /**
     * The assisted factory for ReadyEmbeddedSheetPresentation. getViewModel calls get() on it each
     * time it builds a view model.
     */
    private Provider<ReadyEmbeddedSheetPresentation.Factory> factoryProvider10;

    private Provider<DeferredIntentConfirmationInterceptor.Factory> factoryProvider2;

    private Provider<ConfirmationTokenConfirmationInterceptor.Factory> factoryProvider3;

    private Provider<SharedPaymentTokenConfirmationInterceptor.Factory> factoryProvider4;

    private Provider<CheckoutSessionConfirmationInterceptor.Factory> factoryProvider5;

    private Provider<DefaultPrefsRepository.Factory> factoryProvider6;

    private Provider<DefaultConfirmationHandler.Factory> factoryProvider7;

    private Provider<DefaultTapToAddHelper.Factory> factoryProvider8;

    private Provider<EmbeddedNavigator.Screen.Form.Factory> factoryProvider9;

    private Provider<GlobalSettingsDeviceProperties> globalSettingsDevicePropertiesProvider;

    private Provider<GooglePayConfirmationDefinition> googlePayConfirmationDefinitionProvider;

    private Provider<InitialManageScreenFactory> initialManageScreenFactoryProvider;

    private Provider<InitialPaymentOptionsScreenFactory> initialPaymentOptionsScreenFactoryProvider;

    private IntentFirstConfirmationInterceptor_Factory intentFirstConfirmationInterceptorProvider;

    private Provider<InternalGooglePayPaymentMethodLauncherFactory> internalGooglePayPaymentMethodLauncherFactoryProvider;

    private InternalGooglePayPaymentMethodLauncher_Factory internalGooglePayPaymentMethodLauncherProvider;

    private Provider<EmbeddedLaunchMode> launchModeProvider;

    private Provider<LinkActivityContract> linkActivityContractProvider;

    private Provider<LinkAnalyticsComponent.Factory> linkAnalyticsComponentFactoryProvider;

    private Provider<LinkApiRepository> linkApiRepositoryProvider;

    private Provider<LinkComponent.Factory> linkComponentFactoryProvider;

    private Provider<LinkConfirmationDefinition> linkConfirmationDefinitionProvider;

    private Provider<LinkPaymentLauncher> linkPaymentLauncherProvider;

    private Provider<ManageSavedPaymentMethodMutatorFactory> manageSavedPaymentMethodMutatorFactoryProvider;

    private Provider<NativeLinkActivityContract> nativeLinkActivityContractProvider;

    private Provider<ApiRequest.Options> optionsProvider;

    private Provider<PassiveChallengeConfirmationDefinition> passiveChallengeConfirmationDefinitionProvider;

    private Provider<PaymentAnalyticsRequestFactory> paymentAnalyticsRequestFactoryProvider;

    private Provider<String> paymentElementCallbackIdentifierProvider;

    private Provider<PaymentMethodMetadata> paymentMethodMetadataProvider;

    private Provider<PaymentOptionCardArtPrefetchConfirmationDefinition> paymentOptionCardArtPrefetchConfirmationDefinitionProvider;

    private Provider<Set<String>> productUsageProvider;

    private Provider<List<PaymentMethodMessagePromotion>> promotionsProvider;

    private Provider<Boolean> provideAllowsManualConfirmationProvider;

    private Provider<ApiConfiguration.State> provideApiConfigurationProvider;

    private Provider<String> provideApplicationIdProvider;

    private Provider<AttestationAnalyticsEventsReporter> provideAttestationAnalyticsEventsReporter$paymentsheet_releaseProvider;

    private Provider<AutocompleteAddressInteractor.Factory> provideAutocompleteAddressInteractorFactoryProvider;

    private Provider<ConfirmCustomPaymentMethodCallback> provideConfirmCustomPaymentMethodCallbackProvider;

    /**
     * Scoped through DoubleCheck. The sheet state holder, the confirmation helper and the activity
     * registrar therefore all work with one confirmation handler per component.
     */
    private Provider<ConfirmationHandler> provideConfirmationHandlerProvider;

    private Provider<ConsumersApiService> provideConsumersApiServiceProvider;

    private Provider<CustomerStateHolder> provideCustomerStateHolderProvider;

    /**
     * Starts as a DelegateFactory in initialize4 and only receives its real provider in
     * initialize6. Any binding that captures it earlier may hold the placeholder, but must not
     * call get() on it before that point.
     */
    private Provider<EmbeddedNavigator> provideEmbeddedNavigatorProvider;

    private Provider<IntegrityRequestManager> provideIntegrityRequestManagerProvider;

    private Provider<Locale> provideLocaleProvider;

    private Provider<Logger> provideLoggerProvider;

    private Provider<OnClickOverrideDelegate> provideOnClickOverrideDelegateProvider;

    private Provider<PaymentConfiguration> providePaymentConfigurationProvider;

    private Provider<StateFlow<PaymentMethodMetadata>> providePaymentMethodMetadataFlowProvider;

    private Provider<Function0<String>> providePublishableKeyProvider;

    private Provider<SavedPaymentMethodConfirmInteractor.Factory> provideSavedPaymentMethodConfirmInteractorFactoryProvider;

    private Provider<SavedPaymentMethodMutator> provideSavedPaymentMethodMutatorProvider;

    private Provider<Function0<String>> provideStripeAccountIdProvider;

    private Provider<StripeAutocompleteRepository> provideStripeAutocompleteRepositoryProvider;

    private Provider<StripeImageLoader> provideStripeImageLoaderProvider;

    private Provider<StripeNetworkClient> provideStripeNetworkClientProvider;

    private Provider<CoroutineContext> provideUiContextProvider;

    private Provider<AnalyticEventCallback> providesAnalyticEventCallbackProvider;

    private Provider<AnalyticsRequestV2Executor> providesAnalyticsRequestV2ExecutorProvider;

    private Provider<ConfirmationRegistry> providesConfirmationRegistryProvider;

    private Provider<Context> providesContextProvider;

    private Provider<CreateIntentCallback> providesCreateIntentCallbackProvider;

    private Provider<CreateIntentWithConfirmationTokenCallback> providesCreateIntentWithConfirmationTokenCallbackProvider;

    private Provider<ExternalPaymentMethodConfirmHandler> providesExternalPaymentMethodConfirmHandlerProvider;

    private Provider<GooglePayPaymentDataUpdateCallback> providesGooglePayPaymentDataUpdateCallbackProvider;

    private Provider<ConfirmationDefinition<?, ?, ?, ?>> providesIntentConfirmationDefinitionProvider;

    private Provider<LinkAccountHolder> providesLinkAccountHolderProvider;

    private Provider<ConfirmationDefinition<?, ?, ?, ?>> providesLinkConfirmationDefinitionProvider;

    private Provider<NfcHardwareDelegate> providesNfcHardwareDelegateProvider;

    private Provider<PaymentMethodMessagePromotionsHelper> providesPaymentMethodMessagePromotionHelperProvider;

    private Provider<PreparePaymentMethodHandler> providesPreparePaymentMethodHandlerProvider;

    private Provider<RequestSurface> providesRequestSurfaceProvider;

    private Provider<TapToAddHelper> providesTapToAddHelperProvider;

    private ReadyEmbeddedSheetPresentation_Factory readyEmbeddedSheetPresentationProvider;

    private Provider<RealErrorReporter> realErrorReporterProvider;

    private Provider<RealLinkConfigurationCoordinator> realLinkConfigurationCoordinatorProvider;

    private Provider<RealUserFacingLogger> realUserFacingLoggerProvider;

    private Provider<SavedPaymentMethodConfirmScreenFactory> savedPaymentMethodConfirmScreenFactoryProvider;

    private Provider<SavedStateHandle> savedStateHandleProvider;

    /**
     * Holds every confirmation definition. setOfConfirmationDefinitionOfAndAndAndBuilder fills it,
     * and the confirmation registry binding consumes it.
     */
    private Provider<Set<ConfirmationDefinition<?, ?, ?, ?>>> setOfConfirmationDefinitionOfAndAndAndProvider;

    private SharedPaymentTokenConfirmationInterceptor_Factory sharedPaymentTokenConfirmationInterceptorProvider;

    private Provider<SheetTaxRegionUpdater> sheetTaxRegionUpdaterProvider;

    private Provider<Integer> statusBarColorProvider;

    private Provider<StripeApiRepository> stripeApiRepositoryProvider;

    private Provider<StripePaymentLauncherAssistedFactory> stripePaymentLauncherAssistedFactoryProvider;

    private StripePaymentLauncher_Factory stripePaymentLauncherProvider;

    private Provider<CoroutineScope> viewModelScopeProvider;

    private Provider<WebLinkActivityContract> webLinkActivityContractProvider;

    /**
     * A self-reference handed to the nested Link factories. Through it they read this component's
     * provider fields when they create subcomponents.
     */
    private final EmbeddedSheetComponentImpl embeddedSheetComponentImpl = this;

    /**
     * Kept as a plain field in addition to viewModelScopeProvider, because getViewModel passes the
     * scope straight to the view model's constructor instead of going through a provider.
     */
    private final CoroutineScope viewModelScope;

    /**
     * Stores the scope, then fills all provider fields through the six passes. Once it returns,
     * every field, including each DelegateFactory's delegate, is set, and get() may be called on
     * any provider.
     */
    private EmbeddedSheetComponentImpl(CoreCommonModule coreCommonModuleParam,
        PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModuleParam,
        PaymentConfigurationModule paymentConfigurationModuleParam,
        StripeNetworkClientModule stripeNetworkClientModuleParam,
        NfcHardwareDelegateModule nfcHardwareDelegateModuleParam,
        IntentConfirmationModule intentConfirmationModuleParam,
        GooglePayPaymentDataUpdateNoOpModule googlePayPaymentDataUpdateNoOpModuleParam,
        PaymentSheetAutocompleteModule paymentSheetAutocompleteModuleParam,
        PaymentMethodMetadata metadata, Integer statusBarColor,
        EmbeddedPaymentElement.Configuration configuration, Set<String> productUsage,
        String paymentElementCallbackIdentifier, Application application, SavedStateHandle savedStateHandle,
        List<PaymentMethodMessagePromotion> promotions, EmbeddedLaunchMode launchMode,
        CoroutineScope viewModelScope) {
      // Only getViewModel reads this field. The passes use the viewModelScopeProvider wrapper that
      // initialize2 creates from the same scope.
      this.viewModelScope = viewModelScope;
      // The passes must run in this order. Each one passes earlier-assigned fields to factory
      // create() methods, and a field read before its assignment would be captured as null. That
      // would only fail later, when get() reaches it. initialize, for example, assigns
      // bindsEventReporterProvider, which initialize2 reads for NFC availability.
      initialize(coreCommonModuleParam, paymentElementRequestSurfaceModuleParam, paymentConfigurationModuleParam, stripeNetworkClientModuleParam, nfcHardwareDelegateModuleParam, intentConfirmationModuleParam, googlePayPaymentDataUpdateNoOpModuleParam, paymentSheetAutocompleteModuleParam, metadata, statusBarColor, configuration, productUsage, paymentElementCallbackIdentifier, application, savedStateHandle, promotions, launchMode, viewModelScope);
      // initialize2 reads the first pass's Link configuration coordinator, selection holder, card
      // account range repository factory and global settings device properties.
      initialize2(coreCommonModuleParam, paymentElementRequestSurfaceModuleParam, paymentConfigurationModuleParam, stripeNetworkClientModuleParam, nfcHardwareDelegateModuleParam, intentConfirmationModuleParam, googlePayPaymentDataUpdateNoOpModuleParam, paymentSheetAutocompleteModuleParam, metadata, statusBarColor, configuration, productUsage, paymentElementCallbackIdentifier, application, savedStateHandle, promotions, launchMode, viewModelScope);
      // initialize3 relies on initialize2 for the network client, the API options, the Stripe API
      // repository, the deferred callback retriever and the first four interceptor factories.
      initialize3(coreCommonModuleParam, paymentElementRequestSurfaceModuleParam, paymentConfigurationModuleParam, stripeNetworkClientModuleParam, nfcHardwareDelegateModuleParam, intentConfirmationModuleParam, googlePayPaymentDataUpdateNoOpModuleParam, paymentSheetAutocompleteModuleParam, metadata, statusBarColor, configuration, productUsage, paymentElementCallbackIdentifier, application, savedStateHandle, promotions, launchMode, viewModelScope);
      // initialize4 builds the confirmation definition set from definition providers assigned here
      // and in initialize3. It also creates the navigator and state holder DelegateFactory
      // placeholders.
      initialize4(coreCommonModuleParam, paymentElementRequestSurfaceModuleParam, paymentConfigurationModuleParam, stripeNetworkClientModuleParam, nfcHardwareDelegateModuleParam, intentConfirmationModuleParam, googlePayPaymentDataUpdateNoOpModuleParam, paymentSheetAutocompleteModuleParam, metadata, statusBarColor, configuration, productUsage, paymentElementCallbackIdentifier, application, savedStateHandle, promotions, launchMode, viewModelScope);
      // initialize5 sets the state holder's delegate, and creates and closes the update-screen
      // interactor cycle within the same pass.
      initialize5(coreCommonModuleParam, paymentElementRequestSurfaceModuleParam, paymentConfigurationModuleParam, stripeNetworkClientModuleParam, nfcHardwareDelegateModuleParam, intentConfirmationModuleParam, googlePayPaymentDataUpdateNoOpModuleParam, paymentSheetAutocompleteModuleParam, metadata, statusBarColor, configuration, productUsage, paymentElementCallbackIdentifier, application, savedStateHandle, promotions, launchMode, viewModelScope);
      // initialize6 sets the navigator's delegate, which closes the last cycle. After this call
      // returns, no DelegateFactory in the component is left without a delegate.
      initialize6(coreCommonModuleParam, paymentElementRequestSurfaceModuleParam, paymentConfigurationModuleParam, stripeNetworkClientModuleParam, nfcHardwareDelegateModuleParam, intentConfirmationModuleParam, googlePayPaymentDataUpdateNoOpModuleParam, paymentSheetAutocompleteModuleParam, metadata, statusBarColor, configuration, productUsage, paymentElementCallbackIdentifier, application, savedStateHandle, promotions, launchMode, viewModelScope);
    }

    /**
     * The first pass wraps the application, product usage, callback identifier, metadata, saved
     * state and launch mode as instance providers. It then builds the logging, analytics, event
     * reporting, selection, customer state and Link configuration bindings that later passes
     * depend on.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CoreCommonModule coreCommonModuleParam,
        final PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModuleParam,
        final PaymentConfigurationModule paymentConfigurationModuleParam,
        final StripeNetworkClientModule stripeNetworkClientModuleParam,
        final NfcHardwareDelegateModule nfcHardwareDelegateModuleParam,
        final IntentConfirmationModule intentConfirmationModuleParam,
        final GooglePayPaymentDataUpdateNoOpModule googlePayPaymentDataUpdateNoOpModuleParam,
        final PaymentSheetAutocompleteModule paymentSheetAutocompleteModuleParam,
        final PaymentMethodMetadata metadata, final Integer statusBarColor,
        final EmbeddedPaymentElement.Configuration configuration,
        final Set<String> productUsage, final String paymentElementCallbackIdentifier,
        final Application application, final SavedStateHandle savedStateHandle,
        final List<PaymentMethodMessagePromotion> promotions,
        final EmbeddedLaunchMode launchMode, final CoroutineScope scope) {
      // Every binding below that needs a Context goes through providesContextProvider, which is
      // derived from this Application wrapper, rather than taking the Application directly.
      this.applicationProvider = InstanceFactory.create(application);
      this.providesContextProvider = EmbeddedActivityModule_Companion_ProvidesContextFactory.create(applicationProvider);
      // Whether logging is enabled comes from EmbeddedCommonModule. The logger binding is
      // unscoped, so each get() asks CoreCommonModule for a Logger again.
      this.provideLoggerProvider = CoreCommonModule_ProvideLoggerFactory.create(coreCommonModuleParam, EmbeddedCommonModule_Companion_ProvideEnabledLoggingFactory.create());
      // The analytics executor is unscoped. Each dependent that asks for one gets a new
      // DefaultAnalyticsRequestExecutor built from the same logger provider and IO context.
      this.defaultAnalyticsRequestExecutorProvider = DefaultAnalyticsRequestExecutor_Factory.create(provideLoggerProvider, EmbeddedCommonModule_Companion_IoContextFactory.create());
      // The V2 analytics executor takes the context, the IO context and the logger, the same
      // inputs as the executor above plus the context.
      this.providesAnalyticsRequestV2ExecutorProvider = StripeRepositoryModule_Companion_ProvidesAnalyticsRequestV2ExecutorFactory.create(providesContextProvider, EmbeddedCommonModule_Companion_IoContextFactory.create(), provideLoggerProvider);
      // The payment configuration is resolved through the module from the context. It feeds both
      // the publishable key provider here and the account id provider in initialize2.
      this.providePaymentConfigurationProvider = PaymentConfigurationModule_ProvidePaymentConfigurationFactory.create(paymentConfigurationModuleParam, providesContextProvider);
      // The publishable key is provided as a Function0<String>, so consumers hold a function to
      // call rather than a fixed key string.
      this.providePublishableKeyProvider = PaymentConfigurationModule_ProvidePublishableKeyFactory.create(paymentConfigurationModuleParam, providePaymentConfigurationProvider);
      this.productUsageProvider = InstanceFactory.create(productUsage);
      // Combines the context, the publishable key function and the product usage set. Its output
      // feeds the event reporter, the error reporter, the Stripe API repository and the Link event
      // reporting.
      this.paymentAnalyticsRequestFactoryProvider = PaymentAnalyticsRequestFactory_Factory.create(providesContextProvider, providePublishableKeyProvider, productUsageProvider);
      this.paymentElementCallbackIdentifierProvider = InstanceFactory.create(paymentElementCallbackIdentifier);
      // The analytic event callback is looked up by paymentElementCallbackIdentifier. The same
      // identifier keys the create-intent, external and custom payment method callbacks created
      // later.
      this.providesAnalyticEventCallbackProvider = EmbeddedCommonModule_Companion_ProvidesAnalyticEventCallbackFactory.create(paymentElementCallbackIdentifierProvider);
      // The user-facing logger is built from the context. The event reporter, the confirmation
      // token interceptor and the Google Pay definition use it.
      this.realUserFacingLoggerProvider = RealUserFacingLogger_Factory.create(providesContextProvider);
      this.paymentMethodMetadataProvider = InstanceFactory.create(metadata);
      // The event reporter takes ten dependencies, including the fixed metadata. The raw
      // (Provider) casts pass providers of concrete implementation types where the factory
      // declares providers of interface types, which Java's invariant generics would otherwise
      // reject.
      this.defaultEventReporterProvider = DefaultEventReporter_Factory.create(providesContextProvider, EmbeddedCommonModule_Companion_ProvideEventReporterModeFactory.create(), (Provider) defaultAnalyticsRequestExecutorProvider, providesAnalyticsRequestV2ExecutorProvider, paymentAnalyticsRequestFactoryProvider, EmbeddedCommonModule_Companion_ProvideDurationProviderFactory.create(), providesAnalyticEventCallbackProvider, EmbeddedCommonModule_Companion_IoContextFactory.create(), (Provider) realUserFacingLoggerProvider, paymentMethodMetadataProvider);
      // DoubleCheck turns the reporter into one instance per component. NFC availability, tap to
      // add, the state holder, the confirmation helper, the navigator and the interactor factories
      // all record events through this single reporter.
      this.bindsEventReporterProvider = DoubleCheck.provider((Provider) defaultEventReporterProvider);
      this.savedStateHandleProvider = InstanceFactory.create(savedStateHandle);
      // Scoped to the component and built over the SavedStateHandle. getSelectionHolder returns
      // this same instance, so outside callers and inside screens see one selection.
      this.defaultEmbeddedSelectionHolderProvider = DoubleCheck.provider(DefaultEmbeddedSelectionHolder_Factory.create(savedStateHandleProvider));
      // Exposes the fixed metadata as a StateFlow. The customer state holder takes it as a flow
      // input, while everything else reads the metadata instance directly.
      this.providePaymentMethodMetadataFlowProvider = EmbeddedActivityModule_Companion_ProvidePaymentMethodMetadataFlowFactory.create(paymentMethodMetadataProvider);
      // The customer state holder is scoped and built from saved state, the selection holder and
      // the metadata flow. getCustomerStateHolder returns this instance.
      this.provideCustomerStateHolderProvider = DoubleCheck.provider(EmbeddedCommonModule_Companion_ProvideCustomerStateHolderFactory.create(savedStateHandleProvider, (Provider) defaultEmbeddedSelectionHolderProvider, providePaymentMethodMetadataFlowProvider));
      this.launchModeProvider = InstanceFactory.create(launchMode);
      // Each get() on this anonymous provider returns a new LinkComponentFactory bound to this
      // component. It is not memoized, but the factory carries nothing except the parent
      // reference.
      this.linkComponentFactoryProvider = new Provider<LinkComponent.Factory>() {
        @Override
        public LinkComponent.Factory get() {
          return new LinkComponentFactory(EmbeddedSheetComponentImpl.this.embeddedSheetComponentImpl);
        }
      };
      // The coordinator is scoped and holds the LinkComponent factory provider, so it creates Link
      // components only after construction has finished. By then the parent fields those
      // components read, such as bindLinkRepositoryProvider from initialize6, are already
      // assigned.
      this.realLinkConfigurationCoordinatorProvider = DoubleCheck.provider(RealLinkConfigurationCoordinator_Factory.create(linkComponentFactoryProvider));
      // The request surface comes from PaymentElementRequestSurfaceModule. The card repository
      // factory, the Stripe API repository, the native Link contract and the Link API repository
      // all share it.
      this.providesRequestSurfaceProvider = PaymentElementRequestSurfaceModule_ProvidesRequestSurfaceFactory.create(paymentElementRequestSurfaceModuleParam);
      // The card account range repository factory reuses the analytics executor and the product
      // usage set. It feeds the form helper factory in initialize2.
      this.defaultCardAccountRangeRepositoryFactoryProvider = DefaultCardAccountRangeRepositoryFactory_Factory.create(providesContextProvider, productUsageProvider, providesRequestSurfaceProvider, (Provider) defaultAnalyticsRequestExecutorProvider);
      // The global settings device properties are combined with OS settings in initialize2 to
      // decide whether the device is secure enough for NFC.
      this.globalSettingsDevicePropertiesProvider = GlobalSettingsDeviceProperties_Factory.create(providesContextProvider);
    }

    /**
     * The second pass wires NFC availability, the form helper factory, the intent callbacks, the
     * API options, the Stripe API repository and four of the five intent interceptor factories.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final CoreCommonModule coreCommonModuleParam,
        final PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModuleParam,
        final PaymentConfigurationModule paymentConfigurationModuleParam,
        final StripeNetworkClientModule stripeNetworkClientModuleParam,
        final NfcHardwareDelegateModule nfcHardwareDelegateModuleParam,
        final IntentConfirmationModule intentConfirmationModuleParam,
        final GooglePayPaymentDataUpdateNoOpModule googlePayPaymentDataUpdateNoOpModuleParam,
        final PaymentSheetAutocompleteModule paymentSheetAutocompleteModuleParam,
        final PaymentMethodMetadata metadata, final Integer statusBarColor,
        final EmbeddedPaymentElement.Configuration configuration,
        final Set<String> productUsage, final String paymentElementCallbackIdentifier,
        final Application application, final SavedStateHandle savedStateHandle,
        final List<PaymentMethodMessagePromotion> promotions,
        final EmbeddedLaunchMode launchMode, final CoroutineScope scope) {
      // OsSettingsDeviceProperties_Factory takes no inputs. Both property providers are raw-cast
      // to match the interface types that the security check's factory declares.
      this.defaultIsDeviceSecureForNfcProvider = DefaultIsDeviceSecureForNfc_Factory.create((Provider) OsSettingsDeviceProperties_Factory.create(), (Provider) globalSettingsDevicePropertiesProvider);
      this.providesNfcHardwareDelegateProvider = NfcHardwareDelegateModule_ProvidesNfcHardwareDelegateFactory.create(nfcHardwareDelegateModuleParam, applicationProvider);
      // NFC scanning availability depends on device security, NFC hardware, the shared event
      // reporter, the event reporter mode and card-scan availability. It is the last input needed
      // by the form helper factory on the next line.
      this.defaultIsNfcScanningAvailableProvider = DefaultIsNfcScanningAvailable_Factory.create((Provider) defaultIsDeviceSecureForNfcProvider, providesNfcHardwareDelegateProvider, bindsEventReporterProvider, EmbeddedCommonModule_Companion_ProvideEventReporterModeFactory.create(), (Provider) DefaultIsStripeCardScanAvailable_Factory.create());
      // The form helper factory reuses the scoped Link coordinator and the scoped selection
      // holder. Forms built from it therefore read and write the same selection that the rest of
      // the sheet sees.
      this.embeddedFormHelperFactoryProvider = EmbeddedFormHelperFactory_Factory.create((Provider) realLinkConfigurationCoordinatorProvider, (Provider) defaultEmbeddedSelectionHolderProvider, (Provider) defaultCardAccountRangeRepositoryFactoryProvider, savedStateHandleProvider, (Provider) defaultIsNfcScanningAvailableProvider);
      // The scope passed to build() becomes an instance provider. The confirmation handler, tap to
      // add, the interactors and the navigator all launch their work in this scope.
      this.viewModelScopeProvider = InstanceFactory.create(scope);
      this.configurationProvider = InstanceFactory.create(configuration);
      // The click-override delegate is scoped. The confirmation helper and the state holder
      // receive the same instance, so an override set through one is visible to the other.
      this.provideOnClickOverrideDelegateProvider = DoubleCheck.provider(EmbeddedActivityModule_Companion_ProvideOnClickOverrideDelegateFactory.create());
      // The callback providers here and on the next two lines are all keyed by the callback
      // identifier. Each lookup runs when get() is called, not while the component is being built.
      this.providesCreateIntentCallbackProvider = IntentConfirmationModule_ProvidesCreateIntentCallbackFactory.create(intentConfirmationModuleParam, paymentElementCallbackIdentifierProvider);
      this.providesCreateIntentWithConfirmationTokenCallbackProvider = IntentConfirmationModule_ProvidesCreateIntentWithConfirmationTokenCallbackFactory.create(intentConfirmationModuleParam, paymentElementCallbackIdentifierProvider);
      this.providesPreparePaymentMethodHandlerProvider = IntentConfirmationModule_ProvidesPreparePaymentMethodHandlerFactory.create(intentConfirmationModuleParam, paymentElementCallbackIdentifierProvider);
      // The error reporter is unscoped and built from the analytics executor and request factory.
      // Many bindings below take it, raw-cast to their declared reporter type.
      this.realErrorReporterProvider = RealErrorReporter_Factory.create((Provider) defaultAnalyticsRequestExecutorProvider, (Provider) paymentAnalyticsRequestFactoryProvider);
      this.provideStripeAccountIdProvider = PaymentConfigurationModule_ProvideStripeAccountIdFactory.create(paymentConfigurationModuleParam, providePaymentConfigurationProvider);
      // The API request options come from the publishable key and account id function providers.
      // Every interceptor, both repositories and the callback retriever take these options.
      this.optionsProvider = ApiRequest_Options_Factory.create(providePublishableKeyProvider, provideStripeAccountIdProvider);
      // The deferred intent callback retriever gathers the three callbacks, the error reporter and
      // the options. It becomes the first argument of the interceptor factory built in
      // initialize3.
      this.deferredIntentCallbackRetrieverProvider = DeferredIntentCallbackRetriever_Factory.create(providesCreateIntentCallbackProvider, providesCreateIntentWithConfirmationTokenCallbackProvider, providesPreparePaymentMethodHandlerProvider, (Provider) realErrorReporterProvider, optionsProvider);
      // Holds the injected part of the intent-first interceptor, namely the options. The next line
      // wraps it into the interceptor's Factory, whose create method supplies the remaining
      // runtime arguments.
      this.intentFirstConfirmationInterceptorProvider = IntentFirstConfirmationInterceptor_Factory.create(optionsProvider);
      this.factoryProvider = IntentFirstConfirmationInterceptor_Factory_Impl.createFactoryProvider(intentFirstConfirmationInterceptorProvider);
      // The Stripe API repository is unscoped, so each get() builds a new repository. Every copy
      // shares the same key function, request surface, IO context, product usage set and analytics
      // bindings.
      this.stripeApiRepositoryProvider = StripeApiRepository_Factory.create(providesContextProvider, providePublishableKeyProvider, providesRequestSurfaceProvider, EmbeddedCommonModule_Companion_IoContextFactory.create(), productUsageProvider, paymentAnalyticsRequestFactoryProvider, (Provider) defaultAnalyticsRequestExecutorProvider, provideLoggerProvider);
      // Scoped to one value per component.
      this.provideAllowsManualConfirmationProvider = DoubleCheck.provider(EmbeddedCommonModule_Companion_ProvideAllowsManualConfirmationFactory.create());
      // The deferred interceptor also takes the scoped manual-confirmation flag assigned just
      // above, so every interceptor it creates sees the same flag value.
      this.deferredIntentConfirmationInterceptorProvider = DeferredIntentConfirmationInterceptor_Factory.create((Provider) stripeApiRepositoryProvider, optionsProvider, provideAllowsManualConfirmationProvider);
      // Wraps the deferred interceptor's injected part into its Factory, in the same way as the
      // intent-first interceptor.
      this.factoryProvider2 = DeferredIntentConfirmationInterceptor_Factory_Impl.createFactoryProvider(deferredIntentConfirmationInterceptorProvider);
      this.confirmationTokenConfirmationInterceptorProvider = ConfirmationTokenConfirmationInterceptor_Factory.create(providesContextProvider, (Provider) stripeApiRepositoryProvider, optionsProvider, (Provider) realUserFacingLoggerProvider);
      // The confirmation-token interceptor needs the context and the user-facing logger in
      // addition to the repository and options. This wrapper exposes it as a Factory.
      this.factoryProvider3 = ConfirmationTokenConfirmationInterceptor_Factory_Impl.createFactoryProvider(confirmationTokenConfirmationInterceptorProvider);
      this.sharedPaymentTokenConfirmationInterceptorProvider = SharedPaymentTokenConfirmationInterceptor_Factory.create((Provider) realErrorReporterProvider, (Provider) stripeApiRepositoryProvider, optionsProvider);
      // The shared-payment-token interceptor is wrapped the same way. It is the fourth interceptor
      // factory passed to the default interceptor factory in initialize3.
      this.factoryProvider4 = SharedPaymentTokenConfirmationInterceptor_Factory_Impl.createFactoryProvider(sharedPaymentTokenConfirmationInterceptorProvider);
      // The network client takes the logger and IO context. The checkout session repository in
      // initialize3 and the autocomplete repository in initialize5 both build on it.
      this.provideStripeNetworkClientProvider = StripeNetworkClientModule_ProvideStripeNetworkClientFactory.create(stripeNetworkClientModuleParam, provideLoggerProvider, EmbeddedCommonModule_Companion_IoContextFactory.create());
    }

    /**
     * The third pass finishes the intent confirmation chain and builds most of the confirmation
     * definitions that go into the set created in initialize4.
     */
    @SuppressWarnings("unchecked")
    private void initialize3(final CoreCommonModule coreCommonModuleParam,
        final PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModuleParam,
        final PaymentConfigurationModule paymentConfigurationModuleParam,
        final StripeNetworkClientModule stripeNetworkClientModuleParam,
        final NfcHardwareDelegateModule nfcHardwareDelegateModuleParam,
        final IntentConfirmationModule intentConfirmationModuleParam,
        final GooglePayPaymentDataUpdateNoOpModule googlePayPaymentDataUpdateNoOpModuleParam,
        final PaymentSheetAutocompleteModule paymentSheetAutocompleteModuleParam,
        final PaymentMethodMetadata metadata, final Integer statusBarColor,
        final EmbeddedPaymentElement.Configuration configuration,
        final Set<String> productUsage, final String paymentElementCallbackIdentifier,
        final Application application, final SavedStateHandle savedStateHandle,
        final List<PaymentMethodMessagePromotion> promotions,
        final EmbeddedLaunchMode launchMode, final CoroutineScope scope) {
      // The checkout session repository combines the network client, the analytics executor, the
      // request factory and the options. The tax region updater, the checkout interceptor and the
      // saved payment method repository all use it.
      this.checkoutSessionRepositoryProvider = CheckoutSessionRepository_Factory.create(provideStripeNetworkClientProvider, (Provider) defaultAnalyticsRequestExecutorProvider, paymentAnalyticsRequestFactoryProvider, optionsProvider);
      // This updater is reused twice: inside the checkout interceptor below, and wrapped by
      // SheetTaxRegionUpdater in initialize5 for the continue coordinator.
      this.checkoutSessionTaxRegionUpdaterProvider = CheckoutSessionTaxRegionUpdater_Factory.create(checkoutSessionRepositoryProvider);
      this.checkoutSessionConfirmationInterceptorProvider = CheckoutSessionConfirmationInterceptor_Factory.create(providesContextProvider, (Provider) stripeApiRepositoryProvider, checkoutSessionRepositoryProvider, checkoutSessionTaxRegionUpdaterProvider, optionsProvider);
      // Wraps the checkout-session interceptor into its Factory, the fifth and last interceptor
      // factory.
      this.factoryProvider5 = CheckoutSessionConfirmationInterceptor_Factory_Impl.createFactoryProvider(checkoutSessionConfirmationInterceptorProvider);
      // The interceptor factory receives the callback retriever and all five interceptor factories
      // built above. Any new interceptor kind must be assigned before this line.
      this.defaultIntentConfirmationInterceptorFactoryProvider = DefaultIntentConfirmationInterceptorFactory_Factory.create(deferredIntentCallbackRetrieverProvider, factoryProvider, factoryProvider2, factoryProvider3, factoryProvider4, factoryProvider5);
      // The payment launcher takes the logging flag and product usage. The next line wraps it into
      // an assisted factory, which the intent definition uses to create launchers with their
      // runtime arguments.
      this.stripePaymentLauncherProvider = StripePaymentLauncher_Factory.create(EmbeddedCommonModule_Companion_ProvideEnabledLoggingFactory.create(), productUsageProvider);
      this.stripePaymentLauncherAssistedFactoryProvider = StripePaymentLauncherAssistedFactory_Impl.createFactoryProvider(stripePaymentLauncherProvider);
      // The intent definition combines the interceptor factory with the payment launcher assisted
      // factory. The interceptor factory is raw-cast to the module's parameter type.
      this.providesIntentConfirmationDefinitionProvider = IntentConfirmationModule_ProvidesIntentConfirmationDefinitionFactory.create(intentConfirmationModuleParam, (Provider) defaultIntentConfirmationInterceptorFactoryProvider, stripePaymentLauncherAssistedFactoryProvider);
      // The Link store is scoped and built from the context. The inline signup definition, the
      // Link launcher and the Link definition all share one store.
      this.defaultLinkStoreProvider = DoubleCheck.provider(DefaultLinkStore_Factory.create(providesContextProvider));
      // Each get() returns a new LinkAnalyticsComponentFactory bound to this component. Each
      // component that factory creates then memoizes its own analytics helper.
      this.linkAnalyticsComponentFactoryProvider = new Provider<LinkAnalyticsComponent.Factory>() {
        @Override
        public LinkAnalyticsComponent.Factory get() {
          return new LinkAnalyticsComponentFactory(EmbeddedSheetComponentImpl.this.embeddedSheetComponentImpl);
        }
      };
      // Builds the inline-signup variant of the Link confirmation definition from the store, the
      // scoped coordinator and the analytics component factory. It is added to the set separately
      // from linkConfirmationDefinitionProvider.
      this.providesLinkConfirmationDefinitionProvider = LinkInlineSignupConfirmationModule_ProvidesLinkConfirmationDefinitionFactory.create((Provider) defaultLinkStoreProvider, (Provider) realLinkConfigurationCoordinatorProvider, linkAnalyticsComponentFactoryProvider);
      // CVC recollection takes its handler and launcher factory from module methods without
      // arguments, so it depends on no other provider in this component.
      this.cvcRecollectionConfirmationDefinitionProvider = CvcRecollectionConfirmationDefinition_Factory.create(CvcRecollectionConfirmationModule_Companion_ProvideCvcRecollectionHandlerFactory.create(), CvcRecollectionConfirmationModule_Companion_ProvideCvcRecollectionLauncherFactoryFactory.create());
      // The image loader is scoped. The card-art prefetch definition loads images through one
      // loader per component.
      this.provideStripeImageLoaderProvider = DoubleCheck.provider(EmbeddedActivityModule_Companion_ProvideStripeImageLoaderFactory.create(providesContextProvider));
      this.defaultPaymentOptionCardArtProvider = DefaultPaymentOptionCardArtProvider_Factory.create(PaymentOptionCardArtModule_Companion_ProvidesImageOptimizerFactory.create());
      // Card-art prefetch takes the loader, a scope from its module, the card-art provider with
      // its image optimizer, the IO context and the error reporter.
      this.paymentOptionCardArtPrefetchConfirmationDefinitionProvider = PaymentOptionCardArtPrefetchConfirmationDefinition_Factory.create(provideStripeImageLoaderProvider, PaymentOptionCardArtPrefetchConfirmationModule_Companion_ProvidesCoroutineScopeFactory.create(), (Provider) defaultPaymentOptionCardArtProvider, EmbeddedCommonModule_Companion_IoContextFactory.create(), (Provider) realErrorReporterProvider);
      // The integrity request manager is unscoped and built from the Application.
      // LinkComponentImpl also reads this field for its auth and attestation check.
      this.provideIntegrityRequestManagerProvider = PaymentsIntegrityModule_ProvideIntegrityRequestManagerFactory.create(applicationProvider);
      this.provideAttestationAnalyticsEventsReporter$paymentsheet_releaseProvider = AttestationAnalyticsModule_ProvideAttestationAnalyticsEventsReporter$paymentsheet_releaseFactory.create((Provider) defaultAnalyticsRequestExecutorProvider, (Provider) paymentAnalyticsRequestFactoryProvider, EmbeddedCommonModule_Companion_ProvideDurationProviderFactory.create());
      this.provideApplicationIdProvider = ApplicationIdModule_ProvideApplicationIdFactory.create(applicationProvider);
      // Eligibility for a confirmation challenge depends on a card-payment-method check from
      // ConfirmationHandlerModule. Both the attestation and the passive challenge definitions take
      // it.
      this.defaultIsEligibleForConfirmationChallengeProvider = DefaultIsEligibleForConfirmationChallenge_Factory.create(ConfirmationHandlerModule_Companion_ProvidesIsCardPaymentMethodFactory.create());
      // The attestation definition takes eight inputs: error reporting, the integrity manager, its
      // own module scope, the IO context, attestation analytics, product usage, the application id
      // and the eligibility check.
      this.attestationConfirmationDefinitionProvider = AttestationConfirmationDefinition_Factory.create((Provider) realErrorReporterProvider, provideIntegrityRequestManagerProvider, AttestationConfirmationModule_Companion_ProvidesCoroutineScopeFactory.create(), EmbeddedCommonModule_Companion_IoContextFactory.create(), provideAttestationAnalyticsEventsReporter$paymentsheet_releaseProvider, productUsageProvider, provideApplicationIdProvider, (Provider) defaultIsEligibleForConfirmationChallengeProvider);
      // The passive challenge definition shares the error reporter, product usage and eligibility
      // check with attestation, and adds a warmer from PassiveChallengeWarmerModule.
      this.passiveChallengeConfirmationDefinitionProvider = PassiveChallengeConfirmationDefinition_Factory.create((Provider) realErrorReporterProvider, PassiveChallengeWarmerModule_ProvidePassiveChallengeWarmerFactory.create(), productUsageProvider, (Provider) defaultIsEligibleForConfirmationChallengeProvider);
      this.bacsConfirmationDefinitionProvider = BacsConfirmationDefinition_Factory.create(BacsConfirmationModule_Companion_ProvidesBacsMandateConfirmationLauncherFactoryFactory.create());
      // The external payment method confirm handler is looked up by the callback identifier. The
      // definition on the next line also receives the identifier itself.
      this.providesExternalPaymentMethodConfirmHandlerProvider = ExternalPaymentMethodConfirmationModule_Companion_ProvidesExternalPaymentMethodConfirmHandlerFactory.create(paymentElementCallbackIdentifierProvider);
      this.externalPaymentMethodConfirmationDefinitionProvider = ExternalPaymentMethodConfirmationDefinition_Factory.create(paymentElementCallbackIdentifierProvider, providesExternalPaymentMethodConfirmHandlerProvider, (Provider) realErrorReporterProvider);
      // The custom payment method callback is keyed by the callback identifier and consumed by the
      // custom definition at the start of initialize4.
      this.provideConfirmCustomPaymentMethodCallbackProvider = CustomPaymentMethodConfirmationModule_Companion_ProvideConfirmCustomPaymentMethodCallbackFactory.create(paymentElementCallbackIdentifierProvider);
    }

    /**
     * The fourth pass completes the remaining confirmation definitions, builds the definition set
     * and the confirmation handler, and opens the two cycles that initialize5 and initialize6
     * close.
     */
    @SuppressWarnings("unchecked")
    private void initialize4(final CoreCommonModule coreCommonModuleParam,
        final PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModuleParam,
        final PaymentConfigurationModule paymentConfigurationModuleParam,
        final StripeNetworkClientModule stripeNetworkClientModuleParam,
        final NfcHardwareDelegateModule nfcHardwareDelegateModuleParam,
        final IntentConfirmationModule intentConfirmationModuleParam,
        final GooglePayPaymentDataUpdateNoOpModule googlePayPaymentDataUpdateNoOpModuleParam,
        final PaymentSheetAutocompleteModule paymentSheetAutocompleteModuleParam,
        final PaymentMethodMetadata metadata, final Integer statusBarColor,
        final EmbeddedPaymentElement.Configuration configuration,
        final Set<String> productUsage, final String paymentElementCallbackIdentifier,
        final Application application, final SavedStateHandle savedStateHandle,
        final List<PaymentMethodMessagePromotion> promotions,
        final EmbeddedLaunchMode launchMode, final CoroutineScope scope) {
      // The custom payment method definition mirrors the external one: identifier, callback
      // provider and error reporter.
      this.customPaymentMethodConfirmationDefinitionProvider = CustomPaymentMethodConfirmationDefinition_Factory.create(paymentElementCallbackIdentifierProvider, provideConfirmCustomPaymentMethodCallbackProvider, (Provider) realErrorReporterProvider);
      this.internalGooglePayPaymentMethodLauncherProvider = InternalGooglePayPaymentMethodLauncher_Factory.create(providesContextProvider, paymentAnalyticsRequestFactoryProvider, (Provider) defaultAnalyticsRequestExecutorProvider);
      // Wraps the Google Pay launcher into its assisted factory. GooglePayConfirmationDefinition
      // creates launchers through it with their runtime arguments.
      this.internalGooglePayPaymentMethodLauncherFactoryProvider = InternalGooglePayPaymentMethodLauncherFactory_Impl.createFactoryProvider(internalGooglePayPaymentMethodLauncherProvider);
      // The payment data update callback comes from the no-op module that the Factory passes in
      // for every component.
      this.providesGooglePayPaymentDataUpdateCallbackProvider = GooglePayPaymentDataUpdateNoOpModule_ProvidesGooglePayPaymentDataUpdateCallbackFactory.create(googlePayPaymentDataUpdateNoOpModuleParam);
      this.googlePayConfirmationDefinitionProvider = GooglePayConfirmationDefinition_Factory.create(paymentElementCallbackIdentifierProvider, providesContextProvider, internalGooglePayPaymentMethodLauncherFactoryProvider, (Provider) realUserFacingLoggerProvider, providesGooglePayPaymentDataUpdateCallbackProvider);
      this.nativeLinkActivityContractProvider = NativeLinkActivityContract_Factory.create(paymentElementCallbackIdentifierProvider, providesRequestSurfaceProvider);
      this.webLinkActivityContractProvider = WebLinkActivityContract_Factory.create((Provider) stripeApiRepositoryProvider, (Provider) realErrorReporterProvider);
      // The Link activity contract combines the native and web contracts with a DefaultLinkGate
      // factory. The gate factory needs no inputs, so it is created inline.
      this.linkActivityContractProvider = LinkActivityContract_Factory.create(nativeLinkActivityContractProvider, webLinkActivityContractProvider, (Provider) DefaultLinkGate_Factory_Factory.create());
      // The Link payment launcher is scoped. Through the store, it shares Link state with the
      // definition built two lines below.
      this.linkPaymentLauncherProvider = DoubleCheck.provider(LinkPaymentLauncher_Factory.create(linkAnalyticsComponentFactoryProvider, paymentElementCallbackIdentifierProvider, linkActivityContractProvider, (Provider) defaultLinkStoreProvider));
      // The Link account holder is scoped and built over the saved state. Every LinkComponentImpl
      // reads this field, so all Link configurations of a sheet share one account holder.
      this.providesLinkAccountHolderProvider = DoubleCheck.provider(EmbeddedActivityModule_Companion_ProvidesLinkAccountHolderFactory.create(savedStateHandleProvider));
      this.linkConfirmationDefinitionProvider = LinkConfirmationDefinition_Factory.create(linkPaymentLauncherProvider, (Provider) defaultLinkStoreProvider, providesLinkAccountHolderProvider);
      // Must run only after all eleven definition fields are assigned.
      // linkConfirmationDefinitionProvider is assigned on the line just above, and a field still
      // unassigned here would be added to the set as null.
      this.setOfConfirmationDefinitionOfAndAndAndProvider = setOfConfirmationDefinitionOfAndAndAndBuilder(coreCommonModuleParam, paymentElementRequestSurfaceModuleParam, paymentConfigurationModuleParam, stripeNetworkClientModuleParam, nfcHardwareDelegateModuleParam, intentConfirmationModuleParam, googlePayPaymentDataUpdateNoOpModuleParam, paymentSheetAutocompleteModuleParam, metadata, statusBarColor, configuration, productUsage, paymentElementCallbackIdentifier, application, savedStateHandle, promotions, launchMode, scope);
      // The registry receives the set provider rather than a set, so the set is assembled when the
      // registry binding is resolved.
      this.providesConfirmationRegistryProvider = ConfirmationHandlerModule_Companion_ProvidesConfirmationRegistryFactory.create(setOfConfirmationDefinitionOfAndAndAndProvider);
      // The prefs repository factory needs the context and IO context. The confirmation saver on
      // the next line is built from it.
      this.factoryProvider6 = DefaultPrefsRepository_Factory_Factory.create(providesContextProvider, EmbeddedCommonModule_Companion_IoContextFactory.create());
      this.confirmationSaverProvider = ConfirmationSaver_Factory.create(factoryProvider6);
      // The confirmation handler factory combines the registry, saved state, error reporting, IO
      // context, logger and confirmation saver.
      this.factoryProvider7 = DefaultConfirmationHandler_Factory_Factory.create(providesConfirmationRegistryProvider, savedStateHandleProvider, (Provider) realErrorReporterProvider, EmbeddedCommonModule_Companion_IoContextFactory.create(), provideLoggerProvider, (Provider) confirmationSaverProvider);
      // The confirmation handler is created from the factory and bound to the view-model scope. It
      // is scoped, so it is built once per component, on the first get().
      this.provideConfirmationHandlerProvider = DoubleCheck.provider(EmbeddedActivityModule_Companion_ProvideConfirmationHandlerFactory.create(factoryProvider7, viewModelScopeProvider));
      // The tap-to-add helper factory is built from the context, product usage, the callback
      // identifier, the shared event reporter, saved state and the reporter mode.
      this.factoryProvider8 = DefaultTapToAddHelper_Factory_Factory.create(providesContextProvider, productUsageProvider, paymentElementCallbackIdentifierProvider, bindsEventReporterProvider, savedStateHandleProvider, EmbeddedCommonModule_Companion_ProvideEventReporterModeFactory.create());
      // createNullable allows the null statusBarColor that build() permits. InstanceFactory.create
      // would reject a null.
      this.statusBarColorProvider = InstanceFactory.createNullable(statusBarColor);
      // Tap to add is scoped and reads the statusBarColor wrapper assigned just above. The state
      // holder, the registrar and both form interactor factories share it.
      this.providesTapToAddHelperProvider = DoubleCheck.provider(EmbeddedActivityModule_Companion_ProvidesTapToAddHelperFactory.create(viewModelScopeProvider, configurationProvider, (Provider) factoryProvider8, (Provider) defaultEmbeddedSelectionHolderProvider, provideCustomerStateHolderProvider, paymentMethodMetadataProvider, statusBarColorProvider));
      // Bindings with cycles; their delegates are set once the dependents exist.
      this.provideEmbeddedNavigatorProvider = new DelegateFactory<>();
      // Placeholder for the sheet state holder. The confirm interactor factory below and the
      // continue coordinator in initialize5 capture it before initialize5 assigns its delegate.
      this.defaultSheetActivityStateHolderProvider = new DelegateFactory<>();
      // Link inline signup availability depends only on the fixed metadata.
      this.defaultLinkInlineSignupAvailabilityProvider = DefaultLinkInlineSignupAvailability_Factory.create(paymentMethodMetadataProvider);
      // The saved payment method Link form helper reuses the scoped Link coordinator and the saved
      // state, together with a tap-to-add Link form element factory.
      this.defaultSavedPaymentMethodLinkFormHelperProvider = DefaultSavedPaymentMethodLinkFormHelper_Factory.create(defaultLinkInlineSignupAvailabilityProvider, (Provider) realLinkConfigurationCoordinatorProvider, savedStateHandleProvider, EmbeddedActivityModule_Companion_ProvidesTapToAddLinkFormElementFactoryFactory.create());
      // The confirm interactor factory takes the state holder placeholder. This is one side of the
      // cycle that initialize5 closes when it sets the state holder's delegate.
      this.provideSavedPaymentMethodConfirmInteractorFactoryProvider = EmbeddedActivityModule_Companion_ProvideSavedPaymentMethodConfirmInteractorFactoryFactory.create(viewModelScopeProvider, paymentMethodMetadataProvider, (Provider) defaultSheetActivityStateHolderProvider, providesLinkAccountHolderProvider, (Provider) defaultSavedPaymentMethodLinkFormHelperProvider);
    }

    /**
     * The fifth pass builds the continue and confirmation helpers, closes the state holder cycle,
     * and creates and closes the update-screen interactor cycle.
     */
    @SuppressWarnings("unchecked")
    private void initialize5(final CoreCommonModule coreCommonModuleParam,
        final PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModuleParam,
        final PaymentConfigurationModule paymentConfigurationModuleParam,
        final StripeNetworkClientModule stripeNetworkClientModuleParam,
        final NfcHardwareDelegateModule nfcHardwareDelegateModuleParam,
        final IntentConfirmationModule intentConfirmationModuleParam,
        final GooglePayPaymentDataUpdateNoOpModule googlePayPaymentDataUpdateNoOpModuleParam,
        final PaymentSheetAutocompleteModule paymentSheetAutocompleteModuleParam,
        final PaymentMethodMetadata metadata, final Integer statusBarColor,
        final EmbeddedPaymentElement.Configuration configuration,
        final Set<String> productUsage, final String paymentElementCallbackIdentifier,
        final Application application, final SavedStateHandle savedStateHandle,
        final List<PaymentMethodMessagePromotion> promotions,
        final EmbeddedLaunchMode launchMode, final CoroutineScope scope) {
      // Wraps the checkout-session tax region updater from initialize3 for the sheet's continue
      // coordinator.
      this.sheetTaxRegionUpdaterProvider = SheetTaxRegionUpdater_Factory.create(checkoutSessionTaxRegionUpdaterProvider);
      // The continue coordinator takes the state holder placeholder and the launch mode. It is
      // unscoped, so each dependent gets its own coordinator over the shared state.
      this.defaultSheetActivityContinueCoordinatorProvider = DefaultSheetActivityContinueCoordinator_Factory.create(sheetTaxRegionUpdaterProvider, paymentMethodMetadataProvider, (Provider) defaultSheetActivityStateHolderProvider, (Provider) defaultEmbeddedSelectionHolderProvider, provideCustomerStateHolderProvider, launchModeProvider, viewModelScopeProvider);
      // The confirmation helper combines the scoped confirmation handler, configuration,
      // selection, continue coordinator, click override, event reporter, scope and statusBarColor.
      this.defaultSheetActivityConfirmationHelperProvider = DefaultSheetActivityConfirmationHelper_Factory.create(paymentMethodMetadataProvider, provideConfirmationHandlerProvider, configurationProvider, (Provider) defaultEmbeddedSelectionHolderProvider, (Provider) defaultSheetActivityContinueCoordinatorProvider, provideOnClickOverrideDelegateProvider, bindsEventReporterProvider, viewModelScopeProvider, statusBarColorProvider);
      // The saved payment method confirm screen factory takes the confirm interactor factory, the
      // state holder placeholder and the confirmation helper. It is passed into the state holder's
      // own delegate on the next line.
      this.savedPaymentMethodConfirmScreenFactoryProvider = SavedPaymentMethodConfirmScreenFactory_Factory.create(provideSavedPaymentMethodConfirmInteractorFactoryProvider, paymentMethodMetadataProvider, (Provider) defaultSheetActivityStateHolderProvider, (Provider) defaultSheetActivityConfirmationHelperProvider, (Provider) defaultEmbeddedSelectionHolderProvider, provideCustomerStateHolderProvider, launchModeProvider);
      // After this call, get() on the state holder provider yields a single DoubleCheck-scoped
      // DefaultSheetActivityStateHolder. Its inputs include the navigator placeholder, whose
      // delegate is set only in initialize6, and the confirm screen factory, which itself captured
      // this state holder's placeholder.
      DelegateFactory.setDelegate(defaultSheetActivityStateHolderProvider, DoubleCheck.provider(DefaultSheetActivityStateHolder_Factory.create(paymentMethodMetadataProvider, (Provider) defaultEmbeddedSelectionHolderProvider, configurationProvider, provideOnClickOverrideDelegateProvider, bindsEventReporterProvider, viewModelScopeProvider, provideConfirmationHandlerProvider, providesTapToAddHelperProvider, provideCustomerStateHolderProvider, launchModeProvider, provideEmbeddedNavigatorProvider, savedPaymentMethodConfirmScreenFactoryProvider)));
      // The promotions list must be wrapped before the next line, because the promotion helper
      // factory captures this field.
      this.promotionsProvider = InstanceFactory.create(promotions);
      // The promotion helper combines the promotions with the shared event reporter. Both the form
      // and the add-payment-method interactor factories receive it.
      this.providesPaymentMethodMessagePromotionHelperProvider = EmbeddedActivityModule_Companion_ProvidesPaymentMethodMessagePromotionHelperFactory.create(promotionsProvider, bindsEventReporterProvider);
      // The autocomplete repository is scoped and built from the network client and the
      // publishable key function.
      this.provideStripeAutocompleteRepositoryProvider = DoubleCheck.provider(PaymentSheetAutocompleteModule_ProvideStripeAutocompleteRepositoryFactory.create(paymentSheetAutocompleteModuleParam, provideStripeNetworkClientProvider, providePublishableKeyProvider));
      this.defaultAddressLauncherEventReporterProvider = DoubleCheck.provider(DefaultAddressLauncherEventReporter_Factory.create((Provider) defaultAnalyticsRequestExecutorProvider, (Provider) paymentAnalyticsRequestFactoryProvider, EmbeddedCommonModule_Companion_ProvideDurationProviderFactory.create(), EmbeddedCommonModule_Companion_IoContextFactory.create()));
      // The autocomplete address interactor factory is scoped and combines the repository, scope,
      // metadata and address-launcher reporter. Form, update and add-payment-method screens all
      // receive it.
      this.provideAutocompleteAddressInteractorFactoryProvider = DoubleCheck.provider(EmbeddedActivityModule_Companion_ProvideAutocompleteAddressInteractorFactoryFactory.create(provideStripeAutocompleteRepositoryProvider, viewModelScopeProvider, paymentMethodMetadataProvider, (Provider) defaultAddressLauncherEventReporterProvider));
      // The form interactor factory reads the state holder placeholder, tap to add, the promotion
      // helper and the autocomplete factory.
      this.embeddedFormInteractorFactoryProvider = EmbeddedFormInteractorFactory_Factory.create(paymentMethodMetadataProvider, (Provider) defaultEmbeddedSelectionHolderProvider, embeddedFormHelperFactoryProvider, viewModelScopeProvider, (Provider) defaultSheetActivityStateHolderProvider, providesTapToAddHelperProvider, bindsEventReporterProvider, providesPaymentMethodMessagePromotionHelperProvider, (Provider) provideAutocompleteAddressInteractorFactoryProvider);
      // The form screen factory is reused in initialize6 by the initial-screen factory, which
      // creates form screens directly for launch modes that start on a form.
      this.factoryProvider9 = EmbeddedNavigator_Screen_Form_Factory_Factory.create(embeddedFormInteractorFactoryProvider, (Provider) defaultSheetActivityStateHolderProvider, (Provider) defaultSheetActivityConfirmationHelperProvider, (Provider) defaultEmbeddedSelectionHolderProvider, provideCustomerStateHolderProvider);
      // The customer API repository is scoped, so saved payment method operations go through one
      // repository per component.
      this.customerApiRepositoryProvider = DoubleCheck.provider(CustomerApiRepository_Factory.create((Provider) stripeApiRepositoryProvider, provideLoggerProvider, (Provider) realErrorReporterProvider, EmbeddedCommonModule_Companion_IoContextFactory.create(), productUsageProvider));
      // The API configuration state is derived from the metadata rather than from
      // PaymentConfiguration.
      this.provideApiConfigurationProvider = ApiConfigurationModule_ProvideApiConfigurationFactory.create(paymentMethodMetadataProvider);
      // The saved payment method repository can use either the customer API repository or the
      // checkout session repository, based on the API configuration.
      this.defaultSavedPaymentMethodRepositoryProvider = DefaultSavedPaymentMethodRepository_Factory.create((Provider) customerApiRepositoryProvider, checkoutSessionRepositoryProvider, provideApiConfigurationProvider);
      // The UI coroutine context is scoped, so the mutator factory gets the same context object on
      // every get().
      this.provideUiContextProvider = DoubleCheck.provider(EmbeddedCommonModule_Companion_ProvideUiContextFactory.create());
      // Placeholder for the update-screen interactor factory. The mutator factory on the next line
      // captures it before its delegate is set three lines below.
      this.defaultEmbeddedUpdateScreenInteractorFactoryProvider = new DelegateFactory<>();
      this.manageSavedPaymentMethodMutatorFactoryProvider = ManageSavedPaymentMethodMutatorFactory_Factory.create(bindsEventReporterProvider, (Provider) defaultSavedPaymentMethodRepositoryProvider, (Provider) defaultEmbeddedSelectionHolderProvider, provideCustomerStateHolderProvider, provideEmbeddedNavigatorProvider, paymentMethodMetadataProvider, EmbeddedCommonModule_Companion_IoContextFactory.create(), provideUiContextProvider, viewModelScopeProvider, (Provider) defaultEmbeddedUpdateScreenInteractorFactoryProvider, launchModeProvider);
      // The mutator is scoped and built from the mutator factory. It closes the cycle on the next
      // line, where the update interactor factory takes this mutator provider.
      this.provideSavedPaymentMethodMutatorProvider = DoubleCheck.provider(EmbeddedActivityModule_Companion_ProvideSavedPaymentMethodMutatorFactory.create(manageSavedPaymentMethodMutatorFactoryProvider));
      // Sets the update interactor factory's delegate. From here on, get() on the mutator
      // factory's placeholder works, since both sides of the cycle now refer to real providers.
      DelegateFactory.setDelegate(defaultEmbeddedUpdateScreenInteractorFactoryProvider, DefaultEmbeddedUpdateScreenInteractorFactory_Factory.create((Provider) provideSavedPaymentMethodMutatorProvider, paymentMethodMetadataProvider, provideCustomerStateHolderProvider, (Provider) defaultEmbeddedSelectionHolderProvider, bindsEventReporterProvider, provideEmbeddedNavigatorProvider, provideAutocompleteAddressInteractorFactoryProvider));
      // The manage-screen interactor factory shares the scoped mutator and Link account holder,
      // and takes the navigator placeholder, which is still waiting for initialize6.
      this.defaultEmbeddedManageScreenInteractorFactoryProvider = DefaultEmbeddedManageScreenInteractorFactory_Factory.create(paymentMethodMetadataProvider, provideCustomerStateHolderProvider, (Provider) defaultEmbeddedSelectionHolderProvider, provideSavedPaymentMethodMutatorProvider, providesLinkAccountHolderProvider, bindsEventReporterProvider, provideEmbeddedNavigatorProvider, launchModeProvider);
      // The initial manage screen factory takes both the update and manage interactor factories.
      // The initial-screen factory uses it for manage-first launch modes.
      this.initialManageScreenFactoryProvider = InitialManageScreenFactory_Factory.create(provideCustomerStateHolderProvider, paymentMethodMetadataProvider, (Provider) defaultEmbeddedUpdateScreenInteractorFactoryProvider, (Provider) defaultEmbeddedManageScreenInteractorFactoryProvider);
      this.defaultEmbeddedFormScreenFactoryProvider = DefaultEmbeddedFormScreenFactory_Factory.create(factoryProvider9);
      // The add-payment-method interactor factory mirrors the form interactor factory's inputs,
      // and also takes the customer state holder.
      this.embeddedAddPaymentMethodInteractorFactoryProvider = EmbeddedAddPaymentMethodInteractorFactory_Factory.create(paymentMethodMetadataProvider, (Provider) defaultEmbeddedSelectionHolderProvider, embeddedFormHelperFactoryProvider, viewModelScopeProvider, (Provider) defaultSheetActivityStateHolderProvider, providesTapToAddHelperProvider, bindsEventReporterProvider, providesPaymentMethodMessagePromotionHelperProvider, provideCustomerStateHolderProvider, provideAutocompleteAddressInteractorFactoryProvider);
      // The initial payment options screen factory gathers fifteen inputs, including both
      // placeholders, the manage and update factories, the form screen factory and the continue
      // coordinator.
      this.initialPaymentOptionsScreenFactoryProvider = InitialPaymentOptionsScreenFactory_Factory.create(paymentMethodMetadataProvider, provideCustomerStateHolderProvider, (Provider) defaultEmbeddedSelectionHolderProvider, bindsEventReporterProvider, provideEmbeddedNavigatorProvider, embeddedFormHelperFactoryProvider, viewModelScopeProvider, (Provider) defaultEmbeddedManageScreenInteractorFactoryProvider, (Provider) defaultEmbeddedUpdateScreenInteractorFactoryProvider, providesPaymentMethodMessagePromotionHelperProvider, (Provider) defaultSheetActivityStateHolderProvider, (Provider) defaultEmbeddedFormScreenFactoryProvider, providesLinkAccountHolderProvider, embeddedAddPaymentMethodInteractorFactoryProvider, (Provider) defaultSheetActivityContinueCoordinatorProvider);
    }

    /**
     * The sixth pass builds the initial-screen factory and the navigator, the ready presentation
     * factory that getViewModel uses, and the Link repository and event reporter that the nested
     * Link components read.
     */
    @SuppressWarnings("unchecked")
    private void initialize6(final CoreCommonModule coreCommonModuleParam,
        final PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModuleParam,
        final PaymentConfigurationModule paymentConfigurationModuleParam,
        final StripeNetworkClientModule stripeNetworkClientModuleParam,
        final NfcHardwareDelegateModule nfcHardwareDelegateModuleParam,
        final IntentConfirmationModule intentConfirmationModuleParam,
        final GooglePayPaymentDataUpdateNoOpModule googlePayPaymentDataUpdateNoOpModuleParam,
        final PaymentSheetAutocompleteModule paymentSheetAutocompleteModuleParam,
        final PaymentMethodMetadata metadata, final Integer statusBarColor,
        final EmbeddedPaymentElement.Configuration configuration,
        final Set<String> productUsage, final String paymentElementCallbackIdentifier,
        final Application application, final SavedStateHandle savedStateHandle,
        final List<PaymentMethodMessagePromotion> promotions,
        final EmbeddedLaunchMode launchMode, final CoroutineScope scope) {
      // Chooses the initial screen from the launch mode, using the form factory, the manage-screen
      // factory or the payment options factory.
      this.embeddedInitialScreenFactoryProvider = EmbeddedInitialScreenFactory_Factory.create(launchModeProvider, factoryProvider9, initialManageScreenFactoryProvider, initialPaymentOptionsScreenFactoryProvider);
      // Closes the navigator cycle. Every earlier holder of provideEmbeddedNavigatorProvider now
      // resolves to one scoped navigator built from the initial-screen factory, the scope and the
      // reporter.
      DelegateFactory.setDelegate(provideEmbeddedNavigatorProvider, DoubleCheck.provider(EmbeddedActivityModule_Companion_ProvideEmbeddedNavigatorFactory.create(embeddedInitialScreenFactoryProvider, viewModelScopeProvider, bindsEventReporterProvider)));
      // The activity registrar is scoped and combines the confirmation handler, tap to add and
      // metadata.
      this.defaultSheetActivityRegistrarProvider = DoubleCheck.provider(DefaultSheetActivityRegistrar_Factory.create(provideConfirmationHandlerProvider, providesTapToAddHelperProvider, paymentMethodMetadataProvider));
      // The ready presentation combines the reporter, customer state, navigator, selection,
      // registrar and state holder. The next line wraps it into the assisted factory that
      // getViewModel calls.
      this.readyEmbeddedSheetPresentationProvider = ReadyEmbeddedSheetPresentation_Factory.create(bindsEventReporterProvider, provideCustomerStateHolderProvider, provideEmbeddedNavigatorProvider, (Provider) defaultEmbeddedSelectionHolderProvider, (Provider) defaultSheetActivityRegistrarProvider, (Provider) defaultSheetActivityStateHolderProvider);
      this.factoryProvider10 = ReadyEmbeddedSheetPresentation_Factory_Impl.createFactoryProvider(readyEmbeddedSheetPresentationProvider);
      // The consumers API service is scoped and used only by the Link API repository on the next
      // lines.
      this.provideConsumersApiServiceProvider = DoubleCheck.provider(LinkCommonModule_Companion_ProvideConsumersApiServiceFactory.create(provideLoggerProvider, EmbeddedCommonModule_Companion_IoContextFactory.create()));
      this.provideLocaleProvider = DoubleCheck.provider(CoreCommonModule_ProvideLocaleFactory.create(coreCommonModuleParam));
      // The Link API repository uses the Application directly instead of the derived context,
      // together with the Stripe API repository, the consumers service and the locale.
      this.linkApiRepositoryProvider = LinkApiRepository_Factory.create(applicationProvider, providesRequestSurfaceProvider, (Provider) stripeApiRepositoryProvider, provideConsumersApiServiceProvider, EmbeddedCommonModule_Companion_IoContextFactory.create(), provideLocaleProvider, (Provider) realErrorReporterProvider);
      // Scoped as the LinkRepository binding. LinkComponentImpl reads this field, so every Link
      // configuration shares one repository per sheet.
      this.bindLinkRepositoryProvider = DoubleCheck.provider((Provider) linkApiRepositoryProvider);
      this.defaultLinkEventsReporterProvider = DefaultLinkEventsReporter_Factory.create((Provider) defaultAnalyticsRequestExecutorProvider, paymentAnalyticsRequestFactoryProvider, (Provider) realErrorReporterProvider, EmbeddedCommonModule_Companion_IoContextFactory.create(), provideLoggerProvider, EmbeddedCommonModule_Companion_ProvideDurationProviderFactory.create());
      // The Link events reporter is scoped and shared by LinkComponentImpl's account manager and
      // inline signup view model, and by each LinkAnalyticsComponentImpl.
      this.bindLinkEventsReporterProvider = DoubleCheck.provider((Provider) defaultLinkEventsReporterProvider);
    }

    /**
     * Assembles the multibound set from the eleven definition providers assigned in initialize3
     * and initialize4. It receives the same arguments as the passes and reads the provider fields
     * directly.
     */
    @SuppressWarnings("unchecked")
    SetFactory<ConfirmationDefinition<?, ?, ?, ?>> setOfConfirmationDefinitionOfAndAndAndBuilder(
        CoreCommonModule coreCommonModuleParam,
        PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModuleParam,
        PaymentConfigurationModule paymentConfigurationModuleParam,
        StripeNetworkClientModule stripeNetworkClientModuleParam,
        NfcHardwareDelegateModule nfcHardwareDelegateModuleParam,
        IntentConfirmationModule intentConfirmationModuleParam,
        GooglePayPaymentDataUpdateNoOpModule googlePayPaymentDataUpdateNoOpModuleParam,
        PaymentSheetAutocompleteModule paymentSheetAutocompleteModuleParam,
        PaymentMethodMetadata metadata, Integer statusBarColor,
        EmbeddedPaymentElement.Configuration configuration,
        Set<String> productUsage, String paymentElementCallbackIdentifier,
        Application application, SavedStateHandle savedStateHandle,
        List<PaymentMethodMessagePromotion> promotions,
        EmbeddedLaunchMode launchMode, CoroutineScope scope) {
      // The first argument sizes the builder for eleven individual providers, and the second for
      // zero collection providers, matching the additions below.
      SetFactory.Builder builder = SetFactory.builder(11, 0);
      // The set's get() calls get() on each contributor. Since the definition providers are
      // unscoped, each resolution builds new definition objects.
      builder.addProvider(providesIntentConfirmationDefinitionProvider);
      builder.addProvider(providesLinkConfirmationDefinitionProvider);
      builder.addProvider(cvcRecollectionConfirmationDefinitionProvider);
      builder.addProvider(paymentOptionCardArtPrefetchConfirmationDefinitionProvider);
      builder.addProvider(attestationConfirmationDefinitionProvider);
      builder.addProvider(passiveChallengeConfirmationDefinitionProvider);
      builder.addProvider(bacsConfirmationDefinitionProvider);
      builder.addProvider(externalPaymentMethodConfirmationDefinitionProvider);
      builder.addProvider(customPaymentMethodConfirmationDefinitionProvider);
      builder.addProvider(googlePayConfirmationDefinitionProvider);
      // Both this Link definition and the inline-signup Link definition added earlier are set
      // members. They come from different providers and share the scoped Link store.
      builder.addProvider(linkConfirmationDefinitionProvider);
      return builder.build();
    }

    /**
     * Each call builds a new EmbeddedSheetViewModel with a new presentation factory from
     * factoryProvider10. Scoped collaborators such as the navigator and state holder stay shared
     * across those view models.
     */
    @Override
    public EmbeddedSheetViewModel getViewModel() {
      return new EmbeddedSheetViewModel(factoryProvider10.get(), viewModelScope);
    }

    /**
     * Returns the scoped selection holder, the same instance injected into forms, interactors and
     * the navigator.
     */
    @Override
    public EmbeddedSelectionHolder getSelectionHolder() {
      return defaultEmbeddedSelectionHolderProvider.get();
    }

    /**
     * Returns the scoped customer state holder, the same instance that the mutator and screen
     * factories update.
     */
    @Override
    public CustomerStateHolder getCustomerStateHolder() {
      return provideCustomerStateHolderProvider.get();
    }
  }

  /**
   * Creates Link subcomponents bound to this sheet's component. Any number may be created, one per
   * LinkConfiguration passed to create.
   */
  private static final class LinkComponentFactory implements LinkComponent.Factory {
    private final EmbeddedSheetComponentImpl embeddedSheetComponentImpl;

    private LinkComponentFactory(EmbeddedSheetComponentImpl embeddedSheetComponentImpl) {
      this.embeddedSheetComponentImpl = embeddedSheetComponentImpl;

    }

    /**
     * Rejects a null configuration. Each call builds a new LinkComponentImpl, so scoped Link
     * bindings are per call, not per configuration value.
     */
    @Override
    public LinkComponent create(LinkConfiguration configParam) {
      Preconditions.checkNotNull(configParam);
      return new LinkComponentImpl(embeddedSheetComponentImpl, configParam);
    }
  }

  /**
   * A Link subcomponent for one LinkConfiguration. It holds its own scoped gate, auth, account
   * manager and attestation check, and reads the parent's repository, integrity manager, error
   * reporter, account holder, events reporter and logger providers.
   */
  private static final class LinkComponentImpl extends LinkComponent {
    private final LinkConfiguration config;

    private final EmbeddedSheetComponentImpl embeddedSheetComponentImpl;

    private final LinkComponentImpl linkComponentImpl = this;

    private Provider<LinkConfiguration> configProvider;

    private Provider<LinkAccountManager> bindLinkAccountManagerProvider;

    private Provider<DefaultLinkAuth> defaultLinkAuthProvider;

    private Provider<LinkGate> bindsLinkGateProvider;

    private Provider<String> provideApplicationIdProvider;

    private Provider<DefaultLinkGate> defaultLinkGateProvider;

    private Provider<DefaultLinkAccountManager> defaultLinkAccountManagerProvider;

    private Provider<DefaultLinkAttestationCheck> defaultLinkAttestationCheckProvider;

    private Provider<LinkAuth> bindsLinkAuthProvider;

    private Provider<LinkAttestationCheck> bindsLinkAttestationCheckProvider;

    private Provider<LinkInlineSignupAssistedViewModelFactory> inlineSignupViewModelFactoryProvider;

    private InlineSignupViewModel_Factory inlineSignupViewModelProvider;

    /**
     * Stores the parent and the configuration before initialize, because initialize reads the
     * parent's fields.
     */
    private LinkComponentImpl(EmbeddedSheetComponentImpl embeddedSheetComponentImpl,
        LinkConfiguration configParam) {
      this.embeddedSheetComponentImpl = embeddedSheetComponentImpl;
      this.config = configParam;

      initialize(configParam);
    }

    /**
     * Returns the account manager that is scoped to this subcomponent, so repeated calls on one
     * LinkComponentImpl give the same manager.
     */
    @Override
    public LinkAccountManager getLinkAccountManager$paymentsheet_release() {
      return bindLinkAccountManagerProvider.get();
    }

    /**
     * Returns the configuration passed to create, without going through configProvider.
     */
    @Override
    public LinkConfiguration getConfiguration$paymentsheet_release() {
      return config;
    }

    @Override
    public LinkGate getLinkGate$paymentsheet_release() {
      return bindsLinkGateProvider.get();
    }

    @Override
    public LinkAttestationCheck getLinkAttestationCheck$paymentsheet_release() {
      return bindsLinkAttestationCheckProvider.get();
    }

    @Override
    public LinkInlineSignupAssistedViewModelFactory getInlineSignupViewModelFactory$paymentsheet_release() {
      return inlineSignupViewModelFactoryProvider.get();
    }

    /**
     * Builds the gate, then auth, then the account manager, then the attestation check. Each step
     * takes the scoped result of the step before it, so this order is required.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final LinkConfiguration configParam) {
      this.configProvider = InstanceFactory.create(configParam);
      // The gate depends only on this configuration. The DoubleCheck on the next line makes one
      // gate per subcomponent, which auth and the attestation check share.
      this.defaultLinkGateProvider = DefaultLinkGate_Factory.create(configProvider);
      this.bindsLinkGateProvider = DoubleCheck.provider((Provider) defaultLinkGateProvider);
      // A separate application id provider built from the parent's Application wrapper, feeding
      // DefaultLinkAuth.
      this.provideApplicationIdProvider = ApplicationIdModule_ProvideApplicationIdFactory.create(embeddedSheetComponentImpl.applicationProvider);
      // Auth combines the scoped gate, the parent's shared Link repository and integrity manager,
      // the error reporter, the configuration and the application id.
      this.defaultLinkAuthProvider = DefaultLinkAuth_Factory.create(bindsLinkGateProvider, embeddedSheetComponentImpl.bindLinkRepositoryProvider, embeddedSheetComponentImpl.provideIntegrityRequestManagerProvider, (Provider) embeddedSheetComponentImpl.realErrorReporterProvider, configProvider, provideApplicationIdProvider);
      this.bindsLinkAuthProvider = DoubleCheck.provider((Provider) defaultLinkAuthProvider);
      // The account manager takes the parent's scoped account holder. Account state therefore
      // survives across Link subcomponents of the same sheet, while the manager itself is per
      // subcomponent.
      this.defaultLinkAccountManagerProvider = DefaultLinkAccountManager_Factory.create(embeddedSheetComponentImpl.providesLinkAccountHolderProvider, configProvider, embeddedSheetComponentImpl.bindLinkRepositoryProvider, embeddedSheetComponentImpl.bindLinkEventsReporterProvider, (Provider) embeddedSheetComponentImpl.realErrorReporterProvider, LinkModule_Companion_ProvideLinkLaunchModeFactory.create(), bindsLinkAuthProvider);
      this.bindLinkAccountManagerProvider = DoubleCheck.provider((Provider) defaultLinkAccountManagerProvider);
      // The attestation check reuses the scoped gate and account manager together with the
      // parent's integrity manager and error reporter.
      this.defaultLinkAttestationCheckProvider = DefaultLinkAttestationCheck_Factory.create(bindsLinkGateProvider, embeddedSheetComponentImpl.provideIntegrityRequestManagerProvider, bindLinkAccountManagerProvider, configProvider, (Provider) embeddedSheetComponentImpl.realErrorReporterProvider, EmbeddedCommonModule_Companion_IoContextFactory.create());
      this.bindsLinkAttestationCheckProvider = DoubleCheck.provider((Provider) defaultLinkAttestationCheckProvider);
      // The inline signup view model's injected part combines the configuration, the account
      // manager, the events reporter and the logger. The next line wraps it into the assisted
      // factory that the getter returns.
      this.inlineSignupViewModelProvider = InlineSignupViewModel_Factory.create(configProvider, bindLinkAccountManagerProvider, embeddedSheetComponentImpl.bindLinkEventsReporterProvider, embeddedSheetComponentImpl.provideLoggerProvider);
      this.inlineSignupViewModelFactoryProvider = LinkInlineSignupAssistedViewModelFactory_Impl.createFactoryProvider(inlineSignupViewModelProvider);
    }
  }

  /**
   * Exposes a single Link analytics helper over the parent's scoped Link events reporter. Each
   * create() on the factory yields a new component with its own memoized helper.
   */
  private static final class LinkAnalyticsComponentImpl implements LinkAnalyticsComponent {
    private final EmbeddedSheetComponentImpl embeddedSheetComponentImpl;

    private final LinkAnalyticsComponentImpl linkAnalyticsComponentImpl = this;

    private Provider<DefaultLinkAnalyticsHelper> defaultLinkAnalyticsHelperProvider;

    private Provider<LinkAnalyticsHelper> bindLinkAnalyticsHelperProvider;

    private LinkAnalyticsComponentImpl(EmbeddedSheetComponentImpl embeddedSheetComponentImpl) {
      this.embeddedSheetComponentImpl = embeddedSheetComponentImpl;

      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The helper wraps bindLinkEventsReporterProvider. That field is assigned in initialize6, so
      // this subcomponent must only be created after the parent's construction has finished.
      this.defaultLinkAnalyticsHelperProvider = DefaultLinkAnalyticsHelper_Factory.create(embeddedSheetComponentImpl.bindLinkEventsReporterProvider);
      this.bindLinkAnalyticsHelperProvider = DoubleCheck.provider((Provider) defaultLinkAnalyticsHelperProvider);
    }

    /**
     * Returns the helper memoized by this subcomponent. Different LinkAnalyticsComponentImpl
     * instances return different helpers that share one events reporter.
     */
    @Override
    public LinkAnalyticsHelper getLinkAnalyticsHelper() {
      return bindLinkAnalyticsHelperProvider.get();
    }
  }

  /**
   * Creates a new analytics subcomponent on each create() call, bound to the sheet component
   * passed in.
   */
  private static final class LinkAnalyticsComponentFactory implements LinkAnalyticsComponent.Factory {
    private final EmbeddedSheetComponentImpl embeddedSheetComponentImpl;

    private LinkAnalyticsComponentFactory(EmbeddedSheetComponentImpl embeddedSheetComponentImpl) {
      this.embeddedSheetComponentImpl = embeddedSheetComponentImpl;

    }

    @Override
    public LinkAnalyticsComponent create() {
      return new LinkAnalyticsComponentImpl(embeddedSheetComponentImpl);
    }
  }
}
