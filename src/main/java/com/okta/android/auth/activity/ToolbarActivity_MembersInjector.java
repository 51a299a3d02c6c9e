package com.okta.android.auth.activity;

import com.okta.android.auth.AppStateTracker;
import com.okta.android.auth.core.NotificationGenerator;
import com.okta.android.auth.data.BooleanValue;
import com.okta.android.auth.data.CommonPreferences;
import com.okta.android.auth.push.GcmController;
import com.okta.android.auth.tools.InstaBugReporter;
import com.okta.android.auth.tools.UserReportedBug;
import com.okta.android.auth.util.AppUpgradeSettingsUtil;
import com.okta.android.auth.util.AuthenticatorSdkUtil;
import com.okta.android.auth.util.ThemeUtil;
import com.okta.devices.api.time.DeviceClock;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;

@QualifierMetadata({"com.okta.android.auth.activity.HasPreviouslyEnrolled", "javax.inject.Named", "com.okta.android.auth.tools.UserReportedBug"})
@DaggerGenerated
public final class ToolbarActivity_MembersInjector implements MembersInjector<ToolbarActivity> {
    public final Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider;
    public final Provider<DeviceClock> timeProvider;
    public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider;
    public final Provider<Boolean> isDeveloperProvider;
    public final Provider<ThemeUtil> themeUtilProvider;
    public final Provider<AppStateTracker> stateTrackerProvider;
    public final Provider<NotificationGenerator> notificationGeneratorProvider;
    public final Provider<GcmController> gcmControllerProvider;
    public final Provider<BooleanValue> hasPreviouslyEnrolledProvider;
    public final Provider<InstaBugReporter> bugReporterProvider;
    public final Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider;
    public final Provider<CommonPreferences> commonPreferencesProvider;
    public final Provider<BooleanValue> hasUserReportedBugProvider;

    public ToolbarActivity_MembersInjector(Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider, Provider<DeviceClock> timeProvider, Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider, Provider<Boolean> isDeveloperProvider, Provider<ThemeUtil> themeUtilProvider, Provider<AppStateTracker> stateTrackerProvider, Provider<NotificationGenerator> notificationGeneratorProvider, Provider<GcmController> gcmControllerProvider, Provider<BooleanValue> hasPreviouslyEnrolledProvider, Provider<InstaBugReporter> bugReporterProvider, Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider, Provider<CommonPreferences> commonPreferencesProvider, Provider<BooleanValue> hasUserReportedBugProvider) {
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
    }

    public static MembersInjector<ToolbarActivity> create(Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider, Provider<DeviceClock> timeProvider, Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider, Provider<Boolean> isDeveloperProvider, Provider<ThemeUtil> themeUtilProvider, Provider<AppStateTracker> stateTrackerProvider, Provider<NotificationGenerator> notificationGeneratorProvider, Provider<GcmController> gcmControllerProvider, Provider<BooleanValue> hasPreviouslyEnrolledProvider, Provider<InstaBugReporter> bugReporterProvider, Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider, Provider<CommonPreferences> commonPreferencesProvider, Provider<BooleanValue> hasUserReportedBugProvider) {
        return new ToolbarActivity_MembersInjector(upgradeSettingsUtilProvider, timeProvider, authenticatorSdkUtilProvider, isDeveloperProvider, themeUtilProvider, stateTrackerProvider, notificationGeneratorProvider, gcmControllerProvider, hasPreviouslyEnrolledProvider, bugReporterProvider, alertDialogBuilderCreatorProvider, commonPreferencesProvider, hasUserReportedBugProvider);
    }

    @Override
    public void injectMembers(ToolbarActivity instance) {
        SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, upgradeSettingsUtilProvider.get());
        SecureActivity_MembersInjector.injectTimeProvider(instance, timeProvider);
        SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, authenticatorSdkUtilProvider.get());
        SecureActivity_MembersInjector.injectIsDeveloper(instance, isDeveloperProvider);
        SecureActivity_MembersInjector.injectThemeUtil(instance, themeUtilProvider.get());
        NotificationActivity_MembersInjector.injectStateTracker(instance, stateTrackerProvider.get());
        NotificationActivity_MembersInjector.injectNotificationGenerator(instance, notificationGeneratorProvider.get());
        NotificationActivity_MembersInjector.injectGcmController(instance, gcmControllerProvider.get());
        injectHasPreviouslyEnrolled(instance, hasPreviouslyEnrolledProvider.get());
        injectBugReporter(instance, bugReporterProvider.get());
        injectAlertDialogBuilderCreator(instance, alertDialogBuilderCreatorProvider.get());
        injectCommonPreferences(instance, commonPreferencesProvider.get());
        injectHasUserReportedBug(instance, hasUserReportedBugProvider.get());
    }

    @InjectedFieldSignature("com.okta.android.auth.activity.ToolbarActivity.bugReporter")
    public static void injectBugReporter(ToolbarActivity instance, InstaBugReporter bugReporter) {
        instance.bugReporter = bugReporter;
    }

    @InjectedFieldSignature("com.okta.android.auth.activity.ToolbarActivity.alertDialogBuilderCreator")
    public static void injectAlertDialogBuilderCreator(ToolbarActivity instance, AlertDialogBuilderCreator alertDialogBuilderCreator) {
        instance.alertDialogBuilderCreator = alertDialogBuilderCreator;
    }

    @InjectedFieldSignature("com.okta.android.auth.activity.ToolbarActivity.commonPreferences")
    @Named("oktaVerifyDefaultSharedPrefs")
    public static void injectCommonPreferences(ToolbarActivity instance, CommonPreferences commonPreferences) {
        instance.commonPreferences = commonPreferences;
    }

    @InjectedFieldSignature("com.okta.android.auth.activity.ToolbarActivity.hasPreviouslyEnrolled")
    @HasPreviouslyEnrolled
    public static void injectHasPreviouslyEnrolled(ToolbarActivity instance,
                                                   BooleanValue hasPreviouslyEnrolled) {
        instance.hasPreviouslyEnrolled = hasPreviouslyEnrolled;
    }

    @InjectedFieldSignature("com.okta.android.auth.activity.ToolbarActivity.hasUserReportedBug")
    @UserReportedBug
    public static void injectHasUserReportedBug(ToolbarActivity instance,
                                                BooleanValue hasUserReportedBug) {
        instance.hasUserReportedBug = hasUserReportedBug;
    }
}
