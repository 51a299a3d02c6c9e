/*
 * Builds part of a Dagger object graph. initialize8 takes the module instances and the provider
 * fields that are already filled in, and turns them into provider chains for loopback server
 * access, tamper signals, analytics, audit-database key handling and a group of background jobs.
 * Each chain is stored in a public field of PublicOktaComponentImpl. Every assignment reads fields
 * set by earlier statements, or set before the method runs, so statement order is dependency
 * order. DoubleCheck gives one shared instance per component and plain factories give a new object
 * on every get. DelegateFactory placeholders break the cycle in which the work manager needs the
 * worker creator, which needs jobs that need the work manager.
 */
package com.okta.android.auth;

import android.content.Context;
import com.okta.android.auth.analytics.LoopbackHealthCheckEventHandler;
import com.okta.android.auth.analytics.LoopbackHealthCheckEventHandler_Factory;
import com.okta.android.auth.constants.ConstantsModule;
import com.okta.android.auth.data.AuthenticatorRepository;
import com.okta.android.auth.data.CommonPreferences;
import com.okta.android.auth.data.DataModule;
import com.okta.android.auth.data.EnrollmentsRepository;
import com.okta.android.auth.data.FipsKeyInfoRepository;
import com.okta.android.auth.data.GcmDataStorage;
import com.okta.android.auth.devicetransport.DeviceTransportModule;
import com.okta.android.auth.features.FeatureChecker;
import com.okta.android.auth.features.FeatureKeysModule;
import com.okta.android.auth.features.FeatureKeysModule_ProvideEnableIntegrityAnalyticsFactory;
import com.okta.android.auth.features.FeatureKeysModule_ProvideLoopbackBreakMinWindowHoursFactory;
import com.okta.android.auth.features.PublicFeaturesModule;
import com.okta.android.auth.framework.jobs.onetime.KillLoopbackJob;
import com.okta.android.auth.framework.jobs.onetime.KillLoopbackJob_Factory;
import com.okta.android.auth.framework.jobs.onetime.TamperCheckAnalyticsJob;
import com.okta.android.auth.framework.jobs.onetime.TamperCheckAnalyticsJob_Factory;
import com.okta.android.auth.framework.jobs.onetime.TamperSignalsCacheJob;
import com.okta.android.auth.framework.jobs.onetime.TamperSignalsCacheJob_Factory;
import com.okta.android.auth.framework.jobs.onetime.UpdateCMRegistrationJob;
import com.okta.android.auth.framework.jobs.onetime.auditdatabase.AuditDatabaseJob;
import com.okta.android.auth.framework.jobs.onetime.auditdatabase.AuditDatabaseModule;
import com.okta.android.auth.framework.jobs.onetime.auditdatabase.AuditDatabaseModule_ProvideAliasAndEncryptedPasswordGetterFactory;
import com.okta.android.auth.framework.jobs.onetime.auditdatabase.AuditDatabaseModule_ProvideAuditDatabaseJobFactory;
import com.okta.android.auth.framework.jobs.onetime.auditdatabase.AuditDatabaseModule_ProvideKeyStoreDataTypeGetterFactory;
import com.okta.android.auth.framework.jobs.onetime.auditdatabase.AuditDatabaseModule_ProvideRoomAgnosticKeyManagerFactory;
import com.okta.android.auth.framework.jobs.periodic.AnalyticsJob;
import com.okta.android.auth.framework.jobs.periodic.AnalyticsJob_Factory;
import com.okta.android.auth.framework.jobs.periodic.FetchAppUpgradeSettingsJob;
import com.okta.android.auth.framework.jobs.periodic.NightlyHealthCheckJob;
import com.okta.android.auth.framework.jobs.periodic.NightlyHealthCheckJob_Factory;
import com.okta.android.auth.framework.jobs.periodic.NtpTimeSyncJob;
import com.okta.android.auth.framework.jobs.periodic.OrgSettingsUpdateJob;
import com.okta.android.auth.framework.jobs.periodic.PrepareAdpAppJob;
import com.okta.android.auth.framework.jobs.periodic.PrepareAdpAppJob_Factory;
import com.okta.android.auth.framework.jobs.periodic.RemoteConfigUpdateJob;
import com.okta.android.auth.framework.jobs.periodic.SyncPendingIdTypeResolutionJob;
import com.okta.android.auth.framework.jobs.periodic.SyncPendingIdTypeResolutionJob_Factory;
import com.okta.android.auth.loopback.LoopbackServerInfoFetcher;
import com.okta.android.auth.loopback.LoopbackServerInfoFetcher_Factory;
import com.okta.android.auth.loopback.LoopbackServerInitializer;
import com.okta.android.auth.loopback.LoopbackServerInitializer_Factory;
import com.okta.android.auth.mobileworkmanager.MobileWorkManager;
import com.okta.android.auth.mobileworkmanager.MobileWorkManagerModule;
import com.okta.android.auth.mobileworkmanager.MobileWorkManagerModule_ProvideMobileWorkManagerFactory;
import com.okta.android.auth.mobileworkmanager.MobileWorkerCreator;
import com.okta.android.auth.security.KeyPairManager;
import com.okta.android.auth.security.idx.OktaCryptoFactory;
import com.okta.android.auth.security.unmanagedchecks.AmapiHandler;
import com.okta.android.auth.security.unmanagedchecks.DigitalAISdkUtil;
import com.okta.android.auth.security.unmanagedchecks.TamperSignalProvider;
import com.okta.android.auth.security.unmanagedchecks.TamperSignalsCache;
import com.okta.android.auth.storage.roomagnosticdecryption.AliasAndEncryptedPasswordGetter;
import com.okta.android.auth.storage.roomagnosticdecryption.KeyStoreDataTypeGetter;
import com.okta.android.auth.storage.roomagnosticdecryption.RoomAgnosticDecryptionComponent;
import com.okta.android.auth.storage.roomagnosticdecryption.RoomAgnosticKeyManager;
import com.okta.android.auth.time.TimeModule;
import com.okta.android.auth.update.AppUpdateAvailabilityChecker;
import com.okta.android.auth.util.AnalyticsUtil;
import com.okta.android.auth.util.AndroidSystemActions;
import com.okta.android.auth.util.AuthenticatorSdkUtil;
import com.okta.android.auth.util.FetchOrgSettingsUtil;
import com.okta.android.auth.util.coroutines.CoroutinesModule;
import com.okta.android.auth.util.coroutines.CoroutinesModule_ProvideDefaultCoroutineScopeFactory;
import com.okta.android.security.SecurityModule;
import com.okta.devices.api.device.DeviceInfoCollector;
import com.okta.devices.api.log.DeviceLog;
import com.okta.devices.api.time.DeviceClock;
import com.okta.devices.http.UserAgent;
import com.okta.devices.loopback.LoopbackServer;
import com.okta.devices.loopback.model.EndPoint;
import com.okta.devices.signals.api.AsyncSignals;
import com.okta.devices.storage.api.DeviceStore;
import com.okta.lib.android.common.CommonModule;
import com.okta.lib.android.networking.NetworkingModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import java.util.Set;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

