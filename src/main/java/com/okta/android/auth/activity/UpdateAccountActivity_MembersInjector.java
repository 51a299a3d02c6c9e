/*
 * Fills the dependency fields of an UpdateAccountActivity from eighteen Dagger providers held in
 * public final fields. The constructor or the static create stores the providers, and
 * injectMembers then works down the class chain: first the SecureActivity fields, then the
 * NotificationActivity and ToolbarActivity fields, then the activity's own. The superclass
 * injectors' shared static methods do those assignments, so this class only decides which value
 * goes to which field. Most fields get a resolved object, but the clock and both developer flags
 * get the provider itself. Every field it sets stays null until injectMembers runs.
 */
package com.okta.android.auth.activity;

import com.okta.android.auth.AppStateTracker;
import com.okta.android.auth.auth.AuthenticatorEventListener;
import com.okta.android.auth.constants.IsDeveloperBuild;
import com.okta.android.auth.core.NotificationGenerator;
import com.okta.android.auth.data.BooleanValue;
import com.okta.android.auth.data.CommonPreferences;
import com.okta.android.auth.data.EnrollmentsRepository;
import com.okta.android.auth.push.GcmController;
import com.okta.android.auth.tools.InstaBugReporter;
import com.okta.android.auth.util.AppUpgradeSettingsUtil;
import com.okta.android.auth.util.AuthenticatorSdkUtil;
import com.okta.android.auth.util.ThemeUtil;
import com.okta.android.auth.util.UserVerificationUtil;
import com.okta.devices.api.time.DeviceClock;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Lists the IsDeveloperBuild qualifier that injectIsDeveloperBuild carries, so the graph can bind
 * a separate Boolean to that field.
 */
@QualifierMetadata("com.okta.android.auth.constants.IsDeveloperBuild")
@DaggerGenerated
public final class UpdateAccountActivity_MembersInjector implements MembersInjector<UpdateAccountActivity> {
  public final Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider;

  /**
   * Handed over as a provider rather than a DeviceClock, so no clock object is created during
   * injection.
   */
  public final Provider<DeviceClock> timeProvider;

  public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider;

  /**
   * Also passed on unresolved, so the flag is not read during injection.
   */
  public final Provider<Boolean> isDeveloperProvider;

  public final Provider<ThemeUtil> themeUtilProvider;

  public final Provider<AppStateTracker> stateTrackerProvider;

  public final Provider<NotificationGenerator> notificationGeneratorProvider;

  public final Provider<GcmController> gcmControllerProvider;

  /**
   * Two providers here share the BooleanValue type, hasUserReportedBugProvider being the other.
   * Only their position in the constructor tells them apart, so swapping the arguments would still
   * compile but give each field the other's value.
   */
  public final Provider<BooleanValue> hasPreviouslyEnrolledProvider;

  public final Provider<InstaBugReporter> bugReporterProvider;

  public final Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider;

  public final Provider<CommonPreferences> commonPreferencesProvider;

  public final Provider<BooleanValue> hasUserReportedBugProvider;

  public final Provider<UserVerificationUtil> userVerificationUtilProvider;

  public final Provider<EnrollmentsRepository> enrollmentsRepositoryProvider;

  public final Provider<UpdateAccountViewModelCreator> updateAccountViewModelCreatorProvider;

  public final Provider<AuthenticatorEventListener> authenticatorEventListenerProvider;

  /**
   * Has the same type as isDeveloperProvider, so only constructor order keeps the two Boolean
   * providers from being crossed.
   */
  public final Provider<Boolean> isDeveloperBuildProvider;

