/*
 * Fills the injectable fields of a SplashActivity from twenty-one providers supplied at
 * construction: first the five fields inherited from SecureActivity, then the sixteen declared on
 * SplashActivity itself. Most dependencies are resolved with get() during injectMembers. Three of
 * its own fields are deferred: the unlock keystore task is wrapped in a Lazy, and the
 * relative-time and fipsDataAtRest providers are stored as providers so the activity reads them on
 * demand. Qualifier annotations on four helpers record which qualified binding each of those
 * fields takes. The injector holds no state beyond its providers and can be reused across activity
 * instances.
 */
package com.okta.android.auth.activity;

import com.okta.android.analyticsframework.storage.AnalyticsDatabase;
import com.okta.android.auth.auth.AuthenticatorEventListener;
import com.okta.android.auth.data.AuthenticatorRepository;
import com.okta.android.auth.data.CommonPreferences;
import com.okta.android.auth.features.FeatureKey;
import com.okta.android.auth.features.ForFeatureKey;
import com.okta.android.auth.push.GcmController;
import com.okta.android.auth.security.TamperDetectionManager;
import com.okta.android.auth.security.UnlockKeystoreTask;
import com.okta.android.auth.storage.AuthenticatorDatabase;
import com.okta.android.auth.time.RelativeTime;
import com.okta.android.auth.util.AnalyticsUtil;
import com.okta.android.auth.util.AppUpgradeSettingsUtil;
import com.okta.android.auth.util.AuthenticatorSdkUtil;
import com.okta.android.auth.util.RemoteConfigUtil;
import com.okta.android.auth.util.ThemeUtil;
import com.okta.android.auth.util.coroutines.IoDispatcher;
import com.okta.devices.api.time.DeviceClock;
import com.okta.devices.storage.api.DeviceStore;
import com.okta.devices.storage.api.signals.SignalStore;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Lists every qualifier used by this class's injection points. These match the annotations on
 * injectRelativeTimeMillis, injectCommonPreferences, injectFipsDataAtRest and
 * injectDefaultDispatcher.
 */
