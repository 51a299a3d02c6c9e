/*
 * Fills the dependency fields of a TrustedOVActivity from fifteen providers: the same fourteen
 * that ManualPairingEntryActivity receives, plus one for a TrustedOVViewModelCreator. The
 * providers are captured by the constructor or by create, and nothing is resolved until
 * injectMembers. That method resolves the providers in a fixed sequence: the SecureActivity
 * fields, then the NotificationActivity fields, then the ToolbarActivity fields. It ends with this
 * activity's two own fields, advertiseInfoValidator and then viewModelCreator.
 */
package com.okta.android.auth.activity.enrollmentbootstrap;

import com.okta.android.auth.AppStateTracker;
import com.okta.android.auth.activity.AlertDialogBuilderCreator;
import com.okta.android.auth.activity.NotificationActivity_MembersInjector;
import com.okta.android.auth.activity.SecureActivity_MembersInjector;
import com.okta.android.auth.activity.ToolbarActivity_MembersInjector;
import com.okta.android.auth.core.NotificationGenerator;
import com.okta.android.auth.data.BooleanValue;
import com.okta.android.auth.data.CommonPreferences;
import com.okta.android.auth.devicetransport.AdvertiseInfoValidator;
import com.okta.android.auth.devicetransport.TrustedOVViewModelCreator;
import com.okta.android.auth.push.GcmController;
import com.okta.android.auth.tools.InstaBugReporter;
import com.okta.android.auth.util.AppUpgradeSettingsUtil;
import com.okta.android.auth.util.AuthenticatorSdkUtil;
import com.okta.android.auth.util.NtpTimeUtil;
import com.okta.devices.api.time.DeviceClock;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TrustedOVActivity_MembersInjector implements MembersInjector<TrustedOVActivity> {
  public final Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider;

  public final Provider<NtpTimeUtil> ntpTimeUtilProvider;

  /**
   * Kept as a Provider all the way into the activity; injectMembers never calls get on it, so each
   * later get by the activity can observe the current clock binding.
   */
  public final Provider<DeviceClock> timeProvider;

  public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider;

  /**
   * Likewise handed over unresolved, leaving the Boolean to be read when the activity needs it.
   */
  public final Provider<Boolean> isDeveloperProvider;

  public final Provider<AppStateTracker> stateTrackerProvider;

  public final Provider<NotificationGenerator> notificationGeneratorProvider;

  public final Provider<GcmController> gcmControllerProvider;

  /**
   * Same type as hasUserReportedBugProvider, so the two are kept apart only by their position
   * among the arguments; a swap compiles and silently exchanges the two flags.
   */
  public final Provider<BooleanValue> hasPreviouslyEnrolledProvider;

  public final Provider<InstaBugReporter> bugReporterProvider;

  public final Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider;

  public final Provider<CommonPreferences> commonPreferencesProvider;

  public final Provider<BooleanValue> hasUserReportedBugProvider;

  public final Provider<AdvertiseInfoValidator> advertiseInfoValidatorProvider;

  /**
   * Added after advertiseInfoValidatorProvider, so it is the last argument of both the constructor
   * and create.
   */
  public final Provider<TrustedOVViewModelCreator> viewModelCreatorProvider;

  /**
   * Keeps each provider reference unchanged. Null is not rejected here; it surfaces as a
   * NullPointerException at the first get, which for thirteen of the providers happens inside
   * injectMembers.
   */
  public TrustedOVActivity_MembersInjector(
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
      Provider<TrustedOVViewModelCreator> viewModelCreatorProvider) {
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
  }

  /**
   * Builds an injector exactly as the constructor does; the fifteen arguments must follow the same
   * order, ending with viewModelCreatorProvider.
   */
  public static MembersInjector<TrustedOVActivity> create(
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
      Provider<TrustedOVViewModelCreator> viewModelCreatorProvider) {
    return new TrustedOVActivity_MembersInjector(upgradeSettingsUtilProvider, ntpTimeUtilProvider, timeProvider, authenticatorSdkUtilProvider, isDeveloperProvider, stateTrackerProvider, notificationGeneratorProvider, gcmControllerProvider, hasPreviouslyEnrolledProvider, bugReporterProvider, alertDialogBuilderCreatorProvider, commonPreferencesProvider, hasUserReportedBugProvider, advertiseInfoValidatorProvider, viewModelCreatorProvider);
  }

  /**
   * Every call resolves thirteen providers afresh and forwards two unresolved. A failure in any
   * get stops the method at that point, leaving the fields before it set and the fields after it
   * untouched.
   */
  @Override
  public void injectMembers(TrustedOVActivity instance) {
    SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, upgradeSettingsUtilProvider.get());
    SecureActivity_MembersInjector.injectNtpTimeUtil(instance, ntpTimeUtilProvider.get());
    // Forwards the Provider object, not a resolved DeviceClock.
    SecureActivity_MembersInjector.injectTimeProvider(instance, timeProvider);
    SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, authenticatorSdkUtilProvider.get());
    SecureActivity_MembersInjector.injectIsDeveloper(instance, isDeveloperProvider);
    NotificationActivity_MembersInjector.injectStateTracker(instance, stateTrackerProvider.get());
    NotificationActivity_MembersInjector.injectNotificationGenerator(instance, notificationGeneratorProvider.get());
    NotificationActivity_MembersInjector.injectGcmController(instance, gcmControllerProvider.get());
    ToolbarActivity_MembersInjector.injectHasPreviouslyEnrolled(instance, hasPreviouslyEnrolledProvider.get());
    ToolbarActivity_MembersInjector.injectBugReporter(instance, bugReporterProvider.get());
    ToolbarActivity_MembersInjector.injectAlertDialogBuilderCreator(instance, alertDialogBuilderCreatorProvider.get());
    ToolbarActivity_MembersInjector.injectCommonPreferences(instance, commonPreferencesProvider.get());
    ToolbarActivity_MembersInjector.injectHasUserReportedBug(instance, hasUserReportedBugProvider.get());
    // After the inherited fields, the two fields declared on TrustedOVActivity are set, validator
    // first and view-model creator second.
    injectAdvertiseInfoValidator(instance, advertiseInfoValidatorProvider.get());
    injectViewModelCreator(instance, viewModelCreatorProvider.get());
  }

  /**
   * Writes straight into the activity's advertiseInfoValidator field, which must therefore be
   * reachable from this package. Because it is public and static, one field can be set on an
   * activity without the full injection.
   */
  @InjectedFieldSignature("com.okta.android.auth.activity.enrollmentbootstrap.TrustedOVActivity.advertiseInfoValidator")
  public static void injectAdvertiseInfoValidator(TrustedOVActivity instance,
      AdvertiseInfoValidator advertiseInfoValidator) {
    instance.advertiseInfoValidator = advertiseInfoValidator;
  }

  /**
   * Same pattern for viewModelCreator: a direct field write that needs no injector instance. It is
   * the final step of injectMembers, so any earlier failed get leaves this field unset.
   */
  @InjectedFieldSignature("com.okta.android.auth.activity.enrollmentbootstrap.TrustedOVActivity.viewModelCreator")
  public static void injectViewModelCreator(TrustedOVActivity instance,
      TrustedOVViewModelCreator viewModelCreator) {
    instance.viewModelCreator = viewModelCreator;
  }
}