  /**
   * Stores the providers without null checks; a null one fails with a NullPointerException only
   * when injectMembers calls get on it or when the activity later uses it.
   */
  public UpdateAccountActivity_MembersInjector(
      Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider,
      Provider<DeviceClock> timeProvider, Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<Boolean> isDeveloperProvider, Provider<ThemeUtil> themeUtilProvider,
      Provider<AppStateTracker> stateTrackerProvider,
      Provider<NotificationGenerator> notificationGeneratorProvider,
      Provider<GcmController> gcmControllerProvider,
      Provider<BooleanValue> hasPreviouslyEnrolledProvider,
      Provider<InstaBugReporter> bugReporterProvider,
      Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider,
      Provider<CommonPreferences> commonPreferencesProvider,
      Provider<BooleanValue> hasUserReportedBugProvider,
      Provider<UserVerificationUtil> userVerificationUtilProvider,
      Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      Provider<UpdateAccountViewModelCreator> updateAccountViewModelCreatorProvider,
      Provider<AuthenticatorEventListener> authenticatorEventListenerProvider,
      Provider<Boolean> isDeveloperBuildProvider) {
    this.upgradeSettingsUtilProvider = upgradeSettingsUtilProvider;
    this.timeProvider = timeProvider;
    this.authenticatorSdkUtilProvider = authenticatorSdkUtilProvider;
    this.isDeveloperProvider = isDeveloperProvider;
    this.themeUtilProvider = themeUtilProvider;
    this.stateTrackerProvider = stateTrackerProvider;
    this.notificationGeneratorProvider = notificationGeneratorProvider;
    this.gcmControllerProvider = gcmControllerProvider;
    this.hasPreviouslyEnrolledProvider = hasPreviouslyEnrolledProvider;
    this.bugReporterProvider = bugReporterProvider;
    this.alertDialogBuilderCreatorProvider = alertDialogBuilderCreatorProvider;
    this.commonPreferencesProvider = commonPreferencesProvider;
    this.hasUserReportedBugProvider = hasUserReportedBugProvider;
    this.userVerificationUtilProvider = userVerificationUtilProvider;
    this.enrollmentsRepositoryProvider = enrollmentsRepositoryProvider;
    this.updateAccountViewModelCreatorProvider = updateAccountViewModelCreatorProvider;
    this.authenticatorEventListenerProvider = authenticatorEventListenerProvider;
    this.isDeveloperBuildProvider = isDeveloperBuildProvider;
  }

  /**
   * Static path to the constructor, taking the providers in the same order. Callers must keep that
   * order exactly, because several arguments share a type.
   */
  public static MembersInjector<UpdateAccountActivity> create(
      Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider,
      Provider<DeviceClock> timeProvider, Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<Boolean> isDeveloperProvider, Provider<ThemeUtil> themeUtilProvider,
      Provider<AppStateTracker> stateTrackerProvider,
      Provider<NotificationGenerator> notificationGeneratorProvider,
      Provider<GcmController> gcmControllerProvider,
      Provider<BooleanValue> hasPreviouslyEnrolledProvider,
      Provider<InstaBugReporter> bugReporterProvider,
      Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider,
      Provider<CommonPreferences> commonPreferencesProvider,
      Provider<BooleanValue> hasUserReportedBugProvider,
      Provider<UserVerificationUtil> userVerificationUtilProvider,
      Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      Provider<UpdateAccountViewModelCreator> updateAccountViewModelCreatorProvider,
      Provider<AuthenticatorEventListener> authenticatorEventListenerProvider,
      Provider<Boolean> isDeveloperBuildProvider) {
    return new UpdateAccountActivity_MembersInjector(upgradeSettingsUtilProvider, timeProvider, authenticatorSdkUtilProvider, isDeveloperProvider, themeUtilProvider, stateTrackerProvider, notificationGeneratorProvider, gcmControllerProvider, hasPreviouslyEnrolledProvider, bugReporterProvider, alertDialogBuilderCreatorProvider, commonPreferencesProvider, hasUserReportedBugProvider, userVerificationUtilProvider, enrollmentsRepositoryProvider, updateAccountViewModelCreatorProvider, authenticatorEventListenerProvider, isDeveloperBuildProvider);
  }

