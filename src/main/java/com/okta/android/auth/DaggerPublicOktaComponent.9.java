/*
 * Builds part of a dependency-injection graph. It wires background jobs, time sync, remote config,
 * org settings, update checks and loopback endpoints into Provider objects that produce instances
 * on demand. PublicOktaComponentImpl keeps one Provider field per binding, and initialize7 fills a
 * batch of them from module instances and from providers already stored on the component. Calling
 * get() on a job or handler provider pulls its whole dependency chain through these fields. How a
 * factory is wrapped sets its lifetime: DoubleCheck gives one shared instance, SingleCheck caches
 * without locking, and a bare factory builds anew on each get().
 */
package com.okta.android.auth;
import android.content.Context;
import androidx.core.app.NotificationManagerCompat;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.okta.android.auth.constants.ConstantsModule;
import com.okta.android.auth.data.AuthenticatorRepository;
import com.okta.android.auth.data.BooleanValue;
import com.okta.android.auth.data.CommonPreferences;
import com.okta.android.auth.data.DataModule;
import com.okta.android.auth.data.EmptyOrganizationCuller;
import com.okta.android.auth.data.EmptyOrganizationCuller_Factory;
import com.okta.android.auth.data.EnrollmentsRepository;
import com.okta.android.auth.data.OrgSettingsRepository;
import com.okta.android.auth.devicetransport.DeviceTransportModule;
import com.okta.android.auth.features.FeatureChecker;
import com.okta.android.auth.features.FeatureKeysModule;
import com.okta.android.auth.features.FeatureKeysModule_ProvideAztLoopbackMinTimeBetweenInstallRequestsFactory;
import com.okta.android.auth.features.FeatureKeysModule_ProvideLoopbackBreakKillHourOfDayFactory;
import com.okta.android.auth.features.PublicFeaturesModule;
import com.okta.android.auth.framework.jobs.onetime.UpdateCMRegistrationJob;
import com.okta.android.auth.framework.jobs.onetime.UpdateCMRegistrationJob_Factory;
import com.okta.android.auth.framework.jobs.onetime.auditdatabase.AuditDatabaseModule;
import com.okta.android.auth.framework.jobs.periodic.FetchAppUpgradeSettingsJob;
import com.okta.android.auth.framework.jobs.periodic.FetchAppUpgradeSettingsJob_Factory;
import com.okta.android.auth.framework.jobs.periodic.NtpTimeSyncJob;
import com.okta.android.auth.framework.jobs.periodic.NtpTimeSyncJob_Factory;
import com.okta.android.auth.framework.jobs.periodic.OrgSettingsUpdateJob;
import com.okta.android.auth.framework.jobs.periodic.OrgSettingsUpdateJob_Factory;
import com.okta.android.auth.framework.jobs.periodic.RemoteConfigUpdateJob;
import com.okta.android.auth.framework.jobs.periodic.RemoteConfigUpdateJob_Factory;
import com.okta.android.auth.mobileworkmanager.MobileWorkManager;
import com.okta.android.auth.mobileworkmanager.MobileWorkManagerModule;
import com.okta.android.auth.networking.client.SignedJwtGenerator;
import com.okta.android.auth.networking.client.UpdateClient;
import com.okta.android.auth.networking.client.UpdateClient_Factory;
import com.okta.android.auth.push.registration.RegistrationProcessor;
import com.okta.android.auth.security.KeyPairManager;
import com.okta.android.auth.security.unmanagedchecks.AmapiHandler;
import com.okta.android.auth.security.unmanagedchecks.AndroidZeroTrustAdpInstallRequestHandler;
import com.okta.android.auth.security.unmanagedchecks.AndroidZeroTrustAdpInstallRequestHandler_Factory;
import com.okta.android.auth.security.unmanagedchecks.remediation.AztNotificationRemediationFlowFactory;
import com.okta.android.auth.security.unmanagedchecks.remediation.AztNotificationRemediationFlowFactory_Impl;
import com.okta.android.auth.security.unmanagedchecks.remediation.AztNotificationRemediationFlow_Factory;
import com.okta.android.auth.time.TimeModule;
import com.okta.android.auth.time.TimeModule_ProvideNtpTimeProviderFactory;
import com.okta.android.auth.time.TimeModule_ProvideRelativeTimeMillisFactory;
import com.okta.android.auth.update.AppUpdateAvailabilityChecker;
import com.okta.android.auth.update.AppUpdateAvailabilityChecker_Factory;
import com.okta.android.auth.util.AppUpgradeSettingsUtil;
import com.okta.android.auth.util.AuthenticatorSdkUtil;
import com.okta.android.auth.util.NtpTimeUtil;
import com.okta.android.auth.util.NtpTimeUtil_Factory;
import com.okta.android.auth.util.OktaClock;
import com.okta.android.auth.util.RemoteConfigUtil;
import com.okta.android.auth.util.coroutines.CoroutinesModule;
import com.okta.android.auth.util.coroutines.CoroutinesModule_ProvideIOCoroutineScopeFactory;
import com.okta.android.security.SecurityModule;
import com.okta.devices.api.time.DeviceClock;
import com.okta.devices.loopback.model.EndPoint;
import com.okta.devices.signals.api.AsyncSignals;
import com.okta.devices.time.NtpTimeProvider;
import com.okta.lib.android.common.CommonModule;
import com.okta.lib.android.networking.NetworkingModule;
import com.okta.lib.android.networking.api.internal.client.AppUpgradeSettingsClient;
import com.okta.lib.android.networking.framework.client.OKApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import java.util.Set;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Outer holder for the generated component implementation; it carries no state of its own, and the
 * warning suppressions cover the raw and unchecked provider casts below.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerPublicOktaComponent {

  // Every binding's Provider lives in a public, non-final field so that separate initialize
  // methods can assign them in stages. A field must hold its provider before any create() call
  // that takes it, because each factory captures the reference it is given at that moment.
  public static final class PublicOktaComponentImpl implements PublicOktaComponent {
    public Provider<AppUpgradeSettingsClient> appUpgradeSettingsClientProvider;

    public Provider<AppUpgradeSettingsUtil> appUpgradeSettingsUtilProvider;

    public Provider<Context> contextProvider;

    /**
     * Shared by the app-upgrade job and the remote-config utility, so both read and write the same
     * preference-backed flag.
     */
    public Provider<BooleanValue> provideIsLastRemoteConfigSyncSuccessProvider;

    public Provider<CommonPreferences> provideCommonPreferencesProvider;

    public Provider<String> provideAppInstanceIdProvider;

    public Provider<FetchAppUpgradeSettingsJob> fetchAppUpgradeSettingsJobProvider;

    public Provider<OKApiClient> oKApiClientProvider;

    public Provider<SignedJwtGenerator> signedJwtGeneratorProvider;

    public Provider<UpdateClient> updateClientProvider;

    /**
     * Unscoped Long provider, so each get() asks the module again rather than returning a cached
     * timestamp.
     */
    public Provider<Long> provideCurrentTimeMillisProvider;

    public Provider<EnrollmentsRepository> provideEnrollmentsRepositoryProvider;

    public Provider<KeyPairManager> keyPairManagerProvider;

    public Provider<RegistrationProcessor> registrationProcessorProvider;

    public Provider<AuthenticatorRepository> provideAuthenticatorRepositoryProvider;

    public Provider<AsyncSignals> provideAsyncSignalsProvider;

    public Provider<UpdateCMRegistrationJob> updateCMRegistrationJobProvider;

    public Provider<EmptyOrganizationCuller> emptyOrganizationCullerProvider;

    public Provider<OrgSettingsRepository> provideOrgSettingsRepositoryProvider;

    public Provider<OrgSettingsUpdateJob> orgSettingsUpdateJobProvider;

    /**
     * Passed to both the remote-config utility and its update job, which tie a forced sync to one
     * common flag.
     */
    public Provider<BooleanValue> provideShouldForceSyncRemoteConfigProvider;

    public Provider<CoroutineDispatcher> provideIoDispatcherProvider;

    public Provider<CoroutineScope> provideIOCoroutineScopeProvider;

    public Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;

    public Provider<RemoteConfigUtil> provideRemoteConfigUtilProvider;

    public Provider<RemoteConfigUpdateJob> remoteConfigUpdateJobProvider;

    public Provider<OktaClock> provideOktaClockProvider;

    public Provider<MobileWorkManager> provideMobileWorkManagerProvider;

    public Provider<NtpTimeProvider> provideNtpTimeProvider;

    /**
     * Not wrapped in DoubleCheck, so NtpTimeUtil gets a new reading from the module on every
     * get().
     */
    public Provider<Long> provideRelativeTimeMillisProvider;

    public Provider<NtpTimeUtil> ntpTimeUtilProvider;

    public Provider<AuthenticatorSdkUtil> provideAuthenticatorSdkUtilProvider;

    public Provider<DeviceClock> provideTimeProvider;

    public Provider<NtpTimeSyncJob> ntpTimeSyncJobProvider;

    public Provider<AppUpdateManager> provideAppUpdateManagerProvider;

    public Provider<AppUpdateAvailabilityChecker> appUpdateAvailabilityCheckerProvider;

    public Provider<Long> provideLoopbackBreakKillHourOfDayProvider;

    public Provider<AmapiHandler> amapiHandlerProvider;

    public Provider<Context> provideApplicationContextProvider;

    public Provider<CoroutineScope> provideGlobalScopeProvider;

    public Provider<NotificationManagerCompat> providesNotificationManagerCompatProvider;

    /**
     * Held as the concrete generated factory, not a Provider interface, because the
     * assisted-factory wrapper below needs that exact type.
     */
    public AztNotificationRemediationFlow_Factory aztNotificationRemediationFlowProvider;

    public Provider<AztNotificationRemediationFlowFactory> aztNotificationRemediationFlowFactoryProvider;

    public Provider<Long> provideAztLoopbackMinTimeBetweenInstallRequestsProvider;

    public Provider<AndroidZeroTrustAdpInstallRequestHandler> androidZeroTrustAdpInstallRequestHandlerProvider;

    public Provider<FeatureChecker> provideFeatureCheckerProvider;

    /**
     * Scoped with DoubleCheck, so the endpoint set is built once per component, and the
     * install-request handler it depends on is built once as well.
     */
    public Provider<Set<EndPoint>> provideExtraLoopbackEndpointsProvider;

    /**
     * Assigns one batch of provider fields in a fixed order. Every field it reads but does not
     * assign here, such as provideCommonPreferencesProvider, contextProvider or
     * provideFeatureCheckerProvider, must already be set before it runs. Otherwise the factory
     * stores null and fails only when get() is later called. Inside the method, each field is
     * assigned before the first line that passes it on, as with 196 before 197 and 205.
     */
    @SuppressWarnings("unchecked")
    private void initialize7(final CommonModule commonModuleParam,
        final ConstantsModule constantsModuleParam, final DataModule dataModuleParam,
        final CoroutinesModule coroutinesModuleParam, final AuditDatabaseModule auditDatabaseModuleParam,
        final FeatureKeysModule featureKeysModuleParam,
        final MobileWorkManagerModule mobileWorkManagerModuleParam,
        final NetworkingModule networkingModuleParam, final OktaModule oktaModuleParam,
        final PublicFeaturesModule publicFeaturesModuleParam, final SecurityModule securityModuleParam,
        final TimeModule timeModuleParam, final DeviceTransportModule deviceTransportModuleParam,
        final Context contextParam) {
      // Built from common preferences; assigned first because the upgrade-settings job and the
      // remote-config utility both take it.
      this.provideIsLastRemoteConfigSyncSuccessProvider = OktaModule_ProvideIsLastRemoteConfigSyncSuccessFactory.create(oktaModuleParam, provideCommonPreferencesProvider);
      // Unscoped, so each get() yields a new job instance with the same shared dependencies.
      this.fetchAppUpgradeSettingsJobProvider = FetchAppUpgradeSettingsJob_Factory.create(appUpgradeSettingsClientProvider, appUpgradeSettingsUtilProvider, provideCommonPreferencesProvider, contextProvider, provideAppInstanceIdProvider, provideIsLastRemoteConfigSyncSuccessProvider);
      // Empty placeholder for a dependency cycle. UpdateClient can capture it now, but
      // DelegateFactory.setDelegate must be called before anything calls get() on it, or Dagger
      // throws IllegalStateException.
      this.signedJwtGeneratorProvider = new DelegateFactory<SignedJwtGenerator>();
      this.updateClientProvider = UpdateClient_Factory.create(oKApiClientProvider, signedJwtGeneratorProvider, provideAppInstanceIdProvider);
      // The job takes eight providers. Everything after the current-time provider comes from
      // shared component fields, so it reuses the same repositories and key manager as the other
      // jobs.
      this.updateCMRegistrationJobProvider = UpdateCMRegistrationJob_Factory.create(provideCurrentTimeMillisProvider, provideCommonPreferencesProvider, provideEnrollmentsRepositoryProvider, keyPairManagerProvider, registrationProcessorProvider, updateClientProvider, provideAuthenticatorRepositoryProvider, provideAsyncSignalsProvider);
      // SingleCheck caches the culler after its first creation without locking, so under a race it
      // may be built twice but only one is kept.
      this.emptyOrganizationCullerProvider = SingleCheck.provider(EmptyOrganizationCuller_Factory.create(provideAuthenticatorRepositoryProvider, keyPairManagerProvider));
      this.orgSettingsUpdateJobProvider = OrgSettingsUpdateJob_Factory.create(provideEnrollmentsRepositoryProvider, provideOrgSettingsRepositoryProvider, emptyOrganizationCullerProvider);
      this.provideShouldForceSyncRemoteConfigProvider = OktaModule_ProvideShouldForceSyncRemoteConfigFactory.create(oktaModuleParam, provideCommonPreferencesProvider);
      // Not scoped, so each get() asks the coroutines module for a scope on the IO dispatcher.
      this.provideIOCoroutineScopeProvider = CoroutinesModule_ProvideIOCoroutineScopeFactory.create(coroutinesModuleParam, provideIoDispatcherProvider);
      // DoubleCheck keeps one RemoteConfigUtil for the component with thread-safe lazy creation.
      // That matters because it holds the Firebase instance, both sync flags and a coroutine
      // scope.
      this.provideRemoteConfigUtilProvider = DoubleCheck.provider(OktaModule_ProvideRemoteConfigUtilFactory.create(oktaModuleParam, provideFirebaseRemoteConfigProvider, provideShouldForceSyncRemoteConfigProvider, provideIsLastRemoteConfigSyncSuccessProvider, provideIOCoroutineScopeProvider));
      // Gets the same force-sync provider as the utility, so the job and the utility see one flag.
      this.remoteConfigUpdateJobProvider = RemoteConfigUpdateJob_Factory.create(provideRemoteConfigUtilProvider, provideShouldForceSyncRemoteConfigProvider);
      this.provideMobileWorkManagerProvider = new DelegateFactory<MobileWorkManager>();
      // The NTP provider is built once from the application context and shared by every
      // NtpTimeUtil.
      this.provideNtpTimeProvider = DoubleCheck.provider(TimeModule_ProvideNtpTimeProviderFactory.create(timeModuleParam, provideApplicationContextProvider));
      this.provideRelativeTimeMillisProvider = TimeModule_ProvideRelativeTimeMillisFactory.create(timeModuleParam);
      this.ntpTimeUtilProvider = NtpTimeUtil_Factory.create(provideMobileWorkManagerProvider, provideNtpTimeProvider, provideOktaClockProvider, provideRelativeTimeMillisProvider);
      this.provideAuthenticatorSdkUtilProvider = new DelegateFactory<AuthenticatorSdkUtil>();
      this.ntpTimeSyncJobProvider = NtpTimeSyncJob_Factory.create(provideTimeProvider, ntpTimeUtilProvider, provideAuthenticatorSdkUtilProvider);
      this.provideAppUpdateManagerProvider = OktaModule_ProvideAppUpdateManagerFactory.create(oktaModuleParam, contextProvider);
      this.appUpdateAvailabilityCheckerProvider = SingleCheck.provider(AppUpdateAvailabilityChecker_Factory.create(provideAppUpdateManagerProvider));
      // The kill-hour value is read through the feature checker each time get() is called, since
      // the factory is not scoped.
      this.provideLoopbackBreakKillHourOfDayProvider = FeatureKeysModule_ProvideLoopbackBreakKillHourOfDayFactory.create(featureKeysModuleParam, provideFeatureCheckerProvider);
      this.aztNotificationRemediationFlowProvider = AztNotificationRemediationFlow_Factory.create(amapiHandlerProvider, contextProvider, provideGlobalScopeProvider, providesNotificationManagerCompatProvider);
      // Wraps the concrete flow factory in the generated assisted-factory implementation, so
      // callers receive a factory that builds flows on request rather than a single flow.
      this.aztNotificationRemediationFlowFactoryProvider = AztNotificationRemediationFlowFactory_Impl.createFactoryProvider(aztNotificationRemediationFlowProvider);
      this.provideAztLoopbackMinTimeBetweenInstallRequestsProvider = FeatureKeysModule_ProvideAztLoopbackMinTimeBetweenInstallRequestsFactory.create(featureKeysModuleParam, provideFeatureCheckerProvider);
      this.androidZeroTrustAdpInstallRequestHandlerProvider = DoubleCheck.provider(AndroidZeroTrustAdpInstallRequestHandler_Factory.create(aztNotificationRemediationFlowFactoryProvider, provideOktaClockProvider, provideAztLoopbackMinTimeBetweenInstallRequestsProvider));
      this.provideExtraLoopbackEndpointsProvider = DoubleCheck.provider(OktaModule_ProvideExtraLoopbackEndpointsFactory.create(oktaModuleParam, androidZeroTrustAdpInstallRequestHandlerProvider));
    }
  }
}
