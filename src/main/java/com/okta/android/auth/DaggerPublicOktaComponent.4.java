/*
 * Builds part of a Dagger object graph by filling the provider fields of the component
 * implementation with factories for push challenge handling, upgrade settings, bug reporting,
 * logging, device health and network and time diagnostics. Each field holds a Provider. One
 * wrapped in DoubleCheck builds its object on the first get() and returns that same object
 * afterwards, while a bare factory builds a new one on every get(). Factories capture the provider
 * fields passed to create at that moment, so assignment order matters, and two DelegateFactory
 * placeholders get their real providers here so that mutually dependent objects can be wired.
 */
package com.okta.android.auth;

import android.content.Context;
import com.google.gson.Gson;
import com.okta.android.auth.auth.AppConfigManager;
import com.okta.android.auth.constants.ConstantsModule;
import com.okta.android.auth.constants.ConstantsModule_ProvideApplicationVersionCodeFactory;
import com.okta.android.auth.constants.ConstantsModule_ProvideApplicationVersionFactory;
import com.okta.android.auth.constants.ConstantsModule_ProvideBundleIdFactory;
import com.okta.android.auth.core.NotificationGenerator;
import com.okta.android.auth.data.AuthenticatorRepository;
import com.okta.android.auth.data.BooleanValue;
import com.okta.android.auth.data.CommonPreferences;
import com.okta.android.auth.data.DataModule;
import com.okta.android.auth.data.EnrollmentsRepository;
import com.okta.android.auth.devicetransport.DeviceTransportModule;
import com.okta.android.auth.features.FeatureChecker;
import com.okta.android.auth.features.FeatureKeysModule;
import com.okta.android.auth.features.FeatureKeysModule_ProvideBugReportingUsageCheckFactory;
import com.okta.android.auth.features.FeatureKeysModule_ProvideEnableInstaBugFactory;
import com.okta.android.auth.features.FeatureKeysModule_ProvideEnableInstabugSurveyFactory;
import com.okta.android.auth.features.FeatureKeysModule_ProvideEnablePushSdkIntegrationFactory;
import com.okta.android.auth.features.FeatureKeysModule_ProvideNtpSkewDiagnosticThresholdFactory;
import com.okta.android.auth.features.FeatureKeysModule_ProvideShakeSensitivityFactory;
import com.okta.android.auth.features.PublicFeaturesModule;
import com.okta.android.auth.features.RemoteConfigFeatureChecker;
import com.okta.android.auth.framework.jobs.onetime.auditdatabase.AuditDatabaseModule;
import com.okta.android.auth.logger.LocalLogManager;
import com.okta.android.auth.mobileworkmanager.MobileWorkManagerModule;
import com.okta.android.auth.networking.ServerTimeRequest;
import com.okta.android.auth.networking.client.ChallengeResponseClient;
import com.okta.android.auth.networking.client.ChallengeResponseClient_Factory;
import com.okta.android.auth.networking.client.OVConfigurationClient;
import com.okta.android.auth.networking.client.OVConfigurationClient_Factory;
import com.okta.android.auth.networking.client.SignedJwtGenerator;
import com.okta.android.auth.push.GcmController;
import com.okta.android.auth.push.GcmController_Factory;
import com.okta.android.auth.push.GoogleApiAvailabilityWrapper_Factory;
import com.okta.android.auth.push.challenge.ChallengeResponseProcessor;
import com.okta.android.auth.push.challenge.ChallengeTracker;
import com.okta.android.auth.security.unmanagedchecks.DeviceHealthCheckUtil;
import com.okta.android.auth.time.TimeModule;
import com.okta.android.auth.tools.InstaBugBuilder_Factory;
import com.okta.android.auth.tools.InstaBugReporter;
import com.okta.android.auth.util.AnalyticsUtil;
import com.okta.android.auth.util.AppUpgradeSettingsUtil;
import com.okta.android.auth.util.AppUpgradeSettingsUtil_Factory;
import com.okta.android.auth.util.DispatcherProvider;
import com.okta.android.auth.util.OVConfigurationUtil;
import com.okta.android.auth.util.OktaClock;
import com.okta.android.auth.util.RemoteConfigUtil;
import com.okta.android.auth.util.ThemeUtil;
import com.okta.android.auth.util.coroutines.CoroutinesModule;
import com.okta.android.auth.util.troubleshooter.DNSRebindDiagnostic;
import com.okta.android.auth.util.troubleshooter.DNSRebindDiagnostic_Factory;
import com.okta.android.auth.util.troubleshooter.NetworkDiagnostic;
import com.okta.android.auth.util.troubleshooter.NetworkDiagnostic_Factory;
import com.okta.android.auth.util.troubleshooter.TimeDiagnostic;
import com.okta.android.auth.util.troubleshooter.TimeDiagnostic_Factory;
import com.okta.android.security.SecurityModule;
import com.okta.devices.api.device.DeviceInfoCollector;
import com.okta.lib.android.common.CommonModule;
import com.okta.lib.android.networking.NetworkingModule;
import com.okta.lib.android.networking.framework.client.OKApiClient;
import com.okta.lib.android.networking.framework.client.http.OktaHttpClient;
import com.okta.lib.android.networking.utility.UserAgentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Date;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

