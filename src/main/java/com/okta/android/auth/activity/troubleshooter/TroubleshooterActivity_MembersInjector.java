/*
 * Fills the dependency fields of a TroubleshooterActivity for Dagger. The constructor or create()
 * only stores sixteen providers. Nothing is resolved until injectMembers runs. That method writes
 * the inherited fields first, through the SecureActivity, NotificationActivity and ToolbarActivity
 * injectors. It then writes the activity's own dispatcher, spannable helper and view-model creator
 * through the three static methods at the end of this class. Calling injectMembers again
 * overwrites every field with whatever the providers return at that moment.
 */
package com.okta.android.auth.activity.troubleshooter;

import com.okta.android.auth.AppStateTracker;
import com.okta.android.auth.activity.AlertDialogBuilderCreator;
import com.okta.android.auth.activity.NotificationActivity_MembersInjector;
import com.okta.android.auth.activity.SecureActivity_MembersInjector;
import com.okta.android.auth.activity.ToolbarActivity_MembersInjector;
import com.okta.android.auth.core.NotificationGenerator;
import com.okta.android.auth.data.BooleanValue;
import com.okta.android.auth.data.CommonPreferences;
import com.okta.android.auth.push.GcmController;
import com.okta.android.auth.tools.InstaBugReporter;
import com.okta.android.auth.util.AppUpgradeSettingsUtil;
import com.okta.android.auth.util.AuthenticatorSdkUtil;
import com.okta.android.auth.util.SpannableUtils;
import com.okta.android.auth.util.ThemeUtil;
import com.okta.android.auth.util.coroutines.MainDispatcher;
import com.okta.devices.api.time.DeviceClock;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata names MainDispatcher because the activity's dispatcher field carries that
 * qualifier. The CoroutineDispatcher provider handed in is therefore the main-dispatcher binding,
 * not an arbitrary dispatcher.
 */
