/*
 * Fills the fields of already-created Android screens, a broadcast receiver and a library loader
 * from a shared set of providers held on PublicOktaComponentImpl. Each private inject method
 * passes its argument to static setters on the per-class MembersInjector types and then returns
 * that same object. The screen methods all repeat one fixed prefix of thirteen setters, split into
 * SecureActivity, NotificationActivity and ToolbarActivity groups, before adding that screen's own
 * members. Every Provider field and coroutinesModule must hold a value before any inject method
 * runs, because the methods read them without null checks.
 */
package com.okta.android.auth;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.okta.android.auth.activity.AlertDialogBuilderCreator;
import com.okta.android.auth.activity.ChooseOptionActivity;
import com.okta.android.auth.activity.ChooseOptionActivity_MembersInjector;
import com.okta.android.auth.activity.ChooseOptionController;
import com.okta.android.auth.activity.ConfirmScreenLockActivity;
import com.okta.android.auth.activity.ConfirmScreenLockActivity_MembersInjector;
import com.okta.android.auth.activity.DeviceHealthActivity;
import com.okta.android.auth.activity.DeviceHealthActivity_MembersInjector;
import com.okta.android.auth.activity.EnableUVActivity;
import com.okta.android.auth.activity.EnableUVActivity_MembersInjector;
import com.okta.android.auth.activity.EnterAccountActivity;
import com.okta.android.auth.activity.EnterAccountActivity_MembersInjector;
import com.okta.android.auth.activity.FactorListActivity;
import com.okta.android.auth.activity.FactorListActivity_MembersInjector;
import com.okta.android.auth.activity.NotificationActivity_MembersInjector;
import com.okta.android.auth.activity.SecureActivity_MembersInjector;
import com.okta.android.auth.activity.ToolbarActivity_MembersInjector;
import com.okta.android.auth.activity.troubleshooter.diagnostic.DiagnosticActivity;
import com.okta.android.auth.activity.troubleshooter.diagnostic.DiagnosticActivity_MembersInjector;
import com.okta.android.auth.auth.AuthenticatorEventListener;
import com.okta.android.auth.core.NotificationGenerator;
import com.okta.android.auth.data.FactorListOrderManager;
import com.okta.android.auth.data.GcmDataStorage;
import com.okta.android.auth.push.CmBroadcastReceiver;
import com.okta.android.auth.push.CmBroadcastReceiver_MembersInjector;
import com.okta.android.auth.push.challenge.ChallengeTracker;
import com.okta.android.auth.security.unmanagedchecks.DeviceHealthCheckUtil;
import com.okta.android.auth.tools.InstaBugReporter;
import com.okta.android.auth.util.AppUpgradeSettingsUtil;
import com.okta.android.auth.util.AuthenticatorSdkUtil;
import com.okta.android.auth.util.BrowserUtil;
import com.okta.android.auth.util.DispatcherProvider;
import com.okta.android.auth.util.EarlyLibraryLoader;
import com.okta.android.auth.util.EarlyLibraryLoader_MembersInjector;
import com.okta.android.auth.util.UserVerificationUtil;
import com.okta.android.auth.util.WolfSslLoader;
import com.okta.android.auth.util.coroutines.CoroutinesModule;
import com.okta.android.auth.util.coroutines.CoroutinesModule_ProvideGlobalScopeFactory;
import com.okta.android.auth.util.coroutines.CoroutinesModule_ProvideIoDispatcherFactory;
import com.okta.android.auth.util.troubleshooter.AppLevelDiagnosticsManager;
import com.okta.devices.api.time.DeviceClock;
import com.selroto.cryptocomply.android.FipsLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

/**
 * Outer holder only; all state and logic live in the nested component implementation.
 */
@DaggerGenerated
public final class DaggerPublicOktaComponent {
  /**
   * Implements PublicOktaComponent by keeping one Provider per dependency and resolving it when a
   * target is filled. The Provider fields are public and non-final, and none of the inject methods
   * assign them. A field left null makes the first method that calls get() on it throw a
   * NullPointerException, or hands a null Provider to the target where the Provider itself is
   * passed.
   */
  public static final class PublicOktaComponentImpl implements PublicOktaComponent {
    /**
     * Final, so it is assigned once when the component is built. Only injectCmBroadcastReceiver
     * reads it, passing it to the static CoroutinesModule factory methods to obtain a dispatcher
     * and a scope.
     */
    public final CoroutinesModule coroutinesModule;

