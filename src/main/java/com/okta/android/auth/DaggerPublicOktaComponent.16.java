/*
 * Dagger fills the fields of the app's activities from one component, with one private inject
 * method per activity type. Each method calls the static MembersInjector helpers in
 * class-hierarchy order: the SecureActivity fields first, then NotificationActivity and
 * ToolbarActivity fields where the activity extends them, and the activity's own fields last. Most
 * dependencies are resolved once with get() when the method runs. Time-like and flag values are
 * handed over as the Provider itself, so the activity reads them later. The Provider fields and
 * coroutinesModule are the state every inject method shares, so they must be populated before any
 * inject method is called.
 */
package com.okta.android.auth;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.okta.android.analyticsframework.storage.AnalyticsDatabase;
import com.okta.android.auth.activity.AlertDialogBuilderCreator;
import com.okta.android.auth.activity.NotificationActivity_MembersInjector;
import com.okta.android.auth.activity.PushChallengeActivity;
import com.okta.android.auth.activity.PushChallengeActivity_MembersInjector;
import com.okta.android.auth.activity.PushChallengeResponseActivity;
import com.okta.android.auth.activity.PushChallengeResponseActivity_MembersInjector;
import com.okta.android.auth.activity.QRScannerActivity;
import com.okta.android.auth.activity.QRScannerActivity_MembersInjector;
import com.okta.android.auth.activity.SecureActivity_MembersInjector;
import com.okta.android.auth.activity.SettingsActivity;
import com.okta.android.auth.activity.SettingsActivity_MembersInjector;
import com.okta.android.auth.activity.SetupActivity;
import com.okta.android.auth.activity.SetupActivity_MembersInjector;
import com.okta.android.auth.activity.SetupCompleteActivity;
import com.okta.android.auth.activity.SetupCompleteActivity_MembersInjector;
import com.okta.android.auth.activity.SetupCompleteStatusController;
import com.okta.android.auth.activity.SplashActivity;
import com.okta.android.auth.activity.SplashActivity_MembersInjector;
import com.okta.android.auth.activity.TamperActivity;
import com.okta.android.auth.activity.TermsAndConditionsActivity;
import com.okta.android.auth.activity.ToolbarActivity_MembersInjector;
import com.okta.android.auth.auth.AuthenticatorEventListener;
import com.okta.android.auth.core.NotificationGenerator;
import com.okta.android.auth.data.AuthenticatorRepository;
import com.okta.android.auth.data.EnrollmentsRepository;
import com.okta.android.auth.networking.client.ChallengeResponseClient;
import com.okta.android.auth.push.challenge.ChallengeTracker;
import com.okta.android.auth.security.UnlockKeystoreTask;
import com.okta.android.auth.security.unmanagedchecks.remediation.AztBottomSheetRemediationFlowFactory;
import com.okta.android.auth.storage.AuthenticatorDatabase;
import com.okta.android.auth.tools.InstaBugReporter;
import com.okta.android.auth.util.AppUpgradeSettingsUtil;
import com.okta.android.auth.util.AuthenticatorSdkUtil;
import com.okta.android.auth.util.BrowserUtil;
import com.okta.android.auth.util.RemoteConfigUtil;
import com.okta.android.auth.util.coroutines.CoroutinesModule;
import com.okta.android.auth.util.coroutines.CoroutinesModule_ProvideDefaultDispatcherFactory;
import com.okta.android.auth.util.coroutines.CoroutinesModule_ProvideIoDispatcherFactory;
import com.okta.android.auth.util.coroutines.CoroutinesModule_ProvideMainDispatcherFactory;
import com.okta.devices.api.time.DeviceClock;
import com.okta.devices.storage.api.DeviceStore;
import com.okta.devices.storage.api.signals.SignalStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Date;

// Generated dependency injection component; injects dependencies into the activities of the
// public Okta component.
@DaggerGenerated
public final class DaggerPublicOktaComponent {