@QualifierMetadata({
    "com.okta.android.auth.time.RelativeTime",
    "javax.inject.Named",
    "com.okta.android.auth.features.ForFeatureKey",
    "com.okta.android.auth.util.coroutines.IoDispatcher"
})
@DaggerGenerated
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  // Feeds the inherited SecureActivity field. appUpgradeSettingsUtilProvider below has the same
  // type and feeds SplashActivity's own appUpgradeSettingsUtil, so the two are told apart only by
  // constructor position.
  public final Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider;

  public final Provider<DeviceClock> timeProvider;

  public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider;

  // Same Boolean provider type as fipsDataAtRestProvider. Swapping those two constructor arguments
  // would still compile and would cross the developer flag with the feature flag.
  public final Provider<Boolean> isDeveloperProvider;

  public final Provider<ThemeUtil> themeUtilProvider;

  public final Provider<AuthenticatorRepository> authenticatorRepositoryProvider;

  public final Provider<AppUpgradeSettingsUtil> appUpgradeSettingsUtilProvider;

  public final Provider<GcmController> gcmControllerProvider;

  // Never resolved during injection: injectMembers wraps it in DoubleCheck.lazy, so the task is
  // built on first use.
  public final Provider<UnlockKeystoreTask> unlockKeystoreProvider;

  // Carries the @RelativeTime-qualified Long. It is passed to the activity unresolved, so each
  // read calls back into the binding instead of using a value fixed at injection.
  public final Provider<Long> relativeTimeMillisProvider;

  public final Provider<TamperDetectionManager> tamperDetectionManagerProvider;

  public final Provider<CommonPreferences> commonPreferencesProvider;

  public final Provider<RemoteConfigUtil> remoteConfigUtilProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public final Provider<AuthenticatorDatabase> authenticatorDatabaseProvider;

  public final Provider<AnalyticsDatabase> analyticsDatabaseProvider;

  public final Provider<AuthenticatorEventListener> authenticatorEventListenerProvider;

  public final Provider<SignalStore> signalStoreProvider;

  public final Provider<DeviceStore> deviceStoreProvider;

  // Carries the flag bound for FeatureKey.FIPS_DATA_AT_REST. Like the relative time, it is handed
  // over as a provider so the activity evaluates it when needed.
  public final Provider<Boolean> fipsDataAtRestProvider;

  // Supplies the dispatcher qualified with @IoDispatcher; see injectDefaultDispatcher.
  public final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  // Stores providers only. Nothing is resolved until injectMembers runs, so constructing the
  // injector has no effect on the bindings.
  public SplashActivity_MembersInjector(Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider,
      Provider<DeviceClock> timeProvider, Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<Boolean> isDeveloperProvider, Provider<ThemeUtil> themeUtilProvider,
      Provider<AuthenticatorRepository> authenticatorRepositoryProvider,
      Provider<AppUpgradeSettingsUtil> appUpgradeSettingsUtilProvider,
      Provider<GcmController> gcmControllerProvider,
      Provider<UnlockKeystoreTask> unlockKeystoreProvider,
      Provider<Long> relativeTimeMillisProvider,
      Provider<TamperDetectionManager> tamperDetectionManagerProvider,
      Provider<CommonPreferences> commonPreferencesProvider,
      Provider<RemoteConfigUtil> remoteConfigUtilProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<AuthenticatorDatabase> authenticatorDatabaseProvider,
      Provider<AnalyticsDatabase> analyticsDatabaseProvider,
      Provider<AuthenticatorEventListener> authenticatorEventListenerProvider,
      Provider<SignalStore> signalStoreProvider, Provider<DeviceStore> deviceStoreProvider,
      Provider<Boolean> fipsDataAtRestProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.upgradeSettingsUtilProvider = upgradeSettingsUtilProvider;
    this.timeProvider = timeProvider;
    this.authenticatorSdkUtilProvider = authenticatorSdkUtilProvider;
    this.isDeveloperProvider = isDeveloperProvider;
    this.themeUtilProvider = themeUtilProvider;
    this.authenticatorRepositoryProvider = authenticatorRepositoryProvider;
    this.appUpgradeSettingsUtilProvider = appUpgradeSettingsUtilProvider;
    this.gcmControllerProvider = gcmControllerProvider;
    this.unlockKeystoreProvider = unlockKeystoreProvider;
    this.relativeTimeMillisProvider = relativeTimeMillisProvider;
    this.tamperDetectionManagerProvider = tamperDetectionManagerProvider;
    this.commonPreferencesProvider = commonPreferencesProvider;
    this.remoteConfigUtilProvider = remoteConfigUtilProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.authenticatorDatabaseProvider = authenticatorDatabaseProvider;
    this.analyticsDatabaseProvider = analyticsDatabaseProvider;
    this.authenticatorEventListenerProvider = authenticatorEventListenerProvider;
    this.signalStoreProvider = signalStoreProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.fipsDataAtRestProvider = fipsDataAtRestProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  // Argument order must match the constructor. Two parameters are AppUpgradeSettingsUtil providers
  // and two are Boolean providers, so a misordered call still compiles and silently mixes
  // bindings.
  public static MembersInjector<SplashActivity> create(
      Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider,
      Provider<DeviceClock> timeProvider, Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<Boolean> isDeveloperProvider, Provider<ThemeUtil> themeUtilProvider,
      Provider<AuthenticatorRepository> authenticatorRepositoryProvider,
      Provider<AppUpgradeSettingsUtil> appUpgradeSettingsUtilProvider,
      Provider<GcmController> gcmControllerProvider,
      Provider<UnlockKeystoreTask> unlockKeystoreProvider,
      Provider<Long> relativeTimeMillisProvider,
      Provider<TamperDetectionManager> tamperDetectionManagerProvider,
      Provider<CommonPreferences> commonPreferencesProvider,
      Provider<RemoteConfigUtil> remoteConfigUtilProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<AuthenticatorDatabase> authenticatorDatabaseProvider,
      Provider<AnalyticsDatabase> analyticsDatabaseProvider,
      Provider<AuthenticatorEventListener> authenticatorEventListenerProvider,
      Provider<SignalStore> signalStoreProvider, Provider<DeviceStore> deviceStoreProvider,
      Provider<Boolean> fipsDataAtRestProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new SplashActivity_MembersInjector(upgradeSettingsUtilProvider, timeProvider, authenticatorSdkUtilProvider, isDeveloperProvider, themeUtilProvider, authenticatorRepositoryProvider, appUpgradeSettingsUtilProvider, gcmControllerProvider, unlockKeystoreProvider, relativeTimeMillisProvider, tamperDetectionManagerProvider, commonPreferencesProvider, remoteConfigUtilProvider, analyticsUtilProvider, authenticatorDatabaseProvider, analyticsDatabaseProvider, authenticatorEventListenerProvider, signalStoreProvider, deviceStoreProvider, fipsDataAtRestProvider, defaultDispatcherProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Inherited SecureActivity fields are set first, then SplashActivity's own fields in the order
    // they are listed. Each get() resolves a dependency now, and whether that is a new object
    // depends on the binding's scope.
    SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, upgradeSettingsUtilProvider.get());
    // timeProvider and, two lines below, isDeveloperProvider are stored as providers rather than
    // values, so the activity re-reads them on each get().
    SecureActivity_MembersInjector.injectTimeProvider(instance, timeProvider);
    SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, authenticatorSdkUtilProvider.get());
    SecureActivity_MembersInjector.injectIsDeveloper(instance, isDeveloperProvider);
    SecureActivity_MembersInjector.injectThemeUtil(instance, themeUtilProvider.get());
    injectAuthenticatorRepository(instance, authenticatorRepositoryProvider.get());
    injectAppUpgradeSettingsUtil(instance, appUpgradeSettingsUtilProvider.get());
    injectGcmController(instance, gcmControllerProvider.get());
    // DoubleCheck.lazy defers building UnlockKeystoreTask until the activity first calls get() on
    // the Lazy, then returns that same instance on later calls. A fresh Lazy is made for each
    // injected activity, so the cached task is not shared between instances.
    injectLazyUnlockKeystore(instance, DoubleCheck.lazy(unlockKeystoreProvider));
    // Passes the provider itself, so every relativeTimeMillis.get() in the activity asks the
    // @RelativeTime binding again.
    injectRelativeTimeMillis(instance, relativeTimeMillisProvider);
    injectTamperDetectionManager(instance, tamperDetectionManagerProvider.get());
    injectCommonPreferences(instance, commonPreferencesProvider.get());
    injectRemoteConfigUtil(instance, remoteConfigUtilProvider.get());
    injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    // The databases, stores and listener are resolved eagerly here, so any failure in obtaining
    // them surfaces during injectMembers rather than at first use.
    injectAuthenticatorDatabase(instance, authenticatorDatabaseProvider.get());
    injectAnalyticsDatabase(instance, analyticsDatabaseProvider.get());
    injectAuthenticatorEventListener(instance, authenticatorEventListenerProvider.get());
    injectSignalStore(instance, signalStoreProvider.get());
    injectDeviceStore(instance, deviceStoreProvider.get());
    // Also deferred: the activity receives the provider, so the feature flag is resolved at each
    // read rather than fixed at injection.
    injectFipsDataAtRest(instance, fipsDataAtRestProvider);
    injectDefaultDispatcher(instance, defaultDispatcherProvider.get());
  }

  // Each helper below assigns a SplashActivity field directly, so those fields must not be private
  // and must be reachable from this package. The annotation records the target field's qualified
  // name.
  @InjectedFieldSignature("com.okta.android.auth.activity.SplashActivity.appUpgradeSettingsUtil")
  public static void injectAppUpgradeSettingsUtil(SplashActivity instance,
      AppUpgradeSettingsUtil appUpgradeSettingsUtil) {
    instance.appUpgradeSettingsUtil = appUpgradeSettingsUtil;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.SplashActivity.authenticatorRepository")
  public static void injectAuthenticatorRepository(SplashActivity instance,
      AuthenticatorRepository authenticatorRepository) {
    instance.authenticatorRepository = authenticatorRepository;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.SplashActivity.gcmController")
  public static void injectGcmController(SplashActivity instance, GcmController gcmController) {
    instance.gcmController = gcmController;
  }

  // Takes a Lazy rather than the task, so the field holds a deferred handle; injectMembers
  // supplies one built with DoubleCheck.lazy.
  @InjectedFieldSignature("com.okta.android.auth.activity.SplashActivity.lazyUnlockKeystore")
  public static void injectLazyUnlockKeystore(SplashActivity instance,
      Lazy<UnlockKeystoreTask> lazyUnlockKeystore) {
    instance.lazyUnlockKeystore = lazyUnlockKeystore;
  }

  // @RelativeTime marks which Long binding feeds the field. The parameter is a
  // javax.inject.Provider, and the dagger.internal.Provider passed by injectMembers is accepted as
  // one.
  @InjectedFieldSignature("com.okta.android.auth.activity.SplashActivity.relativeTimeMillis")
  @RelativeTime
  public static void injectRelativeTimeMillis(SplashActivity instance,
      javax.inject.Provider<Long> relativeTimeMillis) {
    instance.relativeTimeMillis = relativeTimeMillis;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.SplashActivity.tamperDetectionManager")
  public static void injectTamperDetectionManager(SplashActivity instance,
      TamperDetectionManager tamperDetectionManager) {
    instance.tamperDetectionManager = tamperDetectionManager;
  }

  // The @Named qualifier selects one specific CommonPreferences binding, so other
  // CommonPreferences bindings in the graph cannot reach this field.
  @InjectedFieldSignature("com.okta.android.auth.activity.SplashActivity.commonPreferences")
  @Named("oktaVerifyDefaultSharedPrefs")
  public static void injectCommonPreferences(SplashActivity instance,
      CommonPreferences commonPreferences) {
    instance.commonPreferences = commonPreferences;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.SplashActivity.remoteConfigUtil")
  public static void injectRemoteConfigUtil(SplashActivity instance,
      RemoteConfigUtil remoteConfigUtil) {
    instance.remoteConfigUtil = remoteConfigUtil;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.SplashActivity.analyticsUtil")
  public static void injectAnalyticsUtil(SplashActivity instance, AnalyticsUtil analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.SplashActivity.authenticatorDatabase")
  public static void injectAuthenticatorDatabase(SplashActivity instance,
      AuthenticatorDatabase authenticatorDatabase) {
    instance.authenticatorDatabase = authenticatorDatabase;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.SplashActivity.analyticsDatabase")
  public static void injectAnalyticsDatabase(SplashActivity instance,
      AnalyticsDatabase analyticsDatabase) {
    instance.analyticsDatabase = analyticsDatabase;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.SplashActivity.authenticatorEventListener")
  public static void injectAuthenticatorEventListener(SplashActivity instance,
      AuthenticatorEventListener authenticatorEventListener) {
    instance.authenticatorEventListener = authenticatorEventListener;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.SplashActivity.signalStore")
  public static void injectSignalStore(SplashActivity instance, SignalStore signalStore) {
    instance.signalStore = signalStore;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.SplashActivity.deviceStore")
  public static void injectDeviceStore(SplashActivity instance, DeviceStore deviceStore) {
    instance.deviceStore = deviceStore;
  }

  // The feature-key qualifier picks the Boolean bound for FIPS_DATA_AT_REST from among any other
  // keyed feature flags.
  @InjectedFieldSignature("com.okta.android.auth.activity.SplashActivity.fipsDataAtRest")
  @ForFeatureKey(FeatureKey.FIPS_DATA_AT_REST)
  public static void injectFipsDataAtRest(SplashActivity instance,
      javax.inject.Provider<Boolean> fipsDataAtRest) {
    instance.fipsDataAtRest = fipsDataAtRest;
  }

  // The field named defaultDispatcher receives the @IoDispatcher-qualified CoroutineDispatcher.
  @InjectedFieldSignature("com.okta.android.auth.activity.SplashActivity.defaultDispatcher")
  @IoDispatcher
  public static void injectDefaultDispatcher(SplashActivity instance,
      CoroutineDispatcher defaultDispatcher) {
    instance.defaultDispatcher = defaultDispatcher;
  }
}