    /**
     * Resolved with get() at injection time. injectFactorListActivity calls get() on it twice,
     * once for the SecureActivity member and once for its own field. Whether both fields hold one
     * object depends on how this provider is scoped.
     */
    public Provider<AppUpgradeSettingsUtil> appUpgradeSettingsUtilProvider;

    /**
     * Never resolved here. Every screen receives the Provider itself, so a DeviceClock is fetched
     * only when the screen calls get(), not at injection time.
     */
    public Provider<DeviceClock> provideTimeProvider;

    public Provider<AuthenticatorSdkUtil> provideAuthenticatorSdkUtilProvider;

    /**
     * Passed unresolved, like provideTimeProvider, so the Boolean is read by the screen on demand
     * rather than fixed when the screen is filled.
     */
    public Provider<Boolean> provideIsDeveloperBuildProvider;

    /**
     * Resolved on every screen injection. It reaches each screen through the NotificationActivity
     * group of the shared prefix.
     */
    public Provider<AppStateTracker> appStateTrackerProvider;

    public Provider<NotificationGenerator> notificationGeneratorProvider;

    public Provider<InstaBugReporter> provideInstaBugReporterProvider;

    public Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider;

    public Provider<UserVerificationUtil> providerUserVerificationUtilProvider;

    public Provider<AuthenticatorEventListener> authenticatorEventListenerProvider;

    public Provider<DeviceHealthCheckUtil> provideDeviceHealthCheckUtilProvider;

    public Provider<DispatcherProvider> provideDefaultDispatcherProvider2;

    public Provider<AppLevelDiagnosticsManager> appLevelDiagnosticsManagerProvider;

    public Provider<WolfSslLoader> wolfSslLoaderProvider;

    public Provider<FipsLoader> provideFipsLoaderProvider;

    public Provider<GcmDataStorage> provideGcmDataStorageProvider;

    public Provider<ChallengeTracker> challengeTrackerProvider;

    public Provider<FactorListOrderManager> provideFactorListOrderManagerProvider;

    /**
     * The only provider whose value is unboxed in this class. injectFactorListActivity calls
     * intValue() on the result, so a null Integer from get() throws during injection.
     */
    public Provider<Integer> provideOsVersionIntProvider;

    /**
     * This provider, provideIsProtectedProvider and
     * provideEnablePushChallengeResponseActivityProvider go to FactorListActivity as Provider
     * objects rather than Booleans, so each flag is fetched lazily by the activity.
     */
    public Provider<Boolean> provideIsDebugProvider;

    public Provider<Boolean> provideIsProtectedProvider;

    public Provider<Boolean> provideEnablePushChallengeResponseActivityProvider;