/**
 * Holder for the component implementation; all graph wiring lives in the nested
 * PublicOktaComponentImpl.
 */
@DaggerGenerated
public final class DaggerPublicOktaComponent {

  /**
   * Component implementation that keeps one Provider per binding in a public field. Nothing is
   * built when a field is assigned; objects are created only when get is called on a provider.
   */
  public static final class PublicOktaComponentImpl implements PublicOktaComponent {
    public Provider<AmapiHandler> amapiHandlerProvider;

    public Provider<AnalyticsJob> analyticsJobProvider;

    public Provider<AnalyticsUtil> analyticsUtilProvider;

    public Provider<AndroidSystemActions> androidSystemActionsProvider;

    public Provider<AppUpdateAvailabilityChecker> appUpdateAvailabilityCheckerProvider;

    /**
     * Context provider handed to the MobileWorkManager factory. It is a separate field from
     * provideApplicationContextProvider, which the loopback and analytics bindings use instead.
     */
    public Provider<Context> contextProvider;

    public Provider<DigitalAISdkUtil> digitalAISdkUtilProvider;

    public Provider<FetchAppUpgradeSettingsJob> fetchAppUpgradeSettingsJobProvider;

    public Provider<KeyPairManager> keyPairManagerProvider;

    public Provider<KillLoopbackJob> killLoopbackJobProvider;

