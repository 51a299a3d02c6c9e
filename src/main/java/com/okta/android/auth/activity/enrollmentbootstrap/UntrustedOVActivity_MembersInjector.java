/*
 * Fills the injectable fields of an UntrustedOVActivity from seventeen javax.inject providers
 * passed to create or the constructor. injectMembers sets the fields in a fixed order: first those
 * handled by SecureActivity_MembersInjector, then NotificationActivity_MembersInjector, then
 * ToolbarActivity_MembersInjector, and last the four fields the activity declares itself, through
 * the static setters at the bottom. Most providers are asked for a value at injection time, but
 * the clock and developer-flag providers are handed to the activity as providers, so it can read
 * them later. The only state is the final provider fields, so one injector can fill any number of
 * activities.
 */
package com.okta.android.auth.activity.enrollmentbootstrap;

import com.okta.android.auth.AppStateTracker;
import com.okta.android.auth.activity.AlertDialogBuilderCreator;
import com.okta.android.auth.activity.NotificationActivity_MembersInjector;
import com.okta.android.auth.activity.SecureActivity_MembersInjector;
import com.okta.android.auth.activity.ToolbarActivity_MembersInjector;
import com.okta.android.auth.core.NotificationGenerator;
import com.okta.android.auth.core.UriParser;
import com.okta.android.auth.data.BooleanValue;
import com.okta.android.auth.data.CommonPreferences;
import com.okta.android.auth.devicetransport.AdvertiseInfoValidator;
import com.okta.android.auth.devicetransport.UntrustedOVViewModelCreator;
import com.okta.android.auth.push.GcmController;
import com.okta.android.auth.tools.InstaBugReporter;
import com.okta.android.auth.util.AppUpgradeSettingsUtil;
import com.okta.android.auth.util.AuthenticatorSdkUtil;
import com.okta.android.auth.util.NtpTimeUtil;
import com.okta.android.auth.util.SpannableUtils;
import com.okta.devices.api.time.DeviceClock;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UntrustedOVActivity_MembersInjector implements MembersInjector<UntrustedOVActivity> {
  public final Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider;

  public final Provider<NtpTimeUtil> ntpTimeUtilProvider;

  public final Provider<DeviceClock> timeProvider;

  public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider;

  public final Provider<Boolean> isDeveloperProvider;

  public final Provider<AppStateTracker> stateTrackerProvider;

  public final Provider<NotificationGenerator> notificationGeneratorProvider;

  public final Provider<GcmController> gcmControllerProvider;

  /**
   * Shares the type Provider<BooleanValue> with hasUserReportedBugProvider, so only its argument
   * position tells the two apart.
   */
  public final Provider<BooleanValue> hasPreviouslyEnrolledProvider;

  public final Provider<InstaBugReporter> bugReporterProvider;

  public final Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider;

  public final Provider<CommonPreferences> commonPreferencesProvider;

  public final Provider<BooleanValue> hasUserReportedBugProvider;

  public final Provider<AdvertiseInfoValidator> advertiseInfoValidatorProvider;

  public final Provider<UntrustedOVViewModelCreator> viewModelCreatorProvider;

  public final Provider<SpannableUtils> spannableUtilsProvider;

  public final Provider<UriParser> enrollmentUriParserProvider;

  /**
   * Arguments are positional and stored unchanged, with no null check. Because
   * hasPreviouslyEnrolledProvider and hasUserReportedBugProvider have the same type, swapping them
   * still compiles but fills the wrong ToolbarActivity fields. A null provider only shows up when
   * injectMembers or the activity uses it.
   */
  public UntrustedOVActivity_MembersInjector(
      Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider,
      Provider<NtpTimeUtil> ntpTimeUtilProvider, Provider<DeviceClock> timeProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<Boolean> isDeveloperProvider, Provider<AppStateTracker> stateTrackerProvider,
      Provider<NotificationGenerator> notificationGeneratorProvider,
      Provider<GcmController> gcmControllerProvider,
      Provider<BooleanValue> hasPreviouslyEnrolledProvider,
      Provider<InstaBugReporter> bugReporterProvider,
      Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider,
      Provider<CommonPreferences> commonPreferencesProvider,
      Provider<BooleanValue> hasUserReportedBugProvider,
      Provider<AdvertiseInfoValidator> advertiseInfoValidatorProvider,
      Provider<UntrustedOVViewModelCreator> viewModelCreatorProvider,
      Provider<SpannableUtils> spannableUtilsProvider,
      Provider<UriParser> enrollmentUriParserProvider) {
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
    this.advertiseInfoValidatorProvider = advertiseInfoValidatorProvider;
    this.viewModelCreatorProvider = viewModelCreatorProvider;
    this.spannableUtilsProvider = spannableUtilsProvider;
    this.enrollmentUriParserProvider = enrollmentUriParserProvider;
  }

  /**
   * Static entry point with the same effect as the constructor, returning the injector typed as
   * MembersInjector<UntrustedOVActivity>. The argument order must match the constructor's exactly.
   */
  public static MembersInjector<UntrustedOVActivity> create(
      Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider,
      Provider<NtpTimeUtil> ntpTimeUtilProvider, Provider<DeviceClock> timeProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<Boolean> isDeveloperProvider, Provider<AppStateTracker> stateTrackerProvider,
      Provider<NotificationGenerator> notificationGeneratorProvider,
      Provider<GcmController> gcmControllerProvider,
      Provider<BooleanValue> hasPreviouslyEnrolledProvider,
      Provider<InstaBugReporter> bugReporterProvider,
      Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider,
      Provider<CommonPreferences> commonPreferencesProvider,
      Provider<BooleanValue> hasUserReportedBugProvider,
      Provider<AdvertiseInfoValidator> advertiseInfoValidatorProvider,
      Provider<UntrustedOVViewModelCreator> viewModelCreatorProvider,
      Provider<SpannableUtils> spannableUtilsProvider,
      Provider<UriParser> enrollmentUriParserProvider) {
    return new UntrustedOVActivity_MembersInjector(upgradeSettingsUtilProvider, ntpTimeUtilProvider, timeProvider, authenticatorSdkUtilProvider, isDeveloperProvider, stateTrackerProvider, notificationGeneratorProvider, gcmControllerProvider, hasPreviouslyEnrolledProvider, bugReporterProvider, alertDialogBuilderCreatorProvider, commonPreferencesProvider, hasUserReportedBugProvider, advertiseInfoValidatorProvider, viewModelCreatorProvider, spannableUtilsProvider, enrollmentUriParserProvider);
  }

  /**
   * Each call invokes get() again on every provider except the clock and developer-flag ones.
   * Whether two activities receive the same object therefore depends on how each provider is
   * bound, which this class does not decide.
   */
  @Override
  public void injectMembers(UntrustedOVActivity instance) {
    SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, upgradeSettingsUtilProvider.get());
    SecureActivity_MembersInjector.injectNtpTimeUtil(instance, ntpTimeUtilProvider.get());
    // The DeviceClock provider itself is passed, not a value, so no clock is fetched during
    // injection.
    SecureActivity_MembersInjector.injectTimeProvider(instance, timeProvider);
    SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, authenticatorSdkUtilProvider.get());
    // The Boolean provider is also passed unresolved, so the developer flag is read only when the
    // activity calls get().
    SecureActivity_MembersInjector.injectIsDeveloper(instance, isDeveloperProvider);
    NotificationActivity_MembersInjector.injectStateTracker(instance, stateTrackerProvider.get());
    NotificationActivity_MembersInjector.injectNotificationGenerator(instance, notificationGeneratorProvider.get());
    NotificationActivity_MembersInjector.injectGcmController(instance, gcmControllerProvider.get());
    ToolbarActivity_MembersInjector.injectHasPreviouslyEnrolled(instance, hasPreviouslyEnrolledProvider.get());
    ToolbarActivity_MembersInjector.injectBugReporter(instance, bugReporterProvider.get());
    ToolbarActivity_MembersInjector.injectAlertDialogBuilderCreator(instance, alertDialogBuilderCreatorProvider.get());
    ToolbarActivity_MembersInjector.injectCommonPreferences(instance, commonPreferencesProvider.get());
    ToolbarActivity_MembersInjector.injectHasUserReportedBug(instance, hasUserReportedBugProvider.get());
    // The last four calls use this class's own setters, each storing one resolved value in a field
    // of UntrustedOVActivity.
    injectAdvertiseInfoValidator(instance, advertiseInfoValidatorProvider.get());
    injectViewModelCreator(instance, viewModelCreatorProvider.get());
    injectSpannableUtils(instance, spannableUtilsProvider.get());
    injectEnrollmentUriParser(instance, enrollmentUriParserProvider.get());
  }

  /**
   * Writes the field named in the InjectedFieldSignature string directly, so
   * advertiseInfoValidator must stay visible to this package. Because the method is public and
   * static, it can be called without an injector instance, the same way this class calls
   * SecureActivity_MembersInjector's setters.
   */
  @InjectedFieldSignature("com.okta.android.auth.activity.enrollmentbootstrap.UntrustedOVActivity.advertiseInfoValidator")
  public static void injectAdvertiseInfoValidator(UntrustedOVActivity instance,
      AdvertiseInfoValidator advertiseInfoValidator) {
    instance.advertiseInfoValidator = advertiseInfoValidator;
  }

  /**
   * A direct field write like injectAdvertiseInfoValidator. The value, including null, is stored
   * exactly as given.
   */
  @InjectedFieldSignature("com.okta.android.auth.activity.enrollmentbootstrap.UntrustedOVActivity.viewModelCreator")
  public static void injectViewModelCreator(UntrustedOVActivity instance,
      UntrustedOVViewModelCreator viewModelCreator) {
    instance.viewModelCreator = viewModelCreator;
  }

  /**
   * Stores the SpannableUtils reference as given and replaces any earlier value if injection runs
   * twice on the same activity.
   */
  @InjectedFieldSignature("com.okta.android.auth.activity.enrollmentbootstrap.UntrustedOVActivity.spannableUtils")
  public static void injectSpannableUtils(UntrustedOVActivity instance,
      SpannableUtils spannableUtils) {
    instance.spannableUtils = spannableUtils;
  }

  /**
   * Fills the activity's enrollmentUriParser field with the UriParser bound for it. Any other
   * UriParser binding would need a different provider passed to create.
   */
  @InjectedFieldSignature("com.okta.android.auth.activity.enrollmentbootstrap.UntrustedOVActivity.enrollmentUriParser")
  public static void injectEnrollmentUriParser(UntrustedOVActivity instance,
      UriParser enrollmentUriParser) {
    instance.enrollmentUriParser = enrollmentUriParser;
  }
}