    @CanIgnoreReturnValue
    private ChooseOptionActivity injectChooseOptionActivity(ChooseOptionActivity instance) {
      // This is the shared prefix, identical in every screen method: five SecureActivity setters,
      // three NotificationActivity setters and five ToolbarActivity setters. Values taken with
      // get() are fixed at this moment, and those passed as a Provider are looked up later. Each
      // method repeats the prefix instead of sharing it. A member added to one of these injectors
      // must therefore be added to every screen method.
      SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, appUpgradeSettingsUtilProvider.get());
      SecureActivity_MembersInjector.injectTimeProvider(instance, provideTimeProvider);
      SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, provideAuthenticatorSdkUtilProvider.get());
      SecureActivity_MembersInjector.injectIsDeveloper(instance, provideIsDeveloperBuildProvider);
      // themeUtil(), gcmController(), namedCommonPreferences() and the two BooleanValue() helpers
      // are methods of this component. They are invoked on every injection, and nothing in these
      // methods caches what they return.
      SecureActivity_MembersInjector.injectThemeUtil(instance, themeUtil());
      NotificationActivity_MembersInjector.injectStateTracker(instance, appStateTrackerProvider.get());
      NotificationActivity_MembersInjector.injectNotificationGenerator(instance, notificationGeneratorProvider.get());
      NotificationActivity_MembersInjector.injectGcmController(instance, gcmController());
      ToolbarActivity_MembersInjector.injectHasPreviouslyEnrolled(instance, hasPreviouslyEnrolledBooleanValue());
      ToolbarActivity_MembersInjector.injectBugReporter(instance, provideInstaBugReporterProvider.get());
      ToolbarActivity_MembersInjector.injectAlertDialogBuilderCreator(instance, alertDialogBuilderCreatorProvider.get());
      ToolbarActivity_MembersInjector.injectCommonPreferences(instance, namedCommonPreferences());
      ToolbarActivity_MembersInjector.injectHasUserReportedBug(instance, userReportedBugBooleanValue());
      // A new ChooseOptionController is constructed for each injection, so two
      // ChooseOptionActivity instances never hold the same controller object.
      ChooseOptionActivity_MembersInjector.injectController(instance, new ChooseOptionController());
      return instance;
    }

    /**
     * Fills a CmBroadcastReceiver. It takes none of the screen prefix, only a challenge response
     * processor plus a dispatcher and a scope drawn from coroutinesModule.
     */
    @CanIgnoreReturnValue
    private CmBroadcastReceiver injectCmBroadcastReceiver(CmBroadcastReceiver instance) {
      // challengeResponseProcessor() is called on each injection, so each receiver gets whatever
      // that method returns at that moment.
      CmBroadcastReceiver_MembersInjector.injectChallengeResponseProcessor(instance, challengeResponseProcessor());
      // The dispatcher and scope come straight from the static CoroutinesModule factory methods
      // rather than from a Provider field. This method's only field dependency is therefore the
      // final coroutinesModule.
      CmBroadcastReceiver_MembersInjector.injectIoDispatcher(instance, CoroutinesModule_ProvideIoDispatcherFactory.provideIoDispatcher(coroutinesModule));
      CmBroadcastReceiver_MembersInjector.injectScope(instance, CoroutinesModule_ProvideGlobalScopeFactory.provideGlobalScope(coroutinesModule));
      return instance;
    }

    /**
     * Fills a ConfirmScreenLockActivity with the shared prefix, then a UserVerificationUtil and an
     * AuthenticatorEventListener. Both are resolved with get() during injection.
     */
    @CanIgnoreReturnValue
    private ConfirmScreenLockActivity injectConfirmScreenLockActivity(
        ConfirmScreenLockActivity instance) {
      SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, appUpgradeSettingsUtilProvider.get());
      SecureActivity_MembersInjector.injectTimeProvider(instance, provideTimeProvider);
      SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, provideAuthenticatorSdkUtilProvider.get());
      SecureActivity_MembersInjector.injectIsDeveloper(instance, provideIsDeveloperBuildProvider);
      SecureActivity_MembersInjector.injectThemeUtil(instance, themeUtil());
      NotificationActivity_MembersInjector.injectStateTracker(instance, appStateTrackerProvider.get());
      NotificationActivity_MembersInjector.injectNotificationGenerator(instance, notificationGeneratorProvider.get());
      NotificationActivity_MembersInjector.injectGcmController(instance, gcmController());
      ToolbarActivity_MembersInjector.injectHasPreviouslyEnrolled(instance, hasPreviouslyEnrolledBooleanValue());
      ToolbarActivity_MembersInjector.injectBugReporter(instance, provideInstaBugReporterProvider.get());
      ToolbarActivity_MembersInjector.injectAlertDialogBuilderCreator(instance, alertDialogBuilderCreatorProvider.get());
      ToolbarActivity_MembersInjector.injectCommonPreferences(instance, namedCommonPreferences());
      ToolbarActivity_MembersInjector.injectHasUserReportedBug(instance, userReportedBugBooleanValue());
      // injectFactorListActivity also reads providerUserVerificationUtilProvider, so both screens
      // draw this member from the same Provider field.
      ConfirmScreenLockActivity_MembersInjector.injectUserVerificationUtil(instance, providerUserVerificationUtilProvider.get());
      ConfirmScreenLockActivity_MembersInjector.injectAuthenticatorEventListener(instance, authenticatorEventListenerProvider.get());
      return instance;
    }

    /**
     * Fills a DeviceHealthActivity with the shared prefix, then a health-check util, the object
     * from androidSystemActions(), a browser util and a DispatcherProvider.
     */
    @CanIgnoreReturnValue
    private DeviceHealthActivity injectDeviceHealthActivity(DeviceHealthActivity instance) {
      SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, appUpgradeSettingsUtilProvider.get());
      SecureActivity_MembersInjector.injectTimeProvider(instance, provideTimeProvider);
      SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, provideAuthenticatorSdkUtilProvider.get());
      SecureActivity_MembersInjector.injectIsDeveloper(instance, provideIsDeveloperBuildProvider);
      SecureActivity_MembersInjector.injectThemeUtil(instance, themeUtil());
      NotificationActivity_MembersInjector.injectStateTracker(instance, appStateTrackerProvider.get());
      NotificationActivity_MembersInjector.injectNotificationGenerator(instance, notificationGeneratorProvider.get());
      NotificationActivity_MembersInjector.injectGcmController(instance, gcmController());
      ToolbarActivity_MembersInjector.injectHasPreviouslyEnrolled(instance, hasPreviouslyEnrolledBooleanValue());
      ToolbarActivity_MembersInjector.injectBugReporter(instance, provideInstaBugReporterProvider.get());
      ToolbarActivity_MembersInjector.injectAlertDialogBuilderCreator(instance, alertDialogBuilderCreatorProvider.get());
      ToolbarActivity_MembersInjector.injectCommonPreferences(instance, namedCommonPreferences());
      ToolbarActivity_MembersInjector.injectHasUserReportedBug(instance, userReportedBugBooleanValue());
      DeviceHealthActivity_MembersInjector.injectDeviceHealthCheckUtil(instance, provideDeviceHealthCheckUtilProvider.get());
      DeviceHealthActivity_MembersInjector.injectAndroidSystemActions(instance, androidSystemActions());
      // BrowserUtil is created with new rather than drawn from a provider. Each
      // DeviceHealthActivity, and each FactorListActivity below, therefore holds its own instance.
      DeviceHealthActivity_MembersInjector.injectBrowserUtil(instance, new BrowserUtil());
      // Resolved now, so the activity keeps the DispatcherProvider returned at injection rather
      // than a Provider it could query again.
      DeviceHealthActivity_MembersInjector.injectDispatchers(instance, provideDefaultDispatcherProvider2.get());
      return instance;
    }

    /**
     * Fills a DiagnosticActivity with the shared prefix, then the objects from
     * diagnosticViewModelCreatorImpl(), diagnosticItemsCreatorImpl() and androidSystemActions().
     * Each of these helpers is invoked once per injection.
     */
    @CanIgnoreReturnValue
    private DiagnosticActivity injectDiagnosticActivity(DiagnosticActivity instance) {
      SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, appUpgradeSettingsUtilProvider.get());
      SecureActivity_MembersInjector.injectTimeProvider(instance, provideTimeProvider);
      SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, provideAuthenticatorSdkUtilProvider.get());
      SecureActivity_MembersInjector.injectIsDeveloper(instance, provideIsDeveloperBuildProvider);
      SecureActivity_MembersInjector.injectThemeUtil(instance, themeUtil());
      NotificationActivity_MembersInjector.injectStateTracker(instance, appStateTrackerProvider.get());
      NotificationActivity_MembersInjector.injectNotificationGenerator(instance, notificationGeneratorProvider.get());
      NotificationActivity_MembersInjector.injectGcmController(instance, gcmController());
      ToolbarActivity_MembersInjector.injectHasPreviouslyEnrolled(instance, hasPreviouslyEnrolledBooleanValue());
      ToolbarActivity_MembersInjector.injectBugReporter(instance, provideInstaBugReporterProvider.get());
      ToolbarActivity_MembersInjector.injectAlertDialogBuilderCreator(instance, alertDialogBuilderCreatorProvider.get());
      ToolbarActivity_MembersInjector.injectCommonPreferences(instance, namedCommonPreferences());
      ToolbarActivity_MembersInjector.injectHasUserReportedBug(instance, userReportedBugBooleanValue());
      DiagnosticActivity_MembersInjector.injectDiagnosticViewModelCreator(instance, diagnosticViewModelCreatorImpl());
      DiagnosticActivity_MembersInjector.injectDiagnosticItemsCreator(instance, diagnosticItemsCreatorImpl());
      DiagnosticActivity_MembersInjector.injectAndroidSystemActions(instance, androidSystemActions());
      return instance;
    }

    /**
     * Fills an EarlyLibraryLoader with its two loader objects and nothing else. The screen prefix
     * does not apply here.
     */
    @CanIgnoreReturnValue
    private EarlyLibraryLoader injectEarlyLibraryLoader(EarlyLibraryLoader instance) {
      // Both loaders are resolved with get() during injection. Any work a provider does inside
      // get() happens here, before the EarlyLibraryLoader uses the loaders.
      EarlyLibraryLoader_MembersInjector.injectWolfSslLoader(instance, wolfSslLoaderProvider.get());
      EarlyLibraryLoader_MembersInjector.injectFipsLoader(instance, provideFipsLoaderProvider.get());
      return instance;
    }

    /**
     * Fills an EnableUVActivity with the shared prefix, then the controller returned by
     * enableUVController(), called afresh for this injection.
     */
    @CanIgnoreReturnValue
    private EnableUVActivity injectEnableUVActivity(EnableUVActivity instance) {
      SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, appUpgradeSettingsUtilProvider.get());
      SecureActivity_MembersInjector.injectTimeProvider(instance, provideTimeProvider);
      SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, provideAuthenticatorSdkUtilProvider.get());
      SecureActivity_MembersInjector.injectIsDeveloper(instance, provideIsDeveloperBuildProvider);
      SecureActivity_MembersInjector.injectThemeUtil(instance, themeUtil());
      NotificationActivity_MembersInjector.injectStateTracker(instance, appStateTrackerProvider.get());
      NotificationActivity_MembersInjector.injectNotificationGenerator(instance, notificationGeneratorProvider.get());
      NotificationActivity_MembersInjector.injectGcmController(instance, gcmController());
      ToolbarActivity_MembersInjector.injectHasPreviouslyEnrolled(instance, hasPreviouslyEnrolledBooleanValue());
      ToolbarActivity_MembersInjector.injectBugReporter(instance, provideInstaBugReporterProvider.get());
      ToolbarActivity_MembersInjector.injectAlertDialogBuilderCreator(instance, alertDialogBuilderCreatorProvider.get());
      ToolbarActivity_MembersInjector.injectCommonPreferences(instance, namedCommonPreferences());
      ToolbarActivity_MembersInjector.injectHasUserReportedBug(instance, userReportedBugBooleanValue());
      EnableUVActivity_MembersInjector.injectController(instance, enableUVController());
      return instance;
    }

    /**
     * Fills an EnterAccountActivity with the shared prefix, then a GcmDataStorage resolved from
     * its provider at injection time.
     */
    @CanIgnoreReturnValue
    private EnterAccountActivity injectEnterAccountActivity(EnterAccountActivity instance) {
      SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, appUpgradeSettingsUtilProvider.get());
      SecureActivity_MembersInjector.injectTimeProvider(instance, provideTimeProvider);
      SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, provideAuthenticatorSdkUtilProvider.get());
      SecureActivity_MembersInjector.injectIsDeveloper(instance, provideIsDeveloperBuildProvider);
      SecureActivity_MembersInjector.injectThemeUtil(instance, themeUtil());
      NotificationActivity_MembersInjector.injectStateTracker(instance, appStateTrackerProvider.get());
      NotificationActivity_MembersInjector.injectNotificationGenerator(instance, notificationGeneratorProvider.get());
      NotificationActivity_MembersInjector.injectGcmController(instance, gcmController());
      ToolbarActivity_MembersInjector.injectHasPreviouslyEnrolled(instance, hasPreviouslyEnrolledBooleanValue());
      ToolbarActivity_MembersInjector.injectBugReporter(instance, provideInstaBugReporterProvider.get());
      ToolbarActivity_MembersInjector.injectAlertDialogBuilderCreator(instance, alertDialogBuilderCreatorProvider.get());
      ToolbarActivity_MembersInjector.injectCommonPreferences(instance, namedCommonPreferences());
      ToolbarActivity_MembersInjector.injectHasUserReportedBug(instance, userReportedBugBooleanValue());
      EnterAccountActivity_MembersInjector.injectDataStorage(instance, provideGcmDataStorageProvider.get());
      return instance;
    }

    /**
     * Fills a FactorListActivity, the largest target: the shared prefix followed by fifteen
     * screen-specific members. These mix objects resolved now, freshly constructed objects, helper
     * results, an unboxed int and three lazy Boolean providers.
     */
    @CanIgnoreReturnValue
    private FactorListActivity injectFactorListActivity(FactorListActivity instance) {
      SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, appUpgradeSettingsUtilProvider.get());
      SecureActivity_MembersInjector.injectTimeProvider(instance, provideTimeProvider);
      SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, provideAuthenticatorSdkUtilProvider.get());
      SecureActivity_MembersInjector.injectIsDeveloper(instance, provideIsDeveloperBuildProvider);
      SecureActivity_MembersInjector.injectThemeUtil(instance, themeUtil());
      NotificationActivity_MembersInjector.injectStateTracker(instance, appStateTrackerProvider.get());
      NotificationActivity_MembersInjector.injectNotificationGenerator(instance, notificationGeneratorProvider.get());
      NotificationActivity_MembersInjector.injectGcmController(instance, gcmController());
      ToolbarActivity_MembersInjector.injectHasPreviouslyEnrolled(instance, hasPreviouslyEnrolledBooleanValue());
      ToolbarActivity_MembersInjector.injectBugReporter(instance, provideInstaBugReporterProvider.get());
      ToolbarActivity_MembersInjector.injectAlertDialogBuilderCreator(instance, alertDialogBuilderCreatorProvider.get());
      ToolbarActivity_MembersInjector.injectCommonPreferences(instance, namedCommonPreferences());
      ToolbarActivity_MembersInjector.injectHasUserReportedBug(instance, userReportedBugBooleanValue());
      // This member is separate from the upgrade-settings member set in the prefix. Both come from
      // appUpgradeSettingsUtilProvider, but through two get() calls.
      FactorListActivity_MembersInjector.injectAppUpgradeSettingsUtil(instance, appUpgradeSettingsUtilProvider.get());
      FactorListActivity_MembersInjector.injectChallengeTracker(instance, challengeTrackerProvider.get());
      // The three view-model creators come from the Impl() helper methods of this component, each
      // invoked once per injection.
      FactorListActivity_MembersInjector.injectFactorListViewModelCreator(instance, factorListViewModelCreatorImpl());
      FactorListActivity_MembersInjector.injectPendingChallengeViewModelCreator(instance, pendingChallengeViewModelCreatorImpl());
      FactorListActivity_MembersInjector.injectDeviceHealthViewModelCreator(instance, deviceHealthViewModelCreatorImpl());
      FactorListActivity_MembersInjector.injectUserVerificationUtil(instance, providerUserVerificationUtilProvider.get());
      FactorListActivity_MembersInjector.injectBrowserUtil(instance, new BrowserUtil());
      FactorListActivity_MembersInjector.injectFactorListOrderManager(instance, provideFactorListOrderManagerProvider.get());
      FactorListActivity_MembersInjector.injectAppLevelDiagnosticsManager(instance, appLevelDiagnosticsManagerProvider.get());
      FactorListActivity_MembersInjector.injectAndroidSystemActions(instance, androidSystemActions());
      // handler() is called during this injection, and its result is stored on the activity.
      FactorListActivity_MembersInjector.injectHandler(instance, handler());
      // The OS version is fixed as a primitive int at injection. For example, if get() returns an
      // Integer of 33, intValue() stores 33. If it returns null, injection stops here with a
      // NullPointerException and the three flag members below stay unset.
      FactorListActivity_MembersInjector.injectOsVersion(instance, provideOsVersionIntProvider.get().intValue());
      // Unlike the int above, these three flags are passed as Provider<Boolean>, so each Boolean
      // is fetched only when the activity calls get() on it.
      FactorListActivity_MembersInjector.injectIsDebugBuild(instance, provideIsDebugProvider);
      FactorListActivity_MembersInjector.injectIsProtectedBuild(instance, provideIsProtectedProvider);
      FactorListActivity_MembersInjector.injectIsPushChallengeResponseActivityEnabled(instance, provideEnablePushChallengeResponseActivityProvider);
      // Returns the same instance that was passed in, now with both the prefix members and all
      // fifteen screen members set.
      return instance;
    }
  }
}
