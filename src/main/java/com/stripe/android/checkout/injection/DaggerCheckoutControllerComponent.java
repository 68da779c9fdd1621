/*
 * Wires up the object graph behind a checkout controller using Dagger's runtime helpers. A static
 * factory checks the five inputs the caller supplies. The component implementation then turns
 * those inputs and eleven new module instances into a web of providers, assigned by seven
 * initialize steps that must run in a fixed order. Providers wrapped in DoubleCheck hold one
 * shared instance per component, while unwrapped ones build a new object on every get. Only the
 * CheckoutController is exposed, but the root also hands itself to three child components (Link,
 * Link analytics and the checkout presenter), which read its provider fields directly so that
 * state holders, stores, repositories and the confirmation handler are shared. A group of plain
 * helper methods near the end builds some objects directly instead of through providers, for the
 * presenter's sheet launcher.
 */
package com.stripe.android.checkout.injection;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultRegistry;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.PaymentConfiguration;
import com.stripe.android.attestation.analytics.AttestationAnalyticsEventsReporter;
import com.stripe.android.attestation.analytics.AttestationAnalyticsModule_ProvideAttestationAnalyticsEventsReporter$paymentsheet_releaseFactory;
import com.stripe.android.cards.DefaultCardAccountRangeRepositoryFactory;
import com.stripe.android.cards.DefaultCardAccountRangeRepositoryFactory_Factory;
import com.stripe.android.challenge.passive.warmer.PassiveChallengeWarmerModule_ProvidePassiveChallengeWarmerFactory;
import com.stripe.android.checkout.CheckoutAnalyticsPerformer;
import com.stripe.android.checkout.CheckoutAnalyticsPerformer_Factory;
import com.stripe.android.checkout.CheckoutCommonConfigurationFactory;
import com.stripe.android.checkout.CheckoutCommonConfigurationFactory_Factory;
import com.stripe.android.checkout.CheckoutConfirmationPerformer;
import com.stripe.android.checkout.CheckoutConfirmationPerformer_Factory;
import com.stripe.android.checkout.CheckoutController;
import com.stripe.android.checkout.CheckoutControllerSavedState;
import com.stripe.android.checkout.CheckoutControllerStateHolder;
import com.stripe.android.checkout.CheckoutControllerStateHolder_Factory;
import com.stripe.android.checkout.CheckoutController_Factory;
import com.stripe.android.checkout.CheckoutEmbeddedConfigurationFactory;
import com.stripe.android.checkout.CheckoutEmbeddedConfigurationFactory_Factory;
import com.stripe.android.checkout.CheckoutGooglePayPaymentDataUpdateCallback;
import com.stripe.android.checkout.CheckoutGooglePayPaymentDataUpdateCallback_Factory;
import com.stripe.android.checkout.CheckoutLinkPaymentOptionsPresenter;
import com.stripe.android.checkout.CheckoutLinkPaymentOptionsPresenter_Factory;
import com.stripe.android.checkout.CheckoutOperationCoordinator;
import com.stripe.android.checkout.CheckoutOperationCoordinator_Factory;
import com.stripe.android.checkout.CheckoutPresenter;
import com.stripe.android.checkout.CheckoutPresenterInitializer;
import com.stripe.android.checkout.CheckoutSessionTaxRegionUpdater;
import com.stripe.android.checkout.CheckoutSessionTaxRegionUpdater_Factory;
import com.stripe.android.checkout.CheckoutSheetLauncher;
import com.stripe.android.checkout.CheckoutSheetLauncherState;
import com.stripe.android.checkout.CheckoutSheetLauncherState_Factory;
import com.stripe.android.checkout.CheckoutStateLoader;
import com.stripe.android.checkout.CheckoutStateLoader_Factory;
import com.stripe.android.checkout.CurrencySelectorViewModel;
import com.stripe.android.checkout.CurrencySelectorViewModel_Factory_Factory;
import com.stripe.android.checkout.DefaultCheckoutGooglePayPaymentDataUpdateAddressBuilder_Factory;
import com.stripe.android.checkout.DefaultCheckoutGooglePayPaymentDataUpdateMapper;
import com.stripe.android.checkout.DefaultCheckoutGooglePayPaymentDataUpdateMapper_Factory;
import com.stripe.android.checkout.DefaultCheckoutPaymentOptionDisplayDataFactory;
import com.stripe.android.checkout.DefaultCheckoutPaymentOptionDisplayDataFactory_Factory;
import com.stripe.android.checkout.DefaultCheckoutSessionRefresher;
import com.stripe.android.checkout.DefaultCheckoutSessionRefresher_Factory;
import com.stripe.android.checkout.FlagImageRepository;
import com.stripe.android.checkout.FlagImageRepository_Factory;
import com.stripe.android.checkout.FlagImageResolver;
import com.stripe.android.checkout.FlagImageResolver_Factory;
import com.stripe.android.checkout.ShippingAddressElementStateHolder;
import com.stripe.android.checkout.ShippingAddressElementStateHolder_Factory;
import com.stripe.android.common.analytics.experiment.DefaultLogFcLiteExperiment;
import com.stripe.android.common.analytics.experiment.DefaultLogFcLiteExperiment_Factory;
import com.stripe.android.common.analytics.experiment.DefaultLogLinkHoldbackExperiment;
import com.stripe.android.common.analytics.experiment.DefaultLogLinkHoldbackExperiment_Factory;
import com.stripe.android.common.analytics.experiment.DefaultPaymentMethodMessagePromotionsExperimentHandler;
import com.stripe.android.common.analytics.experiment.DefaultPaymentMethodMessagePromotionsExperimentHandler_Factory;
import com.stripe.android.common.analytics.experiment.LogFcLiteExperiment;
import com.stripe.android.common.analytics.experiment.LogLinkHoldbackExperiment;
import com.stripe.android.common.di.ApplicationIdModule_ProvideApplicationIdFactory;
import com.stripe.android.common.di.ElementsSessionClientParamsModule_ProvideElementsSessionClientParamsFactory;
import com.stripe.android.common.di.MobileSessionIdModule;
import com.stripe.android.common.di.MobileSessionIdModule_MobileSessionIdProviderFactory;
import com.stripe.android.common.nfcscan.DefaultIsNfcScanningAvailable;
import com.stripe.android.common.nfcscan.DefaultIsNfcScanningAvailable_Factory;
import com.stripe.android.common.nfcscan.hardware.NfcHardwareDelegate;
import com.stripe.android.common.nfcscan.hardware.NfcHardwareDelegateModule;
import com.stripe.android.common.nfcscan.hardware.NfcHardwareDelegateModule_ProvidesNfcHardwareDelegateFactory;
import com.stripe.android.common.nfcscan.security.DefaultIsDeviceSecureForNfc;
import com.stripe.android.common.nfcscan.security.DefaultIsDeviceSecureForNfc_Factory;
import com.stripe.android.common.nfcscan.security.GlobalSettingsDeviceProperties;
import com.stripe.android.common.nfcscan.security.GlobalSettingsDeviceProperties_Factory;
import com.stripe.android.common.nfcscan.security.OsSettingsDeviceProperties;
import com.stripe.android.common.nfcscan.security.OsSettingsDeviceProperties_Factory;
import com.stripe.android.common.taptoadd.DefaultCreateCardPresentSetupIntentCallbackRetriever;
import com.stripe.android.common.taptoadd.DefaultCreateCardPresentSetupIntentCallbackRetriever_Factory;
import com.stripe.android.common.taptoadd.DefaultHasStripeTerminalCoreLibrary_Factory;
import com.stripe.android.common.taptoadd.DefaultHasStripeTerminalTapToPayLibrary_Factory;
import com.stripe.android.common.taptoadd.DefaultIsStripeTerminalSdkAvailable;
import com.stripe.android.common.taptoadd.DefaultIsStripeTerminalSdkAvailable_Factory;
import com.stripe.android.common.taptoadd.DefaultStripeTerminalVersionValidator_Factory;
import com.stripe.android.common.taptoadd.DefaultTapToAddIsSimulatedProvider;
import com.stripe.android.common.taptoadd.DefaultTapToAddIsSimulatedProvider_Factory;
import com.stripe.android.common.taptoadd.TapToAddConnectionManager;
import com.stripe.android.common.taptoadd.TapToAddConnectionModule_Companion_ProvidesCreateCardPresentSetupIntentCallbackFactory;
import com.stripe.android.common.taptoadd.TapToAddConnectionModule_Companion_ProvidesTapToAddConnectionManagerFactory;
import com.stripe.android.common.taptoadd.TapToAddConnectionModule_Companion_ProvidesTerminalWrapperFactory;
import com.stripe.android.core.ApiConfiguration;
import com.stripe.android.core.Logger;
import com.stripe.android.core.injection.CoreCommonModule;
import com.stripe.android.core.injection.CoreCommonModule_ProvideLocaleFactory;
import com.stripe.android.core.injection.CoreCommonModule_ProvideLoggerFactory;
import com.stripe.android.core.injection.CoroutineContextModule;
import com.stripe.android.core.injection.CoroutineContextModule_ProvideUIContextFactory;
import com.stripe.android.core.injection.CoroutineContextModule_ProvideWorkContextFactory;
import com.stripe.android.core.injection.StripeNetworkClientModule;
import com.stripe.android.core.injection.StripeNetworkClientModule_ProvideStripeNetworkClientFactory;
import com.stripe.android.core.networking.AnalyticsRequestV2Executor;
import com.stripe.android.core.networking.ApiRequest;
import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor;
import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor_Factory;
import com.stripe.android.core.networking.StripeNetworkClient;
import com.stripe.android.core.utils.RealUserFacingLogger;
import com.stripe.android.core.utils.RealUserFacingLogger_Factory;
import com.stripe.android.elements.CurrencySelectorElement;
import com.stripe.android.elements.CurrencySelectorElement_Factory;
import com.stripe.android.elements.ExpressCheckoutElement;
import com.stripe.android.elements.ExpressCheckoutElement_Factory;
import com.stripe.android.elements.PaymentElement;
import com.stripe.android.elements.PaymentElement_Factory;
import com.stripe.android.elements.ShippingAddressElement;
import com.stripe.android.elements.ShippingAddressElement_Factory;
import com.stripe.android.elements.ece.DefaultAvailableExpressButtonTypesFactory_Factory;
import com.stripe.android.elements.ece.DefaultExpressCheckoutElementConfirmationPerformer;
import com.stripe.android.elements.ece.DefaultExpressCheckoutElementConfirmationPerformer_Factory;
import com.stripe.android.elements.ece.DefaultExpressCheckoutElementEventReporter;
import com.stripe.android.elements.ece.DefaultExpressCheckoutElementEventReporter_Factory;
import com.stripe.android.elements.ece.DefaultExpressCheckoutElementInteractor;
import com.stripe.android.elements.ece.DefaultExpressCheckoutElementInteractor_Factory;
import com.stripe.android.googlepaylauncher.InternalGooglePayPaymentMethodLauncher_Factory;
import com.stripe.android.googlepaylauncher.injection.DefaultGooglePayRepositoryFactory;
import com.stripe.android.googlepaylauncher.injection.DefaultGooglePayRepositoryFactory_Factory;
import com.stripe.android.googlepaylauncher.injection.InternalGooglePayPaymentMethodLauncherFactory;
import com.stripe.android.googlepaylauncher.injection.InternalGooglePayPaymentMethodLauncherFactory_Impl;
import com.stripe.android.link.LinkActivityContract;
import com.stripe.android.link.LinkActivityContract_Factory;
import com.stripe.android.link.LinkConfiguration;
import com.stripe.android.link.LinkPaymentLauncher;
import com.stripe.android.link.LinkPaymentLauncher_Factory;
import com.stripe.android.link.LinkPaymentMethodSelectionLauncher;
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
import com.stripe.android.lpmfoundations.paymentmethod.PaymentSheetCardFundingFilter_Factory_Factory;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory_Factory;
import com.stripe.android.networking.PaymentElementRequestSurfaceModule;
import com.stripe.android.networking.PaymentElementRequestSurfaceModule_ProvidesRequestSurfaceFactory;
import com.stripe.android.networking.RequestSurface;
import com.stripe.android.networking.StripeApiRepository;
import com.stripe.android.networking.StripeApiRepository_Factory;
import com.stripe.android.paymentelement.AnalyticEventCallback;
import com.stripe.android.paymentelement.ConfirmCustomPaymentMethodCallback;
import com.stripe.android.paymentelement.CreateCardPresentSetupIntentCallback;
import com.stripe.android.paymentelement.CreateIntentWithConfirmationTokenCallback;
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
import com.stripe.android.paymentelement.embedded.DefaultEmbeddedRowSelectionImmediateActionHandler;
import com.stripe.android.paymentelement.embedded.DefaultEmbeddedRowSelectionImmediateActionHandler_Factory;
import com.stripe.android.paymentelement.embedded.EmbeddedFormHelperFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedFormHelperFactory_Factory;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedContentHelper;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedContentHelper_Factory;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory_Factory;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedPaymentOptionsPresenter;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedPaymentOptionsPresenter_Factory;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedSelectionChooser;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedSelectionChooser_Factory;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedWalletsHelper;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedWalletsHelper_Factory;
import com.stripe.android.paymentelement.embedded.content.EmbeddedContentHelperStateHolder;
import com.stripe.android.paymentelement.embedded.content.EmbeddedContentSavedPaymentMethodMutatorFactory;
import com.stripe.android.paymentelement.embedded.content.EmbeddedContentSavedPaymentMethodMutatorFactory_Factory;
import com.stripe.android.paymentelement.embedded.content.SheetStateHolder;
import com.stripe.android.paymentelement.embedded.content.SheetStateHolder_Factory;
import com.stripe.android.payments.core.analytics.RealErrorReporter;
import com.stripe.android.payments.core.analytics.RealErrorReporter_Factory;
import com.stripe.android.payments.core.injection.ApiConfigurationFromPaymentConfigurationModule;
import com.stripe.android.payments.core.injection.ApiConfigurationFromPaymentConfigurationModule_ProvideApiConfigurationFactory;
import com.stripe.android.payments.core.injection.ApiRequestOptionsModule;
import com.stripe.android.payments.core.injection.ApiRequestOptionsModule_ProvideApiRequestOptionsFactory;
import com.stripe.android.payments.core.injection.PaymentConfigurationModule;
import com.stripe.android.payments.core.injection.PaymentConfigurationModule_ProvidePaymentConfigurationFactory;
import com.stripe.android.payments.core.injection.PaymentConfigurationModule_ProvidePublishableKeyFactory;
import com.stripe.android.payments.core.injection.StripeRepositoryModule_Companion_ProvidesAnalyticsRequestV2ExecutorFactory;
import com.stripe.android.payments.paymentlauncher.StripePaymentLauncherAssistedFactory;
import com.stripe.android.payments.paymentlauncher.StripePaymentLauncherAssistedFactory_Impl;
import com.stripe.android.payments.paymentlauncher.StripePaymentLauncher_Factory;
import com.stripe.android.paymentsheet.CreateIntentCallback;
import com.stripe.android.paymentsheet.CustomerStateHolder;
import com.stripe.android.paymentsheet.DefaultPaymentOptionCardArtDrawableLoader;
import com.stripe.android.paymentsheet.DefaultPaymentOptionCardArtDrawableLoader_Factory;
import com.stripe.android.paymentsheet.DefaultPaymentOptionCardArtProvider;
import com.stripe.android.paymentsheet.DefaultPaymentOptionCardArtProvider_Factory;
import com.stripe.android.paymentsheet.DefaultPrefsRepository;
import com.stripe.android.paymentsheet.DefaultPrefsRepository_Factory_Factory;
import com.stripe.android.paymentsheet.ExternalPaymentMethodConfirmHandler;
import com.stripe.android.paymentsheet.LinkHandler;
import com.stripe.android.paymentsheet.LinkHandler_Factory;
import com.stripe.android.paymentsheet.PaymentOptionCardArtModule_Companion_ProvidesImageOptimizerFactory;
import com.stripe.android.paymentsheet.analytics.DefaultEventReporter;
import com.stripe.android.paymentsheet.analytics.DefaultEventReporter_Factory;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.analytics.LoadingEventReporter;
import com.stripe.android.paymentsheet.injection.DefaultApiConfigurationResolver;
import com.stripe.android.paymentsheet.injection.DefaultApiConfigurationResolver_Factory;
import com.stripe.android.paymentsheet.injection.LinkHoldbackExposureModule;
import com.stripe.android.paymentsheet.injection.LinkHoldbackExposureModule_ProvidesLinkRepositoryFactory;
import com.stripe.android.paymentsheet.injection.LinkHoldbackExposureModule_ProvidesLogFcLiteExperimentFactory;
import com.stripe.android.paymentsheet.injection.LinkHoldbackExposureModule_ProvidesLogLinkGlobalHoldbackExposureFactory;
import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.paymentsheet.model.PaymentSelection_IconLoader_Factory;
import com.stripe.android.paymentsheet.repositories.CheckoutSessionRepository;
import com.stripe.android.paymentsheet.repositories.CheckoutSessionRepository_Factory;
import com.stripe.android.paymentsheet.repositories.CustomerApiRepository;
import com.stripe.android.paymentsheet.repositories.CustomerApiRepository_Factory;
import com.stripe.android.paymentsheet.repositories.DefaultPaymentMethodMessagePromotionsHelper;
import com.stripe.android.paymentsheet.repositories.DefaultPaymentMethodMessagePromotionsHelper_Factory;
import com.stripe.android.paymentsheet.repositories.DefaultSavedPaymentMethodRepository;
import com.stripe.android.paymentsheet.repositories.DefaultSavedPaymentMethodRepository_Factory;
import com.stripe.android.paymentsheet.repositories.ElementsSessionClientParams;
import com.stripe.android.paymentsheet.repositories.RealElementsSessionRepository;
import com.stripe.android.paymentsheet.repositories.RealElementsSessionRepository_Factory;
import com.stripe.android.paymentsheet.state.CheckoutSessionLoader_Factory;
import com.stripe.android.paymentsheet.state.CreateCustomerMetadata;
import com.stripe.android.paymentsheet.state.CreateCustomerMetadata_Factory;
import com.stripe.android.paymentsheet.state.CreateCustomerState;
import com.stripe.android.paymentsheet.state.CreateCustomerState_Factory;
import com.stripe.android.paymentsheet.state.DefaultAnalyticsMetadataFactory;
import com.stripe.android.paymentsheet.state.DefaultAnalyticsMetadataFactory_Factory;
import com.stripe.android.paymentsheet.state.DefaultCreateLinkState;
import com.stripe.android.paymentsheet.state.DefaultCreateLinkState_Factory;
import com.stripe.android.paymentsheet.state.DefaultLinkAccountStatusProvider;
import com.stripe.android.paymentsheet.state.DefaultLinkAccountStatusProvider_Factory;
import com.stripe.android.paymentsheet.state.DefaultPaymentElementLoader;
import com.stripe.android.paymentsheet.state.DefaultPaymentElementLoader_Factory;
import com.stripe.android.paymentsheet.state.DefaultPaymentMethodFilter_Factory;
import com.stripe.android.paymentsheet.state.DefaultRetrieveCustomerEmail;
import com.stripe.android.paymentsheet.state.DefaultRetrieveCustomerEmail_Factory;
import com.stripe.android.paymentsheet.state.DefaultTapToAddAvailabilityFactory;
import com.stripe.android.paymentsheet.state.DefaultTapToAddAvailabilityFactory_Factory;
import com.stripe.android.paymentsheet.state.DefaultTapToAddConnectionStarter;
import com.stripe.android.paymentsheet.state.DefaultTapToAddConnectionStarter_Factory;
import com.stripe.android.paymentsheet.state.ElementsSessionLoader;
import com.stripe.android.paymentsheet.state.ElementsSessionLoader_Factory;
import com.stripe.android.paymentsheet.verticalmode.VerticalPaymentSelectionHandler;
import com.stripe.android.repository.ConsumersApiService;
import com.stripe.android.ui.core.cardscan.DefaultIsStripeCardScanAvailable;
import com.stripe.android.ui.core.cardscan.DefaultIsStripeCardScanAvailable_Factory;
import com.stripe.android.ui.core.elements.ExternalPaymentMethodsRepository;
import com.stripe.android.ui.core.elements.ExternalPaymentMethodsRepository_Factory;
import com.stripe.android.uicore.image.StripeImageLoader;
import com.stripe.attestation.IntegrityRequestManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