  /**
   * Calls get once per injection on every provider it resolves, so whether two activities share an
   * object depends on each binding's scope, not on this class. Superclass fields are always set
   * before the activity's own, in the same fixed order.
   */
  @Override
  public void injectMembers(UpdateAccountActivity instance) {
    SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, upgradeSettingsUtilProvider.get());
    SecureActivity_MembersInjector.injectTimeProvider(instance, timeProvider);
    SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, authenticatorSdkUtilProvider.get());
    SecureActivity_MembersInjector.injectIsDeveloper(instance, isDeveloperProvider);
    SecureActivity_MembersInjector.injectThemeUtil(instance, themeUtilProvider.get());
    NotificationActivity_MembersInjector.injectStateTracker(instance, stateTrackerProvider.get());
    NotificationActivity_MembersInjector.injectNotificationGenerator(instance, notificationGeneratorProvider.get());
    NotificationActivity_MembersInjector.injectGcmController(instance, gcmControllerProvider.get());
    // The ToolbarActivity fields follow the NotificationActivity ones, and each BooleanValue field
    // takes the value of its own provider.
    ToolbarActivity_MembersInjector.injectHasPreviouslyEnrolled(instance, hasPreviouslyEnrolledProvider.get());
    ToolbarActivity_MembersInjector.injectBugReporter(instance, bugReporterProvider.get());
    ToolbarActivity_MembersInjector.injectAlertDialogBuilderCreator(instance, alertDialogBuilderCreatorProvider.get());
    ToolbarActivity_MembersInjector.injectCommonPreferences(instance, commonPreferencesProvider.get());
    ToolbarActivity_MembersInjector.injectHasUserReportedBug(instance, hasUserReportedBugProvider.get());
    // The activity's own fields come last, through the static methods below.
    injectUserVerificationUtil(instance, userVerificationUtilProvider.get());
    injectEnrollmentsRepository(instance, enrollmentsRepositoryProvider.get());
    injectUpdateAccountViewModelCreator(instance, updateAccountViewModelCreatorProvider.get());
    injectAuthenticatorEventListener(instance, authenticatorEventListenerProvider.get());
    // Like the developer flag above, the build flag is handed over as a provider, so no Boolean is
    // read here.
    injectIsDeveloperBuild(instance, isDeveloperBuildProvider);
  }

  /**
   * Each static injector writes one field directly, so the target field must not be private; the
   * annotation names that field for Dagger.
   */
  @InjectedFieldSignature("com.okta.android.auth.activity.UpdateAccountActivity.userVerificationUtil")
  public static void injectUserVerificationUtil(UpdateAccountActivity instance,
      UserVerificationUtil userVerificationUtil) {
    instance.userVerificationUtil = userVerificationUtil;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.UpdateAccountActivity.enrollmentsRepository")
  public static void injectEnrollmentsRepository(UpdateAccountActivity instance,
      EnrollmentsRepository enrollmentsRepository) {
    instance.enrollmentsRepository = enrollmentsRepository;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.UpdateAccountActivity.updateAccountViewModelCreator")
  public static void injectUpdateAccountViewModelCreator(UpdateAccountActivity instance,
      UpdateAccountViewModelCreator updateAccountViewModelCreator) {
    instance.updateAccountViewModelCreator = updateAccountViewModelCreator;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.UpdateAccountActivity.authenticatorEventListener")
  public static void injectAuthenticatorEventListener(UpdateAccountActivity instance,
      AuthenticatorEventListener authenticatorEventListener) {
    instance.authenticatorEventListener = authenticatorEventListener;
  }

  /**
   * The parameter is a javax.inject.Provider while the stored field is a dagger.internal.Provider,
   * which it accepts because that type is its subtype. The IsDeveloperBuild tag matches the
   * qualifier listed on the class.
   */
  @IsDeveloperBuild
  @InjectedFieldSignature("com.okta.android.auth.activity.UpdateAccountActivity.isDeveloperBuild")
  public static void injectIsDeveloperBuild(UpdateAccountActivity instance,
      javax.inject.Provider<Boolean> isDeveloperBuild) {
    instance.isDeveloperBuild = isDeveloperBuild;
  }
}
