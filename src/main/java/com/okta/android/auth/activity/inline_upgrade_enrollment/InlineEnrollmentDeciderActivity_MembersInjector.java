/*
 * Fills the injectable fields of an InlineEnrollmentDeciderActivity from eighteen providers passed
 * to create or the constructor. injectMembers first reuses the static setters of
 * SecureActivity_MembersInjector, NotificationActivity_MembersInjector and
 * ToolbarActivity_MembersInjector for the fields handled at those levels. It then calls its own
 * five setters for the fields the activity declares. The dispatcher, the second
 * AuthenticatorSdkUtil, the user-verification helper and the view-model creator are fetched on
 * each injection, while both Boolean providers reach the activity unresolved. The only state is
 * the final provider fields, so one injector can serve any number of activities.
 */
package com.okta.android.auth.activity.inline_upgrade_enrollment;

import com.okta.android.auth.AppStateTracker;
import com.okta.android.auth.activity.AlertDialogBuilderCreator;
import com.okta.android.auth.activity.NotificationActivity_MembersInjector;
import com.okta.android.auth.activity.SecureActivity_MembersInjector;
import com.okta.android.auth.activity.ToolbarActivity_MembersInjector;
import com.okta.android.auth.constants.IsDeveloperBuild;
import com.okta.android.auth.core.NotificationGenerator;
import com.okta.android.auth.data.BooleanValue;
import com.okta.android.auth.data.CommonPreferences;
import com.okta.android.auth.push.GcmController;
import com.okta.android.auth.tools.InstaBugReporter;
import com.okta.android.auth.util.AppUpgradeSettingsUtil;
import com.okta.android.auth.util.AuthenticatorSdkUtil;
import com.okta.android.auth.util.DispatcherProvider;
import com.okta.android.auth.util.NtpTimeUtil;
import com.okta.android.auth.util.UserVerificationUtil;
import com.okta.devices.api.time.DeviceClock;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The QualifierMetadata entry records the IsDeveloperBuild qualifier carried by one injection site
 * here, the isDeveloperBuild field set by injectIsDeveloperBuild.
 */