/**
 * Only holds the component implementation; the generated Dagger runtime annotation marks it as
 * produced by Dagger.
 */
@DaggerGenerated
public final class DaggerPublicOktaComponent {

    /**
     * Each public field is one node of the graph and is read by factories built later, so a field
     * must be assigned before any factory that takes it is created.
     */
    public static final class PublicOktaComponentImpl implements PublicOktaComponent {
        /**
         * A field left null when a factory captures it stays null inside that factory, and that
         * factory then fails only when get() is called.
         */
        public Provider<AnalyticsUtil> analyticsUtilProvider;
        public Provider<AppConfigManager> appConfigManagerProvider;
        public Provider<AppStateTracker> appStateTrackerProvider;
        public Provider<AppUpgradeSettingsUtil> appUpgradeSettingsUtilProvider;
        public Provider<ChallengeResponseClient> challengeResponseClientProvider;
        public Provider<ChallengeTracker> challengeTrackerProvider;
        public Provider<Context> contextProvider;
        public Provider<DNSRebindDiagnostic> dNSRebindDiagnosticProvider;
        public Provider<GcmController> gcmControllerProvider;
        /**
         * This is not wrapped in DoubleCheck, so every get() goes back to the module method and
         * reads the common preferences again instead of reusing an earlier value.
         */
        public Provider<BooleanValue> hasUserReportedBugProvider;
        public Provider<NetworkDiagnostic> networkDiagnosticProvider;
        public Provider<NotificationGenerator> notificationGeneratorProvider;
        public Provider<OKApiClient> oKApiClientProvider;
        public Provider<OVConfigurationClient> oVConfigurationClientProvider;
        public Provider<String> provideAppInstanceIdProvider;
        public Provider<Context> provideApplicationContextProvider;
        public Provider<Integer> provideApplicationVersionCodeProvider;
        public Provider<String> provideApplicationVersionProvider;
        public Provider<AuthenticatorRepository> provideAuthenticatorRepositoryProvider;
        public Provider<Boolean> provideBugReportingUsageCheckProvider;
        public Provider<String> provideBundleIdProvider;
        public Provider<ChallengeResponseProcessor> provideChallengeResponseProcessorProvider;
        public Provider<CommonPreferences> provideCommonPreferencesProvider;
        public Provider<Date> provideCurrentDateProvider;
        public Provider<Long> provideCurrentTimeMillisProvider;
        /**
         * Typed as DispatcherProvider, unlike provideIoDispatcherProvider, which yields a
         * CoroutineDispatcher directly.
         */
        public Provider<DispatcherProvider> provideDefaultDispatcherProvider2;
        public Provider<DeviceHealthCheckUtil> provideDeviceHealthCheckUtilProvider;
        public Provider<Boolean> provideEnableInstaBugProvider;
        public Provider<Boolean> provideEnableInstabugSurveyProvider;
        public Provider<Boolean> provideEnablePushSdkIntegrationProvider;
        public Provider<EnrollmentsRepository> provideEnrollmentsRepositoryProvider;
        public Provider<FeatureChecker> provideFeatureCheckerProvider;
        public Provider<CoroutineScope> provideGlobalScopeProvider;
        public Provider<Gson> provideGsonProvider;
        public Provider<OktaHttpClient> provideHttpClientProvider;
        public Provider<CoroutineScope> provideIOCoroutineScopeProvider;
        public Provider<InstaBugReporter> provideInstaBugReporterProvider;
        public Provider<CoroutineDispatcher> provideIoDispatcherProvider;
        public Provider<Boolean> provideIsDebugProvider;
        public Provider<LocalLogManager> provideLocalFileLoggerProvider;
        public Provider<Long> provideNtpSkewDiagnosticThresholdProvider;
        public Provider<OVConfigurationUtil> provideOVConfigurationUtilProvider;
        public Provider<OkHttpClient> provideOkHttpClientProvider;
        public Provider<OktaClock> provideOktaClockProvider;
        public Provider<RemoteConfigFeatureChecker> provideRemoteConfigFeatureCheckerProvider;
        public Provider<RemoteConfigUtil> provideRemoteConfigUtilProvider;
        public Provider<ServerTimeRequest> provideServerRequestTimeProvider;
        public Provider<Long> provideShakeSensitivityProvider;
        public Provider<ThemeUtil> provideThemeUtilProvider;
        public Provider<DeviceInfoCollector> providesDeviceInfoCollectorProvider;
        public Provider<SignedJwtGenerator> signedJwtGeneratorProvider;
        public Provider<TimeDiagnostic> timeDiagnosticProvider;
        public Provider<UserAgentManager> userAgentManagerProvider;