    /**
     * Holds the component's bindings and performs field injection for each activity type it
     * supports. The activity object is created elsewhere; an inject method only assigns its fields
     * and returns the same object. Every inject method sets the five SecureActivity fields. The
     * sets of extra fields differ, so adding a field to a shared base class means adding the
     * matching injector call to every method whose activity extends that class.
     */
    public static final class PublicOktaComponentImpl implements PublicOktaComponent {
        /**
         * Every Provider field is dereferenced inside the inject methods, either through get() or
         * by being passed on. If a field is still null when an inject method runs, get() throws a
         * NullPointerException, or the activity receives a null Provider.
         */
        public Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider;
        public Provider<AppStateTracker> appStateTrackerProvider;
        public Provider<AppUpgradeSettingsUtil> appUpgradeSettingsUtilProvider;
        public Provider<AuthenticatorEventListener> authenticatorEventListenerProvider;
        public Provider<AztBottomSheetRemediationFlowFactory> aztBottomSheetRemediationFlowFactoryProvider;
        public Provider<ChallengeResponseClient> challengeResponseClientProvider;
        public Provider<ChallengeTracker> challengeTrackerProvider;
        public Provider<NotificationGenerator> notificationGeneratorProvider;
        public Provider<AnalyticsDatabase> provideAnalyticsDatabaseProvider;
        public Provider<AuthenticatorDatabase> provideAuthenticatorDatabaseProvider;
        public Provider<AuthenticatorRepository> provideAuthenticatorRepositoryProvider;
        public Provider<AuthenticatorSdkUtil> provideAuthenticatorSdkUtilProvider;
        /**
         * Injected as a Provider rather than a Date. Each get() in the activity asks the binding
         * again instead of reusing a Date fixed when the activity was injected.
         */
        public Provider<Date> provideCurrentDateProvider;
        public Provider<DeviceStore> provideDeviceStoreProvider;
        public Provider<EnrollmentsRepository> provideEnrollmentsRepositoryProvider;
        /**
         * This Boolean and the other Boolean and Long providers (isDeveloper, ntpTimeEnabled,
         * relativeTimeMillis) are passed unevaluated. The receiving activity decides when to read
         * the value.
         */
        public Provider<Boolean> provideFipsDataAtRestMigrationProvider;
        public Provider<InstaBugReporter> provideInstaBugReporterProvider;
        public Provider<Boolean> provideIsDeveloperBuildProvider;
        public Provider<Boolean> provideNtpTimeEnabledProvider;
        public Provider<Long> provideRelativeTimeMillisProvider;
        public Provider<RemoteConfigUtil> provideRemoteConfigUtilProvider;
        public Provider<SignalStore> provideSignalStoreProvider;
        public Provider<DeviceClock> provideTimeProvider;
        public Provider<UnlockKeystoreTask> unlockKeystoreTaskProvider;
        /**
         * Not a Provider. The dispatcher factory methods take this module on each call, so each
         * dispatcher is obtained at the moment an activity is injected.
         */
        public final CoroutinesModule coroutinesModule;