    public Provider<LoopbackHealthCheckEventHandler> loopbackHealthCheckEventHandlerProvider;

    public Provider<LoopbackServerInfoFetcher> loopbackServerInfoFetcherProvider;

    public Provider<LoopbackServerInitializer> loopbackServerInitializerProvider;

    public Provider<NightlyHealthCheckJob> nightlyHealthCheckJobProvider;

    public Provider<NtpTimeSyncJob> ntpTimeSyncJobProvider;

    public Provider<OktaCryptoFactory> oktaCryptoFactoryProvider;

    public Provider<OrgSettingsUpdateJob> orgSettingsUpdateJobProvider;

    public Provider<PrepareAdpAppJob> prepareAdpAppJobProvider;

    public Provider<AliasAndEncryptedPasswordGetter> provideAliasAndEncryptedPasswordGetterProvider;

    public Provider<Context> provideApplicationContextProvider;

    public Provider<AsyncSignals> provideAsyncSignalsProvider;

    public Provider<AuditDatabaseJob> provideAuditDatabaseJobProvider;

    public Provider<AuthenticatorRepository> provideAuthenticatorRepositoryProvider;

    public Provider<AuthenticatorSdkUtil> provideAuthenticatorSdkUtilProvider;

    /**
     * Source of the current time in milliseconds for NightlyHealthCheckJob and KillLoopbackJob,
     * which compare it against the loopback break hour settings.
     */
    public Provider<Long> provideCurrentTimeMillisProvider;

    public Provider<CoroutineScope> provideDefaultCoroutineScopeProvider;

    public Provider<CoroutineDispatcher> provideDefaultDispatcherProvider;

    public Provider<DeviceLog> provideDeviceLogProvider;

    public Provider<DeviceStore> provideDeviceStoreProvider;

    /**
     * Feature flag read through FeatureChecker and passed to TamperCheckAnalyticsJob; it is wired
     * as a plain factory, so it is read again on every get.
     */
    public Provider<Boolean> provideEnableIntegrityAnalyticsProvider;

    public Provider<Boolean> provideEnableWolfSslTls13Provider;

    public Provider<EnrollmentsRepository> provideEnrollmentsRepositoryProvider;

    public Provider<Set<EndPoint>> provideExtraLoopbackEndpointsProvider;

    public Provider<FeatureChecker> provideFeatureCheckerProvider;

    public Provider<FetchOrgSettingsUtil> provideFetchOrgSettingsUtilProvider;

    public Provider<CommonPreferences> provideFipsCommonPreferencesProvider;

    public Provider<FipsKeyInfoRepository> provideFipsKeyInfoRepositoryProvider;

    public Provider<GcmDataStorage> provideGcmDataStorageProvider;

    /**
     * Flag passed to the tamper signal cache job, the tamper analytics job and the tamper signal
     * provider, so all three see the same protection setting.
     */
    public Provider<Boolean> provideIsProtectedProvider;

    public Provider<KeyStoreDataTypeGetter> provideKeyStoreDataTypeGetterProvider;

    /**
     * Hour value shared by the nightly health check job and the kill-loopback job.
     */
    public Provider<Long> provideLoopbackBreakKillHourOfDayProvider;

    /**
     * Minimum window, in hours, that KillLoopbackJob receives together with the kill hour of day.
     */
    public Provider<Long> provideLoopbackBreakMinWindowHoursProvider;