@QualifierMetadata("com.okta.android.auth.util.coroutines.MainDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TroubleshooterActivity_MembersInjector implements MembersInjector<TroubleshooterActivity> {
  public final Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider;

  // This provider is never resolved here. injectMembers passes the provider itself to the
  // SecureActivity injector, so the activity can read the clock each time it needs it.
  public final Provider<DeviceClock> timeProvider;

  public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider;

  // This provider is also passed through unresolved, so the flag is read from the provider when
  // the activity asks for it rather than fixed at injection time.
  public final Provider<Boolean> isDeveloperProvider;

  public final Provider<ThemeUtil> themeUtilProvider;

  public final Provider<AppStateTracker> stateTrackerProvider;

  public final Provider<NotificationGenerator> notificationGeneratorProvider;

  public final Provider<GcmController> gcmControllerProvider;

  // This and hasUserReportedBugProvider share the type Provider<BooleanValue>. Swapping their
  // positions in the constructor or create() still compiles but silently exchanges the two flags.
  public final Provider<BooleanValue> hasPreviouslyEnrolledProvider;

  public final Provider<InstaBugReporter> bugReporterProvider;

  public final Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider;

  public final Provider<CommonPreferences> commonPreferencesProvider;

  public final Provider<BooleanValue> hasUserReportedBugProvider;

  // The main-qualified dispatcher; see the MainDispatcher annotation on injectDispatcher.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<SpannableUtils> spannableUtilsProvider;

  public final Provider<TroubleshooterViewModelCreator> troubleshooterViewModelCreatorProvider;

  // Only stores the providers; no provider is called and no argument is checked for null here. A
  // null provider would fail later, inside injectMembers. The parameter order must match create()
  // and the field meanings one for one.
  public TroubleshooterActivity_MembersInjector(Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider,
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
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SpannableUtils> spannableUtilsProvider,
      Provider<TroubleshooterViewModelCreator> troubleshooterViewModelCreatorProvider) {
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
    this.dispatcherProvider = dispatcherProvider;
    this.spannableUtilsProvider = spannableUtilsProvider;
    this.troubleshooterViewModelCreatorProvider = troubleshooterViewModelCreatorProvider;
  }

  // Static entry point that behaves exactly like the constructor. Arguments are forwarded
  // positionally in the same order.
  public static MembersInjector<TroubleshooterActivity> create(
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
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SpannableUtils> spannableUtilsProvider,
      Provider<TroubleshooterViewModelCreator> troubleshooterViewModelCreatorProvider) {
    return new TroubleshooterActivity_MembersInjector(upgradeSettingsUtilProvider, timeProvider, authenticatorSdkUtilProvider, isDeveloperProvider, themeUtilProvider, stateTrackerProvider, notificationGeneratorProvider, gcmControllerProvider, hasPreviouslyEnrolledProvider, bugReporterProvider, alertDialogBuilderCreatorProvider, commonPreferencesProvider, hasUserReportedBugProvider, dispatcherProvider, spannableUtilsProvider, troubleshooterViewModelCreatorProvider);
  }

  // Order matters only in that superclass fields are set before the activity's own. Each
  // provider's get() is called once per injectMembers call, in the order listed.
  @Override
  public void injectMembers(TroubleshooterActivity instance) {
    SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, upgradeSettingsUtilProvider.get());
    // Unlike the neighbouring lines, this passes the Provider rather than calling get(), matching
    // a superclass field of provider type.
    SecureActivity_MembersInjector.injectTimeProvider(instance, timeProvider);
    SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, authenticatorSdkUtilProvider.get());
    // Again the provider itself is injected, so the developer flag stays lazily resolved.
    SecureActivity_MembersInjector.injectIsDeveloper(instance, isDeveloperProvider);
    SecureActivity_MembersInjector.injectThemeUtil(instance, themeUtilProvider.get());
    NotificationActivity_MembersInjector.injectStateTracker(instance, stateTrackerProvider.get());
    NotificationActivity_MembersInjector.injectNotificationGenerator(instance, notificationGeneratorProvider.get());
    NotificationActivity_MembersInjector.injectGcmController(instance, gcmControllerProvider.get());
    ToolbarActivity_MembersInjector.injectHasPreviouslyEnrolled(instance, hasPreviouslyEnrolledProvider.get());
    ToolbarActivity_MembersInjector.injectBugReporter(instance, bugReporterProvider.get());
    ToolbarActivity_MembersInjector.injectAlertDialogBuilderCreator(instance, alertDialogBuilderCreatorProvider.get());
    ToolbarActivity_MembersInjector.injectCommonPreferences(instance, commonPreferencesProvider.get());
    ToolbarActivity_MembersInjector.injectHasUserReportedBug(instance, hasUserReportedBugProvider.get());
    // The activity's own fields follow the inherited ones. These three calls use this class's
    // static helpers rather than another injector.
    injectDispatcher(instance, dispatcherProvider.get());
    injectSpannableUtils(instance, spannableUtilsProvider.get());
    injectTroubleshooterViewModelCreator(instance, troubleshooterViewModelCreatorProvider.get());
  }

  // The MainDispatcher annotation on the method records the field's qualifier. The plain
  // assignment compiles only because the dispatcher field is not private.
  @MainDispatcher
  @InjectedFieldSignature("com.okta.android.auth.activity.troubleshooter.TroubleshooterActivity.dispatcher")
  public static void injectDispatcher(TroubleshooterActivity instance, CoroutineDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }

  // Static so other code can set this one field without building a full injector.
  @InjectedFieldSignature("com.okta.android.auth.activity.troubleshooter.TroubleshooterActivity.spannableUtils")
  public static void injectSpannableUtils(TroubleshooterActivity instance, SpannableUtils spannableUtils) {
    instance.spannableUtils = spannableUtils;
  }

  // Writes the creator that the activity uses to obtain its view model. Replacing it after
  // injection changes which creator later calls reach.
  @InjectedFieldSignature("com.okta.android.auth.activity.troubleshooter.TroubleshooterActivity.troubleshooterViewModelCreator")
  public static void injectTroubleshooterViewModelCreator(TroubleshooterActivity instance,
      TroubleshooterViewModelCreator troubleshooterViewModelCreator) {
    instance.troubleshooterViewModelCreator = troubleshooterViewModelCreator;
  }
}