        /**
         * Sets the fields for the SecureActivity, NotificationActivity and PushChallengeActivity
         * layers, in that order, on the given activity. The same reference is returned, and
         * callers may ignore it because the activity is mutated in place.
         */
        @CanIgnoreReturnValue
        private PushChallengeActivity injectPushChallengeActivity(PushChallengeActivity instance) {
            // SecureActivity layer: the upgrade settings, time source, SDK util, developer flag
            // and theme. These five calls open every inject method in this class.
            SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, appUpgradeSettingsUtilProvider.get());
            // The Provider is passed instead of its value, so the activity can query the clock on
            // each use rather than keep one clock instance from injection time.
            SecureActivity_MembersInjector.injectTimeProvider(instance, provideTimeProvider);
            SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, provideAuthenticatorSdkUtilProvider.get());
            SecureActivity_MembersInjector.injectIsDeveloper(instance, provideIsDeveloperBuildProvider);
            SecureActivity_MembersInjector.injectThemeUtil(instance, themeUtil());
            // NotificationActivity layer: the state tracker, notification generator and GCM
            // controller. Only activities that extend NotificationActivity receive these three
            // calls; SplashActivity and TamperActivity do not.
            NotificationActivity_MembersInjector.injectStateTracker(instance, appStateTrackerProvider.get());
            NotificationActivity_MembersInjector.injectNotificationGenerator(instance, notificationGeneratorProvider.get());
            NotificationActivity_MembersInjector.injectGcmController(instance, gcmController());
            // The upgrade settings util is fetched a second time for PushChallengeActivity's own
            // field. That is a separate get() on the same provider, in addition to the one for the
            // SecureActivity field above.
            PushChallengeActivity_MembersInjector.injectAppUpgradeSettingsUtil(instance, appUpgradeSettingsUtilProvider.get());
            PushChallengeActivity_MembersInjector.injectChallengeResponseClient(instance, challengeResponseClientProvider.get());
            PushChallengeActivity_MembersInjector.injectChallengeTracker(instance, challengeTrackerProvider.get());
            PushChallengeActivity_MembersInjector.injectEnrollmentsRepository(instance, provideEnrollmentsRepositoryProvider.get());
            PushChallengeActivity_MembersInjector.injectAlertDialogBuilderCreator(instance, alertDialogBuilderCreatorProvider.get());
            PushChallengeActivity_MembersInjector.injectLogoLoadingUtils(instance, logoLoadingUtils());
            // The date Provider is handed over unevaluated, so a challenge screen left open sees a
            // date taken when it asks rather than when it was injected.
            PushChallengeActivity_MembersInjector.injectCurrentDate(instance, provideCurrentDateProvider);
            return instance;
        }

        /**
         * Same SecureActivity and NotificationActivity layers as the push challenge screen. The
         * own-layer fields differ: this method adds a view-model creator and does not add the
         * response client, the challenge tracker or the enrollments repository.
         */
        @CanIgnoreReturnValue
        private PushChallengeResponseActivity injectPushChallengeResponseActivity(
                PushChallengeResponseActivity instance) {
            SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, appUpgradeSettingsUtilProvider.get());
            SecureActivity_MembersInjector.injectTimeProvider(instance, provideTimeProvider);
            SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, provideAuthenticatorSdkUtilProvider.get());
            SecureActivity_MembersInjector.injectIsDeveloper(instance, provideIsDeveloperBuildProvider);
            SecureActivity_MembersInjector.injectThemeUtil(instance, themeUtil());
            NotificationActivity_MembersInjector.injectStateTracker(instance, appStateTrackerProvider.get());
            NotificationActivity_MembersInjector.injectNotificationGenerator(instance, notificationGeneratorProvider.get());
            NotificationActivity_MembersInjector.injectGcmController(instance, gcmController());
            // From here on, PushChallengeResponseActivity's own fields are set. The alert dialog
            // creator and logo loading utils mirror those given to PushChallengeActivity.
            PushChallengeResponseActivity_MembersInjector.injectAlertDialogBuilderCreator(instance, alertDialogBuilderCreatorProvider.get());
            PushChallengeResponseActivity_MembersInjector.injectLogoLoadingUtils(instance, logoLoadingUtils());
            PushChallengeResponseActivity_MembersInjector.injectCurrentDate(instance, provideCurrentDateProvider);
            // The view-model creator comes from a component method and not a Provider field, so a
            // fresh call is made for every activity injected.
            PushChallengeResponseActivity_MembersInjector.injectPushChallengeResponseActivityViewModelCreator(instance, pushChallengeResponseActivityViewModelCreatorImpl());
            return instance;
        }

        /**
         * QRScannerActivity extends the toolbar layer, so the order is SecureActivity,
         * NotificationActivity, ToolbarActivity, then QRScannerActivity's own fields.
         */
        @CanIgnoreReturnValue
        private QRScannerActivity injectQRScannerActivity(QRScannerActivity instance) {
            SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, appUpgradeSettingsUtilProvider.get());
            SecureActivity_MembersInjector.injectTimeProvider(instance, provideTimeProvider);
            SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, provideAuthenticatorSdkUtilProvider.get());
            SecureActivity_MembersInjector.injectIsDeveloper(instance, provideIsDeveloperBuildProvider);
            SecureActivity_MembersInjector.injectThemeUtil(instance, themeUtil());
            NotificationActivity_MembersInjector.injectStateTracker(instance, appStateTrackerProvider.get());
            NotificationActivity_MembersInjector.injectNotificationGenerator(instance, notificationGeneratorProvider.get());
            NotificationActivity_MembersInjector.injectGcmController(instance, gcmController());
            // ToolbarActivity layer: the previously-enrolled flag, bug reporter, alert dialog
            // creator, common preferences and bug-reported flag. The two flags are resolved to
            // boolean values now, unlike the Provider-wrapped flags of the SecureActivity layer,
            // so they stay fixed for this activity instance.
            ToolbarActivity_MembersInjector.injectHasPreviouslyEnrolled(instance, hasPreviouslyEnrolledBooleanValue());
            ToolbarActivity_MembersInjector.injectBugReporter(instance, provideInstaBugReporterProvider.get());
            ToolbarActivity_MembersInjector.injectAlertDialogBuilderCreator(instance, alertDialogBuilderCreatorProvider.get());
            ToolbarActivity_MembersInjector.injectCommonPreferences(instance, namedCommonPreferences());
            ToolbarActivity_MembersInjector.injectHasUserReportedBug(instance, userReportedBugBooleanValue());
            // QRScannerActivity keeps its own state tracker and alert dialog creator fields,
            // separate from the base-class ones. Each gets its own get() call on the same
            // providers.
            QRScannerActivity_MembersInjector.injectStateTracker(instance, appStateTrackerProvider.get());
            QRScannerActivity_MembersInjector.injectAlertDialogBuilderCreator(instance, alertDialogBuilderCreatorProvider.get());
            QRScannerActivity_MembersInjector.injectAndroidSystemActions(instance, androidSystemActions());
            return instance;
        }

        /**
         * Sets all toolbar-activity layers, then SettingsActivity's own fields: additional setting
         * items, analytics, browser, enrollments, NTP flag, two dispatchers and the remediation
         * flow factory.
         */
        @CanIgnoreReturnValue
        private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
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
            // The additional settings set is built by a component method on every injection, not
            // cached in a field of this class.
            SettingsActivity_MembersInjector.injectAdditionalSettingsItems(instance, additionalSettingItemsSetOfSettingsItem());
            SettingsActivity_MembersInjector.injectAnalyticsUtil(instance, analyticsUtil());
            // A new BrowserUtil is constructed directly for each SettingsActivity; it is never
            // shared through a Provider.
            SettingsActivity_MembersInjector.injectBrowserUtil(instance, new BrowserUtil());
            SettingsActivity_MembersInjector.injectEnrollmentsRepository(instance, provideEnrollmentsRepositoryProvider.get());
            // The NTP flag goes in as a Provider, so toggling or re-reading it inside
            // SettingsActivity does not depend on when the activity was injected.
            SettingsActivity_MembersInjector.injectNtpTimeEnabled(instance, provideNtpTimeEnabledProvider);
            // The default and main dispatchers are both taken from coroutinesModule at injection
            // time through the module's static factory methods.
            SettingsActivity_MembersInjector.injectDefaultDispatcher(instance, CoroutinesModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(coroutinesModule));
            SettingsActivity_MembersInjector.injectMainDispatcher(instance, CoroutinesModule_ProvideMainDispatcherFactory.provideMainDispatcher(coroutinesModule));
            SettingsActivity_MembersInjector.injectAztBottomSheetRemediationFlowFactory(instance, aztBottomSheetRemediationFlowFactoryProvider.get());
            return instance;
        }

        /**
         * Sets the toolbar-activity layers and then one own field, the setup controller, produced
         * by setupController() on each call.
         */
        @CanIgnoreReturnValue
        private SetupActivity injectSetupActivity(SetupActivity instance) {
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
            SetupActivity_MembersInjector.injectController(instance, setupController());
            return instance;
        }

        /**
         * Identical layering to SetupActivity, except that the controller is a
         * SetupCompleteStatusController constructed right here.
         */
        @CanIgnoreReturnValue
        private SetupCompleteActivity injectSetupCompleteActivity(SetupCompleteActivity instance) {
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
            // A new controller is created per injection, so each SetupCompleteActivity instance
            // gets its own controller object.
            SetupCompleteActivity_MembersInjector.injectController(instance, new SetupCompleteStatusController());
            return instance;
        }

        /**
         * SplashActivity skips the NotificationActivity and ToolbarActivity layers and goes
         * straight from the SecureActivity fields to its own. It receives the widest set of
         * dependencies: repositories, both databases, the stores, analytics, remote config, tamper
         * detection and the keystore task.
         */
        @CanIgnoreReturnValue
        private SplashActivity injectSplashActivity(SplashActivity instance) {
            SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, appUpgradeSettingsUtilProvider.get());
            SecureActivity_MembersInjector.injectTimeProvider(instance, provideTimeProvider);
            SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, provideAuthenticatorSdkUtilProvider.get());
            SecureActivity_MembersInjector.injectIsDeveloper(instance, provideIsDeveloperBuildProvider);
            SecureActivity_MembersInjector.injectThemeUtil(instance, themeUtil());
            // From here on, SplashActivity's own fields are set. Its upgrade settings util and GCM
            // controller are separate fields from the SecureActivity and NotificationActivity ones
            // set in other methods.
            SplashActivity_MembersInjector.injectAuthenticatorRepository(instance, provideAuthenticatorRepositoryProvider.get());
            SplashActivity_MembersInjector.injectAppUpgradeSettingsUtil(instance, appUpgradeSettingsUtilProvider.get());
            SplashActivity_MembersInjector.injectGcmController(instance, gcmController());
            // DoubleCheck.lazy wraps the provider, so the unlock task is not obtained until the
            // activity first calls get() on the Lazy. Later get() calls return that same object.
            SplashActivity_MembersInjector.injectLazyUnlockKeystore(instance, DoubleCheck.lazy(unlockKeystoreTaskProvider));
            // Passed as a Provider so that each read yields a fresh relative-time value rather
            // than one captured during injection.
            SplashActivity_MembersInjector.injectRelativeTimeMillis(instance, provideRelativeTimeMillisProvider);
            SplashActivity_MembersInjector.injectTamperDetectionManager(instance, tamperDetectionManager());
            SplashActivity_MembersInjector.injectCommonPreferences(instance, namedCommonPreferences());
            SplashActivity_MembersInjector.injectRemoteConfigUtil(instance, provideRemoteConfigUtilProvider.get());
            SplashActivity_MembersInjector.injectAnalyticsUtil(instance, analyticsUtil());
            // Both database instances are resolved eagerly with get() during injection, before
            // SplashActivity runs any of its own code.
            SplashActivity_MembersInjector.injectAuthenticatorDatabase(instance, provideAuthenticatorDatabaseProvider.get());
            SplashActivity_MembersInjector.injectAnalyticsDatabase(instance, provideAnalyticsDatabaseProvider.get());
            SplashActivity_MembersInjector.injectAuthenticatorEventListener(instance, authenticatorEventListenerProvider.get());
            SplashActivity_MembersInjector.injectSignalStore(instance, provideSignalStoreProvider.get());
            SplashActivity_MembersInjector.injectDeviceStore(instance, provideDeviceStoreProvider.get());
            // The FIPS data-at-rest migration flag stays wrapped in its Provider, so
            // SplashActivity reads it only when it checks the flag.
            SplashActivity_MembersInjector.injectFipsDataAtRest(instance, provideFipsDataAtRestMigrationProvider);
            SplashActivity_MembersInjector.injectDefaultDispatcher(instance, CoroutinesModule_ProvideIoDispatcherFactory.provideIoDispatcher(coroutinesModule));
            return instance;
        }

        /**
         * TamperActivity only extends the SecureActivity layer here, so just the five base fields
         * are set and no notification, toolbar or own fields are set.
         */
        @CanIgnoreReturnValue
        private TamperActivity injectTamperActivity(TamperActivity instance) {
            SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, appUpgradeSettingsUtilProvider.get());
            SecureActivity_MembersInjector.injectTimeProvider(instance, provideTimeProvider);
            SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, provideAuthenticatorSdkUtilProvider.get());
            SecureActivity_MembersInjector.injectIsDeveloper(instance, provideIsDeveloperBuildProvider);
            SecureActivity_MembersInjector.injectThemeUtil(instance, themeUtil());
            return instance;
        }

        /**
         * Sets the SecureActivity, NotificationActivity and ToolbarActivity layers and nothing
         * else, because no TermsAndConditionsActivity-specific injector is called.
         */
        @CanIgnoreReturnValue
        private TermsAndConditionsActivity injectTermsAndConditionsActivity(TermsAndConditionsActivity instance) {
            SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, appUpgradeSettingsUtilProvider.get());
            SecureActivity_MembersInjector.injectTimeProvider(instance, provideTimeProvider);
            SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, provideAuthenticatorSdkUtilProvider.get());
            SecureActivity_MembersInjector.injectIsDeveloper(instance, provideIsDeveloperBuildProvider);
            SecureActivity_MembersInjector.injectThemeUtil(instance, themeUtil());
            // Same notification-layer calls as in the other toolbar activities. Removing them here
            // would leave these base-class fields unset for the terms screen only.
            NotificationActivity_MembersInjector.injectStateTracker(instance, appStateTrackerProvider.get());
            NotificationActivity_MembersInjector.injectNotificationGenerator(instance, notificationGeneratorProvider.get());
            NotificationActivity_MembersInjector.injectGcmController(instance, gcmController());
            ToolbarActivity_MembersInjector.injectHasPreviouslyEnrolled(instance, hasPreviouslyEnrolledBooleanValue());
            ToolbarActivity_MembersInjector.injectBugReporter(instance, provideInstaBugReporterProvider.get());
            ToolbarActivity_MembersInjector.injectAlertDialogBuilderCreator(instance, alertDialogBuilderCreatorProvider.get());
            ToolbarActivity_MembersInjector.injectCommonPreferences(instance, namedCommonPreferences());
            ToolbarActivity_MembersInjector.injectHasUserReportedBug(instance, userReportedBugBooleanValue());
            return instance;
        }
    }
}