@QualifierMetadata("com.okta.android.auth.constants.IsDeveloperBuild")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InlineEnrollmentDeciderActivity_MembersInjector implements MembersInjector<InlineEnrollmentDeciderActivity> {
  public final Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider;

  public final Provider<NtpTimeUtil> ntpTimeUtilProvider;

  public final Provider<DeviceClock> timeProvider;

  // Two providers have the type Provider<AuthenticatorSdkUtil>. This one feeds the SecureActivity
  // setter, and authenticatorSdkUtilProvider2 feeds the activity's own authenticatorSdkUtil field.
  // Only argument position tells them apart.
  public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider;

  // Goes to the SecureActivity setter, unlike isDeveloperBuildProvider, which fills the activity's
  // own qualified field. Both are Provider<Boolean> and both are passed on unresolved.
  public final Provider<Boolean> isDeveloperProvider;

  public final Provider<AppStateTracker> stateTrackerProvider;

  public final Provider<NotificationGenerator> notificationGeneratorProvider;

  public final Provider<GcmController> gcmControllerProvider;

  public final Provider<BooleanValue> hasPreviouslyEnrolledProvider;

  public final Provider<InstaBugReporter> bugReporterProvider;

  public final Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider;

  public final Provider<CommonPreferences> commonPreferencesProvider;

  public final Provider<BooleanValue> hasUserReportedBugProvider;

  public final Provider<DispatcherProvider> dispatcherProvider;

  public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider2;

  // Bound under the IsDeveloperBuild qualifier, so it can yield a different value from
  // isDeveloperProvider even though the two share a type.
  public final Provider<Boolean> isDeveloperBuildProvider;

  public final Provider<UserVerificationUtil> userVerificationUtilProvider;

  // Typed by the creator interface nested in InlineEnrollmentDeciderActivity, not by
  // InlineEnrollmentDeciderViewModelCreatorImpl, so any binding of that interface can be supplied.
  public final Provider<InlineEnrollmentDeciderActivity.InlineEnrollmentDeciderViewModelCreator> inlineEnrollmentDeciderViewModelCreatorProvider;

  // Arguments are positional and stored unchanged. Three pairs share a type: the BooleanValue
  // pair, the AuthenticatorSdkUtil pair and the Boolean pair. Swapping either member of a pair
  // still compiles but routes the value to the wrong field. No provider is null-checked.
  public InlineEnrollmentDeciderActivity_MembersInjector(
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
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider2,
      Provider<Boolean> isDeveloperBuildProvider,
      Provider<UserVerificationUtil> userVerificationUtilProvider,
      Provider<InlineEnrollmentDeciderActivity.InlineEnrollmentDeciderViewModelCreator> inlineEnrollmentDeciderViewModelCreatorProvider) {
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
    this.dispatcherProvider = dispatcherProvider;
    this.authenticatorSdkUtilProvider2 = authenticatorSdkUtilProvider2;
    this.isDeveloperBuildProvider = isDeveloperBuildProvider;
    this.userVerificationUtilProvider = userVerificationUtilProvider;
    this.inlineEnrollmentDeciderViewModelCreatorProvider = inlineEnrollmentDeciderViewModelCreatorProvider;
  }

  // Static counterpart of the constructor, returning the injector as
  // MembersInjector<InlineEnrollmentDeciderActivity>. Its parameter order must stay identical to
  // the constructor's.
  public static MembersInjector<InlineEnrollmentDeciderActivity> create(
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
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider2,
      Provider<Boolean> isDeveloperBuildProvider,
      Provider<UserVerificationUtil> userVerificationUtilProvider,
      Provider<InlineEnrollmentDeciderActivity.InlineEnrollmentDeciderViewModelCreator> inlineEnrollmentDeciderViewModelCreatorProvider) {
    return new InlineEnrollmentDeciderActivity_MembersInjector(upgradeSettingsUtilProvider, ntpTimeUtilProvider, timeProvider, authenticatorSdkUtilProvider, isDeveloperProvider, stateTrackerProvider, notificationGeneratorProvider, gcmControllerProvider, hasPreviouslyEnrolledProvider, bugReporterProvider, alertDialogBuilderCreatorProvider, commonPreferencesProvider, hasUserReportedBugProvider, dispatcherProvider, authenticatorSdkUtilProvider2, isDeveloperBuildProvider, userVerificationUtilProvider, inlineEnrollmentDeciderViewModelCreatorProvider);
  }

  // Every call asks each resolved provider for a fresh get(), so repeated injection can hand out
  // new objects or shared ones, depending on how each provider is bound.
  @Override
  public void injectMembers(InlineEnrollmentDeciderActivity instance) {
    SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, upgradeSettingsUtilProvider.get());
    SecureActivity_MembersInjector.injectNtpTimeUtil(instance, ntpTimeUtilProvider.get());
    // Passes the DeviceClock provider itself, so the activity fetches the time source whenever it
    // calls get().
    SecureActivity_MembersInjector.injectTimeProvider(instance, timeProvider);
    SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, authenticatorSdkUtilProvider.get());
    // The developer flag for the SecureActivity level is handed over as a provider, so its value
    // is read later, not during injection.
    SecureActivity_MembersInjector.injectIsDeveloper(instance, isDeveloperProvider);
    NotificationActivity_MembersInjector.injectStateTracker(instance, stateTrackerProvider.get());
    NotificationActivity_MembersInjector.injectNotificationGenerator(instance, notificationGeneratorProvider.get());
    NotificationActivity_MembersInjector.injectGcmController(instance, gcmControllerProvider.get());
    ToolbarActivity_MembersInjector.injectHasPreviouslyEnrolled(instance, hasPreviouslyEnrolledProvider.get());
    ToolbarActivity_MembersInjector.injectBugReporter(instance, bugReporterProvider.get());
    ToolbarActivity_MembersInjector.injectAlertDialogBuilderCreator(instance, alertDialogBuilderCreatorProvider.get());
    ToolbarActivity_MembersInjector.injectCommonPreferences(instance, commonPreferencesProvider.get());
    ToolbarActivity_MembersInjector.injectHasUserReportedBug(instance, hasUserReportedBugProvider.get());
    // From here on, the class's own setters fill the fields declared by
    // InlineEnrollmentDeciderActivity, after every inherited field has been set.
    injectDispatcher(instance, dispatcherProvider.get());
    // Writes InlineEnrollmentDeciderActivity.authenticatorSdkUtil from the second provider, after
    // the SecureActivity setter has already run with the first. If both setters reach the same
    // field, this later write is the value that stays.
    injectAuthenticatorSdkUtil(instance, authenticatorSdkUtilProvider2.get());
    // The IsDeveloperBuild-qualified provider is stored unresolved, so each read by the activity
    // goes back to its binding.
    injectIsDeveloperBuild(instance, isDeveloperBuildProvider);
    injectUserVerificationUtil(instance, userVerificationUtilProvider.get());
    injectInlineEnrollmentDeciderViewModelCreator(instance, inlineEnrollmentDeciderViewModelCreatorProvider.get());
  }

  // Direct write to the activity's dispatcher field. The field must be reachable from this package
  // for the assignment to compile.
  @InjectedFieldSignature("com.okta.android.auth.activity.inline_upgrade_enrollment.InlineEnrollmentDeciderActivity.dispatcher")
  public static void injectDispatcher(InlineEnrollmentDeciderActivity instance,
      DispatcherProvider dispatcher) {
    instance.dispatcher = dispatcher;
  }

  // Takes the value from authenticatorSdkUtilProvider2 when called from injectMembers, not from
  // the provider passed to SecureActivity_MembersInjector.
  @InjectedFieldSignature("com.okta.android.auth.activity.inline_upgrade_enrollment.InlineEnrollmentDeciderActivity.authenticatorSdkUtil")
  public static void injectAuthenticatorSdkUtil(InlineEnrollmentDeciderActivity instance,
      AuthenticatorSdkUtil authenticatorSdkUtil) {
    instance.authenticatorSdkUtil = authenticatorSdkUtil;
  }

  // Carries the IsDeveloperBuild qualifier on the method so the injection site keeps it. It stores
  // a Provider<Boolean>, not a Boolean.
  @IsDeveloperBuild
  @InjectedFieldSignature("com.okta.android.auth.activity.inline_upgrade_enrollment.InlineEnrollmentDeciderActivity.isDeveloperBuild")
  public static void injectIsDeveloperBuild(InlineEnrollmentDeciderActivity instance,
      Provider<Boolean> isDeveloperBuild) {
    instance.isDeveloperBuild = isDeveloperBuild;
  }

  // Stores the UserVerificationUtil as given and replaces any value left by an earlier injection.
  @InjectedFieldSignature("com.okta.android.auth.activity.inline_upgrade_enrollment.InlineEnrollmentDeciderActivity.userVerificationUtil")
  public static void injectUserVerificationUtil(InlineEnrollmentDeciderActivity instance,
      UserVerificationUtil userVerificationUtil) {
    instance.userVerificationUtil = userVerificationUtil;
  }

  // Assigns the nested creator interface to the activity's field. Any object implementing it,
  // including InlineEnrollmentDeciderViewModelCreatorImpl, can be passed.
  @InjectedFieldSignature("com.okta.android.auth.activity.inline_upgrade_enrollment.InlineEnrollmentDeciderActivity.inlineEnrollmentDeciderViewModelCreator")
  public static void injectInlineEnrollmentDeciderViewModelCreator(
      InlineEnrollmentDeciderActivity instance,
      InlineEnrollmentDeciderActivity.InlineEnrollmentDeciderViewModelCreator inlineEnrollmentDeciderViewModelCreator) {
    instance.inlineEnrollmentDeciderViewModelCreator = inlineEnrollmentDeciderViewModelCreator;
  }
}
