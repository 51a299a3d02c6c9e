/*
 * Builds the dependency graph for the public component as a set of Dagger providers stored in
 * fields. Each provider is made by a generated factory that is handed the module instance and the
 * providers it depends on. Scoped bindings are wrapped in DoubleCheck so that one instance is
 * created per component, while unwrapped factories build a new object on every get call.
 * Initialization runs in a fixed order because each factory keeps whatever provider reference the
 * field holds at the moment it is created. DelegateFactory placeholders stand in for bindings that
 * are used before they can be built.
 */
package com.okta.android.auth;

import android.app.NotificationManager;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.net.ConnectivityManager;
import androidx.core.app.NotificationManagerCompat;
import com.okta.android.auth.auth.AppConfigManager;
import com.okta.android.auth.auth.AuthenticatorEventListener;
import com.okta.android.auth.auth.AuthenticatorStateChangeListener;
import com.okta.android.auth.auth.AuthenticatorStateChangeListener_Factory;
import com.okta.android.auth.constants.ConstantsModule;
import com.okta.android.auth.data.DataModule;
import com.okta.android.auth.data.DataModule_ProvideDeviceStorageFactoryFactory;
import com.okta.android.auth.data.DataModule_ProvideDeviceStoreFactory;
import com.okta.android.auth.data.DataModule_ProvideSignalStoreFactory;
import com.okta.android.auth.data.FactorListOrderManager;
import com.okta.android.auth.data.GcmDataStorage;
import com.okta.android.auth.data.OrgSettingsRepository;
import com.okta.android.auth.devicetransport.DeviceTransportModule;
import com.okta.android.auth.devicetransport.DeviceTransportModule_ProvidesBluetoothManagerFactory;
import com.okta.android.auth.features.FeatureChecker;
import com.okta.android.auth.features.FeatureKeysModule;
import com.okta.android.auth.features.FeatureKeysModule_ProvideEnableWolfSslTls13Factory;
import com.okta.android.auth.features.FeatureKeysModule_ProvideFipsDataAtRestMigrationFactory;
import com.okta.android.auth.features.FeatureKeysModule_ProvideItpErrorDefaultsFactory;
import com.okta.android.auth.features.PublicFeaturesModule;
import com.okta.android.auth.framework.jobs.onetime.auditdatabase.AuditDatabaseModule;
import com.okta.android.auth.mobileworkmanager.MobileWorkManagerModule;
import com.okta.android.auth.push.NotificationBuilderProvider;
import com.okta.android.auth.push.registration.RegistrationProcessor;
import com.okta.android.auth.security.idx.OktaCryptoFactory;
import com.okta.android.auth.security.unmanagedchecks.AmapiHandler;
import com.okta.android.auth.security.unmanagedchecks.AmapiHandler_Factory;
import com.okta.android.auth.security.unmanagedchecks.DigitalAISdkUtil;
import com.okta.android.auth.security.unmanagedchecks.DigitalAISdkUtil_Factory;
import com.okta.android.auth.security.unmanagedchecks.async.AndroidZeroTrustSignalCollector;
import com.okta.android.auth.security.unmanagedchecks.async.AndroidZeroTrustSignalCollector_Factory;
import com.okta.android.auth.security.unmanagedchecks.async.DigitalAiSignalCollector;
import com.okta.android.auth.security.unmanagedchecks.async.DigitalAiSignalCollector_Factory;
import com.okta.android.auth.time.TimeModule;
import com.okta.android.auth.time.TimeModule_ProvideTimeProviderFactory;
import com.okta.android.auth.util.BindingNameProvider;
import com.okta.android.auth.util.OktaClock;
import com.okta.android.auth.util.UserVerificationUtil;
import com.okta.android.auth.util.coroutines.CoroutinesModule;
import com.okta.android.security.SecurityModule;
import com.okta.android.storage.StorageFactory;
import com.okta.android.storage.api.DeviceStoreAnalyticsLog;
import com.okta.android.storage.api.PassphraseStore;
import com.okta.devices.api.device.DeviceInfoCollector;
import com.okta.devices.api.log.DeviceLog;
import com.okta.devices.api.model.ApplicationConfig;
import com.okta.devices.api.signals.SignalCollector;
import com.okta.devices.api.time.DeviceClock;
import com.okta.devices.http.UserAgent;
import com.okta.devices.signals.api.AsyncSignals;
import com.okta.devices.storage.api.DeviceStore;
import com.okta.devices.storage.api.signals.SignalStore;
import com.okta.lib.android.common.CommonModule;
import com.okta.lib.android.networking.NetworkingModule;
import com.okta.lib.android.networking.api.internal.client.AppUpgradeSettingsClient;
import com.okta.lib.android.networking.api.internal.client.AppUpgradeSettingsClient_Factory;
import com.okta.lib.android.networking.framework.client.OKApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import java.util.Set;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.OkHttpClient;

