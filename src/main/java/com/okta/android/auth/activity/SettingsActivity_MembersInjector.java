/*
 * Fills the dependency fields of a SettingsActivity for Dagger. The nineteen providers passed to
 * create are stored, and injectMembers then takes a value from most of them and assigns it to the
 * matching field. Fields handled by the SecureActivity, NotificationActivity and ToolbarActivity
 * injectors are set first, then the settings screen's own fields through the static inject methods
 * below. Three fields receive the Provider object itself rather than a value, so the activity can
 * ask for a value later instead of keeping the one current at injection time.
 */
package com.okta.android.auth.activity;

import com.okta.android.auth.AppStateTracker;
import com.okta.android.auth.constants.AdditionalSettingItems;
import com.okta.android.auth.core.NotificationGenerator;
import com.okta.android.auth.data.BooleanValue;
import com.okta.android.auth.data.CommonPreferences;
import com.okta.android.auth.data.EnrollmentsRepository;
import com.okta.android.auth.features.FeatureKey;
import com.okta.android.auth.features.ForFeatureKey;
import com.okta.android.auth.push.GcmController;
import com.okta.android.auth.tools.InstaBugReporter;
import com.okta.android.auth.util.AnalyticsUtil;
import com.okta.android.auth.util.AppUpgradeSettingsUtil;
import com.okta.android.auth.util.AuthenticatorSdkUtil;
import com.okta.android.auth.util.BrowserUtil;
import com.okta.android.auth.util.NtpTimeUtil;
import com.okta.android.auth.util.ThemeUtil;
import com.okta.devices.api.time.DeviceClock;

import com.okta.android.auth.security.unmanagedchecks.remediation.AztBottomSheetRemediationFlowFactory;
import com.okta.android.auth.util.coroutines.DefaultDispatcher;
import com.okta.android.auth.util.coroutines.MainDispatcher;
import kotlinx.coroutines.CoroutineDispatcher;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger's MembersInjector for SettingsActivity. QualifierMetadata names the two qualifier
 * annotations this injector relies on: AdditionalSettingItems picks the set of settings items, and
 * ForFeatureKey picks the Boolean tied to the NTP time feature.
 */