import java.util.Locale;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Holds only a static entry point and nested implementation classes. The suppressed warnings cover
 * the raw Provider casts and Kotlin-internal members that the wiring below uses throughout, so
 * removing them would flood the build with unchecked and rawtypes warnings rather than change
 * behavior.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class DaggerCheckoutControllerComponent {
    // Private so the outer class is never instantiated; every component is obtained through
    // factory() and the Factory it returns.
    private DaggerCheckoutControllerComponent() {
    }

    // Returns a new stateless Factory on each call. The factory keeps nothing between calls, so
    // every component's state comes only from the arguments given to a single create call.
    public static CheckoutControllerComponent.Factory factory() {
        return new Factory();
    }

    // Implements the component's factory contract. Callers pass only runtime values; the factory
    // checks them and supplies new module instances itself, so modules never come from outside.
    private static final class Factory implements CheckoutControllerComponent.Factory {
        /**
         * Each call yields an independent graph. The eleven modules are constructed fresh, and
         * every DoubleCheck-cached object inside belongs to that one component, so two components
         * never share a controller, state holder, confirmation handler or view-model scope even
         * when built from the same application.
         */
        @Override
        public CheckoutControllerComponent create(Application application, String paymentElementCallbackIdentifier,
                                                  CheckoutController.ResultCallback resultCallback,
                                                  PaymentElement.RowSelectionBehavior rowSelectionBehavior,
                                                  CheckoutControllerSavedState checkoutControllerSavedState) {
            // All five inputs are required. Dagger's checkNotNull throws a NullPointerException on
            // a null argument here, before any wiring starts, instead of letting the null surface
            // later from deep inside some provider's get.
            Preconditions.checkNotNull(application);
            Preconditions.checkNotNull(paymentElementCallbackIdentifier);
            Preconditions.checkNotNull(resultCallback);
            Preconditions.checkNotNull(rowSelectionBehavior);
            Preconditions.checkNotNull(checkoutControllerSavedState);
            // The argument order must match the implementation constructor: the eleven modules
            // first, then the application, callback identifier, result callback, row selection
            // behavior and saved state. Several parameters share a type, so a swapped pair would
            // still compile.
            return new CheckoutControllerComponentImpl(new StripeNetworkClientModule(), new IntentConfirmationModule(), new CoreCommonModule(), new CoroutineContextModule(), new MobileSessionIdModule(), new PaymentElementRequestSurfaceModule(), new LinkHoldbackExposureModule(), new NfcHardwareDelegateModule(), new ApiConfigurationFromPaymentConfigurationModule(), new PaymentConfigurationModule(), new ApiRequestOptionsModule(), application, paymentElementCallbackIdentifier, resultCallback, rowSelectionBehavior, checkoutControllerSavedState);
        }
    }

    // Root component that owns every provider field and every cached instance. Provider fields are
    // package-private and non-final because the initialize steps assign them after construction
    // begins, and because the nested child components read them directly to share the root's
    // objects.
    private static final class CheckoutControllerComponentImpl implements CheckoutControllerComponent {
        /**
         * Kept after construction, like the other stored modules and inputs below, because the
         * direct helper methods near the end (logger, stripeNetworkClient and others) call static
         * module methods with these objects instead of going through providers.
         */
        private final CoreCommonModule coreCommonModule;

        /**
         * Used by defaultAnalyticsRequestExecutor() and stripeNetworkClient() to obtain a work
         * context on each call; the provider graph uses provideWorkContextProvider instead.
         */
        private final CoroutineContextModule coroutineContextModule;

        /**
         * Source for context(), applicationId(), appName() and nfcHardwareDelegate(). The same
         * object is also wrapped by applicationProvider for the provider graph, so both paths
         * start from one application.
         */
        private final Application application;

        /**
         * Needed by publishableKeyFunction(), which calls the module method directly together with
         * providePaymentConfigurationProvider.
         */
        private final PaymentConfigurationModule paymentConfigurationModule;

        /**
         * Needed by stripeNetworkClient(), which builds a new client each call from this module, a
         * new logger and the work context.
         */
        private final StripeNetworkClientModule stripeNetworkClientModule;

        /**
         * Handed to the saved-state module method by savedStateHandle(); the provider graph
         * reaches the same object through checkoutControllerSavedStateProvider.
         */
        private final CheckoutControllerSavedState checkoutControllerSavedState;

        /**
         * Needed by defaultCardAccountRangeRepositoryFactory() to obtain the request surface
         * directly rather than through providesRequestSurfaceProvider.
         */
        private final PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModule;

        /**
         * Needed by nfcHardwareDelegate(), which calls the module's provide method with the stored
         * application each time.
         */
        private final NfcHardwareDelegateModule nfcHardwareDelegateModule;

        /**
         * Passed as a plain string to every CheckoutSheetLauncher built by the presenter
         * subcomponent; everywhere else the identifier travels as
         * paymentElementCallbackIdentifierProvider.
         */
        private final String paymentElementCallbackIdentifier;

        /**
         * Alias of this for the anonymous Provider classes in the initialize steps, where a bare
         * this would mean the anonymous instance; it lets those providers pass the root component
         * to the child component factories.
         */
        private final CheckoutControllerComponentImpl checkoutControllerComponentImpl = this;

        Provider<Application> applicationProvider;

        Provider<AttestationConfirmationDefinition> attestationConfirmationDefinitionProvider;

        Provider<BacsConfirmationDefinition> bacsConfirmationDefinitionProvider;

        Provider<LinkEventsReporter> bindLinkEventsReporterProvider;

        Provider<LinkRepository> bindLinkRepositoryProvider;

        Provider<EventReporter> bindsEventReporterProvider;

        Provider<LoadingEventReporter> bindsLoadingReporterProvider;

        Provider<CheckoutAnalyticsPerformer> checkoutAnalyticsPerformerProvider;

        Provider<CheckoutCommonConfigurationFactory> checkoutCommonConfigurationFactoryProvider;

        /**
         * Cached with DoubleCheck, so getCheckoutController(), the currency selector and the
         * shipping address element all receive the same controller instance.
         */
        Provider<CheckoutController> checkoutControllerProvider;

        Provider<CheckoutControllerSavedState> checkoutControllerSavedStateProvider;

        Provider<CheckoutControllerStateHolder> checkoutControllerStateHolderProvider;

        Provider<CheckoutEmbeddedConfigurationFactory> checkoutEmbeddedConfigurationFactoryProvider;

        Provider<CheckoutGooglePayPaymentDataUpdateCallback> checkoutGooglePayPaymentDataUpdateCallbackProvider;

        Provider<CheckoutOperationCoordinator> checkoutOperationCoordinatorProvider;

        /**
         * Unscoped: each get returns a new presenter subcomponent factory bound to this root
         * component, and each subcomponent it creates shares the root's cached objects.
         */
        Provider<CheckoutPresenterSubcomponent.Factory> checkoutPresenterSubcomponentFactoryProvider;

        /**
         * Typed as the concrete _Factory class rather than Provider because it is handed to the
         * matching _Impl.createFactoryProvider in initialize5, which wraps it as a provider of the
         * assisted factory interface. The other _Factory-typed fields follow the same pattern.
         */
        CheckoutSessionConfirmationInterceptor_Factory checkoutSessionConfirmationInterceptorProvider;

        Provider<CheckoutSessionRepository> checkoutSessionRepositoryProvider;

        Provider<CheckoutSessionTaxRegionUpdater> checkoutSessionTaxRegionUpdaterProvider;

        Provider<CheckoutSheetLauncherState> checkoutSheetLauncherStateProvider;

        Provider<CheckoutStateLoader> checkoutStateLoaderProvider;

        Provider<ConfirmationSaver> confirmationSaverProvider;

        ConfirmationTokenConfirmationInterceptor_Factory confirmationTokenConfirmationInterceptorProvider;

        Provider<CreateCustomerMetadata> createCustomerMetadataProvider;

        Provider<CreateCustomerState> createCustomerStateProvider;

        Provider<CustomPaymentMethodConfirmationDefinition> customPaymentMethodConfirmationDefinitionProvider;

        Provider<CustomerApiRepository> customerApiRepositoryProvider;

        Provider<CvcRecollectionConfirmationDefinition> cvcRecollectionConfirmationDefinitionProvider;

        Provider<DefaultAnalyticsMetadataFactory> defaultAnalyticsMetadataFactoryProvider;

        Provider<DefaultAnalyticsRequestExecutor> defaultAnalyticsRequestExecutorProvider;

        Provider<DefaultApiConfigurationResolver> defaultApiConfigurationResolverProvider;

        Provider<DefaultCardAccountRangeRepositoryFactory> defaultCardAccountRangeRepositoryFactoryProvider;

        Provider<DefaultCheckoutGooglePayPaymentDataUpdateMapper> defaultCheckoutGooglePayPaymentDataUpdateMapperProvider;

        Provider<DefaultCheckoutPaymentOptionDisplayDataFactory> defaultCheckoutPaymentOptionDisplayDataFactoryProvider;

        Provider<DefaultCheckoutSessionRefresher> defaultCheckoutSessionRefresherProvider;

        Provider<DefaultCreateCardPresentSetupIntentCallbackRetriever> defaultCreateCardPresentSetupIntentCallbackRetrieverProvider;

        Provider<DefaultCreateLinkState> defaultCreateLinkStateProvider;

        Provider<DefaultEmbeddedSelectionChooser> defaultEmbeddedSelectionChooserProvider;

        Provider<DefaultEventReporter> defaultEventReporterProvider;

        Provider<DefaultGooglePayRepositoryFactory> defaultGooglePayRepositoryFactoryProvider;

        Provider<DefaultIntentConfirmationInterceptorFactory> defaultIntentConfirmationInterceptorFactoryProvider;

        Provider<DefaultIsDeviceSecureForNfc> defaultIsDeviceSecureForNfcProvider;

        Provider<DefaultIsEligibleForConfirmationChallenge> defaultIsEligibleForConfirmationChallengeProvider;

        Provider<DefaultIsNfcScanningAvailable> defaultIsNfcScanningAvailableProvider;

        Provider<DefaultIsStripeTerminalSdkAvailable> defaultIsStripeTerminalSdkAvailableProvider;

        Provider<DefaultLinkAccountStatusProvider> defaultLinkAccountStatusProvider;

        Provider<DefaultLinkEventsReporter> defaultLinkEventsReporterProvider;

        Provider<DefaultLinkStore> defaultLinkStoreProvider;

        Provider<DefaultLogFcLiteExperiment> defaultLogFcLiteExperimentProvider;

        Provider<DefaultLogLinkHoldbackExperiment> defaultLogLinkHoldbackExperimentProvider;

        Provider<DefaultPaymentElementLoader> defaultPaymentElementLoaderProvider;

        Provider<DefaultPaymentMethodMessagePromotionsExperimentHandler> defaultPaymentMethodMessagePromotionsExperimentHandlerProvider;

        Provider<DefaultPaymentMethodMessagePromotionsHelper> defaultPaymentMethodMessagePromotionsHelperProvider;

        Provider<DefaultPaymentOptionCardArtDrawableLoader> defaultPaymentOptionCardArtDrawableLoaderProvider;

        Provider<DefaultPaymentOptionCardArtProvider> defaultPaymentOptionCardArtProvider;

        Provider<DefaultRetrieveCustomerEmail> defaultRetrieveCustomerEmailProvider;

        Provider<DefaultSavedPaymentMethodRepository> defaultSavedPaymentMethodRepositoryProvider;

        Provider<DefaultTapToAddAvailabilityFactory> defaultTapToAddAvailabilityFactoryProvider;

        Provider<DefaultTapToAddConnectionStarter> defaultTapToAddConnectionStarterProvider;

        Provider<DefaultTapToAddIsSimulatedProvider> defaultTapToAddIsSimulatedProvider;

        Provider<DeferredIntentCallbackRetriever> deferredIntentCallbackRetrieverProvider;

        DeferredIntentConfirmationInterceptor_Factory deferredIntentConfirmationInterceptorProvider;

        Provider<ElementsSessionLoader> elementsSessionLoaderProvider;

        Provider<EmbeddedFormHelperFactory> embeddedFormHelperFactoryProvider;

        Provider<ExternalPaymentMethodConfirmationDefinition> externalPaymentMethodConfirmationDefinitionProvider;

        Provider<ExternalPaymentMethodsRepository> externalPaymentMethodsRepositoryProvider;

        /**
         * The numbered factoryProvider fields differ only by their declared types. This first one
         * is the prefs repository factory, given both to the payment element loader and to the
         * confirmation saver.
         */
        Provider<DefaultPrefsRepository.Factory> factoryProvider;

        Provider<IntentFirstConfirmationInterceptor.Factory> factoryProvider2;

        Provider<DeferredIntentConfirmationInterceptor.Factory> factoryProvider3;

        Provider<ConfirmationTokenConfirmationInterceptor.Factory> factoryProvider4;

        Provider<SharedPaymentTokenConfirmationInterceptor.Factory> factoryProvider5;

        Provider<CheckoutSessionConfirmationInterceptor.Factory> factoryProvider6;

        /**
         * Factory for the confirmation handler, built from the registry of eleven confirmation
         * definitions plus saved state, error reporting, work context, logger and confirmation
         * saver.
         */
        Provider<DefaultConfirmationHandler.Factory> factoryProvider7;

        Provider<FlagImageRepository> flagImageRepositoryProvider;

        Provider<FlagImageResolver> flagImageResolverProvider;

        Provider<GlobalSettingsDeviceProperties> globalSettingsDevicePropertiesProvider;

        Provider<GooglePayConfirmationDefinition> googlePayConfirmationDefinitionProvider;

        Provider<PaymentSelection.IconLoader> iconLoaderProvider;

        IntentFirstConfirmationInterceptor_Factory intentFirstConfirmationInterceptorProvider;

        Provider<InternalGooglePayPaymentMethodLauncherFactory> internalGooglePayPaymentMethodLauncherFactoryProvider;

        InternalGooglePayPaymentMethodLauncher_Factory internalGooglePayPaymentMethodLauncherProvider;

        Provider<LinkActivityContract> linkActivityContractProvider;

        Provider<LinkAnalyticsComponent.Factory> linkAnalyticsComponentFactoryProvider;

        Provider<LinkApiRepository> linkApiRepositoryProvider;

        Provider<LinkComponent.Factory> linkComponentFactoryProvider;

        Provider<LinkConfirmationDefinition> linkConfirmationDefinitionProvider;

        Provider<LinkHandler> linkHandlerProvider;

        Provider<LinkPaymentLauncher> linkPaymentLauncherProvider;

        Provider<String> mobileSessionIdProvider;

        Provider<NativeLinkActivityContract> nativeLinkActivityContractProvider;

        Provider<PassiveChallengeConfirmationDefinition> passiveChallengeConfirmationDefinitionProvider;

        Provider<PaymentAnalyticsRequestFactory> paymentAnalyticsRequestFactoryProvider;

        Provider<String> paymentElementCallbackIdentifierProvider;

        Provider<PaymentOptionCardArtPrefetchConfirmationDefinition> paymentOptionCardArtPrefetchConfirmationDefinitionProvider;

        /**
         * Cached flag read by the deferred intent interceptor; the module method takes no inputs,
         * so the value is fixed for the life of the component.
         */
        Provider<Boolean> provideAllowsManualConfirmationProvider;

        Provider<ApiConfiguration.State> provideApiConfigurationProvider;

        Provider<ApiRequest.Options> provideApiRequestOptionsProvider;

        Provider<String> provideAppNameProvider;

        Provider<String> provideApplicationIdProvider;

        Provider<AttestationAnalyticsEventsReporter> provideAttestationAnalyticsEventsReporter$paymentsheet_releaseProvider;

        Provider<ConfirmCustomPaymentMethodCallback> provideConfirmCustomPaymentMethodCallbackProvider;

        /**
         * The component's single ConfirmationHandler, cached and shared by the operation
         * coordinator, the analytics performer, both confirmation performers, the vertical layout
         * interactor factory and the presenter initializer.
         */
        Provider<ConfirmationHandler> provideConfirmationHandlerProvider;

        Provider<ConsumersApiService> provideConsumersApiServiceProvider;

        Provider<Context> provideContextProvider;

        Provider<CustomerStateHolder> provideCustomerStateHolderProvider;

        Provider<Float> provideDisplayDensityProvider;

        Provider<ElementsSessionClientParams> provideElementsSessionClientParamsProvider;

        Provider<IntegrityRequestManager> provideIntegrityRequestManagerProvider;

        Provider<Locale> provideLocaleProvider;

        Provider<Logger> provideLoggerProvider;

        Provider<PaymentConfiguration> providePaymentConfigurationProvider;

        /**
         * Exposes the payment method metadata as a flow taken from the shared state holder; the
         * customer state holder consumes it, while providePaymentMethodMetadataProvider yields a
         * single value for the event reporter.
         */
        Provider<StateFlow<PaymentMethodMetadata>> providePaymentMethodMetadataFlowProvider;

        Provider<PaymentMethodMetadata> providePaymentMethodMetadataProvider;

        Provider<Function0<String>> providePublishableKeyProvider;

        Provider<Resources> provideResourcesProvider;

        /**
         * Not wrapped in DoubleCheck: every get calls the module method again with the same
         * CheckoutControllerSavedState, and the cached holders built on it each receive the handle
         * at their own first get.
         */
        Provider<SavedStateHandle> provideSavedStateHandleProvider;

        Provider<StripeImageLoader> provideStripeImageLoaderProvider;

        Provider<StripeNetworkClient> provideStripeNetworkClientProvider;

        Provider<CoroutineContext> provideUIContextProvider;

        /**
         * One coroutine scope per component, cached. The controller, confirmation handler,
         * tap-to-add starter, promotions helper, operation-related performers and presenter pieces
         * all launch work in it.
         */
        Provider<CoroutineScope> provideViewModelScopeProvider;

        Provider<CoroutineContext> provideWorkContextProvider;

        Provider<AnalyticEventCallback> providesAnalyticEventCallbackProvider;

        Provider<AnalyticsRequestV2Executor> providesAnalyticsRequestV2ExecutorProvider;

        Provider<ConfirmationRegistry> providesConfirmationRegistryProvider;

        Provider<CreateCardPresentSetupIntentCallback> providesCreateCardPresentSetupIntentCallbackProvider;

        Provider<CreateIntentCallback> providesCreateIntentCallbackProvider;

        Provider<CreateIntentWithConfirmationTokenCallback> providesCreateIntentWithConfirmationTokenCallbackProvider;

        Provider<ExternalPaymentMethodConfirmHandler> providesExternalPaymentMethodConfirmHandlerProvider;

        Provider<ConfirmationDefinition<?, ?, ?, ?>> providesIntentConfirmationDefinitionProvider;

        /**
         * Derived from the caller's row selection behavior and passed on as a provider rather than
         * a resolved value to the selection chooser, the state loader and the embedded helpers.
         */
        Provider<Function0<Unit>> providesInternalRowSelectionCallbackProvider;

        /**
         * Cached Link account holder built from the saved state handle; both Link confirmation
         * paths, the Link child component and several presenter pieces share it.
         */
        Provider<LinkAccountHolder> providesLinkAccountHolderProvider;

        Provider<ConfirmationDefinition<?, ?, ?, ?>> providesLinkConfirmationDefinitionProvider;

        Provider<LinkRepository> providesLinkRepositoryProvider;

        Provider<LogFcLiteExperiment> providesLogFcLiteExperimentProvider;

        Provider<LogLinkHoldbackExperiment> providesLogLinkGlobalHoldbackExposureProvider;

        Provider<NfcHardwareDelegate> providesNfcHardwareDelegateProvider;

        Provider<PreparePaymentMethodHandler> providesPreparePaymentMethodHandlerProvider;

        Provider<RequestSurface> providesRequestSurfaceProvider;

        Provider<TapToAddConnectionManager> providesTapToAddConnectionManagerProvider;

        Provider<RealElementsSessionRepository> realElementsSessionRepositoryProvider;

        Provider<RealErrorReporter> realErrorReporterProvider;

        Provider<RealLinkConfigurationCoordinator> realLinkConfigurationCoordinatorProvider;

        Provider<RealUserFacingLogger> realUserFacingLoggerProvider;

        Provider<CheckoutController.ResultCallback> resultCallbackProvider;

        Provider<PaymentElement.RowSelectionBehavior> rowSelectionBehaviorProvider;

        /**
         * Holds the SetFactory over the eleven confirmation definitions, assigned in initialize6
         * once every definition provider exists.
         */
        Provider<Set<ConfirmationDefinition<?, ?, ?, ?>>> setOfConfirmationDefinitionOfAndAndAndProvider;

        SharedPaymentTokenConfirmationInterceptor_Factory sharedPaymentTokenConfirmationInterceptorProvider;

        Provider<SheetStateHolder> sheetStateHolderProvider;

        Provider<ShippingAddressElementStateHolder> shippingAddressElementStateHolderProvider;

        Provider<StripeApiRepository> stripeApiRepositoryProvider;

        Provider<StripePaymentLauncherAssistedFactory> stripePaymentLauncherAssistedFactoryProvider;

        /**
         * Raw launcher factory that initialize5 wraps into the assisted StripePaymentLauncher
         * factory used by the intent confirmation definition.
         */
        StripePaymentLauncher_Factory stripePaymentLauncherProvider;

        Provider<WebLinkActivityContract> webLinkActivityContractProvider;

        /**
         * Stores the modules and inputs needed by the direct helper methods, then runs the seven
         * initialize steps. Every step receives the full parameter list even where it uses only a
         * few of the parameters.
         */
        CheckoutControllerComponentImpl(StripeNetworkClientModule stripeNetworkClientModuleParam,
                                        IntentConfirmationModule intentConfirmationModuleParam,
                                        CoreCommonModule coreCommonModuleParam,
                                        CoroutineContextModule coroutineContextModuleParam,
                                        MobileSessionIdModule mobileSessionIdModuleParam,
                                        PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModuleParam,
                                        LinkHoldbackExposureModule linkHoldbackExposureModuleParam,
                                        NfcHardwareDelegateModule nfcHardwareDelegateModuleParam,
                                        ApiConfigurationFromPaymentConfigurationModule apiConfigurationFromPaymentConfigurationModuleParam,
                                        PaymentConfigurationModule paymentConfigurationModuleParam,
                                        ApiRequestOptionsModule apiRequestOptionsModuleParam,
                                        Application applicationParam,
                                        String paymentElementCallbackIdentifierParam,
                                        CheckoutController.ResultCallback resultCallbackParam,
                                        PaymentElement.RowSelectionBehavior rowSelectionBehaviorParam,
                                        CheckoutControllerSavedState checkoutControllerSavedStateParam) {
            // These assignments must come before the initialize calls only where a step reads the
            // stored fields; the steps themselves read the parameters, while the helper methods
            // read these fields later.
            this.coreCommonModule = coreCommonModuleParam;
            this.coroutineContextModule = coroutineContextModuleParam;
            this.application = applicationParam;
            this.paymentConfigurationModule = paymentConfigurationModuleParam;
            this.stripeNetworkClientModule = stripeNetworkClientModuleParam;
            this.checkoutControllerSavedState = checkoutControllerSavedStateParam;
            this.paymentElementRequestSurfaceModule = paymentElementRequestSurfaceModuleParam;
            this.nfcHardwareDelegateModule = nfcHardwareDelegateModuleParam;
            this.paymentElementCallbackIdentifier = paymentElementCallbackIdentifierParam;
            // Order matters: each step reads provider fields assigned by earlier ones. For
            // example, initialize2 uses provideContextProvider from this step. A factory created
            // before its dependency field is set would capture null and fail only when first asked
            // for a value.
            initialize(stripeNetworkClientModuleParam, intentConfirmationModuleParam, coreCommonModuleParam, coroutineContextModuleParam, mobileSessionIdModuleParam, paymentElementRequestSurfaceModuleParam, linkHoldbackExposureModuleParam, nfcHardwareDelegateModuleParam, apiConfigurationFromPaymentConfigurationModuleParam, paymentConfigurationModuleParam, apiRequestOptionsModuleParam, applicationParam, paymentElementCallbackIdentifierParam, resultCallbackParam, rowSelectionBehaviorParam, checkoutControllerSavedStateParam);
            initialize2(stripeNetworkClientModuleParam, intentConfirmationModuleParam, coreCommonModuleParam, coroutineContextModuleParam, mobileSessionIdModuleParam, paymentElementRequestSurfaceModuleParam, linkHoldbackExposureModuleParam, nfcHardwareDelegateModuleParam, apiConfigurationFromPaymentConfigurationModuleParam, paymentConfigurationModuleParam, apiRequestOptionsModuleParam, applicationParam, paymentElementCallbackIdentifierParam, resultCallbackParam, rowSelectionBehaviorParam, checkoutControllerSavedStateParam);
            initialize3(stripeNetworkClientModuleParam, intentConfirmationModuleParam, coreCommonModuleParam, coroutineContextModuleParam, mobileSessionIdModuleParam, paymentElementRequestSurfaceModuleParam, linkHoldbackExposureModuleParam, nfcHardwareDelegateModuleParam, apiConfigurationFromPaymentConfigurationModuleParam, paymentConfigurationModuleParam, apiRequestOptionsModuleParam, applicationParam, paymentElementCallbackIdentifierParam, resultCallbackParam, rowSelectionBehaviorParam, checkoutControllerSavedStateParam);
            initialize4(stripeNetworkClientModuleParam, intentConfirmationModuleParam, coreCommonModuleParam, coroutineContextModuleParam, mobileSessionIdModuleParam, paymentElementRequestSurfaceModuleParam, linkHoldbackExposureModuleParam, nfcHardwareDelegateModuleParam, apiConfigurationFromPaymentConfigurationModuleParam, paymentConfigurationModuleParam, apiRequestOptionsModuleParam, applicationParam, paymentElementCallbackIdentifierParam, resultCallbackParam, rowSelectionBehaviorParam, checkoutControllerSavedStateParam);
            initialize5(stripeNetworkClientModuleParam, intentConfirmationModuleParam, coreCommonModuleParam, coroutineContextModuleParam, mobileSessionIdModuleParam, paymentElementRequestSurfaceModuleParam, linkHoldbackExposureModuleParam, nfcHardwareDelegateModuleParam, apiConfigurationFromPaymentConfigurationModuleParam, paymentConfigurationModuleParam, apiRequestOptionsModuleParam, applicationParam, paymentElementCallbackIdentifierParam, resultCallbackParam, rowSelectionBehaviorParam, checkoutControllerSavedStateParam);
            initialize6(stripeNetworkClientModuleParam, intentConfirmationModuleParam, coreCommonModuleParam, coroutineContextModuleParam, mobileSessionIdModuleParam, paymentElementRequestSurfaceModuleParam, linkHoldbackExposureModuleParam, nfcHardwareDelegateModuleParam, apiConfigurationFromPaymentConfigurationModuleParam, paymentConfigurationModuleParam, apiRequestOptionsModuleParam, applicationParam, paymentElementCallbackIdentifierParam, resultCallbackParam, rowSelectionBehaviorParam, checkoutControllerSavedStateParam);
            // Last step; once it returns every provider field is assigned, and
            // getCheckoutController() can build the controller with its dependencies on first
            // request.
            initialize7(stripeNetworkClientModuleParam, intentConfirmationModuleParam, coreCommonModuleParam, coroutineContextModuleParam, mobileSessionIdModuleParam, paymentElementRequestSurfaceModuleParam, linkHoldbackExposureModuleParam, nfcHardwareDelegateModuleParam, apiConfigurationFromPaymentConfigurationModuleParam, paymentConfigurationModuleParam, apiRequestOptionsModuleParam, applicationParam, paymentElementCallbackIdentifierParam, resultCallbackParam, rowSelectionBehaviorParam, checkoutControllerSavedStateParam);
        }

        /**
         * First batch: logging, work context, network client, analytics executor and request
         * factory, payment configuration and request options, checkout session repository, tax
         * region updater, configuration factories, flag images and the prefs factory. Nearly every
         * later batch depends on these base nodes.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final StripeNetworkClientModule stripeNetworkClientModuleParam,
                                final IntentConfirmationModule intentConfirmationModuleParam,
                                final CoreCommonModule coreCommonModuleParam,
                                final CoroutineContextModule coroutineContextModuleParam,
                                final MobileSessionIdModule mobileSessionIdModuleParam,
                                final PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModuleParam,
                                final LinkHoldbackExposureModule linkHoldbackExposureModuleParam,
                                final NfcHardwareDelegateModule nfcHardwareDelegateModuleParam,
                                final ApiConfigurationFromPaymentConfigurationModule apiConfigurationFromPaymentConfigurationModuleParam,
                                final PaymentConfigurationModule paymentConfigurationModuleParam,
                                final ApiRequestOptionsModule apiRequestOptionsModuleParam,
                                final Application applicationParam,
                                final String paymentElementCallbackIdentifierParam,
                                final CheckoutController.ResultCallback resultCallbackParam,
                                final PaymentElement.RowSelectionBehavior rowSelectionBehaviorParam,
                                final CheckoutControllerSavedState checkoutControllerSavedStateParam) {
            // Cached so the whole component has one view-model scope. The factory takes no inputs,
            // so the scope is created on the first get and reused from then on.
            this.provideViewModelScopeProvider = DoubleCheck.provider(CheckoutControllerModule_Companion_ProvideViewModelScopeFactory.create());
            // Logger provider. The enabled-logging flag comes from CheckoutModule, the same flag
            // that logger() and the StripePaymentLauncher factory in initialize5 use.
            this.provideLoggerProvider = CoreCommonModule_ProvideLoggerFactory.create(coreCommonModuleParam, CheckoutModule_ProvideEnabledLoggingFactory.create());
            this.provideWorkContextProvider = CoroutineContextModule_ProvideWorkContextFactory.create(coroutineContextModuleParam);
            // The network client receives the logger and work context as providers, so neither is
            // resolved until the client itself is requested.
            this.provideStripeNetworkClientProvider = StripeNetworkClientModule_ProvideStripeNetworkClientFactory.create(stripeNetworkClientModuleParam, provideLoggerProvider, provideWorkContextProvider);
            // Unscoped: every get builds a new analytics request executor. Many providers below
            // take it through a raw (Provider) cast.
            this.defaultAnalyticsRequestExecutorProvider = DefaultAnalyticsRequestExecutor_Factory.create(provideLoggerProvider, provideWorkContextProvider);
            // Wraps the caller's application in a constant provider. InstanceFactory.create
            // rejects null, which the factory's checks already rule out.
            this.applicationProvider = InstanceFactory.create(applicationParam);
            this.provideContextProvider = CheckoutModule_ProvideContextFactory.create(applicationProvider);
            // The payment configuration is derived from the context. The publishable key function,
            // the API configuration and then the request options each follow from it in the next
            // lines.
            this.providePaymentConfigurationProvider = PaymentConfigurationModule_ProvidePaymentConfigurationFactory.create(paymentConfigurationModuleParam, provideContextProvider);
            this.providePublishableKeyProvider = PaymentConfigurationModule_ProvidePublishableKeyFactory.create(paymentConfigurationModuleParam, providePaymentConfigurationProvider);
            // The analytics request factory combines context, the publishable key function and the
            // checkout product usage tokens; the same tokens are also passed to the API
            // repository, card range repository and payment launcher.
            this.paymentAnalyticsRequestFactoryProvider = PaymentAnalyticsRequestFactory_Factory.create(provideContextProvider, providePublishableKeyProvider, CheckoutModule_ProvideProductUsageTokensFactory.create());
            this.provideApiConfigurationProvider = ApiConfigurationFromPaymentConfigurationModule_ProvideApiConfigurationFactory.create(apiConfigurationFromPaymentConfigurationModuleParam, providePaymentConfigurationProvider);
            this.provideApiRequestOptionsProvider = ApiRequestOptionsModule_ProvideApiRequestOptionsFactory.create(apiRequestOptionsModuleParam, provideApiConfigurationProvider);
            // Combines the network client, analytics executor, request factory and request
            // options. It is unscoped, so the tax region updater, refresher, interceptor and saved
            // payment method repository each get their own repository.
            this.checkoutSessionRepositoryProvider = CheckoutSessionRepository_Factory.create(provideStripeNetworkClientProvider, (Provider) defaultAnalyticsRequestExecutorProvider, paymentAnalyticsRequestFactoryProvider, provideApiRequestOptionsProvider);
            this.provideApplicationIdProvider = ApplicationIdModule_ProvideApplicationIdFactory.create(applicationProvider);
            this.mobileSessionIdProvider = MobileSessionIdModule_MobileSessionIdProviderFactory.create(mobileSessionIdModuleParam);
            // The elements session client params pair the application id with the mobile session
            // id provider. They are used by the controller, the refresher and the elements session
            // repository.
            this.provideElementsSessionClientParamsProvider = ElementsSessionClientParamsModule_ProvideElementsSessionClientParamsFactory.create(provideApplicationIdProvider, mobileSessionIdProvider);
            this.checkoutSessionTaxRegionUpdaterProvider = CheckoutSessionTaxRegionUpdater_Factory.create(checkoutSessionRepositoryProvider);
            this.provideAppNameProvider = CheckoutControllerModule_Companion_ProvideAppNameFactory.create(applicationProvider);
            // Both configuration factories here and on the next line depend only on the
            // application's name.
            this.checkoutEmbeddedConfigurationFactoryProvider = CheckoutEmbeddedConfigurationFactory_Factory.create(provideAppNameProvider);
            this.checkoutCommonConfigurationFactoryProvider = CheckoutCommonConfigurationFactory_Factory.create(provideAppNameProvider);
            this.provideStripeImageLoaderProvider = CheckoutModule_ProvideStripeImageLoaderFactory.create(provideContextProvider);
            this.provideDisplayDensityProvider = CheckoutModule_ProvideDisplayDensityFactory.create(provideContextProvider);
            this.flagImageRepositoryProvider = FlagImageRepository_Factory.create(provideStripeImageLoaderProvider, provideDisplayDensityProvider);
            // The flag image resolver wraps the image repository and also takes the analytics
            // executor and request factory.
            this.flagImageResolverProvider = FlagImageResolver_Factory.create(flagImageRepositoryProvider, (Provider) defaultAnalyticsRequestExecutorProvider, paymentAnalyticsRequestFactoryProvider);
            // The prefs repository factory is assigned here and read later by the payment element
            // loader in initialize4 and the confirmation saver in initialize6.
            this.factoryProvider = DefaultPrefsRepository_Factory_Factory.create(provideContextProvider, provideWorkContextProvider);
        }

        /**
         * Second batch: the error reporter, Google Pay repository factory, analytics v2 executor
         * and event callback, saved state, card art loading, the shared state holder and event
         * reporter, the Link configuration coordinator and the customer repositories.
         */
        @SuppressWarnings("unchecked")
        private void initialize2(final StripeNetworkClientModule stripeNetworkClientModuleParam,
                                 final IntentConfirmationModule intentConfirmationModuleParam,
                                 final CoreCommonModule coreCommonModuleParam,
                                 final CoroutineContextModule coroutineContextModuleParam,
                                 final MobileSessionIdModule mobileSessionIdModuleParam,
                                 final PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModuleParam,
                                 final LinkHoldbackExposureModule linkHoldbackExposureModuleParam,
                                 final NfcHardwareDelegateModule nfcHardwareDelegateModuleParam,
                                 final ApiConfigurationFromPaymentConfigurationModule apiConfigurationFromPaymentConfigurationModuleParam,
                                 final PaymentConfigurationModule paymentConfigurationModuleParam,
                                 final ApiRequestOptionsModule apiRequestOptionsModuleParam,
                                 final Application applicationParam,
                                 final String paymentElementCallbackIdentifierParam,
                                 final CheckoutController.ResultCallback resultCallbackParam,
                                 final PaymentElement.RowSelectionBehavior rowSelectionBehaviorParam,
                                 final CheckoutControllerSavedState checkoutControllerSavedStateParam) {
            // RealErrorReporter is unscoped. Every (Provider) cast of this field further down
            // hands the same factory to another consumer, and each get builds a new reporter from
            // a new executor and request factory.
            this.realErrorReporterProvider = RealErrorReporter_Factory.create((Provider) defaultAnalyticsRequestExecutorProvider, (Provider) paymentAnalyticsRequestFactoryProvider);
            this.defaultGooglePayRepositoryFactoryProvider = DefaultGooglePayRepositoryFactory_Factory.create(provideContextProvider, provideLoggerProvider, (Provider) realErrorReporterProvider);
            this.providesAnalyticsRequestV2ExecutorProvider = StripeRepositoryModule_Companion_ProvidesAnalyticsRequestV2ExecutorFactory.create(provideContextProvider, provideWorkContextProvider, provideLoggerProvider);
            // Constant provider for the caller's identifier. The analytic event callback, the
            // create-intent callbacks, the external and custom payment method handlers, Google
            // Pay, native Link and the card-present callback are all looked up with it.
            this.paymentElementCallbackIdentifierProvider = InstanceFactory.create(paymentElementCallbackIdentifierParam);
            this.providesAnalyticEventCallbackProvider = CheckoutControllerModule_Companion_ProvidesAnalyticEventCallbackFactory.create(paymentElementCallbackIdentifierProvider);
            this.realUserFacingLoggerProvider = RealUserFacingLogger_Factory.create(provideContextProvider);
            this.checkoutControllerSavedStateProvider = InstanceFactory.create(checkoutControllerSavedStateParam);
            // Builds the saved state handle from the caller's saved state. The link account
            // holder, state holder, form helpers, selection chooser, sheet state and confirmation
            // handler all depend on it.
            this.provideSavedStateHandleProvider = CheckoutControllerModule_Companion_ProvideSavedStateHandleFactory.create(checkoutControllerSavedStateProvider);
            this.provideResourcesProvider = CheckoutControllerModule_Companion_ProvideResourcesFactory.create(provideContextProvider);
            this.iconLoaderProvider = PaymentSelection_IconLoader_Factory.create(provideResourcesProvider, provideStripeImageLoaderProvider);
            this.defaultPaymentOptionCardArtProvider = DefaultPaymentOptionCardArtProvider_Factory.create(PaymentOptionCardArtModule_Companion_ProvidesImageOptimizerFactory.create());
            this.defaultPaymentOptionCardArtDrawableLoaderProvider = DefaultPaymentOptionCardArtDrawableLoader_Factory.create(defaultPaymentOptionCardArtProvider, provideStripeImageLoaderProvider, (Provider) realErrorReporterProvider, provideContextProvider);
            // Cached so that every reader sees one Link account holder built from the saved state
            // handle.
            this.providesLinkAccountHolderProvider = DoubleCheck.provider(CheckoutControllerModule_Companion_ProvidesLinkAccountHolderFactory.create(provideSavedStateHandleProvider));
            this.defaultCheckoutPaymentOptionDisplayDataFactoryProvider = DefaultCheckoutPaymentOptionDisplayDataFactory_Factory.create(iconLoaderProvider, (Provider) defaultPaymentOptionCardArtDrawableLoaderProvider, provideContextProvider, providesLinkAccountHolderProvider);
            // The central checkout state holder, cached so the controller, state loader,
            // refresher, Google Pay callback and every presenter element read and write the same
            // state. It uses the display data factory and the express button types factory.
            this.checkoutControllerStateHolderProvider = DoubleCheck.provider(CheckoutControllerStateHolder_Factory.create(provideSavedStateHandleProvider, (Provider) realErrorReporterProvider, (Provider) defaultCheckoutPaymentOptionDisplayDataFactoryProvider, (Provider) DefaultAvailableExpressButtonTypesFactory_Factory.create()));
            // The metadata given to the event reporter is read from the shared state holder, not
            // loaded separately.
            this.providePaymentMethodMetadataProvider = CheckoutControllerModule_Companion_ProvidePaymentMethodMetadataFactory.create(checkoutControllerStateHolderProvider);
            // The event reporter takes the analytics executors, request factory, duration
            // provider, analytic event callback, work context, user-facing logger and metadata. It
            // is unscoped until wrapped below.
            this.defaultEventReporterProvider = DefaultEventReporter_Factory.create(provideContextProvider, CheckoutControllerModule_Companion_ProvideEventReporterModeFactory.create(), (Provider) defaultAnalyticsRequestExecutorProvider, providesAnalyticsRequestV2ExecutorProvider, paymentAnalyticsRequestFactoryProvider, CheckoutControllerModule_Companion_ProvideDurationProviderFactory.create(), providesAnalyticEventCallbackProvider, provideWorkContextProvider, (Provider) realUserFacingLoggerProvider, providePaymentMethodMetadataProvider);
            // Binds LoadingEventReporter. The raw cast lets a Provider<DefaultEventReporter> stand
            // as the declared provider type, and DoubleCheck caches one instance.
            // bindsEventReporterProvider in initialize3 wraps the same factory in its own
            // DoubleCheck, and the two caches are independent of each other.
            this.bindsLoadingReporterProvider = DoubleCheck.provider((Provider) defaultEventReporterProvider);
            // Anonymous provider so the Link configuration coordinator can create Link components
            // on demand. Each get returns a new LinkComponentFactory tied to this root component
            // through the alias field.
            this.linkComponentFactoryProvider = new Provider<LinkComponent.Factory>() {
                @Override
                public LinkComponent.Factory get() {
                    return new LinkComponentFactory(checkoutControllerComponentImpl);
                }
            };
            // Cached Link configuration coordinator. The Link account status provider, holdback
            // experiment, form helpers, inline Link confirmation and LinkHandler share it.
            this.realLinkConfigurationCoordinatorProvider = DoubleCheck.provider(RealLinkConfigurationCoordinator_Factory.create(linkComponentFactoryProvider));
            this.defaultLinkAccountStatusProvider = DefaultLinkAccountStatusProvider_Factory.create(realLinkConfigurationCoordinatorProvider);
            this.providesRequestSurfaceProvider = PaymentElementRequestSurfaceModule_ProvidesRequestSurfaceFactory.create(paymentElementRequestSurfaceModuleParam);
            // StripeApiRepository is unscoped. It backs the customer, Link, elements session,
            // interceptor and web Link providers below, each reached through a raw cast.
            this.stripeApiRepositoryProvider = StripeApiRepository_Factory.create(provideContextProvider, providePublishableKeyProvider, providesRequestSurfaceProvider, provideWorkContextProvider, CheckoutModule_ProvideProductUsageTokensFactory.create(), paymentAnalyticsRequestFactoryProvider, (Provider) defaultAnalyticsRequestExecutorProvider, provideLoggerProvider);
            // Cached customer API repository, shared by the email retrieval, the payment element
            // loader and the saved payment method repository.
            this.customerApiRepositoryProvider = DoubleCheck.provider(CustomerApiRepository_Factory.create((Provider) stripeApiRepositoryProvider, provideLoggerProvider, (Provider) realErrorReporterProvider, provideWorkContextProvider, CheckoutModule_ProvideProductUsageTokensFactory.create()));
            this.defaultRetrieveCustomerEmailProvider = DefaultRetrieveCustomerEmail_Factory.create(customerApiRepositoryProvider, CheckoutControllerModule_Companion_ProvideDurationProviderFactory.create());
        }

        /**
         * Third batch: Link store and state creation, the cached event reporter, the Link holdback
         * and FC lite experiments, terminal and tap-to-add availability, analytics metadata,
         * customer state, elements session loading and the promotions helper.
         */
        @SuppressWarnings("unchecked")
        private void initialize3(final StripeNetworkClientModule stripeNetworkClientModuleParam,
                                 final IntentConfirmationModule intentConfirmationModuleParam,
                                 final CoreCommonModule coreCommonModuleParam,
                                 final CoroutineContextModule coroutineContextModuleParam,
                                 final MobileSessionIdModule mobileSessionIdModuleParam,
                                 final PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModuleParam,
                                 final LinkHoldbackExposureModule linkHoldbackExposureModuleParam,
                                 final NfcHardwareDelegateModule nfcHardwareDelegateModuleParam,
                                 final ApiConfigurationFromPaymentConfigurationModule apiConfigurationFromPaymentConfigurationModuleParam,
                                 final PaymentConfigurationModule paymentConfigurationModuleParam,
                                 final ApiRequestOptionsModule apiRequestOptionsModuleParam,
                                 final Application applicationParam,
                                 final String paymentElementCallbackIdentifierParam,
                                 final CheckoutController.ResultCallback resultCallbackParam,
                                 final PaymentElement.RowSelectionBehavior rowSelectionBehaviorParam,
                                 final CheckoutControllerSavedState checkoutControllerSavedStateParam) {
            // Cached Link store, shared by Link state creation, both Link confirmation
            // definitions, the Link payment launcher and the presenter's Link launcher.
            this.defaultLinkStoreProvider = DoubleCheck.provider(DefaultLinkStore_Factory.create(provideContextProvider));
            // Link state creation combines account status, customer email retrieval, the Link
            // store, a Link gate factory and a card funding filter factory.
            this.defaultCreateLinkStateProvider = DefaultCreateLinkState_Factory.create((Provider) defaultLinkAccountStatusProvider, (Provider) defaultRetrieveCustomerEmailProvider, (Provider) defaultLinkStoreProvider, (Provider) DefaultLinkGate_Factory_Factory.create(), (Provider) PaymentSheetCardFundingFilter_Factory_Factory.create());
            // Cached EventReporter binding. Most later consumers (experiments, NFC availability,
            // the promotions helper, analytics and the presenter's interactors) take this one
            // rather than the loading reporter binding.
            this.bindsEventReporterProvider = DoubleCheck.provider((Provider) defaultEventReporterProvider);
            // The locale is resolved once per component and reused by both Link repository
            // providers.
            this.provideLocaleProvider = DoubleCheck.provider(CoreCommonModule_ProvideLocaleFactory.create(coreCommonModuleParam));
            // The holdback module's Link repository, used for the holdback experiment. It is
            // separate from bindLinkRepositoryProvider in initialize6, which the Link child
            // component uses.
            this.providesLinkRepositoryProvider = LinkHoldbackExposureModule_ProvidesLinkRepositoryFactory.create(linkHoldbackExposureModuleParam, applicationProvider, providesRequestSurfaceProvider, (Provider) stripeApiRepositoryProvider, provideWorkContextProvider, provideLoggerProvider, provideLocaleProvider, (Provider) realErrorReporterProvider);
            this.defaultLogLinkHoldbackExperimentProvider = DefaultLogLinkHoldbackExperiment_Factory.create(bindsEventReporterProvider, providesLinkRepositoryProvider, mobileSessionIdProvider, provideWorkContextProvider, (Provider) defaultRetrieveCustomerEmailProvider, (Provider) realLinkConfigurationCoordinatorProvider, CheckoutControllerModule_Companion_ProvideEventReporterModeFactory.create(), provideLoggerProvider);
            // The holdback module chooses how the global Link holdback exposure is logged, given
            // the default experiment logger built on the line before; the FC lite experiment below
            // follows the same module pattern.
            this.providesLogLinkGlobalHoldbackExposureProvider = LinkHoldbackExposureModule_ProvidesLogLinkGlobalHoldbackExposureFactory.create(linkHoldbackExposureModuleParam, defaultLogLinkHoldbackExperimentProvider);
            this.defaultLogFcLiteExperimentProvider = DefaultLogFcLiteExperiment_Factory.create(bindsEventReporterProvider, mobileSessionIdProvider);
            this.providesLogFcLiteExperimentProvider = LinkHoldbackExposureModule_ProvidesLogFcLiteExperimentFactory.create(linkHoldbackExposureModuleParam, defaultLogFcLiteExperimentProvider);
            this.externalPaymentMethodsRepositoryProvider = ExternalPaymentMethodsRepository_Factory.create((Provider) realErrorReporterProvider);
            this.provideIntegrityRequestManagerProvider = PaymentsIntegrityModule_ProvideIntegrityRequestManagerFactory.create(applicationProvider);
            // Terminal SDK availability is composed from three checks: a version validator, the
            // core library check and the tap-to-pay library check.
            this.defaultIsStripeTerminalSdkAvailableProvider = DefaultIsStripeTerminalSdkAvailable_Factory.create((Provider) DefaultStripeTerminalVersionValidator_Factory.create(), (Provider) DefaultHasStripeTerminalCoreLibrary_Factory.create(), (Provider) DefaultHasStripeTerminalTapToPayLibrary_Factory.create());
            this.providesCreateCardPresentSetupIntentCallbackProvider = TapToAddConnectionModule_Companion_ProvidesCreateCardPresentSetupIntentCallbackFactory.create(paymentElementCallbackIdentifierProvider);
            this.defaultCreateCardPresentSetupIntentCallbackRetrieverProvider = DefaultCreateCardPresentSetupIntentCallbackRetriever_Factory.create((Provider) realErrorReporterProvider, provideApiRequestOptionsProvider, providesCreateCardPresentSetupIntentCallbackProvider);
            this.defaultTapToAddIsSimulatedProvider = DefaultTapToAddIsSimulatedProvider_Factory.create(provideContextProvider);
            // The tap-to-add connection manager combines SDK availability, a terminal wrapper,
            // error reporting, logging, context, work context, the card-present setup intent
            // callback retriever and the simulated-mode provider.
            this.providesTapToAddConnectionManagerProvider = TapToAddConnectionModule_Companion_ProvidesTapToAddConnectionManagerFactory.create((Provider) defaultIsStripeTerminalSdkAvailableProvider, TapToAddConnectionModule_Companion_ProvidesTerminalWrapperFactory.create(), (Provider) realErrorReporterProvider, provideLoggerProvider, provideContextProvider, provideWorkContextProvider, (Provider) defaultCreateCardPresentSetupIntentCallbackRetrieverProvider, (Provider) defaultTapToAddIsSimulatedProvider);
            // Starts tap-to-add connections in the component's shared view-model scope on the work
            // context.
            this.defaultTapToAddConnectionStarterProvider = DefaultTapToAddConnectionStarter_Factory.create(providesTapToAddConnectionManagerProvider, provideViewModelScopeProvider, provideWorkContextProvider);
            this.defaultApiConfigurationResolverProvider = DefaultApiConfigurationResolver_Factory.create(provideContextProvider);
            // Analytics metadata takes the CVC recollection handler, the reporter mode, the
            // analytic event callback and a Link gate factory.
            this.defaultAnalyticsMetadataFactoryProvider = DefaultAnalyticsMetadataFactory_Factory.create(CvcRecollectionConfirmationModule_Companion_ProvideCvcRecollectionHandlerFactory.create(), CheckoutControllerModule_Companion_ProvideEventReporterModeFactory.create(), providesAnalyticEventCallbackProvider, (Provider) DefaultLinkGate_Factory_Factory.create());
            this.createCustomerStateProvider = CreateCustomerState_Factory.create((Provider) DefaultPaymentMethodFilter_Factory.create(), (Provider) realErrorReporterProvider);
            // The elements session repository uses both the network client and the API repository,
            // plus the client params from initialize.
            this.realElementsSessionRepositoryProvider = RealElementsSessionRepository_Factory.create(applicationProvider, provideStripeNetworkClientProvider, (Provider) stripeApiRepositoryProvider, provideWorkContextProvider, provideElementsSessionClientParamsProvider);
            this.elementsSessionLoaderProvider = ElementsSessionLoader_Factory.create(realElementsSessionRepositoryProvider);
            this.createCustomerMetadataProvider = CreateCustomerMetadata_Factory.create((Provider) realErrorReporterProvider);
            // Cached promotions helper. The payment element loader, the vertical layout interactor
            // factory and each CheckoutSheetLauncher share it.
            this.defaultPaymentMethodMessagePromotionsHelperProvider = DoubleCheck.provider(DefaultPaymentMethodMessagePromotionsHelper_Factory.create((Provider) stripeApiRepositoryProvider, provideViewModelScopeProvider, provideWorkContextProvider, bindsEventReporterProvider));
            this.defaultTapToAddAvailabilityFactoryProvider = DefaultTapToAddAvailabilityFactory_Factory.create(providesTapToAddConnectionManagerProvider);
        }

        /**
         * Fourth batch: the payment element loader, NFC and card scanning checks, embedded form
         * helpers, selection chooser, customer state holder, state loader, sheet state, the
         * create-intent callbacks and the first three interceptor factories.
         */
        @SuppressWarnings("unchecked")
        private void initialize4(final StripeNetworkClientModule stripeNetworkClientModuleParam,
                                 final IntentConfirmationModule intentConfirmationModuleParam,
                                 final CoreCommonModule coreCommonModuleParam,
                                 final CoroutineContextModule coroutineContextModuleParam,
                                 final MobileSessionIdModule mobileSessionIdModuleParam,
                                 final PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModuleParam,
                                 final LinkHoldbackExposureModule linkHoldbackExposureModuleParam,
                                 final NfcHardwareDelegateModule nfcHardwareDelegateModuleParam,
                                 final ApiConfigurationFromPaymentConfigurationModule apiConfigurationFromPaymentConfigurationModuleParam,
                                 final PaymentConfigurationModule paymentConfigurationModuleParam,
                                 final ApiRequestOptionsModule apiRequestOptionsModuleParam,
                                 final Application applicationParam,
                                 final String paymentElementCallbackIdentifierParam,
                                 final CheckoutController.ResultCallback resultCallbackParam,
                                 final PaymentElement.RowSelectionBehavior rowSelectionBehaviorParam,
                                 final CheckoutControllerSavedState checkoutControllerSavedStateParam) {
            this.defaultPaymentMethodMessagePromotionsExperimentHandlerProvider = DefaultPaymentMethodMessagePromotionsExperimentHandler_Factory.create(bindsEventReporterProvider, CheckoutControllerModule_Companion_ProvideEventReporterModeFactory.create());
            // The cached payment element loader gathers most earlier providers. The arguments are
            // positional and several share a Provider type, so their order must match the
            // factory's create signature exactly.
            this.defaultPaymentElementLoaderProvider = DoubleCheck.provider(DefaultPaymentElementLoader_Factory.create((Provider) factoryProvider, (Provider) defaultGooglePayRepositoryFactoryProvider, provideLoggerProvider, bindsLoadingReporterProvider, (Provider) realErrorReporterProvider, provideWorkContextProvider, (Provider) defaultCreateLinkStateProvider, providesLogLinkGlobalHoldbackExposureProvider, providesLogFcLiteExperimentProvider, externalPaymentMethodsRepositoryProvider, (Provider) realUserFacingLoggerProvider, provideIntegrityRequestManagerProvider, (Provider) defaultTapToAddConnectionStarterProvider, (Provider) defaultApiConfigurationResolverProvider, paymentElementCallbackIdentifierProvider, (Provider) defaultAnalyticsMetadataFactoryProvider, (Provider) customerApiRepositoryProvider, createCustomerStateProvider, CheckoutSessionLoader_Factory.create(), elementsSessionLoaderProvider, createCustomerMetadataProvider, (Provider) defaultPaymentMethodMessagePromotionsHelperProvider, (Provider) defaultTapToAddAvailabilityFactoryProvider, CheckoutControllerModule_Companion_ProvideDurationProviderFactory.create(), (Provider) defaultPaymentMethodMessagePromotionsExperimentHandlerProvider));
            this.defaultCardAccountRangeRepositoryFactoryProvider = DefaultCardAccountRangeRepositoryFactory_Factory.create(provideContextProvider, CheckoutModule_ProvideProductUsageTokensFactory.create(), providesRequestSurfaceProvider, (Provider) defaultAnalyticsRequestExecutorProvider);
            this.globalSettingsDevicePropertiesProvider = GlobalSettingsDeviceProperties_Factory.create(provideContextProvider);
            this.defaultIsDeviceSecureForNfcProvider = DefaultIsDeviceSecureForNfc_Factory.create((Provider) OsSettingsDeviceProperties_Factory.create(), (Provider) globalSettingsDevicePropertiesProvider);
            // The NFC hardware delegate comes from the module and the application. NFC scanning
            // availability on the next line combines it with device security, the event reporter
            // and card scan availability.
            this.providesNfcHardwareDelegateProvider = NfcHardwareDelegateModule_ProvidesNfcHardwareDelegateFactory.create(nfcHardwareDelegateModuleParam, applicationProvider);
            this.defaultIsNfcScanningAvailableProvider = DefaultIsNfcScanningAvailable_Factory.create((Provider) defaultIsDeviceSecureForNfcProvider, providesNfcHardwareDelegateProvider, bindsEventReporterProvider, CheckoutControllerModule_Companion_ProvideEventReporterModeFactory.create(), (Provider) DefaultIsStripeCardScanAvailable_Factory.create());
            // Form helpers draw on the Link coordinator, the shared state holder, card range
            // lookup, saved state and NFC availability.
            this.embeddedFormHelperFactoryProvider = EmbeddedFormHelperFactory_Factory.create((Provider) realLinkConfigurationCoordinatorProvider, (Provider) checkoutControllerStateHolderProvider, (Provider) defaultCardAccountRangeRepositoryFactoryProvider, provideSavedStateHandleProvider, (Provider) defaultIsNfcScanningAvailableProvider);
            // Constant provider for the caller's row selection behavior; InstanceFactory.create
            // rejects null, which the factory already ruled out.
            this.rowSelectionBehaviorProvider = InstanceFactory.create(rowSelectionBehaviorParam);
            this.providesInternalRowSelectionCallbackProvider = CheckoutControllerModule_Companion_ProvidesInternalRowSelectionCallbackFactory.create(rowSelectionBehaviorProvider);
            this.defaultEmbeddedSelectionChooserProvider = DefaultEmbeddedSelectionChooser_Factory.create(provideSavedStateHandleProvider, embeddedFormHelperFactoryProvider, providesInternalRowSelectionCallbackProvider);
            // Metadata flow taken from the shared state holder and fed to the customer state
            // holder on the next line.
            this.providePaymentMethodMetadataFlowProvider = CheckoutControllerModule_Companion_ProvidePaymentMethodMetadataFlowFactory.create(checkoutControllerStateHolderProvider);
            // Cached customer state holder built from saved state, the checkout state holder and
            // the metadata flow; the state loader, presenter pieces and sheet launcher share it.
            this.provideCustomerStateHolderProvider = DoubleCheck.provider(CheckoutControllerModule_Companion_ProvideCustomerStateHolderFactory.create(provideSavedStateHandleProvider, (Provider) checkoutControllerStateHolderProvider, providePaymentMethodMetadataFlowProvider));
            // Unscoped state loader. Each get combines fresh configuration factories and flag
            // resolver with the cached payment element loader, state holder and customer state
            // holder.
            this.checkoutStateLoaderProvider = CheckoutStateLoader_Factory.create(checkoutEmbeddedConfigurationFactoryProvider, checkoutCommonConfigurationFactoryProvider, flagImageResolverProvider, (Provider) defaultPaymentElementLoaderProvider, (Provider) defaultEmbeddedSelectionChooserProvider, checkoutControllerStateHolderProvider, provideCustomerStateHolderProvider, providesInternalRowSelectionCallbackProvider);
            // Cached sheet state holder kept in the saved state handle; the operation coordinator,
            // controller and presenter pieces share it.
            this.sheetStateHolderProvider = DoubleCheck.provider(SheetStateHolder_Factory.create(provideSavedStateHandleProvider));
            // The create-intent callback, the confirmation-token variant on the next line and the
            // prepare handler after it are all looked up by the callback identifier. The deferred
            // intent retriever combines the three with error reporting and request options.
            this.providesCreateIntentCallbackProvider = IntentConfirmationModule_ProvidesCreateIntentCallbackFactory.create(intentConfirmationModuleParam, paymentElementCallbackIdentifierProvider);
            this.providesCreateIntentWithConfirmationTokenCallbackProvider = IntentConfirmationModule_ProvidesCreateIntentWithConfirmationTokenCallbackFactory.create(intentConfirmationModuleParam, paymentElementCallbackIdentifierProvider);
            this.providesPreparePaymentMethodHandlerProvider = IntentConfirmationModule_ProvidesPreparePaymentMethodHandlerFactory.create(intentConfirmationModuleParam, paymentElementCallbackIdentifierProvider);
            this.deferredIntentCallbackRetrieverProvider = DeferredIntentCallbackRetriever_Factory.create(providesCreateIntentCallbackProvider, providesCreateIntentWithConfirmationTokenCallbackProvider, providesPreparePaymentMethodHandlerProvider, (Provider) realErrorReporterProvider, provideApiRequestOptionsProvider);
            this.intentFirstConfirmationInterceptorProvider = IntentFirstConfirmationInterceptor_Factory.create(provideApiRequestOptionsProvider);
            // The _Impl helper wraps the raw interceptor factory into a provider of its assisted
            // Factory interface. The same wrapping follows for each interceptor factory.
            this.factoryProvider2 = IntentFirstConfirmationInterceptor_Factory_Impl.createFactoryProvider(intentFirstConfirmationInterceptorProvider);
            // Cached manual-confirmation flag passed to the deferred intent interceptor.
            this.provideAllowsManualConfirmationProvider = DoubleCheck.provider(CheckoutControllerModule_Companion_ProvideAllowsManualConfirmationFactory.create());
            this.deferredIntentConfirmationInterceptorProvider = DeferredIntentConfirmationInterceptor_Factory.create((Provider) stripeApiRepositoryProvider, provideApiRequestOptionsProvider, provideAllowsManualConfirmationProvider);
            this.factoryProvider3 = DeferredIntentConfirmationInterceptor_Factory_Impl.createFactoryProvider(deferredIntentConfirmationInterceptorProvider);
            this.confirmationTokenConfirmationInterceptorProvider = ConfirmationTokenConfirmationInterceptor_Factory.create(provideContextProvider, (Provider) stripeApiRepositoryProvider, provideApiRequestOptionsProvider, (Provider) realUserFacingLoggerProvider);
        }

        /**
         * Fifth batch: the remaining interceptor factories, the combined intent interceptor
         * factory, the payment launcher, the Link inline signup definition, and the CVC, card art,
         * attestation, passive challenge, Bacs, external, custom and Google Pay launcher pieces.
         */
        @SuppressWarnings("unchecked")
        private void initialize5(final StripeNetworkClientModule stripeNetworkClientModuleParam,
                                 final IntentConfirmationModule intentConfirmationModuleParam,
                                 final CoreCommonModule coreCommonModuleParam,
                                 final CoroutineContextModule coroutineContextModuleParam,
                                 final MobileSessionIdModule mobileSessionIdModuleParam,
                                 final PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModuleParam,
                                 final LinkHoldbackExposureModule linkHoldbackExposureModuleParam,
                                 final NfcHardwareDelegateModule nfcHardwareDelegateModuleParam,
                                 final ApiConfigurationFromPaymentConfigurationModule apiConfigurationFromPaymentConfigurationModuleParam,
                                 final PaymentConfigurationModule paymentConfigurationModuleParam,
                                 final ApiRequestOptionsModule apiRequestOptionsModuleParam,
                                 final Application applicationParam,
                                 final String paymentElementCallbackIdentifierParam,
                                 final CheckoutController.ResultCallback resultCallbackParam,
                                 final PaymentElement.RowSelectionBehavior rowSelectionBehaviorParam,
                                 final CheckoutControllerSavedState checkoutControllerSavedStateParam) {
            // Finishes the confirmation token interceptor factory begun at the end of initialize4.
            this.factoryProvider4 = ConfirmationTokenConfirmationInterceptor_Factory_Impl.createFactoryProvider(confirmationTokenConfirmationInterceptorProvider);
            this.sharedPaymentTokenConfirmationInterceptorProvider = SharedPaymentTokenConfirmationInterceptor_Factory.create((Provider) realErrorReporterProvider, (Provider) stripeApiRepositoryProvider, provideApiRequestOptionsProvider);
            this.factoryProvider5 = SharedPaymentTokenConfirmationInterceptor_Factory_Impl.createFactoryProvider(sharedPaymentTokenConfirmationInterceptorProvider);
            // The checkout session interceptor is the only one given the checkout session
            // repository and the tax region updater.
            this.checkoutSessionConfirmationInterceptorProvider = CheckoutSessionConfirmationInterceptor_Factory.create(provideContextProvider, (Provider) stripeApiRepositoryProvider, checkoutSessionRepositoryProvider, checkoutSessionTaxRegionUpdaterProvider, provideApiRequestOptionsProvider);
            this.factoryProvider6 = CheckoutSessionConfirmationInterceptor_Factory_Impl.createFactoryProvider(checkoutSessionConfirmationInterceptorProvider);
            // Combines the deferred callback retriever with all five interceptor factories:
            // intent-first, deferred, confirmation token, shared payment token and checkout
            // session.
            this.defaultIntentConfirmationInterceptorFactoryProvider = DefaultIntentConfirmationInterceptorFactory_Factory.create(deferredIntentCallbackRetrieverProvider, factoryProvider2, factoryProvider3, factoryProvider4, factoryProvider5, factoryProvider6);
            this.stripePaymentLauncherProvider = StripePaymentLauncher_Factory.create(CheckoutModule_ProvideEnabledLoggingFactory.create(), CheckoutModule_ProvideProductUsageTokensFactory.create());
            // Wraps the raw payment launcher factory, built with the logging flag and product
            // tokens, into its assisted factory.
            this.stripePaymentLauncherAssistedFactoryProvider = StripePaymentLauncherAssistedFactory_Impl.createFactoryProvider(stripePaymentLauncherProvider);
            // The intent confirmation definition receives the combined interceptor factory and the
            // payment launcher factory; it is the first entry in the definition set.
            this.providesIntentConfirmationDefinitionProvider = IntentConfirmationModule_ProvidesIntentConfirmationDefinitionFactory.create(intentConfirmationModuleParam, (Provider) defaultIntentConfirmationInterceptorFactoryProvider, stripePaymentLauncherAssistedFactoryProvider);
            // Anonymous provider; each get returns a new LinkAnalyticsComponentFactory tied to
            // this root, for the Link confirmation, the Link payment launcher and the presenter's
            // Link launcher.
            this.linkAnalyticsComponentFactoryProvider = new Provider<LinkAnalyticsComponent.Factory>() {
                @Override
                public LinkAnalyticsComponent.Factory get() {
                    return new LinkAnalyticsComponentFactory(checkoutControllerComponentImpl);
                }
            };
            // Link inline signup confirmation definition. It is one of two Link-related entries in
            // the definition set, next to linkConfirmationDefinitionProvider from initialize6.
            this.providesLinkConfirmationDefinitionProvider = LinkInlineSignupConfirmationModule_ProvidesLinkConfirmationDefinitionFactory.create((Provider) defaultLinkStoreProvider, (Provider) realLinkConfigurationCoordinatorProvider, linkAnalyticsComponentFactoryProvider);
            this.cvcRecollectionConfirmationDefinitionProvider = CvcRecollectionConfirmationDefinition_Factory.create(CvcRecollectionConfirmationModule_Companion_ProvideCvcRecollectionHandlerFactory.create(), CvcRecollectionConfirmationModule_Companion_ProvideCvcRecollectionLauncherFactoryFactory.create());
            this.paymentOptionCardArtPrefetchConfirmationDefinitionProvider = PaymentOptionCardArtPrefetchConfirmationDefinition_Factory.create(provideStripeImageLoaderProvider, PaymentOptionCardArtPrefetchConfirmationModule_Companion_ProvidesCoroutineScopeFactory.create(), (Provider) defaultPaymentOptionCardArtProvider, provideWorkContextProvider, (Provider) realErrorReporterProvider);
            this.provideAttestationAnalyticsEventsReporter$paymentsheet_releaseProvider = AttestationAnalyticsModule_ProvideAttestationAnalyticsEventsReporter$paymentsheet_releaseFactory.create((Provider) defaultAnalyticsRequestExecutorProvider, (Provider) paymentAnalyticsRequestFactoryProvider, CheckoutControllerModule_Companion_ProvideDurationProviderFactory.create());
            // Challenge eligibility based on the card payment method check; both the attestation
            // and passive challenge definitions take it.
            this.defaultIsEligibleForConfirmationChallengeProvider = DefaultIsEligibleForConfirmationChallenge_Factory.create(ConfirmationHandlerModule_Companion_ProvidesIsCardPaymentMethodFactory.create());
            // The attestation definition uses the integrity request manager, its own coroutine
            // scope factory, the work context, attestation analytics, product tokens and the
            // application id.
            this.attestationConfirmationDefinitionProvider = AttestationConfirmationDefinition_Factory.create((Provider) realErrorReporterProvider, provideIntegrityRequestManagerProvider, AttestationConfirmationModule_Companion_ProvidesCoroutineScopeFactory.create(), provideWorkContextProvider, provideAttestationAnalyticsEventsReporter$paymentsheet_releaseProvider, CheckoutModule_ProvideProductUsageTokensFactory.create(), provideApplicationIdProvider, (Provider) defaultIsEligibleForConfirmationChallengeProvider);
            this.passiveChallengeConfirmationDefinitionProvider = PassiveChallengeConfirmationDefinition_Factory.create((Provider) realErrorReporterProvider, PassiveChallengeWarmerModule_ProvidePassiveChallengeWarmerFactory.create(), CheckoutModule_ProvideProductUsageTokensFactory.create(), (Provider) defaultIsEligibleForConfirmationChallengeProvider);
            this.bacsConfirmationDefinitionProvider = BacsConfirmationDefinition_Factory.create(BacsConfirmationModule_Companion_ProvidesBacsMandateConfirmationLauncherFactoryFactory.create());
            this.providesExternalPaymentMethodConfirmHandlerProvider = ExternalPaymentMethodConfirmationModule_Companion_ProvidesExternalPaymentMethodConfirmHandlerFactory.create(paymentElementCallbackIdentifierProvider);
            this.externalPaymentMethodConfirmationDefinitionProvider = ExternalPaymentMethodConfirmationDefinition_Factory.create(paymentElementCallbackIdentifierProvider, providesExternalPaymentMethodConfirmHandlerProvider, (Provider) realErrorReporterProvider);
            this.provideConfirmCustomPaymentMethodCallbackProvider = CustomPaymentMethodConfirmationModule_Companion_ProvideConfirmCustomPaymentMethodCallbackFactory.create(paymentElementCallbackIdentifierProvider);
            this.customPaymentMethodConfirmationDefinitionProvider = CustomPaymentMethodConfirmationDefinition_Factory.create(paymentElementCallbackIdentifierProvider, provideConfirmCustomPaymentMethodCallbackProvider, (Provider) realErrorReporterProvider);
            this.internalGooglePayPaymentMethodLauncherProvider = InternalGooglePayPaymentMethodLauncher_Factory.create(provideContextProvider, paymentAnalyticsRequestFactoryProvider, (Provider) defaultAnalyticsRequestExecutorProvider);
            // Wraps the raw Google Pay launcher factory as an assisted factory, for the Google Pay
            // definition in initialize6.
            this.internalGooglePayPaymentMethodLauncherFactoryProvider = InternalGooglePayPaymentMethodLauncherFactory_Impl.createFactoryProvider(internalGooglePayPaymentMethodLauncherProvider);
            this.defaultCheckoutGooglePayPaymentDataUpdateMapperProvider = DefaultCheckoutGooglePayPaymentDataUpdateMapper_Factory.create(provideContextProvider);
        }

        /**
         * Sixth batch: the Google Pay update callback and definition, Link launching and
         * confirmation, the definition set, registry and confirmation handler, the session
         * refresher, operation coordinator, presenter factory, analytics performer, the controller
         * itself, and the Link repository and reporter bindings.
         */
        @SuppressWarnings("unchecked")
        private void initialize6(final StripeNetworkClientModule stripeNetworkClientModuleParam,
                                 final IntentConfirmationModule intentConfirmationModuleParam,
                                 final CoreCommonModule coreCommonModuleParam,
                                 final CoroutineContextModule coroutineContextModuleParam,
                                 final MobileSessionIdModule mobileSessionIdModuleParam,
                                 final PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModuleParam,
                                 final LinkHoldbackExposureModule linkHoldbackExposureModuleParam,
                                 final NfcHardwareDelegateModule nfcHardwareDelegateModuleParam,
                                 final ApiConfigurationFromPaymentConfigurationModule apiConfigurationFromPaymentConfigurationModuleParam,
                                 final PaymentConfigurationModule paymentConfigurationModuleParam,
                                 final ApiRequestOptionsModule apiRequestOptionsModuleParam,
                                 final Application applicationParam,
                                 final String paymentElementCallbackIdentifierParam,
                                 final CheckoutController.ResultCallback resultCallbackParam,
                                 final PaymentElement.RowSelectionBehavior rowSelectionBehaviorParam,
                                 final CheckoutControllerSavedState checkoutControllerSavedStateParam) {
            // The Google Pay data update callback uses the tax region updater and shared state
            // holder, with an address builder, the mapper from initialize5 and error reporting.
            this.checkoutGooglePayPaymentDataUpdateCallbackProvider = CheckoutGooglePayPaymentDataUpdateCallback_Factory.create(provideContextProvider, checkoutSessionTaxRegionUpdaterProvider, checkoutControllerStateHolderProvider, (Provider) DefaultCheckoutGooglePayPaymentDataUpdateAddressBuilder_Factory.create(), (Provider) defaultCheckoutGooglePayPaymentDataUpdateMapperProvider, (Provider) realErrorReporterProvider);
            this.googlePayConfirmationDefinitionProvider = GooglePayConfirmationDefinition_Factory.create(paymentElementCallbackIdentifierProvider, provideContextProvider, internalGooglePayPaymentMethodLauncherFactoryProvider, (Provider) realUserFacingLoggerProvider, (Provider) checkoutGooglePayPaymentDataUpdateCallbackProvider);
            this.nativeLinkActivityContractProvider = NativeLinkActivityContract_Factory.create(paymentElementCallbackIdentifierProvider, providesRequestSurfaceProvider);
            this.webLinkActivityContractProvider = WebLinkActivityContract_Factory.create((Provider) stripeApiRepositoryProvider, (Provider) realErrorReporterProvider);
            // The Link activity contract receives both the native and the web contract, together
            // with a Link gate factory.
            this.linkActivityContractProvider = LinkActivityContract_Factory.create(nativeLinkActivityContractProvider, webLinkActivityContractProvider, (Provider) DefaultLinkGate_Factory_Factory.create());
            // Cached Link payment launcher, shared by the Link confirmation definition on the next
            // line.
            this.linkPaymentLauncherProvider = DoubleCheck.provider(LinkPaymentLauncher_Factory.create(linkAnalyticsComponentFactoryProvider, paymentElementCallbackIdentifierProvider, linkActivityContractProvider, (Provider) defaultLinkStoreProvider));
            this.linkConfirmationDefinitionProvider = LinkConfirmationDefinition_Factory.create(linkPaymentLauncherProvider, (Provider) defaultLinkStoreProvider, providesLinkAccountHolderProvider);
            // Must run after every definition provider is assigned, including the intent and other
            // definitions from initialize5 and the Google Pay and Link definitions just above,
            // because the builder reads those fields at the moment it is called.
            this.setOfConfirmationDefinitionOfAndAndAndProvider = setOfConfirmationDefinitionOfAndAndAndBuilder(stripeNetworkClientModuleParam, intentConfirmationModuleParam, coreCommonModuleParam, coroutineContextModuleParam, mobileSessionIdModuleParam, paymentElementRequestSurfaceModuleParam, linkHoldbackExposureModuleParam, nfcHardwareDelegateModuleParam, apiConfigurationFromPaymentConfigurationModuleParam, paymentConfigurationModuleParam, apiRequestOptionsModuleParam, applicationParam, paymentElementCallbackIdentifierParam, resultCallbackParam, rowSelectionBehaviorParam, checkoutControllerSavedStateParam);
            // The registry is built over the whole definition set, and the confirmation handler
            // factory below depends on it.
            this.providesConfirmationRegistryProvider = ConfirmationHandlerModule_Companion_ProvidesConfirmationRegistryFactory.create(setOfConfirmationDefinitionOfAndAndAndProvider);
            this.confirmationSaverProvider = ConfirmationSaver_Factory.create((Provider) factoryProvider);
            this.factoryProvider7 = DefaultConfirmationHandler_Factory_Factory.create(providesConfirmationRegistryProvider, provideSavedStateHandleProvider, (Provider) realErrorReporterProvider, provideWorkContextProvider, provideLoggerProvider, (Provider) confirmationSaverProvider);
            // Cached confirmation handler created from its factory in the component's view-model
            // scope.
            this.provideConfirmationHandlerProvider = DoubleCheck.provider(CheckoutControllerModule_Companion_ProvideConfirmationHandlerFactory.create(factoryProvider7, provideViewModelScopeProvider));
            // Unscoped refresher combining the shared state holder, a checkout session repository,
            // client params and a state loader.
            this.defaultCheckoutSessionRefresherProvider = DefaultCheckoutSessionRefresher_Factory.create(checkoutControllerStateHolderProvider, checkoutSessionRepositoryProvider, provideElementsSessionClientParamsProvider, checkoutStateLoaderProvider);
            this.resultCallbackProvider = InstanceFactory.create(resultCallbackParam);
            // Cached operation coordinator that joins the confirmation handler, sheet state,
            // refresher and logger with the caller's result callback.
            this.checkoutOperationCoordinatorProvider = DoubleCheck.provider(CheckoutOperationCoordinator_Factory.create(provideConfirmationHandlerProvider, sheetStateHolderProvider, (Provider) defaultCheckoutSessionRefresherProvider, provideLoggerProvider, resultCallbackProvider));
            // Anonymous provider; each get returns a new CheckoutPresenterSubcomponentFactory
            // bound to this root, given to the controller.
            this.checkoutPresenterSubcomponentFactoryProvider = new Provider<CheckoutPresenterSubcomponent.Factory>() {
                @Override
                public CheckoutPresenterSubcomponent.Factory get() {
                    return new CheckoutPresenterSubcomponentFactory(checkoutControllerComponentImpl);
                }
            };
            // Cached analytics performer over the confirmation handler, event reporter and saved
            // state handle.
            this.checkoutAnalyticsPerformerProvider = DoubleCheck.provider(CheckoutAnalyticsPerformer_Factory.create(provideConfirmationHandlerProvider, bindsEventReporterProvider, provideSavedStateHandleProvider));
            // Cached controller assembled from the scope, session repository, client params, tax
            // updater, state loader, state holder, sheet state, operation coordinator, presenter
            // factory, identifier, saved state and analytics performer.
            this.checkoutControllerProvider = DoubleCheck.provider(CheckoutController_Factory.create(provideViewModelScopeProvider, checkoutSessionRepositoryProvider, provideElementsSessionClientParamsProvider, checkoutSessionTaxRegionUpdaterProvider, checkoutStateLoaderProvider, checkoutControllerStateHolderProvider, sheetStateHolderProvider, checkoutOperationCoordinatorProvider, checkoutPresenterSubcomponentFactoryProvider, paymentElementCallbackIdentifierProvider, checkoutControllerSavedStateProvider, checkoutAnalyticsPerformerProvider));
            this.provideConsumersApiServiceProvider = DoubleCheck.provider(LinkCommonModule_Companion_ProvideConsumersApiServiceFactory.create(provideLoggerProvider, provideWorkContextProvider));
            this.linkApiRepositoryProvider = LinkApiRepository_Factory.create(applicationProvider, providesRequestSurfaceProvider, (Provider) stripeApiRepositoryProvider, provideConsumersApiServiceProvider, provideWorkContextProvider, provideLocaleProvider, (Provider) realErrorReporterProvider);
            // Link repository binding for the Link child component, cached here so every
            // LinkComponent shares one repository and one consumers API service.
            this.bindLinkRepositoryProvider = DoubleCheck.provider((Provider) linkApiRepositoryProvider);
            this.defaultLinkEventsReporterProvider = DefaultLinkEventsReporter_Factory.create((Provider) defaultAnalyticsRequestExecutorProvider, paymentAnalyticsRequestFactoryProvider, (Provider) realErrorReporterProvider, provideWorkContextProvider, provideLoggerProvider, CheckoutControllerModule_Companion_ProvideDurationProviderFactory.create());
            // Cached Link events reporter, shared by each Link component's account manager and
            // inline signup view model and by each Link analytics helper.
            this.bindLinkEventsReporterProvider = DoubleCheck.provider((Provider) defaultLinkEventsReporterProvider);
            // The UI context and the saved payment method repository below are consumed only by
            // the presenter's saved payment method mutator factory.
            this.provideUIContextProvider = CoroutineContextModule_ProvideUIContextFactory.create(coroutineContextModuleParam);
            this.defaultSavedPaymentMethodRepositoryProvider = DefaultSavedPaymentMethodRepository_Factory.create((Provider) customerApiRepositoryProvider, checkoutSessionRepositoryProvider, provideApiConfigurationProvider);
        }

        /**
         * Final batch: three cached holders that only the presenter subcomponent reads.
         */
        @SuppressWarnings("unchecked")
        private void initialize7(final StripeNetworkClientModule stripeNetworkClientModuleParam,
                                 final IntentConfirmationModule intentConfirmationModuleParam,
                                 final CoreCommonModule coreCommonModuleParam,
                                 final CoroutineContextModule coroutineContextModuleParam,
                                 final MobileSessionIdModule mobileSessionIdModuleParam,
                                 final PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModuleParam,
                                 final LinkHoldbackExposureModule linkHoldbackExposureModuleParam,
                                 final NfcHardwareDelegateModule nfcHardwareDelegateModuleParam,
                                 final ApiConfigurationFromPaymentConfigurationModule apiConfigurationFromPaymentConfigurationModuleParam,
                                 final PaymentConfigurationModule paymentConfigurationModuleParam,
                                 final ApiRequestOptionsModule apiRequestOptionsModuleParam,
                                 final Application applicationParam,
                                 final String paymentElementCallbackIdentifierParam,
                                 final CheckoutController.ResultCallback resultCallbackParam,
                                 final PaymentElement.RowSelectionBehavior rowSelectionBehaviorParam,
                                 final CheckoutControllerSavedState checkoutControllerSavedStateParam) {
            // Cached LinkHandler over the Link coordinator, for the presenter's wallets helper.
            this.linkHandlerProvider = DoubleCheck.provider(LinkHandler_Factory.create((Provider) realLinkConfigurationCoordinatorProvider));
            // Cached shipping address state kept in the saved state handle, so every shipping
            // address element of this component shares it.
            this.shippingAddressElementStateHolderProvider = DoubleCheck.provider(ShippingAddressElementStateHolder_Factory.create(provideSavedStateHandleProvider));
            // Cached sheet launcher state kept in the saved state handle, passed to each
            // CheckoutSheetLauncher.
            this.checkoutSheetLauncherStateProvider = DoubleCheck.provider(CheckoutSheetLauncherState_Factory.create(provideSavedStateHandleProvider));
        }

        // Confirmation definitions contributed to the confirmation registry.
        SetFactory<ConfirmationDefinition<?, ?, ?, ?>> setOfConfirmationDefinitionOfAndAndAndBuilder(final StripeNetworkClientModule stripeNetworkClientModuleParam,
                                                                                                  final IntentConfirmationModule intentConfirmationModuleParam,
                                                                                                  final CoreCommonModule coreCommonModuleParam,
                                                                                                  final CoroutineContextModule coroutineContextModuleParam,
                                                                                                  final MobileSessionIdModule mobileSessionIdModuleParam,
                                                                                                  final PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModuleParam,
                                                                                                  final LinkHoldbackExposureModule linkHoldbackExposureModuleParam,
                                                                                                  final NfcHardwareDelegateModule nfcHardwareDelegateModuleParam,
                                                                                                  final ApiConfigurationFromPaymentConfigurationModule apiConfigurationFromPaymentConfigurationModuleParam,
                                                                                                  final PaymentConfigurationModule paymentConfigurationModuleParam,
                                                                                                  final ApiRequestOptionsModule apiRequestOptionsModuleParam,
                                                                                                  final Application applicationParam,
                                                                                                  final String paymentElementCallbackIdentifierParam,
                                                                                                  final CheckoutController.ResultCallback resultCallbackParam,
                                                                                                  final PaymentElement.RowSelectionBehavior rowSelectionBehaviorParam,
                                                                                                  final CheckoutControllerSavedState checkoutControllerSavedStateParam) {
            // The builder is sized for eleven individual providers and no collection providers,
            // matching the eleven addProvider calls. The returned SetFactory calls each provider
            // on every get, so unscoped definitions are built anew each time the set is requested.
            SetFactory.Builder builder = SetFactory.builder(11, 0);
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
            // The second Link entry: this definition uses the cached Link payment launcher, while
            // the inline signup one added earlier uses the Link coordinator.
            builder.addProvider(linkConfirmationDefinitionProvider);
            return builder.build();
        }

        /**
         * Builds a new Logger on each call through the module's static method with the same
         * logging flag as provideLoggerProvider, so no instance is shared with the provider graph.
         */
        Logger logger() {
            return CoreCommonModule_ProvideLoggerFactory.provideLogger(this.coreCommonModule, CheckoutModule.INSTANCE.provideEnabledLogging());
        }

        /**
         * New executor on each call, with its own logger and work context.
         */
        DefaultAnalyticsRequestExecutor defaultAnalyticsRequestExecutor() {
            return new DefaultAnalyticsRequestExecutor(logger(), CoroutineContextModule_ProvideWorkContextFactory.provideWorkContext(this.coroutineContextModule));
        }

        /**
         * Context derived from the stored application; context-based helpers call this each time
         * rather than caching it.
         */
        Context context() {
            return CheckoutModule_ProvideContextFactory.provideContext(this.application);
        }

        /**
         * Passes the provider field itself, not a resolved PaymentConfiguration, into the module
         * method.
         */
        Function0<String> publishableKeyFunction() {
            return PaymentConfigurationModule_ProvidePublishableKeyFactory.providePublishableKey(this.paymentConfigurationModule, providePaymentConfigurationProvider);
        }

        /**
         * New request factory each call, from context, the publishable key function and product
         * tokens.
         */
        PaymentAnalyticsRequestFactory paymentAnalyticsRequestFactory() {
            return new PaymentAnalyticsRequestFactory(this.context(), this.publishableKeyFunction(), CheckoutModule_ProvideProductUsageTokensFactory.provideProductUsageTokens());
        }

        /**
         * New reporter each call, built on a new executor and a new request factory.
         */
        RealErrorReporter realErrorReporter() {
            return new RealErrorReporter(defaultAnalyticsRequestExecutor(), paymentAnalyticsRequestFactory());
        }

        /**
         * New network client each call, from the stored module, a new logger and the work context.
         */
        StripeNetworkClient stripeNetworkClient() {
            return StripeNetworkClientModule_ProvideStripeNetworkClientFactory.provideStripeNetworkClient(this.stripeNetworkClientModule, logger(), CoroutineContextModule_ProvideWorkContextFactory.provideWorkContext(this.coroutineContextModule));
        }

        /**
         * Each call builds a new repository with its own network client, executor and request
         * factory; only the request options stay provider-backed.
         */
        CheckoutSessionRepository checkoutSessionRepository() {
            return new CheckoutSessionRepository(stripeNetworkClient(), defaultAnalyticsRequestExecutor(), paymentAnalyticsRequestFactory(), provideApiRequestOptionsProvider);
        }

        String applicationId() {
            return ApplicationIdModule_ProvideApplicationIdFactory.provideApplicationId(this.application);
        }

        /**
         * Resolves the application id now but keeps the mobile session id as a provider.
         */
        ElementsSessionClientParams elementsSessionClientParams() {
            return ElementsSessionClientParamsModule_ProvideElementsSessionClientParamsFactory.provideElementsSessionClientParams(applicationId(), mobileSessionIdProvider);
        }

        /**
         * Application name used by both configuration factory helpers below, each getting its own
         * call.
         */
        String appName() {
            return CheckoutControllerModule_Companion_ProvideAppNameFactory.provideAppName(this.application);
        }

        CheckoutEmbeddedConfigurationFactory checkoutEmbeddedConfigurationFactory() {
            return new CheckoutEmbeddedConfigurationFactory(appName());
        }

        CheckoutCommonConfigurationFactory checkoutCommonConfigurationFactory() {
            return new CheckoutCommonConfigurationFactory(appName());
        }

        StripeImageLoader stripeImageLoader() {
            return CheckoutModule_ProvideStripeImageLoaderFactory.provideStripeImageLoader(context());
        }

        /**
         * Calls the Kotlin object's method through CheckoutModule.INSTANCE; the density is
         * obtained on each call.
         */
        float displayDensity() {
            return CheckoutModule.INSTANCE.provideDisplayDensity(context());
        }

        FlagImageRepository flagImageRepository() {
            return new FlagImageRepository(stripeImageLoader(), displayDensity());
        }

        FlagImageResolver flagImageResolver() {
            return new FlagImageResolver(flagImageRepository(), defaultAnalyticsRequestExecutor(), paymentAnalyticsRequestFactory());
        }

        /**
         * Asks the module for a handle built from the stored saved state on each call.
         */
        SavedStateHandle savedStateHandle() {
            return CheckoutControllerModule_Companion_ProvideSavedStateHandleFactory.provideSavedStateHandle(this.checkoutControllerSavedState);
        }

        /**
         * New card range repository factory from context, product tokens, the request surface from
         * the stored module, and a new executor.
         */
        DefaultCardAccountRangeRepositoryFactory defaultCardAccountRangeRepositoryFactory() {
            return new DefaultCardAccountRangeRepositoryFactory(context(), CheckoutModule_ProvideProductUsageTokensFactory.provideProductUsageTokens(), PaymentElementRequestSurfaceModule_ProvidesRequestSurfaceFactory.providesRequestSurface(this.paymentElementRequestSurfaceModule), defaultAnalyticsRequestExecutor());
        }

        GlobalSettingsDeviceProperties globalSettingsDeviceProperties() {
            return new GlobalSettingsDeviceProperties(context());
        }

        /**
         * OsSettingsDeviceProperties takes no inputs, so it is built directly alongside the global
         * settings properties.
         */
        DefaultIsDeviceSecureForNfc defaultIsDeviceSecureForNfc() {
            return new DefaultIsDeviceSecureForNfc(new OsSettingsDeviceProperties(), globalSettingsDeviceProperties());
        }

        NfcHardwareDelegate nfcHardwareDelegate() {
            return NfcHardwareDelegateModule_ProvidesNfcHardwareDelegateFactory.providesNfcHardwareDelegate(this.nfcHardwareDelegateModule, this.application);
        }

        DefaultIsNfcScanningAvailable defaultIsNfcScanningAvailable() {
            // Mixes new objects with the event reporter pulled from its cached provider, so
            // analytics stay shared.
            return new DefaultIsNfcScanningAvailable(defaultIsDeviceSecureForNfc(), nfcHardwareDelegate(), bindsEventReporterProvider.get(), CheckoutControllerModule_Companion_ProvideEventReporterModeFactory.provideEventReporterMode(), new DefaultIsStripeCardScanAvailable());
        }

        EmbeddedFormHelperFactory embeddedFormHelperFactory() {
            // Pulls the cached Link coordinator and state holder; the card range factory, saved
            // state handle and NFC check are new.
            return new EmbeddedFormHelperFactory(realLinkConfigurationCoordinatorProvider.get(), checkoutControllerStateHolderProvider.get(), defaultCardAccountRangeRepositoryFactory(), savedStateHandle(), defaultIsNfcScanningAvailable());
        }

        DefaultEmbeddedSelectionChooser defaultEmbeddedSelectionChooser() {
            // Row selection stays a provider here, as in the provider-built chooser.
            return new DefaultEmbeddedSelectionChooser(savedStateHandle(), embeddedFormHelperFactory(), providesInternalRowSelectionCallbackProvider);
        }

        CheckoutStateLoader checkoutStateLoader() {
            // Builds a new loader each call, but its payment element loader, state holder and
            // customer state holder are the cached component-wide instances.
            return new CheckoutStateLoader(checkoutEmbeddedConfigurationFactory(), checkoutCommonConfigurationFactory(), flagImageResolver(), defaultPaymentElementLoaderProvider.get(), defaultEmbeddedSelectionChooser(), checkoutControllerStateHolderProvider.get(), provideCustomerStateHolderProvider.get(), providesInternalRowSelectionCallbackProvider);
        }

        DefaultCheckoutSessionRefresher defaultCheckoutSessionRefresher() {
            // Assembles a whole refresher chain on each call (repository, client params and state
            // loader) around the shared state holder; checkoutSheetLauncher() in the presenter
            // subcomponent calls it.
            return new DefaultCheckoutSessionRefresher(checkoutControllerStateHolderProvider.get(), checkoutSessionRepository(), elementsSessionClientParams(), checkoutStateLoader());
        }

        /**
         * The component's only exposed entry. The cached provider returns the same controller on
         * every call, building it and its cached dependencies on the first.
         */
        @Override
        public CheckoutController getCheckoutController() {
            return checkoutControllerProvider.get();
        }
    }

    // Child component per LinkConfiguration. Its gate, auth, account manager and attestation check
    // are cached per instance, while the Link repository, events reporter, account holder,
    // integrity manager, logger and error reporting come from the root.
    private static final class LinkComponentImpl extends LinkComponent {
        Provider<LinkAccountManager> bindLinkAccountManagerProvider;

        Provider<LinkAttestationCheck> bindsLinkAttestationCheckProvider;

        Provider<LinkAuth> bindsLinkAuthProvider;

        Provider<LinkGate> bindsLinkGateProvider;

        Provider<LinkConfiguration> configurationProvider;

        Provider<DefaultLinkAccountManager> defaultLinkAccountManagerProvider;

        Provider<DefaultLinkAttestationCheck> defaultLinkAttestationCheckProvider;

        Provider<DefaultLinkAuth> defaultLinkAuthProvider;

        Provider<DefaultLinkGate> defaultLinkGateProvider;

        InlineSignupViewModel_Factory inlineSignupViewModelProvider;

        Provider<LinkInlineSignupAssistedViewModelFactory> linkInlineSignupAssistedViewModelFactoryProvider;

        Provider<String> provideApplicationIdProvider;

        private final LinkComponentImpl linkComponentImpl = this;

        /**
         * Parent root component whose provider fields supply the shared Link dependencies.
         */
        private final CheckoutControllerComponentImpl checkoutControllerComponentImpl;

        /**
         * Returned directly by the configuration accessor; the same value also backs
         * configurationProvider.
         */
        private final LinkConfiguration configuration;

        LinkComponentImpl(CheckoutControllerComponentImpl checkoutControllerComponentImpl,
                          LinkConfiguration configuration) {
            this.checkoutControllerComponentImpl = checkoutControllerComponentImpl;
            this.configuration = configuration;
            // Providers are wired in the constructor, so the accessors are usable as soon as
            // create returns.
            initialize(configuration);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final LinkConfiguration configurationParam) {
            // Constant provider for the configuration; the factory's null check guarantees it is
            // present.
            this.configurationProvider = InstanceFactory.create(configurationParam);
            this.defaultLinkGateProvider = DefaultLinkGate_Factory.create(configurationProvider);
            // Cached gate for this component; the auth provider and attestation check share it.
            this.bindsLinkGateProvider = DoubleCheck.provider((Provider) defaultLinkGateProvider);
            // Application id rebuilt from the root's application provider rather than reusing the
            // root's own application id provider.
            this.provideApplicationIdProvider = ApplicationIdModule_ProvideApplicationIdFactory.create(checkoutControllerComponentImpl.applicationProvider);
            // Auth combines this component's gate and configuration with the root's Link
            // repository, integrity manager and error reporting.
            this.defaultLinkAuthProvider = DefaultLinkAuth_Factory.create(bindsLinkGateProvider, checkoutControllerComponentImpl.bindLinkRepositoryProvider, checkoutControllerComponentImpl.provideIntegrityRequestManagerProvider, (Provider) checkoutControllerComponentImpl.realErrorReporterProvider, configurationProvider, provideApplicationIdProvider);
            this.bindsLinkAuthProvider = DoubleCheck.provider((Provider) defaultLinkAuthProvider);
            // The account manager uses the root's account holder, repository and events reporter,
            // plus the launch mode and this component's cached auth.
            this.defaultLinkAccountManagerProvider = DefaultLinkAccountManager_Factory.create(checkoutControllerComponentImpl.providesLinkAccountHolderProvider, configurationProvider, checkoutControllerComponentImpl.bindLinkRepositoryProvider, checkoutControllerComponentImpl.bindLinkEventsReporterProvider, (Provider) checkoutControllerComponentImpl.realErrorReporterProvider, LinkModule_Companion_ProvideLinkLaunchModeFactory.create(), bindsLinkAuthProvider);
            this.bindLinkAccountManagerProvider = DoubleCheck.provider((Provider) defaultLinkAccountManagerProvider);
            // The attestation check needs the cached gate and account manager, so it is wired
            // after both.
            this.defaultLinkAttestationCheckProvider = DefaultLinkAttestationCheck_Factory.create(bindsLinkGateProvider, checkoutControllerComponentImpl.provideIntegrityRequestManagerProvider, bindLinkAccountManagerProvider, configurationProvider, (Provider) checkoutControllerComponentImpl.realErrorReporterProvider, checkoutControllerComponentImpl.provideWorkContextProvider);
            this.bindsLinkAttestationCheckProvider = DoubleCheck.provider((Provider) defaultLinkAttestationCheckProvider);
            // Inline signup view model factory built from configuration, the cached account
            // manager, the root's events reporter and logger; the next line wraps it as an
            // assisted factory, not cached.
            this.inlineSignupViewModelProvider = InlineSignupViewModel_Factory.create(configurationProvider, bindLinkAccountManagerProvider, checkoutControllerComponentImpl.bindLinkEventsReporterProvider, checkoutControllerComponentImpl.provideLoggerProvider);
            this.linkInlineSignupAssistedViewModelFactoryProvider = LinkInlineSignupAssistedViewModelFactory_Impl.createFactoryProvider(inlineSignupViewModelProvider);
        }

        /**
         * Returns this component's cached account manager; repeated calls give the same instance.
         */
        @Override
        public LinkAccountManager getLinkAccountManager$paymentsheet_release() {
            return bindLinkAccountManagerProvider.get();
        }

        /**
         * Returns the constructor argument itself, not a provider-built copy.
         */
        @Override
        public LinkConfiguration getConfiguration$paymentsheet_release() {
            return configuration;
        }

        /**
         * Returns this component's cached gate; repeated calls give the same instance.
         */
        @Override
        public LinkGate getLinkGate$paymentsheet_release() {
            return bindsLinkGateProvider.get();
        }

        /**
         * Returns this component's cached attestation check; repeated calls give the same
         * instance.
         */
        @Override
        public LinkAttestationCheck getLinkAttestationCheck$paymentsheet_release() {
            return bindsLinkAttestationCheckProvider.get();
        }

        /**
         * Returns the assisted view model factory; its provider is not cached, so each call wraps
         * a new one.
         */
        @Override
        public LinkInlineSignupAssistedViewModelFactory getInlineSignupViewModelFactory$paymentsheet_release() {
            return linkInlineSignupAssistedViewModelFactoryProvider.get();
        }
    }

    // Factory that the Link configuration coordinator uses to build one LinkComponent per
    // configuration, each tied to the same root.
    private static final class LinkComponentFactory implements LinkComponent.Factory {
        private final CheckoutControllerComponentImpl checkoutControllerComponentImpl;

        private LinkComponentFactory(CheckoutControllerComponentImpl checkoutControllerComponentImpl) {
            this.checkoutControllerComponentImpl = checkoutControllerComponentImpl;
        }

        @Override
        public LinkComponent create(LinkConfiguration configuration) {
            // A null configuration is rejected here with a NullPointerException before any Link
            // wiring starts.
            Preconditions.checkNotNull(configuration);
            return new LinkComponentImpl(checkoutControllerComponentImpl, configuration);
        }
    }

    // Small child component exposing one cached Link analytics helper built on the root's cached
    // Link events reporter.
    private static final class LinkAnalyticsComponentImpl implements LinkAnalyticsComponent {
        Provider<LinkAnalyticsHelper> bindLinkAnalyticsHelperProvider;

        Provider<DefaultLinkAnalyticsHelper> defaultLinkAnalyticsHelperProvider;

        private final LinkAnalyticsComponentImpl linkAnalyticsComponentImpl = this;

        private final CheckoutControllerComponentImpl checkoutControllerComponentImpl;

        /**
         * Wires the helper at construction, so getLinkAnalyticsHelper works as soon as create
         * returns.
         */
        LinkAnalyticsComponentImpl(CheckoutControllerComponentImpl checkoutControllerComponentImpl) {
            this.checkoutControllerComponentImpl = checkoutControllerComponentImpl;
            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            this.defaultLinkAnalyticsHelperProvider = DefaultLinkAnalyticsHelper_Factory.create(checkoutControllerComponentImpl.bindLinkEventsReporterProvider);
            // Cached per analytics component; separate components hold separate helpers over the
            // same events reporter.
            this.bindLinkAnalyticsHelperProvider = DoubleCheck.provider((Provider) defaultLinkAnalyticsHelperProvider);
        }

        /**
         * Returns the helper cached for this component instance.
         */
        @Override
        public LinkAnalyticsHelper getLinkAnalyticsHelper() {
            return bindLinkAnalyticsHelperProvider.get();
        }
    }

    // Created fresh by the root's anonymous analytics factory provider; holds only the root
    // reference.
    private static final class LinkAnalyticsComponentFactory implements LinkAnalyticsComponent.Factory {
        private final CheckoutControllerComponentImpl checkoutControllerComponentImpl;

        private LinkAnalyticsComponentFactory(CheckoutControllerComponentImpl checkoutControllerComponentImpl) {
            this.checkoutControllerComponentImpl = checkoutControllerComponentImpl;
        }

        /**
         * No inputs; each call returns a new component, so helpers are cached per analytics
         * component rather than per root.
         */
        @Override
        public LinkAnalyticsComponent create() {
            return new LinkAnalyticsComponentImpl(checkoutControllerComponentImpl);
        }
    }

    // Child component per host screen. It binds the result caller, lifecycle owner, result
    // registry and optional status bar color, builds the payment, currency, shipping and express
    // elements over the root's shared objects, and supplies the presenter and its initializer.
    private static final class CheckoutPresenterSubcomponentImpl implements CheckoutPresenterSubcomponent {
        Provider<ActivityResultCaller> activityResultCallerProvider;

        Provider<ActivityResultRegistry> activityResultRegistryProvider;

        Provider<CheckoutConfirmationPerformer> checkoutConfirmationPerformerProvider;

        Provider<CheckoutLinkPaymentOptionsPresenter> checkoutLinkPaymentOptionsPresenterProvider;

        Provider<CurrencySelectorElement> currencySelectorElementProvider;

        Provider<DefaultEmbeddedContentHelper> defaultEmbeddedContentHelperProvider;

        Provider<DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory> defaultEmbeddedPaymentMethodVerticalLayoutInteractorFactoryProvider;

        Provider<DefaultEmbeddedPaymentOptionsPresenter> defaultEmbeddedPaymentOptionsPresenterProvider;

        Provider<DefaultEmbeddedRowSelectionImmediateActionHandler> defaultEmbeddedRowSelectionImmediateActionHandlerProvider;

        Provider<DefaultEmbeddedWalletsHelper> defaultEmbeddedWalletsHelperProvider;

        Provider<DefaultExpressCheckoutElementConfirmationPerformer> defaultExpressCheckoutElementConfirmationPerformerProvider;

        Provider<DefaultExpressCheckoutElementEventReporter> defaultExpressCheckoutElementEventReporterProvider;

        Provider<DefaultExpressCheckoutElementInteractor> defaultExpressCheckoutElementInteractorProvider;

        Provider<EmbeddedContentSavedPaymentMethodMutatorFactory> embeddedContentSavedPaymentMethodMutatorFactoryProvider;

        Provider<ExpressCheckoutElement> expressCheckoutElementProvider;

        Provider<CurrencySelectorViewModel.Factory> factoryProvider;

        Provider<LifecycleOwner> lifecycleOwnerProvider;

        Provider<PaymentElement> paymentElementProvider;

        Provider<LinkPaymentLauncher> provideCheckoutLinkPaymentLauncherProvider;

        Provider<StateFlow<EmbeddedContentHelperStateHolder.State>> provideEmbeddedContentStateProvider;

        Provider<LinkPaymentMethodSelectionLauncher> provideLinkPaymentMethodSelectionLauncherProvider;

        Provider<VerticalPaymentSelectionHandler> provideVerticalPaymentSelectionHandlerProvider;

        Provider<ShippingAddressElement> shippingAddressElementProvider;

        Provider<Integer> statusBarColorProvider;

        private final CheckoutPresenterSubcomponentImpl checkoutPresenterSubcomponentImpl = this;

        private final CheckoutControllerComponentImpl checkoutControllerComponentImpl;

        /**
         * Kept as plain fields because checkoutSheetLauncher() and getInitializer() pass them
         * directly, outside the provider graph.
         */
        private final ActivityResultCaller activityResultCaller;

        private final LifecycleOwner lifecycleOwner;

        /**
         * May be null: the factory does not check it, and it is wrapped with createNullable.
         */
        private final Integer statusBarColor;

        /**
         * Stores the fields used by the direct builders, then wires all providers in initialize.
         */
        CheckoutPresenterSubcomponentImpl(CheckoutControllerComponentImpl checkoutControllerComponentImpl,
                                          ActivityResultCaller activityResultCaller, LifecycleOwner lifecycleOwner,
                                          ActivityResultRegistry registry, Integer statusBarColor) {
            this.checkoutControllerComponentImpl = checkoutControllerComponentImpl;
            this.activityResultCaller = activityResultCaller;
            this.lifecycleOwner = lifecycleOwner;
            this.statusBarColor = statusBarColor;
            initialize(activityResultCaller, lifecycleOwner, registry, statusBarColor);
        }

        /**
         * Same state flow the embedded content provider yields, computed directly from the cached
         * state holder for the sheet launcher.
         */
        StateFlow<EmbeddedContentHelperStateHolder.State> stateFlowOfState() {
            return PaymentElementModule_Companion_ProvideEmbeddedContentStateFactory.provideEmbeddedContentState(checkoutControllerComponentImpl.checkoutControllerStateHolderProvider.get());
        }

        /**
         * New handler each call, sharing the root's scope and row selection callback.
         */
        DefaultEmbeddedRowSelectionImmediateActionHandler defaultEmbeddedRowSelectionImmediateActionHandler() {
            return new DefaultEmbeddedRowSelectionImmediateActionHandler(checkoutControllerComponentImpl.provideViewModelScopeProvider.get(), checkoutControllerComponentImpl.providesInternalRowSelectionCallbackProvider);
        }

        /**
         * Builds a new launcher each call. It mixes cached root objects (state holders, sheet
         * state, operation coordinator, launcher state, promotions helper) with new ones (error
         * reporter, refresher, logger, row selection handler); the status bar color may be null.
         */
        CheckoutSheetLauncher checkoutSheetLauncher() {
            return new CheckoutSheetLauncher(activityResultCaller, lifecycleOwner, checkoutControllerComponentImpl.checkoutControllerStateHolderProvider.get(), checkoutControllerComponentImpl.provideCustomerStateHolderProvider.get(), checkoutControllerComponentImpl.sheetStateHolderProvider.get(), checkoutControllerComponentImpl.realErrorReporter(), checkoutControllerComponentImpl.defaultCheckoutSessionRefresher(), checkoutControllerComponentImpl.checkoutOperationCoordinatorProvider.get(), checkoutControllerComponentImpl.checkoutSheetLauncherStateProvider.get(), stateFlowOfState(), checkoutControllerComponentImpl.logger(), checkoutControllerComponentImpl.provideViewModelScopeProvider.get(), CheckoutModule_ProvideProductUsageTokensFactory.provideProductUsageTokens(), statusBarColor, checkoutControllerComponentImpl.paymentElementCallbackIdentifier, defaultEmbeddedRowSelectionImmediateActionHandler(), checkoutControllerComponentImpl.defaultPaymentMethodMessagePromotionsHelperProvider.get());
        }

        /**
         * Wires the element providers. Most arguments are root fields, so elements built here
         * share the root's state holder, confirmation handler, sheet state and scope.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final ActivityResultCaller callerParam, final LifecycleOwner ownerParam,
                                final ActivityResultRegistry registryParam, final Integer statusBarColorParam) {
            // Embedded content state derived from the shared state holder, read by the options
            // presenter and the content helper.
            this.provideEmbeddedContentStateProvider = PaymentElementModule_Companion_ProvideEmbeddedContentStateFactory.create(checkoutControllerComponentImpl.checkoutControllerStateHolderProvider);
            this.defaultEmbeddedRowSelectionImmediateActionHandlerProvider = DefaultEmbeddedRowSelectionImmediateActionHandler_Factory.create(checkoutControllerComponentImpl.provideViewModelScopeProvider, checkoutControllerComponentImpl.providesInternalRowSelectionCallbackProvider);
            // The vertical selection handler uses the state holder and the immediate-action
            // handler built just above.
            this.provideVerticalPaymentSelectionHandlerProvider = PaymentElementModule_Companion_ProvideVerticalPaymentSelectionHandlerFactory.create((Provider) checkoutControllerComponentImpl.checkoutControllerStateHolderProvider, (Provider) defaultEmbeddedRowSelectionImmediateActionHandlerProvider);
            this.embeddedContentSavedPaymentMethodMutatorFactoryProvider = EmbeddedContentSavedPaymentMethodMutatorFactory_Factory.create(checkoutControllerComponentImpl.bindsEventReporterProvider, checkoutControllerComponentImpl.provideWorkContextProvider, checkoutControllerComponentImpl.provideUIContextProvider, (Provider) checkoutControllerComponentImpl.defaultSavedPaymentMethodRepositoryProvider, (Provider) checkoutControllerComponentImpl.checkoutControllerStateHolderProvider, checkoutControllerComponentImpl.provideCustomerStateHolderProvider, checkoutControllerComponentImpl.providesLinkAccountHolderProvider, checkoutControllerComponentImpl.provideViewModelScopeProvider, checkoutControllerComponentImpl.sheetStateHolderProvider);
            this.defaultEmbeddedPaymentMethodVerticalLayoutInteractorFactoryProvider = DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory_Factory.create(checkoutControllerComponentImpl.bindsEventReporterProvider, checkoutControllerComponentImpl.embeddedFormHelperFactoryProvider, checkoutControllerComponentImpl.provideConfirmationHandlerProvider, (Provider) checkoutControllerComponentImpl.checkoutControllerStateHolderProvider, checkoutControllerComponentImpl.provideCustomerStateHolderProvider, (Provider) checkoutControllerComponentImpl.defaultPaymentMethodMessagePromotionsHelperProvider, provideVerticalPaymentSelectionHandlerProvider, checkoutControllerComponentImpl.provideViewModelScopeProvider, checkoutControllerComponentImpl.sheetStateHolderProvider, embeddedContentSavedPaymentMethodMutatorFactoryProvider, checkoutControllerComponentImpl.providesLinkAccountHolderProvider);
            this.defaultEmbeddedWalletsHelperProvider = DefaultEmbeddedWalletsHelper_Factory.create(checkoutControllerComponentImpl.linkHandlerProvider);
            this.defaultEmbeddedPaymentOptionsPresenterProvider = DefaultEmbeddedPaymentOptionsPresenter_Factory.create(provideEmbeddedContentStateProvider, checkoutControllerComponentImpl.sheetStateHolderProvider, checkoutControllerComponentImpl.provideCustomerStateHolderProvider, (Provider) checkoutControllerComponentImpl.checkoutControllerStateHolderProvider, (Provider) checkoutControllerComponentImpl.realErrorReporterProvider);
            this.provideCheckoutLinkPaymentLauncherProvider = PaymentElementModule_Companion_ProvideCheckoutLinkPaymentLauncherFactory.create(checkoutControllerComponentImpl.linkAnalyticsComponentFactoryProvider, checkoutControllerComponentImpl.linkActivityContractProvider, checkoutControllerComponentImpl.paymentElementCallbackIdentifierProvider, (Provider) checkoutControllerComponentImpl.defaultLinkStoreProvider);
            // createNullable accepts a null color, unlike create used for the other inputs.
            this.statusBarColorProvider = InstanceFactory.createNullable(statusBarColorParam);
            this.provideLinkPaymentMethodSelectionLauncherProvider = PaymentElementModule_Companion_ProvideLinkPaymentMethodSelectionLauncherFactory.create(provideCheckoutLinkPaymentLauncherProvider, (Provider) DefaultLinkGate_Factory_Factory.create(), checkoutControllerComponentImpl.providesLinkAccountHolderProvider, statusBarColorProvider);
            this.activityResultRegistryProvider = InstanceFactory.create(registryParam);
            this.lifecycleOwnerProvider = InstanceFactory.create(ownerParam);
            // The Link payment options presenter needs the registry and lifecycle owner, so it is
            // tied to this host screen.
            this.checkoutLinkPaymentOptionsPresenterProvider = CheckoutLinkPaymentOptionsPresenter_Factory.create(defaultEmbeddedPaymentOptionsPresenterProvider, provideLinkPaymentMethodSelectionLauncherProvider, provideCheckoutLinkPaymentLauncherProvider, activityResultRegistryProvider, lifecycleOwnerProvider, checkoutControllerComponentImpl.checkoutControllerStateHolderProvider, checkoutControllerComponentImpl.provideCustomerStateHolderProvider, checkoutControllerComponentImpl.providesLinkAccountHolderProvider, checkoutControllerComponentImpl.sheetStateHolderProvider);
            // The content helper joins the embedded state, the layout interactor factory, the
            // wallets helper, row selection and the Link options presenter; PaymentElement wraps
            // it on the next line.
            this.defaultEmbeddedContentHelperProvider = DefaultEmbeddedContentHelper_Factory.create(checkoutControllerComponentImpl.provideViewModelScopeProvider, provideEmbeddedContentStateProvider, (Provider) defaultEmbeddedPaymentMethodVerticalLayoutInteractorFactoryProvider, (Provider) defaultEmbeddedWalletsHelperProvider, checkoutControllerComponentImpl.providesInternalRowSelectionCallbackProvider, (Provider) checkoutLinkPaymentOptionsPresenterProvider);
            this.paymentElementProvider = PaymentElement_Factory.create(defaultEmbeddedContentHelperProvider);
            // The currency selector view model factory uses the cached controller plus analytics
            // executor and request factory.
            this.factoryProvider = CurrencySelectorViewModel_Factory_Factory.create(checkoutControllerComponentImpl.checkoutControllerProvider, (Provider) checkoutControllerComponentImpl.defaultAnalyticsRequestExecutorProvider, checkoutControllerComponentImpl.paymentAnalyticsRequestFactoryProvider);
            this.currencySelectorElementProvider = CurrencySelectorElement_Factory.create(checkoutControllerComponentImpl.checkoutControllerProvider, factoryProvider, checkoutControllerComponentImpl.checkoutControllerStateHolderProvider);
            this.activityResultCallerProvider = InstanceFactory.create(callerParam);
            // The shipping address element needs the caller and owner of this host screen plus the
            // cached controller, state holder and shipping address state.
            this.shippingAddressElementProvider = ShippingAddressElement_Factory.create(activityResultCallerProvider, lifecycleOwnerProvider, checkoutControllerComponentImpl.providePaymentConfigurationProvider, checkoutControllerComponentImpl.provideViewModelScopeProvider, checkoutControllerComponentImpl.checkoutControllerProvider, checkoutControllerComponentImpl.checkoutControllerStateHolderProvider, checkoutControllerComponentImpl.shippingAddressElementStateHolderProvider, (Provider) checkoutControllerComponentImpl.realErrorReporterProvider);
            this.defaultExpressCheckoutElementEventReporterProvider = DefaultExpressCheckoutElementEventReporter_Factory.create((Provider) checkoutControllerComponentImpl.defaultAnalyticsRequestExecutorProvider, (Provider) checkoutControllerComponentImpl.paymentAnalyticsRequestFactoryProvider, CheckoutControllerModule_Companion_ProvideDurationProviderFactory.create(), checkoutControllerComponentImpl.checkoutControllerStateHolderProvider);
            // The express checkout confirmation performer shares the confirmation handler,
            // operation coordinator and analytics performer with the regular checkout confirmation
            // performer below.
            this.defaultExpressCheckoutElementConfirmationPerformerProvider = DefaultExpressCheckoutElementConfirmationPerformer_Factory.create(checkoutControllerComponentImpl.checkoutControllerStateHolderProvider, checkoutControllerComponentImpl.provideConfirmationHandlerProvider, checkoutControllerComponentImpl.checkoutOperationCoordinatorProvider, checkoutControllerComponentImpl.checkoutAnalyticsPerformerProvider, checkoutControllerComponentImpl.checkoutCommonConfigurationFactoryProvider, (Provider) checkoutControllerComponentImpl.realErrorReporterProvider, statusBarColorProvider, checkoutControllerComponentImpl.provideViewModelScopeProvider);
            this.defaultExpressCheckoutElementInteractorProvider = DefaultExpressCheckoutElementInteractor_Factory.create(checkoutControllerComponentImpl.providesLinkAccountHolderProvider, checkoutControllerComponentImpl.checkoutControllerStateHolderProvider, checkoutControllerComponentImpl.provideSavedStateHandleProvider, (Provider) defaultExpressCheckoutElementEventReporterProvider, (Provider) defaultExpressCheckoutElementConfirmationPerformerProvider);
            this.expressCheckoutElementProvider = ExpressCheckoutElement_Factory.create(defaultExpressCheckoutElementInteractorProvider);
            this.checkoutConfirmationPerformerProvider = CheckoutConfirmationPerformer_Factory.create(checkoutControllerComponentImpl.provideConfirmationHandlerProvider, checkoutControllerComponentImpl.checkoutControllerStateHolderProvider, checkoutControllerComponentImpl.checkoutOperationCoordinatorProvider, checkoutControllerComponentImpl.checkoutAnalyticsPerformerProvider, checkoutControllerComponentImpl.checkoutCommonConfigurationFactoryProvider, statusBarColorProvider, checkoutControllerComponentImpl.provideViewModelScopeProvider);
        }

        @Override
        public CheckoutPresenter getPresenter() {
            // Each call makes a new presenter. DoubleCheck.lazy delays each element until first
            // use and then keeps it for that presenter only, while the confirmation performer
            // stays a plain provider that builds a new performer on each get.
            return new CheckoutPresenter(DoubleCheck.lazy(paymentElementProvider), DoubleCheck.lazy(currencySelectorElementProvider), DoubleCheck.lazy(shippingAddressElementProvider), DoubleCheck.lazy(expressCheckoutElementProvider), checkoutConfirmationPerformerProvider);
        }

        @Override
        public CheckoutPresenterInitializer getInitializer() {
            // The initializer gets the shared confirmation handler, sheet state and state holder,
            // plus a new sheet launcher for this host screen.
            return new CheckoutPresenterInitializer(checkoutControllerComponentImpl.provideConfirmationHandlerProvider.get(), activityResultCaller, lifecycleOwner, checkoutSheetLauncher(), checkoutControllerComponentImpl.sheetStateHolderProvider.get(), checkoutControllerComponentImpl.checkoutControllerStateHolderProvider.get());
        }
    }

    // Handed out by the root's anonymous presenter factory provider; each instance holds only the
    // root reference.
    private static final class CheckoutPresenterSubcomponentFactory implements CheckoutPresenterSubcomponent.Factory {
        private final CheckoutControllerComponentImpl checkoutControllerComponentImpl;

        private CheckoutPresenterSubcomponentFactory(CheckoutControllerComponentImpl checkoutControllerComponentImpl) {
            this.checkoutControllerComponentImpl = checkoutControllerComponentImpl;
        }

        @Override
        public CheckoutPresenterSubcomponent create(ActivityResultCaller caller, LifecycleOwner owner,
                                                    ActivityResultRegistry registry, Integer statusBarColor) {
            // The caller, owner and registry are required and throw a NullPointerException when
            // null; the status bar color is not checked and may be null.
            Preconditions.checkNotNull(caller);
            Preconditions.checkNotNull(owner);
            Preconditions.checkNotNull(registry);
            // Every call builds a new subcomponent, so element wiring is per call, while shared
            // objects still come from the same root.
            return new CheckoutPresenterSubcomponentImpl(checkoutControllerComponentImpl, caller, owner, registry, statusBarColor);
        }
    }
}