/**
 * Only the nested implementation holds state; the outer class is a generated container.
 */
@DaggerGenerated
public final class DaggerPublicOktaComponent {
  /**
   * Each binding gets one public Provider field. Factories and the initializer methods read these
   * fields directly, so a field stays null until its initializer assigns it.
   */
  public static final class PublicOktaComponentImpl implements PublicOktaComponent {
    /**
     * Almost every factory below that touches Android services or storage is passed this context
     * provider.
     */
    public Provider<Context> provideApplicationContextProvider;

    public Provider<ApplicationConfig> provideApplicationConfigProvider;

    public Provider<String> provideAppNameProvider;

    public Provider<String> provideAppVersionProvider;

    public Provider<String> provideAppInstanceIdProvider;

    public Provider<String> provideAndroidIdProvider;

    public Provider<OktaClock> provideOktaClockProvider;

    public Provider<DeviceClock> provideTimeProvider;

    /**
     * The factory produced here is shared with the device store provider, which builds the store
     * through it.
     */
    public Provider<StorageFactory<DeviceStore>> provideDeviceStorageFactoryProvider;

    public Provider<DeviceStoreAnalyticsLog> provideDeviceStoreAnalyticsLogProvider;

    public Provider<PassphraseStore> providePassphraseStoreProvider;

    public Provider<OktaCryptoFactory> oktaCryptoFactoryProvider;

    public Provider<DeviceStore> provideDeviceStoreProvider;

    public Provider<UserAgent> provideUserAgentProvider;

    public Provider<OkHttpClient> provideOkHttpClientProvider;

    public Provider<Boolean> provideIsDebugProvider;

    public Provider<DeviceLog> provideDeviceLogProvider;

    public Provider<CoroutineDispatcher> provideIoDispatcherProvider;

    public Provider<Boolean> provideIsProtectedProvider;

    public Provider<CoroutineDispatcher> provideDefaultDispatcherProvider;

    public Provider<DigitalAISdkUtil> digitalAISdkUtilProvider;

    public Provider<DigitalAiSignalCollector> digitalAiSignalCollectorProvider;

    public Provider<ConnectivityManager> providesConnectivityManagerProvider;

    public Provider<AppStateTracker> appStateTrackerProvider;

    public Provider<AmapiHandler> amapiHandlerProvider;

    public Provider<AndroidZeroTrustSignalCollector> androidZeroTrustSignalCollectorProvider;

    /**
     * This set comes from the module. In this method it is only assigned and is not passed to any
     * consumer.
     */
    public Provider<Set<SignalCollector>> provideSignalCollectorsProvider;

    /**
     * This set comes from setOfSignalCollectorBuilder, and it is the set that AsyncSignals
     * receives.
     */
    public Provider<Set<SignalCollector>> setOfSignalCollectorProvider;

    /**
     * Holds a DelegateFactory, so get must not be called before its delegate is set.
     */
    public Provider<UserVerificationUtil> providerUserVerificationUtilProvider;

    public Provider<BluetoothManager> providesBluetoothManagerProvider;

    public Provider<Boolean> provideItpErrorDefaultsProvider;

    /**
     * Holds a DelegateFactory, so the feature-key providers can capture it before the real
     * FeatureChecker binding exists.
     */
    public Provider<FeatureChecker> provideFeatureCheckerProvider;

    public Provider<AppConfigManager> appConfigManagerProvider;

    public Provider<DeviceInfoCollector> providesDeviceInfoCollectorProvider;

    public Provider<Boolean> provideFipsDataAtRestMigrationProvider;

    public Provider<SignalStore> provideSignalStoreProvider;

    public Provider<AsyncSignals> provideAsyncSignalsProvider;

    public Provider<Boolean> provideEnableWolfSslTls13Provider;

    public Provider<AuthenticatorEventListener> authenticatorEventListenerProvider;

    public Provider<OrgSettingsRepository> provideOrgSettingsRepositoryProvider;

    public Provider<GcmDataStorage> provideGcmDataStorageProvider;

    public Provider<NotificationBuilderProvider> notificationBuilderProvider;

    public Provider<NotificationManagerCompat> providesNotificationManagerCompatProvider;

    public Provider<NotificationManager> providesNotificationManagerProvider;

    public Provider<BindingNameProvider> bindingNameProvider;

    public Provider<FactorListOrderManager> provideFactorListOrderManagerProvider;

    public Provider<RegistrationProcessor> registrationProcessorProvider;