    public Provider<LoopbackServer> provideLoopbackServerProvider;

    /**
     * Used before its real binding exists. It must hold a DelegateFactory, because initialize8
     * calls DelegateFactory.setDelegate on it to close the work manager cycle.
     */
    public Provider<MobileWorkManager> provideMobileWorkManagerProvider;

    public Provider<MobileWorkerCreator> provideMobileWorkerCreatorProvider;

    public Provider<OkHttpClient> provideOkHttpClientProvider;

    public Provider<RoomAgnosticKeyManager> provideRoomAgnosticKeyManagerProvider;

    public Provider<TamperSignalsCache> provideTamperSignalCacheProvider;

    public Provider<TamperSignalProvider> provideTamperSignalProvider;

    public Provider<DeviceClock> provideTimeProvider;

    public Provider<UserAgent> provideUserAgentProvider;

    public Provider<DeviceInfoCollector> providesDeviceInfoCollectorProvider;

    public Provider<RemoteConfigUpdateJob> remoteConfigUpdateJobProvider;

    /**
     * Not cached: each get builds a new RoomAgnosticDecryptionComponent.Factory bound to this
     * component instance.
     */
    public Provider<RoomAgnosticDecryptionComponent.Factory> roomAgnosticDecryptionComponentFactoryProvider;

    public Provider<SyncPendingIdTypeResolutionJob> syncPendingIdTypeResolutionJobProvider;

    public Provider<TamperCheckAnalyticsJob> tamperCheckAnalyticsJobProvider;

    public Provider<TamperSignalsCacheJob> tamperSignalsCacheJobProvider;

    public Provider<UpdateCMRegistrationJob> updateCMRegistrationJobProvider;