        // Wires the push challenge, bug reporting and troubleshooting diagnostic providers.
        private void initialize10(CommonModule commonModule, ConstantsModule constantsModule, DataModule dataModule,
                CoroutinesModule coroutinesModule, AuditDatabaseModule auditDatabaseModule,
                FeatureKeysModule featureKeysModule, MobileWorkManagerModule mobileWorkManagerModule,
                NetworkingModule networkingModule, OktaModule oktaModule, PublicFeaturesModule publicFeaturesModule,
                SecurityModule securityModule, TimeModule timeModule, DeviceTransportModule deviceTransportModule,
                Context context) {
            // Version and bundle id are assigned first because the challenge response client
            // factory on the next statement captures both fields; reversing the order would hand
            // it null providers.
            provideApplicationVersionProvider = DoubleCheck.provider(ConstantsModule_ProvideApplicationVersionFactory.create(constantsModule));
            provideBundleIdProvider = DoubleCheck.provider(ConstantsModule_ProvideBundleIdFactory.create(constantsModule));
            // Memoized, so every challenge response processor built later shares one client. The
            // API client, JWT generator and analytics providers it captures must already be set
            // when this runs.
            challengeResponseClientProvider = DoubleCheck.provider(ChallengeResponseClient_Factory.create(oKApiClientProvider,
                    provideApplicationVersionProvider, provideBundleIdProvider, signedJwtGeneratorProvider, analyticsUtilProvider));
            // Kept in a local as well as the field so the same factory object can be passed
            // straight to the processor factory below; both references point to one instance.
            FeatureKeysModule_ProvideEnablePushSdkIntegrationFactory enablePushSdkIntegrationFactory =
                    FeatureKeysModule_ProvideEnablePushSdkIntegrationFactory.create(featureKeysModule,
                    provideFeatureCheckerProvider);
            // Unscoped, so the flag is worked out again through the feature checker on each get()
            // rather than fixed at wiring time.
            provideEnablePushSdkIntegrationProvider = enablePushSdkIntegrationFactory;
            // Left unscoped, so every get() builds a new ChallengeResponseProcessor. The only
            // shared parts are the dependencies that are themselves memoized, such as the
            // challenge response client.
            provideChallengeResponseProcessorProvider = OktaModule_ProvideChallengeResponseProcessorFactory.create(oktaModule,
                    challengeTrackerProvider, provideEnrollmentsRepositoryProvider, notificationGeneratorProvider,
                    challengeResponseClientProvider, provideAuthenticatorRepositoryProvider, appStateTrackerProvider,
                    provideApplicationContextProvider, provideCurrentDateProvider, provideGlobalScopeProvider,
                    enablePushSdkIntegrationFactory);
            // gcmControllerProvider must already hold a DelegateFactory, because setDelegate works
            // only on that type and throws if a delegate was already set. Until this call, a get()
            // on it throws IllegalStateException. The GcmController factory itself is unscoped, so
            // each get() through the placeholder yields a new controller.
            DelegateFactory.setDelegate(gcmControllerProvider,
                    GcmController_Factory.create(GoogleApiAvailabilityWrapper_Factory.create(),
                    provideGlobalScopeProvider, provideIoDispatcherProvider, provideChallengeResponseProcessorProvider));
            // The real provider is memoized inside the placeholder, so all holders of
            // appUpgradeSettingsUtilProvider share one AppUpgradeSettingsUtil. It takes
            // gcmControllerProvider, which is safe to capture here because that placeholder was
            // filled on the previous statement.
            DelegateFactory.setDelegate(appUpgradeSettingsUtilProvider,
                    DoubleCheck.provider(AppUpgradeSettingsUtil_Factory.create(provideCommonPreferencesProvider,
                    gcmControllerProvider, provideRemoteConfigUtilProvider, provideRemoteConfigFeatureCheckerProvider,
                    provideApplicationVersionProvider, provideIsDebugProvider, provideCurrentTimeMillisProvider)));
            // These four feature-key providers are plain factories over the feature checker and
            // are handed to the bug reporter as providers. They are therefore not read during
            // wiring.
            provideEnableInstaBugProvider = FeatureKeysModule_ProvideEnableInstaBugFactory.create(featureKeysModule,
                    provideFeatureCheckerProvider);
            provideBugReportingUsageCheckProvider = FeatureKeysModule_ProvideBugReportingUsageCheckFactory.create(featureKeysModule,
                    provideFeatureCheckerProvider);
            provideEnableInstabugSurveyProvider = FeatureKeysModule_ProvideEnableInstabugSurveyFactory.create(featureKeysModule,
                    provideFeatureCheckerProvider);
            // Like the flags above, shake sensitivity comes through the feature checker and is a
            // Long here.
            provideShakeSensitivityProvider = FeatureKeysModule_ProvideShakeSensitivityFactory.create(featureKeysModule,
                    provideFeatureCheckerProvider);
            // ThemeUtil is unscoped; each get() builds one from the shared common preferences.
            provideThemeUtilProvider = OktaModule_ProvideThemeUtilFactory.create(oktaModule,
                    provideCommonPreferencesProvider);
            // Memoized so one local file logger is shared, including the instance given to the bug
            // reporter below.
            provideLocalFileLoggerProvider = DoubleCheck.provider(OktaModule_ProvideLocalFileLoggerFactory.create(oktaModule,
                    provideIsDebugProvider, contextProvider, provideIOCoroutineScopeProvider));
            // Passed to the bug reporter as a provider, so the preference is read whenever that
            // provider is used, not once here.
            hasUserReportedBugProvider = OktaModule_HasUserReportedBugFactory.create(oktaModule,
                    provideCommonPreferencesProvider);
            // Memoized: the module method runs on the first get() only. It depends on every
            // provider assigned in the statements before it, which is why those statements come
            // first.
            provideInstaBugReporterProvider = DoubleCheck.provider(OktaModule_ProvideInstaBugReporterFactory.create(oktaModule,
                    provideApplicationContextProvider, provideEnableInstaBugProvider,
                    provideBugReportingUsageCheckProvider, provideEnableInstabugSurveyProvider,
                    provideShakeSensitivityProvider, InstaBugBuilder_Factory.create(), provideRemoteConfigUtilProvider,
                    analyticsUtilProvider, provideThemeUtilProvider, provideLocalFileLoggerProvider,
                    hasUserReportedBugProvider, appConfigManagerProvider));
            // Memoized like the version name, so the version code is computed at most once.
            provideApplicationVersionCodeProvider = DoubleCheck.provider(ConstantsModule_ProvideApplicationVersionCodeFactory.create(constantsModule));
            // The module creates its DispatcherProvider once and returns the same object
            // afterwards.
            provideDefaultDispatcherProvider2 = DoubleCheck.provider(OktaModule_ProvideDefaultDispatcherProviderFactory.create(oktaModule));
            // Unscoped, so any consumer calling get() receives a fresh OVConfigurationClient built
            // from the shared HTTP client, user agent manager and Gson.
            oVConfigurationClientProvider = OVConfigurationClient_Factory.create(provideHttpClientProvider,
                    userAgentManagerProvider, provideGsonProvider);
            // Memoized and built from the configuration client and the app instance id. It is
            // assigned before the health-check util, which captures it.
            provideOVConfigurationUtilProvider = DoubleCheck.provider(OktaModule_ProvideOVConfigurationUtilFactory.create(oktaModule,
                    oVConfigurationClientProvider, provideAppInstanceIdProvider));
            // Built once from the device info collector, the configuration util above and the
            // enrollments repository.
            provideDeviceHealthCheckUtilProvider = DoubleCheck.provider(OktaModule_ProvideDeviceHealthCheckUtilFactory.create(oktaModule,
                    providesDeviceInfoCollectorProvider, provideOVConfigurationUtilProvider, provideEnrollmentsRepositoryProvider));
            // Memoized and assigned before the DNS rebind and time diagnostics. Both capture it,
            // so they share one NetworkDiagnostic instance.
            networkDiagnosticProvider = DoubleCheck.provider(NetworkDiagnostic_Factory.create(contextProvider,
                    provideHttpClientProvider, provideIoDispatcherProvider, provideEnrollmentsRepositoryProvider,
                    provideAppInstanceIdProvider));
            // Runs its work through the IO dispatcher and reuses the shared network diagnostic
            // above.
            dNSRebindDiagnosticProvider = DoubleCheck.provider(DNSRebindDiagnostic_Factory.create(networkDiagnosticProvider,
                    provideIoDispatcherProvider));
            // The skew threshold is an unscoped Long from the feature checker, so each get()
            // reflects the checker's current answer.
            provideNtpSkewDiagnosticThresholdProvider = FeatureKeysModule_ProvideNtpSkewDiagnosticThresholdFactory.create(featureKeysModule,
                    provideFeatureCheckerProvider);
            // Kept as a local so the same factory can be passed to the time diagnostic. It wraps
            // the OkHttpClient provider rather than the OktaHttpClient used by the network
            // diagnostics.
            OktaModule_ProvideServerRequestTimeFactory serverRequestTimeFactory =
                    OktaModule_ProvideServerRequestTimeFactory.create(oktaModule, provideOkHttpClientProvider);
            // Unscoped, so each get() builds a new ServerTimeRequest.
            provideServerRequestTimeProvider = serverRequestTimeFactory;
            // Memoized and assigned last, because it captures the threshold, network diagnostic
            // and server time factory assigned just above. Since it takes providers rather than
            // values, the threshold and server time request can be obtained anew on each get()
            // rather than fixed here.
            timeDiagnosticProvider = DoubleCheck.provider(TimeDiagnostic_Factory.create(provideNtpSkewDiagnosticThresholdProvider,
                    provideIoDispatcherProvider, provideEnrollmentsRepositoryProvider, networkDiagnosticProvider,
                    provideOktaClockProvider, serverRequestTimeFactory));
        }
    }
}