    public Provider<AuthenticatorStateChangeListener> authenticatorStateChangeListenerProvider;

    public Provider<OKApiClient> oKApiClientProvider;

    public Provider<AppUpgradeSettingsClient> appUpgradeSettingsClientProvider;

    /**
     * Assigns one block of providers in dependency order. Each create call captures the current
     * value of the fields it is given, so any field read here must already hold a provider, or the
     * factory keeps a null reference. Fields such as the context, app name, android id and crypto
     * factory providers are read here without being assigned, so they must be set before this
     * method runs.
     */
    @SuppressWarnings("unchecked")
    private void initialize6(final CommonModule commonModuleParam,
        final ConstantsModule constantsModuleParam, final DataModule dataModuleParam,
        final CoroutinesModule coroutinesModuleParam, final AuditDatabaseModule auditDatabaseModuleParam,
        final FeatureKeysModule featureKeysModuleParam, final MobileWorkManagerModule mobileWorkManagerModuleParam,
        final NetworkingModule networkingModuleParam, final OktaModule oktaModuleParam,
        final PublicFeaturesModule publicFeaturesModuleParam, final SecurityModule securityModuleParam,
        final TimeModule timeModuleParam, final DeviceTransportModule deviceTransportModuleParam,
        final Context applicationContextParam) {
      // Assigned before the application config provider on the next line, which takes this
      // provider as an argument.
      this.provideAppVersionProvider = DoubleCheck.provider(OktaModule_ProvideAppVersionFactory.create(oktaModuleParam, provideApplicationContextProvider));

      // Scoped, so the config combining context, name, version and android id is built once and
      // then reused.
      this.provideApplicationConfigProvider = DoubleCheck.provider(OktaModule_ProvideApplicationConfigFactory.create(oktaModuleParam, provideApplicationContextProvider, provideAppNameProvider, provideAppVersionProvider, provideAndroidIdProvider));

      // Not wrapped, so every get goes back to the time module with the current clock provider
      // instead of caching a DeviceClock.
      this.provideTimeProvider = TimeModule_ProvideTimeProviderFactory.create(timeModuleParam, provideOktaClockProvider);

      // Built before the device store provider because that store takes this factory as an input.
      this.provideDeviceStorageFactoryProvider = DoubleCheck.provider(DataModule_ProvideDeviceStorageFactoryFactory.create(dataModuleParam, provideApplicationContextProvider, provideDeviceStoreAnalyticsLogProvider, providePassphraseStoreProvider));

      // Scoped. For example, if two consumers call get, only the first call runs the factory and
      // the second receives the same DeviceStore.
      this.provideDeviceStoreProvider = DoubleCheck.provider(DataModule_ProvideDeviceStoreFactory.create(dataModuleParam, provideApplicationContextProvider, oktaCryptoFactoryProvider, provideDeviceStorageFactoryProvider));

      this.provideUserAgentProvider = DoubleCheck.provider(OktaModule_ProvideUserAgentFactory.create(oktaModuleParam, provideApplicationContextProvider, provideAppInstanceIdProvider));

      this.provideDeviceLogProvider = DoubleCheck.provider(OktaModule_ProvideDeviceLogFactory.create(oktaModuleParam, provideIsDebugProvider));

      // Scoped, so every DigitalAiSignalCollector built below shares this single SDK util.
      this.digitalAISdkUtilProvider = DoubleCheck.provider(DigitalAISdkUtil_Factory.create(provideDefaultDispatcherProvider, provideIsDebugProvider));

      // Unscoped. Two get calls build two collectors, and both wrap the one DigitalAISdkUtil from
      // the line above.
      this.digitalAiSignalCollectorProvider = DigitalAiSignalCollector_Factory.create(provideIsProtectedProvider, digitalAISdkUtilProvider, provideTimeProvider);

      this.providesConnectivityManagerProvider = DoubleCheck.provider(OktaModule_ProvidesConnectivityManagerFactory.create(oktaModuleParam, provideApplicationContextProvider));

      // Scoped, so the handler is shared by every zero-trust collector instance.
      this.amapiHandlerProvider = DoubleCheck.provider(AmapiHandler_Factory.create(provideApplicationContextProvider, provideTimeProvider));

      // Unscoped, like the other collector, but its connectivity manager and handler dependencies
      // are single shared instances.
      this.androidZeroTrustSignalCollectorProvider = AndroidZeroTrustSignalCollector_Factory.create(provideApplicationContextProvider, providesConnectivityManagerProvider, amapiHandlerProvider, provideTimeProvider);

      // Combines the two collector providers into a set. Each get can yield fresh collector
      // objects because neither collector provider is scoped.
      this.provideSignalCollectorsProvider = OktaModule_ProvideSignalCollectorsFactory.create(oktaModuleParam, digitalAiSignalCollectorProvider, androidZeroTrustSignalCollectorProvider);

      // Receives every module and the context, so the builder can assemble the set independently
      // of the fields assigned so far.
      this.setOfSignalCollectorProvider = setOfSignalCollectorBuilder(commonModuleParam, constantsModuleParam, dataModuleParam, coroutinesModuleParam, auditDatabaseModuleParam, featureKeysModuleParam, mobileWorkManagerModuleParam, networkingModuleParam, oktaModuleParam, publicFeaturesModuleParam, securityModuleParam, timeModuleParam, deviceTransportModuleParam, applicationContextParam);

      this.providerUserVerificationUtilProvider = new DelegateFactory<>();

      // Scoped, so the BluetoothManager is looked up from the context once per component.
      this.providesBluetoothManagerProvider = DoubleCheck.provider(DeviceTransportModule_ProvidesBluetoothManagerFactory.create(deviceTransportModuleParam, provideApplicationContextProvider));

      // The three feature-key providers created below all capture this placeholder. Their values
      // therefore depend on whichever FeatureChecker is later set as its delegate.
      this.provideFeatureCheckerProvider = new DelegateFactory<>();

      // Unscoped, so the flag is read from the feature checker again on each get rather than fixed
      // at first use.
      this.provideItpErrorDefaultsProvider = FeatureKeysModule_ProvideItpErrorDefaultsFactory.create(featureKeysModuleParam, provideFeatureCheckerProvider);

      // Also captures appConfigManagerProvider, which this method never assigns, so that field
      // must already be set. Because this binding is scoped, the delegated values seen on its
      // first get are the ones used for the rest of the component's life.
      this.providesDeviceInfoCollectorProvider = DoubleCheck.provider(OktaModule_ProvidesDeviceInfoCollectorFactory.create(oktaModuleParam, provideApplicationContextProvider, providerUserVerificationUtilProvider, appConfigManagerProvider, providesBluetoothManagerProvider, provideItpErrorDefaultsProvider));

      // Unscoped. This flag feeds only the signal store on the next line.
      this.provideFipsDataAtRestMigrationProvider = FeatureKeysModule_ProvideFipsDataAtRestMigrationFactory.create(featureKeysModuleParam, provideFeatureCheckerProvider);

      this.provideSignalStoreProvider = DoubleCheck.provider(DataModule_ProvideSignalStoreFactory.create(dataModuleParam, provideApplicationContextProvider, provideDeviceStoreAnalyticsLogProvider, providePassphraseStoreProvider, provideFipsDataAtRestMigrationProvider));

      // Unscoped and assembled from twelve providers. A new AsyncSignals is built on each get, yet
      // it receives the same scoped config, device store, user agent, log, device info collector
      // and signal store.
      this.provideAsyncSignalsProvider = OktaModule_ProvideAsyncSignalsFactory.create(oktaModuleParam, provideApplicationConfigProvider, provideTimeProvider, provideDeviceStoreProvider, provideOkHttpClientProvider, oktaCryptoFactoryProvider, provideIoDispatcherProvider, provideUserAgentProvider, provideDeviceLogProvider, setOfSignalCollectorProvider, providesDeviceInfoCollectorProvider, provideSignalStoreProvider);

      this.provideEnableWolfSslTls13Provider = FeatureKeysModule_ProvideEnableWolfSslTls13Factory.create(featureKeysModuleParam, provideFeatureCheckerProvider);

      // Scoped, with fourteen inputs. Several of them, including the notification builder, both
      // notification manager providers, the event listener, org settings, GCM storage, app state
      // tracker, binding name, factor order and registration providers, are not assigned in this
      // method and must already be set.
      this.authenticatorStateChangeListenerProvider = DoubleCheck.provider(AuthenticatorStateChangeListener_Factory.create(provideApplicationContextProvider, notificationBuilderProvider, providesNotificationManagerCompatProvider, providesNotificationManagerProvider, authenticatorEventListenerProvider, provideOrgSettingsRepositoryProvider, provideGcmDataStorageProvider, appStateTrackerProvider, bindingNameProvider, provideFactorListOrderManagerProvider, provideAsyncSignalsProvider, provideIoDispatcherProvider, registrationProcessorProvider, provideEnableWolfSslTls13Provider));

      // Unscoped, so each get builds a new client around whatever the captured OKApiClient
      // provider returns.
      this.appUpgradeSettingsClientProvider = AppUpgradeSettingsClient_Factory.create(oKApiClientProvider);
    }
  }
}