    /**
     * Wires loopback, tamper, analytics, audit-database and job bindings. Precondition: every
     * provider field read here but not assigned here must already be non-null, because the
     * factories capture field values at creation time. If a field were still null, a later get
     * would fail rather than this method.
     */
    private void initialize8(CommonModule commonModuleParam, ConstantsModule constantsModuleParam,
        DataModule dataModuleParam, CoroutinesModule coroutinesModuleParam,
        AuditDatabaseModule auditDatabaseModuleParam, FeatureKeysModule featureKeysModuleParam,
        MobileWorkManagerModule mobileWorkManagerModuleParam,
        NetworkingModule networkingModuleParam, OktaModule oktaModuleParam,
        PublicFeaturesModule publicFeaturesModuleParam, SecurityModule securityModuleParam,
        TimeModule timeModuleParam, DeviceTransportModule deviceTransportModuleParam,
        Context applicationContextParam) {
      // Nested assignments also fill loopbackServerInitializerProvider and
      // provideLoopbackServerProvider as side effects. The initializer and the LoopbackServer are
      // DoubleCheck singletons, so every user shares one server. The fetcher is wrapped in
      // SingleCheck, which caches one instance without the locking that DoubleCheck uses.
      this.loopbackServerInfoFetcherProvider = SingleCheck.provider(LoopbackServerInfoFetcher_Factory.create(provideLoopbackServerProvider = DoubleCheck.provider(OktaModule_ProvideLoopbackServerFactory.create(oktaModuleParam, loopbackServerInitializerProvider = DoubleCheck.provider(LoopbackServerInitializer_Factory.create(provideApplicationContextProvider, androidSystemActionsProvider, oktaCryptoFactoryProvider, provideDeviceStoreProvider, provideDeviceLogProvider, provideOkHttpClientProvider, provideTimeProvider, provideUserAgentProvider, provideExtraLoopbackEndpointsProvider, provideEnableWolfSslTls13Provider)))), provideDeviceStoreProvider, provideAuthenticatorSdkUtilProvider));
      // Must follow the previous line, since it captures loopbackServerInfoFetcherProvider. It
      // also captures provideMobileWorkManagerProvider while that is still an unset
      // DelegateFactory, which is safe only because get is not called until after setDelegate.
      this.nightlyHealthCheckJobProvider = NightlyHealthCheckJob_Factory.create(appUpdateAvailabilityCheckerProvider, provideMobileWorkManagerProvider, provideCurrentTimeMillisProvider, provideLoopbackBreakKillHourOfDayProvider, loopbackServerInfoFetcherProvider);
      // Assigned before KillLoopbackJob_Factory.create on the next line; swapping the two lines
      // would pass a null provider into the job factory.
      this.provideLoopbackBreakMinWindowHoursProvider = FeatureKeysModule_ProvideLoopbackBreakMinWindowHoursFactory.create(featureKeysModuleParam, provideFeatureCheckerProvider);
      // Plain factory, so every get creates a new KillLoopbackJob carrying the same five
      // dependency providers.
      this.killLoopbackJobProvider = KillLoopbackJob_Factory.create(provideAuthenticatorSdkUtilProvider, appUpdateAvailabilityCheckerProvider, provideCurrentTimeMillisProvider, provideLoopbackBreakKillHourOfDayProvider, provideLoopbackBreakMinWindowHoursProvider);
      // Singleton cache that is shared by TamperSignalsCacheJob and the tamper signal provider, so
      // the job and the provider read and write the same cache.
      this.provideTamperSignalCacheProvider = DoubleCheck.provider(OktaModule_ProvideTamperSignalCacheFactory.create(oktaModuleParam));
      this.tamperSignalsCacheJobProvider = TamperSignalsCacheJob_Factory.create(provideIsProtectedProvider, digitalAISdkUtilProvider, provideTamperSignalCacheProvider);
      this.provideEnableIntegrityAnalyticsProvider = FeatureKeysModule_ProvideEnableIntegrityAnalyticsFactory.create(featureKeysModuleParam, provideFeatureCheckerProvider);
      // Requires provideEnableIntegrityAnalyticsProvider from the line above; it is given the flag
      // itself, not a precomputed result, so the flag is checked when the job is built.
      this.tamperCheckAnalyticsJobProvider = TamperCheckAnalyticsJob_Factory.create(provideEnableIntegrityAnalyticsProvider, provideIsProtectedProvider, digitalAISdkUtilProvider, providesDeviceInfoCollectorProvider);
      // Placeholder so that AnalyticsJob can capture a provider before AnalyticsUtil is bound.
      // Calling get on it before its delegate is set throws IllegalStateException.
      this.analyticsUtilProvider = new DelegateFactory<>();
      // Scope is built from the default dispatcher provider, which must already be set. As a plain
      // factory it yields a new scope on every get.
      this.provideDefaultCoroutineScopeProvider = CoroutinesModule_ProvideDefaultCoroutineScopeFactory.create(coroutinesModuleParam, provideDefaultDispatcherProvider);
      this.loopbackHealthCheckEventHandlerProvider = LoopbackHealthCheckEventHandler_Factory.create(provideAuthenticatorSdkUtilProvider, provideEnrollmentsRepositoryProvider, provideDefaultCoroutineScopeProvider, provideApplicationContextProvider);
      // Depends on both the analytics placeholder and the health check handler built on the line
      // above, so this line must stay after both.
      this.analyticsJobProvider = AnalyticsJob_Factory.create(provideEnrollmentsRepositoryProvider, analyticsUtilProvider, loopbackHealthCheckEventHandlerProvider, provideAuthenticatorSdkUtilProvider);
      this.provideAliasAndEncryptedPasswordGetterProvider = AuditDatabaseModule_ProvideAliasAndEncryptedPasswordGetterFactory.create(auditDatabaseModuleParam, provideFipsKeyInfoRepositoryProvider);
      this.provideKeyStoreDataTypeGetterProvider = AuditDatabaseModule_ProvideKeyStoreDataTypeGetterFactory.create(auditDatabaseModuleParam, provideAuthenticatorRepositoryProvider);
      // Anonymous provider rather than a cached factory, so each call returns a fresh
      // RoomAgnosticDecryptionComponentFactory tied to this outer component.
      this.roomAgnosticDecryptionComponentFactoryProvider = new Provider<RoomAgnosticDecryptionComponent.Factory>() {
        @Override
        public RoomAgnosticDecryptionComponent.Factory get() {
          return new RoomAgnosticDecryptionComponentFactory(PublicOktaComponentImpl.getPublicOktaComponentImpl(PublicOktaComponentImpl.this), null);
        }
      };
      // The key manager pulls preferences, the alias/password getter, the key store type getter
      // and the decryption factory. All four must be assigned before this line, which is why the
      // three preceding assignments come first.
      this.provideRoomAgnosticKeyManagerProvider = AuditDatabaseModule_ProvideRoomAgnosticKeyManagerFactory.create(auditDatabaseModuleParam, provideFipsCommonPreferencesProvider, provideAliasAndEncryptedPasswordGetterProvider, provideKeyStoreDataTypeGetterProvider, roomAgnosticDecryptionComponentFactoryProvider);
      // Audit database job needs the key manager from the line above plus the authenticator
      // repository and key pair manager.
      this.provideAuditDatabaseJobProvider = AuditDatabaseModule_ProvideAuditDatabaseJobFactory.create(auditDatabaseModuleParam, provideAuthenticatorRepositoryProvider, provideRoomAgnosticKeyManagerProvider, keyPairManagerProvider);
      // Second cycle placeholder; SyncPendingIdTypeResolutionJob on the next line captures it
      // before FetchOrgSettingsUtil has a real binding.
      this.provideFetchOrgSettingsUtilProvider = new DelegateFactory<>();
      this.syncPendingIdTypeResolutionJobProvider = SyncPendingIdTypeResolutionJob_Factory.create(provideAuthenticatorRepositoryProvider, keyPairManagerProvider, provideFetchOrgSettingsUtilProvider, provideGcmDataStorageProvider);
      this.prepareAdpAppJobProvider = PrepareAdpAppJob_Factory.create(amapiHandlerProvider);
      // Singleton creator holding thirteen job providers. Because the job providers are plain
      // factories, the creator gets a new job object each time it asks for one. Every job provider
      // must be assigned above this line, or the creator would capture null.
      this.provideMobileWorkerCreatorProvider = DoubleCheck.provider(OktaModule_ProvideMobileWorkerCreatorFactory.create(oktaModuleParam, fetchAppUpgradeSettingsJobProvider, updateCMRegistrationJobProvider, orgSettingsUpdateJobProvider, remoteConfigUpdateJobProvider, ntpTimeSyncJobProvider, nightlyHealthCheckJobProvider, killLoopbackJobProvider, tamperSignalsCacheJobProvider, tamperCheckAnalyticsJobProvider, analyticsJobProvider, provideAuditDatabaseJobProvider, syncPendingIdTypeResolutionJobProvider, prepareAdpAppJobProvider));
      // Closes the cycle: the work manager singleton now resolves through the worker creator.
      // setDelegate throws if the field already has a delegate, so this binding can be set only
      // once per component.
      DelegateFactory.setDelegate(provideMobileWorkManagerProvider, DoubleCheck.provider(MobileWorkManagerModule_ProvideMobileWorkManagerFactory.create(mobileWorkManagerModuleParam, contextProvider, provideMobileWorkerCreatorProvider, provideAsyncSignalsProvider)));
      // Placed after the delegate is set, but because the work manager provider was captured as
      // the same DelegateFactory object, the tamper signal provider resolves the real work manager
      // whenever it is built.
      this.provideTamperSignalProvider = DoubleCheck.provider(OktaModule_ProvideTamperSignalProviderFactory.create(oktaModuleParam, provideIsProtectedProvider, digitalAISdkUtilProvider, provideMobileWorkManagerProvider, provideTamperSignalCacheProvider));
    }
  }
}