@QualifierMetadata({
    "com.okta.android.auth.constants.AdditionalSettingItems",
    "com.okta.android.auth.features.ForFeatureKey"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  // No provider is read while it is stored here; each is read only when injectMembers runs. The
  // field order follows the parameter order of the constructor and create.
  public final Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider;

  public final Provider<NtpTimeUtil> ntpTimeUtilProvider;

  // Kept as a Provider and handed over unresolved, so the activity reads the clock through it at
  // each use rather than once.
  public final Provider<DeviceClock> timeProvider;

  public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider;

  // Shares the type Provider<Boolean> with ntpTimeEnabledProvider, so only the parameter position
  // keeps them apart; swapping the two arguments would still compile but would mix up the
  // developer flag and the NTP flag.
  public final Provider<Boolean> isDeveloperProvider;

  public final Provider<AppStateTracker> stateTrackerProvider;

  public final Provider<NotificationGenerator> notificationGeneratorProvider;

  public final Provider<GcmController> gcmControllerProvider;

  // Same type as hasUserReportedBugProvider; as with the Boolean providers, only the argument
  // order decides which flag lands in which field.
  public final Provider<BooleanValue> hasPreviouslyEnrolledProvider;

  public final Provider<InstaBugReporter> bugReporterProvider;

  public final Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider;

  public final Provider<CommonPreferences> commonPreferencesProvider;

  public final Provider<BooleanValue> hasUserReportedBugProvider;

  // Supplies the whole set of extra settings items in one get call; the set is assigned as
  // received.
  public final Provider<Set<SettingsItem>> additionalSettingsItemsProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public final Provider<BrowserUtil> browserUtilProvider;

  public final Provider<EnrollmentsRepository> enrollmentsRepositoryProvider;

  public final Provider<ThemeUtil> themeUtilProvider;

  public final Provider<Boolean> ntpTimeEnabledProvider;

  // Only stores the providers; nothing is resolved or checked for null here, so a missing binding
  // shows up later, when injectMembers calls get.
  public SettingsActivity_MembersInjector(
      Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider,
      Provider<NtpTimeUtil> ntpTimeUtilProvider,
      Provider<DeviceClock> timeProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<Boolean> isDeveloperProvider,
      Provider<AppStateTracker> stateTrackerProvider,
      Provider<NotificationGenerator> notificationGeneratorProvider,
      Provider<GcmController> gcmControllerProvider,
      Provider<BooleanValue> hasPreviouslyEnrolledProvider,
      Provider<InstaBugReporter> bugReporterProvider,
      Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider,
      Provider<CommonPreferences> commonPreferencesProvider,
      Provider<BooleanValue> hasUserReportedBugProvider,
      Provider<Set<SettingsItem>> additionalSettingsItemsProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<BrowserUtil> browserUtilProvider,
      Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      Provider<ThemeUtil> themeUtilProvider,
      Provider<Boolean> ntpTimeEnabledProvider) {
    this.upgradeSettingsUtilProvider = upgradeSettingsUtilProvider;
    this.ntpTimeUtilProvider = ntpTimeUtilProvider;
    this.timeProvider = timeProvider;
    this.authenticatorSdkUtilProvider = authenticatorSdkUtilProvider;
    this.isDeveloperProvider = isDeveloperProvider;
    this.stateTrackerProvider = stateTrackerProvider;
    this.notificationGeneratorProvider = notificationGeneratorProvider;
    this.gcmControllerProvider = gcmControllerProvider;
    this.hasPreviouslyEnrolledProvider = hasPreviouslyEnrolledProvider;
    this.bugReporterProvider = bugReporterProvider;
    this.alertDialogBuilderCreatorProvider = alertDialogBuilderCreatorProvider;
    this.commonPreferencesProvider = commonPreferencesProvider;
    this.hasUserReportedBugProvider = hasUserReportedBugProvider;
    this.additionalSettingsItemsProvider = additionalSettingsItemsProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.browserUtilProvider = browserUtilProvider;
    this.enrollmentsRepositoryProvider = enrollmentsRepositoryProvider;
    this.themeUtilProvider = themeUtilProvider;
    this.ntpTimeEnabledProvider = ntpTimeEnabledProvider;
  }

  // Static factory that forwards every argument, in the same order, to the constructor.
  public static MembersInjector<SettingsActivity> create(
      Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider,
      Provider<NtpTimeUtil> ntpTimeUtilProvider,
      Provider<DeviceClock> timeProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<Boolean> isDeveloperProvider,
      Provider<AppStateTracker> stateTrackerProvider,
      Provider<NotificationGenerator> notificationGeneratorProvider,
      Provider<GcmController> gcmControllerProvider,
      Provider<BooleanValue> hasPreviouslyEnrolledProvider,
      Provider<InstaBugReporter> bugReporterProvider,
      Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider,
      Provider<CommonPreferences> commonPreferencesProvider,
      Provider<BooleanValue> hasUserReportedBugProvider,
      Provider<Set<SettingsItem>> additionalSettingsItemsProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<BrowserUtil> browserUtilProvider,
      Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      Provider<ThemeUtil> themeUtilProvider,
      Provider<Boolean> ntpTimeEnabledProvider) {
    return new SettingsActivity_MembersInjector(upgradeSettingsUtilProvider, ntpTimeUtilProvider, timeProvider, authenticatorSdkUtilProvider, isDeveloperProvider, stateTrackerProvider, notificationGeneratorProvider, gcmControllerProvider, hasPreviouslyEnrolledProvider, bugReporterProvider, alertDialogBuilderCreatorProvider, commonPreferencesProvider, hasUserReportedBugProvider, additionalSettingsItemsProvider, analyticsUtilProvider, browserUtilProvider, enrollmentsRepositoryProvider, themeUtilProvider, ntpTimeEnabledProvider);
  }

  // Sets fields in a fixed order: SecureActivity fields, then NotificationActivity fields, then
  // ToolbarActivity fields, then SettingsActivity's own. Every get call here runs during
  // injection, so any failure in building a dependency surfaces at this point.
  @Override
  public void injectMembers(SettingsActivity instance) {
    SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, upgradeSettingsUtilProvider.get());
    SecureActivity_MembersInjector.injectNtpTimeUtil(instance, ntpTimeUtilProvider.get());
    // The provider object is passed, not a value, so the field can yield a different clock value
    // each time it is read.
    SecureActivity_MembersInjector.injectTimeProvider(instance, timeProvider);
    SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, authenticatorSdkUtilProvider.get());
    // Passed as a Provider, so the developer flag is evaluated when the activity asks for it
    // rather than at injection time.
    SecureActivity_MembersInjector.injectIsDeveloper(instance, isDeveloperProvider);
    NotificationActivity_MembersInjector.injectStateTracker(instance, stateTrackerProvider.get());
    NotificationActivity_MembersInjector.injectNotificationGenerator(instance, notificationGeneratorProvider.get());
    NotificationActivity_MembersInjector.injectGcmController(instance, gcmControllerProvider.get());
    ToolbarActivity_MembersInjector.injectHasPreviouslyEnrolled(instance, hasPreviouslyEnrolledProvider.get());
    ToolbarActivity_MembersInjector.injectBugReporter(instance, bugReporterProvider.get());
    ToolbarActivity_MembersInjector.injectAlertDialogBuilderCreator(instance, alertDialogBuilderCreatorProvider.get());
    ToolbarActivity_MembersInjector.injectCommonPreferences(instance, commonPreferencesProvider.get());
    ToolbarActivity_MembersInjector.injectHasUserReportedBug(instance, hasUserReportedBugProvider.get());
    // The screen's own fields follow the inherited ones and use the static helpers of this class.
    injectAdditionalSettingsItems(instance, additionalSettingsItemsProvider.get());
    injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    injectBrowserUtil(instance, browserUtilProvider.get());
    injectEnrollmentsRepository(instance, enrollmentsRepositoryProvider.get());
    injectThemeUtil(instance, themeUtilProvider.get());
    // The last assignment, and another one that passes the Provider itself, so the NTP feature
    // flag is read on demand.
    injectNtpTimeEnabled(instance, ntpTimeEnabledProvider);
  }

  // The AdditionalSettingItems qualifier on this helper records which Set<SettingsItem> binding
  // the field expects.
  @AdditionalSettingItems
  @InjectedFieldSignature("com.okta.android.auth.activity.SettingsActivity.additionalSettingsItems")
  public static void injectAdditionalSettingsItems(SettingsActivity instance,
      Set<SettingsItem> additionalSettingsItems) {
    instance.additionalSettingsItems = additionalSettingsItems;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.SettingsActivity.analyticsUtil")
  public static void injectAnalyticsUtil(SettingsActivity instance, AnalyticsUtil analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.SettingsActivity.browserUtil")
  public static void injectBrowserUtil(SettingsActivity instance, BrowserUtil browserUtil) {
    instance.browserUtil = browserUtil;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.SettingsActivity.enrollmentsRepository")
  public static void injectEnrollmentsRepository(SettingsActivity instance,
      EnrollmentsRepository enrollmentsRepository) {
    instance.enrollmentsRepository = enrollmentsRepository;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.SettingsActivity.themeUtil")
  public static void injectThemeUtil(SettingsActivity instance, ThemeUtil themeUtil) {
    instance.themeUtil = themeUtil;
  }

  // The ForFeatureKey qualifier with ENABLE_NTP_TIME ties this Provider<Boolean> to that feature
  // key, which sets it apart from the other Boolean provider.
  @InjectedFieldSignature("com.okta.android.auth.activity.SettingsActivity.ntpTimeEnabled")
  @ForFeatureKey(FeatureKey.ENABLE_NTP_TIME)
  public static void injectNtpTimeEnabled(SettingsActivity instance,
      Provider<Boolean> ntpTimeEnabled) {
    instance.ntpTimeEnabled = ntpTimeEnabled;
  }

  // Both dispatcher fields have the type CoroutineDispatcher, so the DefaultDispatcher and
  // MainDispatcher qualifiers are what select the binding for each one.
  @InjectedFieldSignature("com.okta.android.auth.activity.SettingsActivity.defaultDispatcher")
  @DefaultDispatcher
  public static void injectDefaultDispatcher(SettingsActivity instance,
      CoroutineDispatcher defaultDispatcher) {
    instance.defaultDispatcher = defaultDispatcher;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.SettingsActivity.mainDispatcher")
  @MainDispatcher
  public static void injectMainDispatcher(SettingsActivity instance,
      CoroutineDispatcher mainDispatcher) {
    instance.mainDispatcher = mainDispatcher;
  }

  // Direct assignment of the factory to the activity field, with nothing resolved or checked
  // first.
  @InjectedFieldSignature("com.okta.android.auth.activity.SettingsActivity.aztBottomSheetRemediationFlowFactory")
  public static void injectAztBottomSheetRemediationFlowFactory(SettingsActivity instance,
      AztBottomSheetRemediationFlowFactory aztBottomSheetRemediationFlowFactory) {
    instance.aztBottomSheetRemediationFlowFactory = aztBottomSheetRemediationFlowFactory;
  }
}
