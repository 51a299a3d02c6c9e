/*
 * Builds the application's dependency graph from one Android Context supplied at startup. A caller
 * gets a Factory from the static factory method, calls create with the application Context, and
 * receives a component whose implementation holds one Dagger Provider per binding. Consumers get
 * an instance by calling get on that Provider. Every module is built with no arguments inside
 * create, so the Context is the only outside input and every other value is derived within the
 * graph. Many fields share a Java type such as String, Boolean, Long or Context, so the field a
 * consumer is wired to decides which value it receives, not the type.
 */
package com.okta.android.auth;

import android.app.Application;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import androidx.biometric.BiometricManager;
import androidx.core.app.NotificationManagerCompat;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.ViewModelStoreOwner;
import com.android.volley.toolbox.BaseHttpStack;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.okta.android.analyticsframework.AnalyticsHandler;
import com.okta.android.analyticsframework.storage.AnalyticsDatabase;
import com.okta.android.auth.activity.AboutActivity;
import com.okta.android.auth.activity.AboutActivity_MembersInjector;
import com.okta.android.auth.activity.AccountAddedStatusActivity;
import com.okta.android.auth.activity.AccountAddedStatusActivity_MembersInjector;
import com.okta.android.auth.activity.AccountAddedStatusController;
import com.okta.android.auth.activity.AccountNotFoundActivity;
import com.okta.android.auth.activity.AccountNotFoundActivity_MembersInjector;
import com.okta.android.auth.activity.AccountNotFoundController;
import com.okta.android.auth.activity.AddAccountActivity;
import com.okta.android.auth.activity.AddAccountActivity_MembersInjector;
import com.okta.android.auth.activity.AlertDialogBuilderCreator;
import com.okta.android.auth.activity.AlertDialogBuilderCreator_Factory;
import com.okta.android.auth.activity.AppUpgradeActivity;
import com.okta.android.auth.activity.AppUpgradeActivity_MembersInjector;
import com.okta.android.auth.activity.AztAppLinkHandlerActivity;
import com.okta.android.auth.activity.AztAppLinkHandlerActivity_MembersInjector;
import com.okta.android.auth.activity.BluetoothSetupActivity;
import com.okta.android.auth.activity.BluetoothSetupActivity_MembersInjector;
import com.okta.android.auth.activity.ChooseOktaOptionActivity;
import com.okta.android.auth.activity.ChooseOktaOptionActivity_MembersInjector;
import com.okta.android.auth.activity.ChooseOptionActivity;
import com.okta.android.auth.activity.ChooseOptionActivity_MembersInjector;
import com.okta.android.auth.activity.ChooseOptionController;
import com.okta.android.auth.activity.ConfirmScreenLockActivity;
import com.okta.android.auth.activity.ConfirmScreenLockActivity_MembersInjector;
import com.okta.android.auth.activity.DeviceHealthActivity;
import com.okta.android.auth.activity.DeviceHealthActivity_MembersInjector;
import com.okta.android.auth.activity.DeviceHealthViewModelCreatorImpl;
import com.okta.android.auth.activity.EnableUVActivity;
import com.okta.android.auth.activity.EnableUVActivity_MembersInjector;
import com.okta.android.auth.activity.EnableUVController;
import com.okta.android.auth.activity.EnrollActivity_MembersInjector;
import com.okta.android.auth.activity.EnrollViewModelCreatorImpl;
import com.okta.android.auth.activity.EnterAccountActivity;
import com.okta.android.auth.activity.EnterAccountActivity_MembersInjector;
import com.okta.android.auth.activity.FactorListActivity;
import com.okta.android.auth.activity.FactorListActivity_MembersInjector;
import com.okta.android.auth.activity.FactorListViewModel;
import com.okta.android.auth.activity.FactorListViewModelCreatorImpl;
import com.okta.android.auth.activity.FactorListViewModel_MembersInjector;
import com.okta.android.auth.activity.HardwareInfoDisclosureActivity;
import com.okta.android.auth.activity.HardwareInfoDisclosureActivity_MembersInjector;
import com.okta.android.auth.activity.ImportAccountActivity;
import com.okta.android.auth.activity.ImportAccountActivity_MembersInjector;
import com.okta.android.auth.activity.InformationHelpActivity;
import com.okta.android.auth.activity.IntroActivity;
import com.okta.android.auth.activity.IntroActivity_MembersInjector;
import com.okta.android.auth.activity.LoginActivity;
import com.okta.android.auth.activity.LoginActivity_MembersInjector;
import com.okta.android.auth.activity.ManageAccountActivity;
import com.okta.android.auth.activity.ManageAccountActivity_MembersInjector;
import com.okta.android.auth.activity.ManageAccountViewModel;
import com.okta.android.auth.activity.ManageAccountViewModelCreatorImpl;
import com.okta.android.auth.activity.ManageAccountViewModel_MembersInjector;
import com.okta.android.auth.activity.NotificationActivity_MembersInjector;
import com.okta.android.auth.activity.NotificationPermissionActivity;
import com.okta.android.auth.activity.NotificationPermissionActivity_MembersInjector;
import com.okta.android.auth.activity.NumberChallengeActivity;
import com.okta.android.auth.activity.NumberChallengeActivity_MembersInjector;
import com.okta.android.auth.activity.OVApplinksBindingActivity;
import com.okta.android.auth.activity.OVApplinksBindingActivity_MembersInjector;
import com.okta.android.auth.activity.PhishingAttemptActivity;
import com.okta.android.auth.activity.PhishingAttemptActivity_MembersInjector;
import com.okta.android.auth.activity.PrivacyPolicyActivity;
import com.okta.android.auth.activity.PushChallengeActivity;
import com.okta.android.auth.activity.PushChallengeActivity_MembersInjector;
import com.okta.android.auth.activity.PushChallengeResponseActivity;
import com.okta.android.auth.activity.PushChallengeResponseActivityViewModelCreatorImpl;
import com.okta.android.auth.activity.PushChallengeResponseActivity_MembersInjector;
import com.okta.android.auth.activity.QRScannerActivity;
import com.okta.android.auth.activity.QRScannerActivity_MembersInjector;
import com.okta.android.auth.activity.SecureActivity_MembersInjector;
import com.okta.android.auth.activity.SettingsActivity;
import com.okta.android.auth.activity.SettingsActivity_MembersInjector;
import com.okta.android.auth.activity.SettingsItem;
import com.okta.android.auth.activity.SetupActivity;
import com.okta.android.auth.activity.SetupActivity_MembersInjector;
import com.okta.android.auth.activity.SetupCompleteActivity;
import com.okta.android.auth.activity.SetupCompleteActivity_MembersInjector;
import com.okta.android.auth.activity.SetupCompleteStatusController;
import com.okta.android.auth.activity.SetupController;
import com.okta.android.auth.activity.SplashActivity;
import com.okta.android.auth.activity.SplashActivity_MembersInjector;
import com.okta.android.auth.activity.TamperActivity;
import com.okta.android.auth.activity.TermsAndConditionsActivity;
import com.okta.android.auth.activity.ThirdPartySoftwareNoticesActivity;
import com.okta.android.auth.activity.ToolbarActivity_MembersInjector;
import com.okta.android.auth.activity.UpdateAccountActivity;
import com.okta.android.auth.activity.UpdateAccountActivity_MembersInjector;
import com.okta.android.auth.activity.UpdateAccountViewModelCreatorImpl;
import com.okta.android.auth.activity.UriEnrollmentActivity;
import com.okta.android.auth.activity.UriEnrollmentActivity_MembersInjector;
import com.okta.android.auth.activity.UserConsentActivity;
import com.okta.android.auth.activity.UserConsentActivity_MembersInjector;
import com.okta.android.auth.activity.UserVerificationActivity;
import com.okta.android.auth.activity.UserVerificationActivity_MembersInjector;
import com.okta.android.auth.activity.VerifyYourIdentityActivity;
import com.okta.android.auth.activity.VerifyYourIdentityActivity_MembersInjector;
import com.okta.android.auth.activity.VerifyYourIdentityController;
import com.okta.android.auth.activity.ViewModelCreatorModule_ProvideApplicationFactory;
import com.okta.android.auth.activity.enrollmentbootstrap.ManualPairingEntryActivity;
import com.okta.android.auth.activity.enrollmentbootstrap.ManualPairingEntryActivity_MembersInjector;
import com.okta.android.auth.activity.enrollmentbootstrap.TrustedOVActivity;
import com.okta.android.auth.activity.enrollmentbootstrap.TrustedOVActivity_MembersInjector;
import com.okta.android.auth.activity.enrollmentbootstrap.UntrustedOVActivity;
import com.okta.android.auth.activity.enrollmentbootstrap.UntrustedOVActivity_MembersInjector;
import com.okta.android.auth.activity.inline_upgrade_enrollment.InlineEnrollmentDeciderActivity;
import com.okta.android.auth.activity.inline_upgrade_enrollment.InlineEnrollmentDeciderActivity_MembersInjector;
import com.okta.android.auth.activity.inline_upgrade_enrollment.InlineEnrollmentDeciderViewModel;
import com.okta.android.auth.activity.inline_upgrade_enrollment.InlineEnrollmentDeciderViewModelCreatorImpl;
import com.okta.android.auth.activity.inline_upgrade_enrollment.InlineEnrollmentDeciderViewModel_MembersInjector;
import com.okta.android.auth.activity.inline_upgrade_enrollment.InlineEnrollmentResultActivity;
import com.okta.android.auth.activity.inline_upgrade_enrollment.InlineEnrollmentResultActivity_MembersInjector;
import com.okta.android.auth.activity.inline_upgrade_enrollment.InlineEnrollmentResultController;
import com.okta.android.auth.activity.inline_upgrade_enrollment.InlineEnrollmentStartActivity;
import com.okta.android.auth.activity.inline_upgrade_enrollment.InlineEnrollmentStartActivity_MembersInjector;
import com.okta.android.auth.activity.inline_upgrade_enrollment.InlineEnrollmentStartController;
import com.okta.android.auth.activity.totp_verification.PreTotpVerificationActivity;
import com.okta.android.auth.activity.totp_verification.PreTotpVerificationActivity_MembersInjector;
import com.okta.android.auth.activity.totp_verification.PreTotpVerificationController;
import com.okta.android.auth.activity.totp_verification.TotpVerificationActivity;
import com.okta.android.auth.activity.totp_verification.TotpVerificationActivity_MembersInjector;
import com.okta.android.auth.activity.totp_verification.TotpVerificationComponent;
import com.okta.android.auth.activity.totp_verification.TotpVerificationModule;
import com.okta.android.auth.activity.totp_verification.TotpVerificationModule_ProvideTotpVerificationViewModelFactory;
import com.okta.android.auth.activity.totp_verification.TotpVerificationModule_ProvidesEnrollmentIdFactory;
import com.okta.android.auth.activity.totp_verification.TotpVerificationViewModel;
import com.okta.android.auth.activity.totp_verification.TotpVerificationViewModelFactory;
import com.okta.android.auth.activity.troubleshooter.TroubleshooterActivity;
import com.okta.android.auth.activity.troubleshooter.TroubleshooterActivity_MembersInjector;
import com.okta.android.auth.activity.troubleshooter.TroubleshooterViewModelCreatorImpl;
import com.okta.android.auth.activity.troubleshooter.diagnostic.DiagnosticActivity;
import com.okta.android.auth.activity.troubleshooter.diagnostic.DiagnosticActivity_MembersInjector;
import com.okta.android.auth.activity.troubleshooter.diagnostic.DiagnosticViewModelCreatorImpl;
import com.okta.android.auth.activity.troubleshooter.diagnostic.items.DiagnosticItemsCreatorImpl;
import com.okta.android.auth.analytics.FirebaseAnalyticsProvider;
import com.okta.android.auth.analytics.FirebaseAnalyticsProvider_Factory;
import com.okta.android.auth.analytics.LoopbackHealthCheckEventHandler;
import com.okta.android.auth.analytics.LoopbackHealthCheckEventHandler_Factory;
import com.okta.android.auth.analytics.OktaAnalytics;
import com.okta.android.auth.auth.AppConfigManager;
import com.okta.android.auth.auth.AppConfigManager_Factory;
import com.okta.android.auth.auth.AuthenticatorEventListener;
import com.okta.android.auth.auth.AuthenticatorEventListener_Factory;
import com.okta.android.auth.auth.AuthenticatorStateChangeListener;
import com.okta.android.auth.auth.AuthenticatorStateChangeListener_Factory;
import com.okta.android.auth.constants.ConstantsModule;
import com.okta.android.auth.constants.ConstantsModule_ProvideApplicationVersionCodeFactory;
import com.okta.android.auth.constants.ConstantsModule_ProvideApplicationVersionFactory;
import com.okta.android.auth.constants.ConstantsModule_ProvideBundleIdFactory;
import com.okta.android.auth.constants.ConstantsModule_ProvideDeviceNameFactory;
import com.okta.android.auth.constants.ConstantsModule_ProvideFipsKeystoreConstantsFactory;
import com.okta.android.auth.constants.ConstantsModule_ProvideFipsKeystorePasswordEncryptionKeyAliasFactory;
import com.okta.android.auth.constants.ConstantsModule_ProvideIsDebugFactory;
import com.okta.android.auth.constants.ConstantsModule_ProvideIsDeveloperBuildFactory;
import com.okta.android.auth.constants.ConstantsModule_ProvideIsProtectedFactory;
import com.okta.android.auth.constants.ConstantsModule_ProvideIsSandboxFactory;
import com.okta.android.auth.constants.ConstantsModule_ProvideOsVersionIntFactory;
import com.okta.android.auth.constants.ConstantsModule_ProvideSerialFactory;
import com.okta.android.auth.core.NotificationGenerator;
import com.okta.android.auth.core.NotificationGenerator_Factory;
import com.okta.android.auth.core.OktaPasscodeGenerator;
import com.okta.android.auth.core.PasscodeClock;
import com.okta.android.auth.core.UriParser;
import com.okta.android.auth.core.UriParser_Factory;
import com.okta.android.auth.core.UriParser_MembersInjector;
import com.okta.android.auth.data.AuthenticatorRepository;
import com.okta.android.auth.data.BooleanValue;
import com.okta.android.auth.data.CommonPreferences;
import com.okta.android.auth.data.DataModule;
import com.okta.android.auth.data.DataModule_ProvideAnalyticsDatabaseCreatorFactory;
import com.okta.android.auth.data.DataModule_ProvideAnalyticsDatabaseFactory;
import com.okta.android.auth.data.DataModule_ProvideAnalyticsDatabaseStorageFactoryFactory;
import com.okta.android.auth.data.DataModule_ProvideAuthenticatorDaoFactory;
import com.okta.android.auth.data.DataModule_ProvideAuthenticatorDatabaseCreatorFactory;
import com.okta.android.auth.data.DataModule_ProvideAuthenticatorDatabaseFactory;
import com.okta.android.auth.data.DataModule_ProvideAuthenticatorDatabaseStorageFactoryFactory;
import com.okta.android.auth.data.DataModule_ProvideAuthenticatorRepositoryFactory;
import com.okta.android.auth.data.DataModule_ProvideCommonPreferencesFactory;
import com.okta.android.auth.data.DataModule_ProvideDeviceStorageFactoryFactory;
import com.okta.android.auth.data.DataModule_ProvideDeviceStoreAnalyticsLogFactory;
import com.okta.android.auth.data.DataModule_ProvideDeviceStoreFactory;
import com.okta.android.auth.data.DataModule_ProvideEnrollmentsRepositoryFactory;
import com.okta.android.auth.data.DataModule_ProvideFipsCommonPreferencesFactory;
import com.okta.android.auth.data.DataModule_ProvideFipsKeyInfoRepositoryFactory;
import com.okta.android.auth.data.DataModule_ProvideGcmDataStorageFactory;
import com.okta.android.auth.data.DataModule_ProvideKeyDataStorageFactory;
import com.okta.android.auth.data.DataModule_ProvideOrgSettingsRepositoryFactory;
import com.okta.android.auth.data.DataModule_ProvidePassphraseStoreFactory;
import com.okta.android.auth.data.DataModule_ProvidePreferenceDataStoreFactory;
import com.okta.android.auth.data.DataModule_ProvideProtectionUAICommonPreferencesFactory;
import com.okta.android.auth.data.DataModule_ProvideSignalStoreFactory;
import com.okta.android.auth.data.DeviceStaticInfoCollector;
import com.okta.android.auth.data.DeviceStaticInfoCollector_Factory;
import com.okta.android.auth.data.EmptyOrganizationCuller;
import com.okta.android.auth.data.EmptyOrganizationCuller_Factory;
import com.okta.android.auth.data.EnrollmentManager;
import com.okta.android.auth.data.EnrollmentsRepository;
import com.okta.android.auth.data.FactorListOrderManager;
import com.okta.android.auth.data.FipsKeyInfoRepository;
import com.okta.android.auth.data.GcmDataStorage;
import com.okta.android.auth.data.KeyDataStorage;
import com.okta.android.auth.data.OrgSettingsRepository;
import com.okta.android.auth.data.database.DatabaseHelper;
import com.okta.android.auth.data.database.DatabaseHelper_Factory;
import com.okta.android.auth.data.database.MigrationTableHelper;
import com.okta.android.auth.data.database.MigrationTableHelper_Factory;
import com.okta.android.auth.data.database.factor.PushTableDefinition;
import com.okta.android.auth.data.database.factor.PushTableDefinition_Factory;
import com.okta.android.auth.data.database.factor.TotpTableDefinition;
import com.okta.android.auth.data.database.factor.TotpTableDefinition_Factory;
import com.okta.android.auth.data.database.keystorage.KeyTableDefinition;
import com.okta.android.auth.data.database.keystorage.KeyTableDefinition_Factory;
import com.okta.android.auth.devicetransport.AdvertiseInfoValidator;
import com.okta.android.auth.devicetransport.DeviceConnectionProvider;
import com.okta.android.auth.devicetransport.DeviceConnectionProvider_Factory;
import com.okta.android.auth.devicetransport.DeviceTransportModule;
import com.okta.android.auth.devicetransport.DeviceTransportModule_ProvideBondingManagerFactory;
import com.okta.android.auth.devicetransport.DeviceTransportModule_ProvideSecureDeviceMaterialProviderFactory;
import com.okta.android.auth.devicetransport.DeviceTransportModule_ProvidesBluetoothManagerFactory;
import com.okta.android.auth.devicetransport.DeviceTransportModule_ProvidesBluetoothServerFactory;
import com.okta.android.auth.devicetransport.TrustedOVViewModelCreatorImpl;
import com.okta.android.auth.devicetransport.UntrustedOVViewModelCreatorImpl;
import com.okta.android.auth.features.BuildFlavorFeatureChecker;
import com.okta.android.auth.features.DefaultFeatureChecker;
import com.okta.android.auth.features.DefaultFeatureChecker_Factory;
import com.okta.android.auth.features.FeatureChecker;
import com.okta.android.auth.features.FeatureKeysModule;
import com.okta.android.auth.features.FeatureKeysModule_ProvideAllowApplinkForEnrollmentFactory;
import com.okta.android.auth.features.FeatureKeysModule_ProvideAztLoopbackMinTimeBetweenInstallRequestsFactory;
import com.okta.android.auth.features.FeatureKeysModule_ProvideBugReportingUsageCheckFactory;
import com.okta.android.auth.features.FeatureKeysModule_ProvideEnableFirebaseAnalyticsFactory;
import com.okta.android.auth.features.FeatureKeysModule_ProvideEnableInstaBugFactory;
import com.okta.android.auth.features.FeatureKeysModule_ProvideEnableInstabugSurveyFactory;
import com.okta.android.auth.features.FeatureKeysModule_ProvideEnableIntegrityAnalyticsFactory;
import com.okta.android.auth.features.FeatureKeysModule_ProvideEnablePushChallengeResponseActivityFactory;
import com.okta.android.auth.features.FeatureKeysModule_ProvideEnablePushSdkIntegrationFactory;
import com.okta.android.auth.features.FeatureKeysModule_ProvideEnableUvRemediationFactory;
import com.okta.android.auth.features.FeatureKeysModule_ProvideEnableWolfSslTls13Factory;
import com.okta.android.auth.features.FeatureKeysModule_ProvideEnableWolfcryptFactory;
import com.okta.android.auth.features.FeatureKeysModule_ProvideFipsDataAtRestMigrationFactory;
import com.okta.android.auth.features.FeatureKeysModule_ProvideHideTotpWhenInactiveFactory;
import com.okta.android.auth.features.FeatureKeysModule_ProvideItpErrorDefaultsFactory;
import com.okta.android.auth.features.FeatureKeysModule_ProvideLoopbackBreakKillHourOfDayFactory;
import com.okta.android.auth.features.FeatureKeysModule_ProvideLoopbackBreakMinWindowHoursFactory;
import com.okta.android.auth.features.FeatureKeysModule_ProvideNtpSkewDiagnosticThresholdFactory;
import com.okta.android.auth.features.FeatureKeysModule_ProvideNtpTimeEnabledFactory;
import com.okta.android.auth.features.FeatureKeysModule_ProvidePlayIntegrityValidityTimeFactory;
import com.okta.android.auth.features.FeatureKeysModule_ProvideShakeSensitivityFactory;
import com.okta.android.auth.features.OrgSettingsFeatureChecker;
import com.okta.android.auth.features.PublicFeaturesModule;
import com.okta.android.auth.features.PublicFeaturesModule_ProvideBuildFlavorFeatureCheckerFactory;
import com.okta.android.auth.features.PublicFeaturesModule_ProvideFeatureCheckerFactory;
import com.okta.android.auth.features.PublicFeaturesModule_ProvideRemoteConfigFeatureCheckerFactory;
import com.okta.android.auth.features.PublicFeaturesModule_ProvidesOrgSettingsFeatureCheckerFactory;
import com.okta.android.auth.features.RemoteConfigFeatureChecker;
import com.okta.android.auth.framework.jobs.onetime.KillLoopbackJob;
import com.okta.android.auth.framework.jobs.onetime.KillLoopbackJob_Factory;
import com.okta.android.auth.framework.jobs.onetime.TamperCheckAnalyticsJob;
import com.okta.android.auth.framework.jobs.onetime.TamperCheckAnalyticsJob_Factory;
import com.okta.android.auth.framework.jobs.onetime.TamperSignalsCacheJob;
import com.okta.android.auth.framework.jobs.onetime.TamperSignalsCacheJob_Factory;
import com.okta.android.auth.framework.jobs.onetime.UpdateCMRegistrationJob;
import com.okta.android.auth.framework.jobs.onetime.UpdateCMRegistrationJob_Factory;
import com.okta.android.auth.framework.jobs.onetime.auditdatabase.AuditDatabaseJob;
import com.okta.android.auth.framework.jobs.onetime.auditdatabase.AuditDatabaseModule;
import com.okta.android.auth.framework.jobs.onetime.auditdatabase.AuditDatabaseModule_ProvideAliasAndEncryptedPasswordGetterFactory;
import com.okta.android.auth.framework.jobs.onetime.auditdatabase.AuditDatabaseModule_ProvideAuditDatabaseJobFactory;
import com.okta.android.auth.framework.jobs.onetime.auditdatabase.AuditDatabaseModule_ProvideKeyStoreDataTypeGetterFactory;
import com.okta.android.auth.framework.jobs.onetime.auditdatabase.AuditDatabaseModule_ProvideRoomAgnosticKeyManagerFactory;
import com.okta.android.auth.framework.jobs.periodic.AnalyticsJob;
import com.okta.android.auth.framework.jobs.periodic.AnalyticsJob_Factory;
import com.okta.android.auth.framework.jobs.periodic.FetchAppUpgradeSettingsJob;
import com.okta.android.auth.framework.jobs.periodic.FetchAppUpgradeSettingsJob_Factory;
import com.okta.android.auth.framework.jobs.periodic.NightlyHealthCheckJob;
import com.okta.android.auth.framework.jobs.periodic.NightlyHealthCheckJob_Factory;
import com.okta.android.auth.framework.jobs.periodic.NtpTimeSyncJob;
import com.okta.android.auth.framework.jobs.periodic.NtpTimeSyncJob_Factory;
import com.okta.android.auth.framework.jobs.periodic.OrgSettingsUpdateJob;
import com.okta.android.auth.framework.jobs.periodic.OrgSettingsUpdateJob_Factory;
import com.okta.android.auth.framework.jobs.periodic.PrepareAdpAppJob;
import com.okta.android.auth.framework.jobs.periodic.PrepareAdpAppJob_Factory;
import com.okta.android.auth.framework.jobs.periodic.RemoteConfigUpdateJob;
import com.okta.android.auth.framework.jobs.periodic.RemoteConfigUpdateJob_Factory;
import com.okta.android.auth.framework.jobs.periodic.SyncPendingIdTypeResolutionJob;
import com.okta.android.auth.framework.jobs.periodic.SyncPendingIdTypeResolutionJob_Factory;
import com.okta.android.auth.framework.receiver.AppUpgradeReceiver;
import com.okta.android.auth.framework.receiver.AppUpgradeReceiver_MembersInjector;
import com.okta.android.auth.framework.receiver.BootBroadcastReceiver;
import com.okta.android.auth.framework.receiver.BootBroadcastReceiver_MembersInjector;
import com.okta.android.auth.logger.AndroidLogger;
import com.okta.android.auth.logger.CrashlyticsLogger;
import com.okta.android.auth.logger.InstabugLogger;
import com.okta.android.auth.logger.LocalLogManager;
import com.okta.android.auth.logger.OkLog;
import com.okta.android.auth.loopback.LoopbackServerInfoFetcher;
import com.okta.android.auth.loopback.LoopbackServerInfoFetcher_Factory;
import com.okta.android.auth.loopback.LoopbackServerInitializer;
import com.okta.android.auth.loopback.LoopbackServerInitializer_Factory;
import com.okta.android.auth.mobileworkmanager.MobileWorkManager;
import com.okta.android.auth.mobileworkmanager.MobileWorkManagerModule;
import com.okta.android.auth.mobileworkmanager.MobileWorkManagerModule_ProvideMobileWorkManagerFactory;
import com.okta.android.auth.mobileworkmanager.MobileWorkerCreator;
import com.okta.android.auth.networking.ServerTimeRequest;
import com.okta.android.auth.networking.client.ChallengeResponseClient;
import com.okta.android.auth.networking.client.ChallengeResponseClient_Factory;
import com.okta.android.auth.networking.client.GetPendingNotificationsClient;
import com.okta.android.auth.networking.client.OVConfigurationClient;
import com.okta.android.auth.networking.client.OVConfigurationClient_Factory;
import com.okta.android.auth.networking.client.RegistrationClient;
import com.okta.android.auth.networking.client.RegistrationClient_Factory;
import com.okta.android.auth.networking.client.ResetFactorClient;
import com.okta.android.auth.networking.client.ResetFactorClient_Factory;
import com.okta.android.auth.networking.client.SignedJwtGenerator;
import com.okta.android.auth.networking.client.SignedJwtGeneratorNotificationHelper;
import com.okta.android.auth.networking.client.SignedJwtGeneratorNotificationHelper_Factory;
import com.okta.android.auth.networking.client.SignedJwtGenerator_Factory;
import com.okta.android.auth.networking.client.UpdateClient;
import com.okta.android.auth.networking.client.UpdateClient_Factory;
import com.okta.android.auth.push.CmBroadcastReceiver;
import com.okta.android.auth.push.CmBroadcastReceiver_MembersInjector;
import com.okta.android.auth.push.FirebaseMessagingWrapper;
import com.okta.android.auth.push.FirebaseMessagingWrapper_Factory;
import com.okta.android.auth.push.ForceUpgradeAlerter;
import com.okta.android.auth.push.ForceUpgradeAlerter_Factory;
import com.okta.android.auth.push.GcmController;
import com.okta.android.auth.push.GcmController_Factory;
import com.okta.android.auth.push.GoogleApiAvailabilityWrapper;
import com.okta.android.auth.push.GoogleApiAvailabilityWrapper_Factory;
import com.okta.android.auth.push.NotificationBuilderProvider;
import com.okta.android.auth.push.NotificationBuilderProvider_Factory;
import com.okta.android.auth.push.OktaApplinksBinding;
import com.okta.android.auth.push.OktaFcmListenerProcessor;
import com.okta.android.auth.push.OktaFcmListenerService;
import com.okta.android.auth.push.OktaFcmListenerService_MembersInjector;
import com.okta.android.auth.push.OktaPushBinding;
import com.okta.android.auth.push.challenge.ChallengeJwsParser;
import com.okta.android.auth.push.challenge.ChallengeJwsParser_Factory;
import com.okta.android.auth.push.challenge.ChallengeResponseProcessor;
import com.okta.android.auth.push.challenge.ChallengeTracker;
import com.okta.android.auth.push.challenge.ChallengeTracker_Factory;
import com.okta.android.auth.push.challenge.ChallengeV1Parser;
import com.okta.android.auth.push.challenge.ChallengeV1Parser_Factory;
import com.okta.android.auth.push.challenge.UserChallengeProcessor;
import com.okta.android.auth.push.challenge.UserChallengeProcessor_Factory;
import com.okta.android.auth.push.challenge.idx.PendingChallengeViewModel;
import com.okta.android.auth.push.challenge.idx.PendingChallengeViewModelCreatorImpl;
import com.okta.android.auth.push.challenge.idx.PendingChallengeViewModel_MembersInjector;
import com.okta.android.auth.push.command.PushCommandProcessor;
import com.okta.android.auth.push.registration.RegistrationProcessor;
import com.okta.android.auth.push.registration.RegistrationProcessor_Factory;
import com.okta.android.auth.push.remoteconfig.PushRemoteConfigProcessor;
import com.okta.android.auth.security.AndroidIDPasswordGenerator;
import com.okta.android.auth.security.AndroidIDPasswordGenerator_Factory;
import com.okta.android.auth.security.KeyPairHelperFallback;
import com.okta.android.auth.security.KeyPairHelperFallback_Factory;
import com.okta.android.auth.security.KeyPairHelperFips;
import com.okta.android.auth.security.KeyPairHelperFips_Factory;
import com.okta.android.auth.security.KeyPairHelperHiddenAPI;
import com.okta.android.auth.security.KeyPairHelperHiddenAPI_Factory;
import com.okta.android.auth.security.KeyPairHelperPublicAPI;
import com.okta.android.auth.security.KeyPairHelperPublicAPI_Factory;
import com.okta.android.auth.security.KeyPairHelper_MembersInjector;
import com.okta.android.auth.security.KeyPairManager;
import com.okta.android.auth.security.KeyPairManager_Factory;
import com.okta.android.auth.security.KeyStorePreJB;
import com.okta.android.auth.security.KeyStorePreJB_Factory;
import com.okta.android.auth.security.KeyStoreWrapper;
import com.okta.android.auth.security.KeyStoreWrapper_Factory;
import com.okta.android.auth.security.PubKeyManager;
import com.okta.android.auth.security.PubKeyManager_Factory;
import com.okta.android.auth.security.SerialPasswordGenerator;
import com.okta.android.auth.security.SerialPasswordGenerator_Factory;
import com.okta.android.auth.security.SslContextProvider;
import com.okta.android.auth.security.TamperDetectionManager;
import com.okta.android.auth.security.UnlockKeystoreTask;
import com.okta.android.auth.security.UnlockKeystoreTask_Factory;
import com.okta.android.auth.security.idx.CcjFipsSoftwareKeystore;
import com.okta.android.auth.security.idx.CcjKeyMaterialProvider;
import com.okta.android.auth.security.idx.CcjKeystoreConstants;
import com.okta.android.auth.security.idx.CcjKeystoreConstants_Factory;
import com.okta.android.auth.security.idx.FipsDeviceKeyStore;
import com.okta.android.auth.security.idx.FipsDeviceKeyStore_Factory;
import com.okta.android.auth.security.idx.FipsDigitalSignatureProvider;
import com.okta.android.auth.security.idx.FipsDigitalSignatureProvider_Factory;
import com.okta.android.auth.security.idx.FipsEncryptionProvider;
import com.okta.android.auth.security.idx.FipsEncryptionProvider_Factory;
import com.okta.android.auth.security.idx.FipsKeystoreConstants;
import com.okta.android.auth.security.idx.FipsSoftwareKeystore;
import com.okta.android.auth.security.idx.KeyMaterialProvider;
import com.okta.android.auth.security.idx.KeystoreUtils;
import com.okta.android.auth.security.idx.OktaCryptoFactory;
import com.okta.android.auth.security.idx.OktaCryptoFactory_Factory;
import com.okta.android.auth.security.idx.OktaDigitalSignatureProvider;
import com.okta.android.auth.security.idx.OktaEncryptionProvider;
import com.okta.android.auth.security.idx.OktaRsaSignature;
import com.okta.android.auth.security.idx.OktaRsaSignature_Factory;
import com.okta.android.auth.security.idx.WolfCryptFipsSoftwareKeystore;
import com.okta.android.auth.security.idx.WolfCryptKeyMaterialProvider;
import com.okta.android.auth.security.idx.WolfCryptKeystoreConstants;
import com.okta.android.auth.security.idx.WolfCryptKeystoreConstants_Factory;
import com.okta.android.auth.security.unmanagedchecks.AmapiHandler;
import com.okta.android.auth.security.unmanagedchecks.AmapiHandler_Factory;
import com.okta.android.auth.security.unmanagedchecks.AndroidZeroTrustAdpInstallRequestHandler;
import com.okta.android.auth.security.unmanagedchecks.AndroidZeroTrustAdpInstallRequestHandler_Factory;
import com.okta.android.auth.security.unmanagedchecks.AndroidZeroTrustSignalProvider;
import com.okta.android.auth.security.unmanagedchecks.AndroidZeroTrustSignalProvider_Factory;
import com.okta.android.auth.security.unmanagedchecks.DeviceHealthCheckUtil;
import com.okta.android.auth.security.unmanagedchecks.DigitalAISdkUtil;
import com.okta.android.auth.security.unmanagedchecks.DigitalAISdkUtil_Factory;
import com.okta.android.auth.security.unmanagedchecks.TamperSignalProvider;
import com.okta.android.auth.security.unmanagedchecks.TamperSignalsCache;
import com.okta.android.auth.security.unmanagedchecks.async.AndroidZeroTrustSignalCollector;
import com.okta.android.auth.security.unmanagedchecks.async.AndroidZeroTrustSignalCollector_Factory;
import com.okta.android.auth.security.unmanagedchecks.async.DigitalAiSignalCollector;
import com.okta.android.auth.security.unmanagedchecks.async.DigitalAiSignalCollector_Factory;
import com.okta.android.auth.security.unmanagedchecks.remediation.AztBottomSheetRemediationFlowFactory;
import com.okta.android.auth.security.unmanagedchecks.remediation.AztBottomSheetRemediationFlowFactory_Impl;
import com.okta.android.auth.security.unmanagedchecks.remediation.AztBottomSheetRemediationFlow_Factory;
import com.okta.android.auth.security.unmanagedchecks.remediation.AztNotificationRemediationFlowFactory;
import com.okta.android.auth.security.unmanagedchecks.remediation.AztNotificationRemediationFlowFactory_Impl;
import com.okta.android.auth.security.unmanagedchecks.remediation.AztNotificationRemediationFlow_Factory;
import com.okta.android.auth.security.unmanagedchecks.remediation.AztRemediationService;
import com.okta.android.auth.security.unmanagedchecks.remediation.AztRemediationService_MembersInjector;
import com.okta.android.auth.storage.AnalyticsDatabaseCreator;
import com.okta.android.auth.storage.AuthenticatorDatabase;
import com.okta.android.auth.storage.AuthenticatorDatabaseCreator;
import com.okta.android.auth.storage.Migration7To8;
import com.okta.android.auth.storage.Migration7To8_Factory;
import com.okta.android.auth.storage.dao.AuthenticatorDao;
import com.okta.android.auth.storage.roomagnosticdecryption.AliasAndEncryptedPasswordGetter;
import com.okta.android.auth.storage.roomagnosticdecryption.KeyStoreDataTypeGetter;
import com.okta.android.auth.storage.roomagnosticdecryption.RoomAgnosticAndroidKeyStoreUtils;
import com.okta.android.auth.storage.roomagnosticdecryption.RoomAgnosticDecryptionComponent;
import com.okta.android.auth.storage.roomagnosticdecryption.RoomAgnosticDecryptionModule;
import com.okta.android.auth.storage.roomagnosticdecryption.RoomAgnosticDecryptionModule_ProvideMigrationAndroidKeyStoreUtilsFactory;
import com.okta.android.auth.storage.roomagnosticdecryption.RoomAgnosticDecryptionModule_ProvideMigrationIdxFipsSoftwareKeyStoreFactory;
import com.okta.android.auth.storage.roomagnosticdecryption.RoomAgnosticDecryptionModule_ProvideMigrationKeyHelperFallbackFactory;
import com.okta.android.auth.storage.roomagnosticdecryption.RoomAgnosticDecryptionModule_ProvideMigrationKeyHelperFipsFactory;
import com.okta.android.auth.storage.roomagnosticdecryption.RoomAgnosticDecryptionModule_ProvideMigrationKeyHelperPublicApiFactory;
import com.okta.android.auth.storage.roomagnosticdecryption.RoomAgnosticDecryptionModule_ProvideMigrationKeyHiddenApiFactory;
import com.okta.android.auth.storage.roomagnosticdecryption.RoomAgnosticDecryptionModule_ProvideMigrationKeyManagerFactory;
import com.okta.android.auth.storage.roomagnosticdecryption.RoomAgnosticDecryptionModule_ProvideMigrationSystemKeyManagerFactory;
import com.okta.android.auth.storage.roomagnosticdecryption.RoomAgnosticHelperHiddenApi;
import com.okta.android.auth.storage.roomagnosticdecryption.RoomAgnosticIdxFipsSoftwareKeyStore;
import com.okta.android.auth.storage.roomagnosticdecryption.RoomAgnosticKeyHelperFallback;
import com.okta.android.auth.storage.roomagnosticdecryption.RoomAgnosticKeyHelperFips;
import com.okta.android.auth.storage.roomagnosticdecryption.RoomAgnosticKeyHelperPublicApi;
import com.okta.android.auth.storage.roomagnosticdecryption.RoomAgnosticKeyManager;
import com.okta.android.auth.storage.roomagnosticdecryption.RoomAgnosticSystemKeyManager;
import com.okta.android.auth.time.TimeModule;
import com.okta.android.auth.time.TimeModule_ProvideClockFactory;
import com.okta.android.auth.time.TimeModule_ProvideCurrentDateFactory;
import com.okta.android.auth.time.TimeModule_ProvideCurrentTimeMillisFactory;
import com.okta.android.auth.time.TimeModule_ProvideJwtClockFactory;
import com.okta.android.auth.time.TimeModule_ProvideNtpTimeProviderFactory;
import com.okta.android.auth.time.TimeModule_ProvideOktaClockFactory;
import com.okta.android.auth.time.TimeModule_ProvideRelativeTimeMillisFactory;
import com.okta.android.auth.time.TimeModule_ProvideTimeProviderFactory;
import com.okta.android.auth.tools.InstaBugBuilder_Factory;
import com.okta.android.auth.tools.InstaBugReporter;
import com.okta.android.auth.update.AppUpdateAvailabilityChecker;
import com.okta.android.auth.update.AppUpdateAvailabilityChecker_Factory;
import com.okta.android.auth.util.AnalyticsUtil;
import com.okta.android.auth.util.AnalyticsUtil_Factory;
import com.okta.android.auth.util.AndroidSystemActions;
import com.okta.android.auth.util.AndroidSystemActions_Factory;
import com.okta.android.auth.util.AppLinksUtil;
import com.okta.android.auth.util.AppUpgradeSettingsUtil;
import com.okta.android.auth.util.AppUpgradeSettingsUtil_Factory;
import com.okta.android.auth.util.AuthenticatorSdkUtil;
import com.okta.android.auth.util.BindingNameProvider;
import com.okta.android.auth.util.BindingNameProvider_Factory;
import com.okta.android.auth.util.BluetoothUtil;
import com.okta.android.auth.util.BrowserUtil;
import com.okta.android.auth.util.DispatcherProvider;
import com.okta.android.auth.util.EarlyLibraryLoader;
import com.okta.android.auth.util.EarlyLibraryLoader_MembersInjector;
import com.okta.android.auth.util.FetchOrgSettingsUtil;
import com.okta.android.auth.util.LogoLoadingUtils;
import com.okta.android.auth.util.LogoLoadingUtils_Factory;
import com.okta.android.auth.util.NtpTimeUtil;
import com.okta.android.auth.util.NtpTimeUtil_Factory;
import com.okta.android.auth.util.OIDCUtil;
import com.okta.android.auth.util.OVConfigurationUtil;
import com.okta.android.auth.util.OidcOkHttpClient;
import com.okta.android.auth.util.OktaAppInitializationUtil;
import com.okta.android.auth.util.OktaAppInitializationUtil_Factory;
import com.okta.android.auth.util.OktaClock;
import com.okta.android.auth.util.RemoteConfigUtil;
import com.okta.android.auth.util.SpannableUtils;
import com.okta.android.auth.util.ThemeUtil;
import com.okta.android.auth.util.UserVerificationUtil;
import com.okta.android.auth.util.WolfCryptFeatureChecker;
import com.okta.android.auth.util.WolfCryptFeatureChecker_Factory;
import com.okta.android.auth.util.WolfSslLoader;
import com.okta.android.auth.util.WolfSslLoader_Factory;
import com.okta.android.auth.util.coroutines.CoroutinesModule;
import com.okta.android.auth.util.coroutines.CoroutinesModule_ProvideDefaultCoroutineScopeFactory;
import com.okta.android.auth.util.coroutines.CoroutinesModule_ProvideDefaultDispatcherFactory;
import com.okta.android.auth.util.coroutines.CoroutinesModule_ProvideGlobalScopeFactory;
import com.okta.android.auth.util.coroutines.CoroutinesModule_ProvideIOCoroutineScopeFactory;
import com.okta.android.auth.util.coroutines.CoroutinesModule_ProvideIoDispatcherFactory;
import com.okta.android.auth.util.coroutines.CoroutinesModule_ProvideMainDispatcherFactory;
import com.okta.android.auth.util.gestures.TapThresholdCounterFactory;
import com.okta.android.auth.util.troubleshooter.AppLevelDiagnosticsManager;
import com.okta.android.auth.util.troubleshooter.AppLevelDiagnosticsManager_Factory;
import com.okta.android.auth.util.troubleshooter.DNSRebindDiagnostic;
import com.okta.android.auth.util.troubleshooter.DNSRebindDiagnostic_Factory;
import com.okta.android.auth.util.troubleshooter.LoopbackServerDiagnostic;
import com.okta.android.auth.util.troubleshooter.LoopbackServerDiagnostic_Factory;
import com.okta.android.auth.util.troubleshooter.NetworkDiagnostic;
import com.okta.android.auth.util.troubleshooter.NetworkDiagnostic_Factory;
import com.okta.android.auth.util.troubleshooter.NotificationDiagnostic;
import com.okta.android.auth.util.troubleshooter.NotificationDiagnostic_Factory;
import com.okta.android.auth.util.troubleshooter.TimeDiagnostic;
import com.okta.android.auth.util.troubleshooter.TimeDiagnostic_Factory;
import com.okta.android.securedevicetransport.BondingManager;
import com.okta.android.securedevicetransport.SecureDeviceMaterialProvider;
import com.okta.android.securedevicetransport.bluetooth.BluetoothServer;
import com.okta.android.security.SecurityModule;
import com.okta.android.security.SecurityModule_ProvideKeyDbFactory;
import com.okta.android.security.SecurityModule_ProvideKeyMetadataDaoFactory;
import com.okta.android.security.SecurityModule_ProvideSystemKeyManagerFactory;
import com.okta.android.security.keys.KeyManager;
import com.okta.android.security.keys.KeyUtils;
import com.okta.android.security.keys.KeyUtils_Factory;
import com.okta.android.security.keys.keystore.SystemKeyManager23;
import com.okta.android.security.keys.keystore.SystemKeyManager23_Factory;
import com.okta.android.security.keys.keystore.storage.DbHandler;
import com.okta.android.security.keys.keystore.storage.DbHandler_Factory;
import com.okta.android.security.keys.keystore.storage.KeyDatabase;
import com.okta.android.security.keys.keystore.storage.KeyMetadataDao;
import com.okta.android.storage.StorageFactory;
import com.okta.android.storage.api.DeviceStoreAnalyticsLog;
import com.okta.android.storage.api.PassphraseStore;
import com.okta.devices.api.device.DeviceInfoCollector;
import com.okta.devices.api.log.DeviceLog;
import com.okta.devices.api.model.ApplicationConfig;
import com.okta.devices.api.security.DeviceKeyStore;
import com.okta.devices.api.signals.SignalCollector;
import com.okta.devices.api.time.DeviceClock;
import com.okta.devices.device.signals.IAuthenticatorSignalProvider;
import com.okta.devices.encrypt.AESEncryptionProvider;
import com.okta.devices.encrypt.RsaSignature;
import com.okta.devices.http.UserAgent;
import com.okta.devices.loopback.LoopbackServer;
import com.okta.devices.loopback.model.EndPoint;
import com.okta.devices.signals.api.AsyncSignals;
import com.okta.devices.signals.collector.PlayIntegritySignalCollector;
import com.okta.devices.storage.api.DeviceStore;
import com.okta.devices.storage.api.signals.SignalStore;
import com.okta.devices.time.NtpTimeProvider;
import com.okta.lib.android.common.CommonModule;
import com.okta.lib.android.common.CommonModule_ProvideApplicationContextFactory;
import com.okta.lib.android.common.utilities.Clock;
import com.okta.lib.android.common.utilities.CommonUtil;
import com.okta.lib.android.common.utilities.CommonUtil_Factory;
import com.okta.lib.android.networking.NetworkingModule;
import com.okta.lib.android.networking.NetworkingModule_ProvideApplicationContextFactory;
import com.okta.lib.android.networking.NetworkingModule_ProvideGsonFactory;
import com.okta.lib.android.networking.NetworkingModule_ProvideHttpClientFactory;
import com.okta.lib.android.networking.NetworkingModule_ProvideHttpStackNetworkClientFactory;
import com.okta.lib.android.networking.NetworkingModule_ProvideNetworkClientFactory;
import com.okta.lib.android.networking.api.external.client.OrganizationClient;
import com.okta.lib.android.networking.api.external.client.OrganizationClient_Factory;
import com.okta.lib.android.networking.api.internal.client.AppUpgradeSettingsClient;
import com.okta.lib.android.networking.api.internal.client.AppUpgradeSettingsClient_Factory;
import com.okta.lib.android.networking.framework.client.OKApiClient;
import com.okta.lib.android.networking.framework.client.OKApiClient_Factory;
import com.okta.lib.android.networking.framework.client.api.VolleyClient;
import com.okta.lib.android.networking.framework.client.http.OktaHttpClient;
import com.okta.lib.android.networking.utility.UserAgentManager;
import com.okta.lib.android.networking.utility.UserAgentManager_Factory;
import com.selroto.cryptocomply.android.FipsLoader;
import com.wolfssl.provider.jce.WolfCryptProvider;
import com.wolfssl.provider.jsse.WolfSSLProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetFactory;
import dagger.internal.SingleCheck;

import java.util.Date;
import java.util.Set;
import java.util.Timer;

import javax.crypto.Mac;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

/*
 * Generated component that wires up the public Okta dependency graph: its factory
 * and the provider fields of the component implementation.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerPublicOktaComponent {
  /**
   * Returns a new Factory on every call. Factory has no fields, so any instance behaves the same
   * as any other, and calling this builds nothing; the graph is only created when create is
   * invoked on the result.
   */
  public static PublicOktaComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Implements the nested factory contract of PublicOktaComponent, so callers can depend on that
   * interface and never name this concrete class.
   */
  public static final class Factory implements PublicOktaComponent.Factory {
    /**
     * Takes no arguments and stores nothing; all input arrives through create.
     */
    public Factory() {
    }

    /**
     * Each call builds a brand-new component with its own fresh module instances, so two calls
     * produce two independent graphs that share no objects. A caller that needs one app-wide graph
     * must call this once and keep the returned component.
     */
    @Override
    public PublicOktaComponent create(Context applicationContext) {
      // Throws NullPointerException right away when the Context is null, before any module is
      // constructed, so the failure appears here and not later when some provider first uses the
      // Context.
      Preconditions.checkNotNull(applicationContext);
      // Every module is created here with its no-argument constructor and passed by position, with
      // the Context always last. Adding a module to the graph means instantiating it in this list
      // at the position the constructor's parameter list expects. Because nothing is cached across
      // calls, the modules built here belong only to the component returned by this call.
      return new PublicOktaComponentImpl(new CommonModule(), new ConstantsModule(), new DataModule(), new CoroutinesModule(), new AuditDatabaseModule(), new FeatureKeysModule(), new MobileWorkManagerModule(), new NetworkingModule(), new OktaModule(), new PublicFeaturesModule(), new SecurityModule(), new TimeModule(), new DeviceTransportModule(), applicationContext);
    }
  }

  /**
   * Holds the wired graph as public fields typed as Provider, or in two cases as a generated
   * factory, rather than as finished instances. Reading a field does not create the object; the
   * object comes from calling get on it. The fields are sorted by name in character-code order, so
   * capital letters sort before lower case; for example dNSRebindDiagnosticProvider comes before
   * databaseHelperProvider. A new field should be placed to keep that order.
   */
  public static final class PublicOktaComponentImpl implements PublicOktaComponent {
    /**
     * Final, so the same module object backs this component for its whole life. It is never
     * swapped between injections.
     */
    public final OktaModule oktaModule;

    public final DataModule dataModule;

    /**
     * Held for the component's whole life, so whatever Context is stored here stays reachable
     * for as long as the component is.
     */
    public final Context context;

    /**
     * Final, like the other module fields, and fixed once per component instance.
     */
    public final SecurityModule securityModule;

    /**
     * Final module object, fixed for the component's life.
     */
    public final TimeModule timeModule;

    /**
     * Final module object, fixed for the component's life.
     */
    public final CoroutinesModule coroutinesModule;

    /**
     * Final module object, fixed for the component's life.
     */
    public final CommonModule commonModule;

    /**
     * A field initializer referring to the instance itself. It runs before any constructor
     * body, so the reference is non-null from the start of construction.
     */
    public final PublicOktaComponentImpl publicOktaComponentImpl = this;

    /**
     * Final module object, fixed for the component's life, like the other module fields.
     */
    public final NetworkingModule networkingModule;

    public Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider;

    public Provider<AmapiHandler> amapiHandlerProvider;

    public Provider<AnalyticsJob> analyticsJobProvider;

    public Provider<AnalyticsUtil> analyticsUtilProvider;

    public Provider<AndroidIDPasswordGenerator> androidIDPasswordGeneratorProvider;

    public Provider<AndroidSystemActions> androidSystemActionsProvider;

    public Provider<AndroidZeroTrustAdpInstallRequestHandler> androidZeroTrustAdpInstallRequestHandlerProvider;

    public Provider<AndroidZeroTrustSignalCollector> androidZeroTrustSignalCollectorProvider;

    public Provider<AndroidZeroTrustSignalProvider> androidZeroTrustSignalProvider;

    public Provider<AppConfigManager> appConfigManagerProvider;

    public Provider<AppLevelDiagnosticsManager> appLevelDiagnosticsManagerProvider;

    /**
     * Wraps the app name in Guava Optional, so the value may be absent. Guava's Optional.get
     * throws IllegalStateException when it is absent, so consumers must check isPresent first.
     * This is a separate binding from provideAppNameProvider, which supplies a plain String.
     */
    public Provider<Optional<String>> appNameOptionalOfStringProvider;

    public Provider<AppStateTracker> appStateTrackerProvider;

    public Provider<AppUpdateAvailabilityChecker> appUpdateAvailabilityCheckerProvider;

    public Provider<AppUpgradeSettingsClient> appUpgradeSettingsClientProvider;

    public Provider<AppUpgradeSettingsUtil> appUpgradeSettingsUtilProvider;

    public Provider<AuthenticatorEventListener> authenticatorEventListenerProvider;

    public Provider<AuthenticatorStateChangeListener> authenticatorStateChangeListenerProvider;

    public Provider<AztBottomSheetRemediationFlowFactory> aztBottomSheetRemediationFlowFactoryProvider;

    /**
     * This field holds the generated AztBottomSheetRemediationFlow_Factory type directly, not a
     * Provider wrapper, yet it still creates instances on demand. It is a separate binding from
     * aztBottomSheetRemediationFlowFactoryProvider, which supplies the
     * AztBottomSheetRemediationFlowFactory type; the two names differ only by the word Factory and
     * must not be confused.
     */
    public AztBottomSheetRemediationFlow_Factory aztBottomSheetRemediationFlowProvider;

    public Provider<AztNotificationRemediationFlowFactory> aztNotificationRemediationFlowFactoryProvider;

    /**
     * Follows the same pattern as the bottom-sheet flow above: it is typed as the generated
     * _Factory class and kept apart from aztNotificationRemediationFlowFactoryProvider, which
     * supplies AztNotificationRemediationFlowFactory.
     */
    public AztNotificationRemediationFlow_Factory aztNotificationRemediationFlowProvider;

    public Provider<BindingNameProvider> bindingNameProvider;

    public Provider<CcjKeystoreConstants> ccjKeystoreConstantsProvider;

    public Provider<ChallengeJwsParser> challengeJwsParserProvider;

    public Provider<ChallengeResponseClient> challengeResponseClientProvider;

    public Provider<ChallengeTracker> challengeTrackerProvider;

    public Provider<CommonUtil> commonUtilProvider;

    /**
     * One of three Context bindings, along with provideApplicationContextProvider and
     * provideApplicationContextProvider2. All three have type Context, so the compiler cannot
     * catch a consumer wired to the wrong one. The choice of field has to be made on purpose.
     */
    public Provider<Context> contextProvider;

    /**
     * The capital N makes this field sort ahead of databaseHelperProvider under character-code
     * ordering.
     */
    public Provider<DNSRebindDiagnostic> dNSRebindDiagnosticProvider;

    public Provider<DatabaseHelper> databaseHelperProvider;

    public Provider<DbHandler> dbHandlerProvider;

    public Provider<DefaultFeatureChecker> defaultFeatureCheckerProvider;

    public Provider<DeviceConnectionProvider> deviceConnectionProvider;

    public Provider<DeviceStaticInfoCollector> deviceStaticInfoCollectorProvider;

    public Provider<DigitalAISdkUtil> digitalAISdkUtilProvider;

    public Provider<DigitalAiSignalCollector> digitalAiSignalCollectorProvider;

    public Provider<EmptyOrganizationCuller> emptyOrganizationCullerProvider;

    public Provider<FetchAppUpgradeSettingsJob> fetchAppUpgradeSettingsJobProvider;

    public Provider<FipsDeviceKeyStore> fipsDeviceKeyStoreProvider;

    public Provider<FipsDigitalSignatureProvider> fipsDigitalSignatureProvider;

    public Provider<FipsEncryptionProvider> fipsEncryptionProvider;

    public Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProvider;

    public Provider<FirebaseMessagingWrapper> firebaseMessagingWrapperProvider;

    public Provider<ForceUpgradeAlerter> forceUpgradeAlerterProvider;

    public Provider<GcmController> gcmControllerProvider;

    /**
     * This field and hasUserReportedBugProvider both supply BooleanValue, and only their names
     * tell them apart. Swapping them would still compile but would read or write the other flag.
     */
    public Provider<BooleanValue> hasClearedAndroidJobProvider;

    public Provider<BooleanValue> hasUserReportedBugProvider;

    public Provider<KeyPairHelperFallback> keyPairHelperFallbackProvider;

    public Provider<KeyPairHelperFips> keyPairHelperFipsProvider;

    public Provider<KeyPairHelperHiddenAPI> keyPairHelperHiddenAPIProvider;

    public Provider<KeyPairHelperPublicAPI> keyPairHelperPublicAPIProvider;

    public Provider<KeyPairManager> keyPairManagerProvider;

    public Provider<KeyStorePreJB> keyStorePreJBProvider;

    public Provider<KeyUtils> keyUtilsProvider;

    public Provider<KillLoopbackJob> killLoopbackJobProvider;

    public Provider<LogoLoadingUtils> logoLoadingUtilsProvider;

    public Provider<LoopbackHealthCheckEventHandler> loopbackHealthCheckEventHandlerProvider;

    public Provider<LoopbackServerDiagnostic> loopbackServerDiagnosticProvider;

    public Provider<LoopbackServerInfoFetcher> loopbackServerInfoFetcherProvider;

    public Provider<LoopbackServerInitializer> loopbackServerInitializerProvider;

    public Provider<Migration7To8> migration7To8Provider;

    public Provider<MigrationTableHelper> migrationTableHelperProvider;

    public Provider<NetworkDiagnostic> networkDiagnosticProvider;

    public Provider<NightlyHealthCheckJob> nightlyHealthCheckJobProvider;

    public Provider<NotificationBuilderProvider> notificationBuilderProvider;

    public Provider<NotificationDiagnostic> notificationDiagnosticProvider;

    public Provider<NotificationGenerator> notificationGeneratorProvider;

    public Provider<NtpTimeSyncJob> ntpTimeSyncJobProvider;

    public Provider<NtpTimeUtil> ntpTimeUtilProvider;

    public Provider<OKApiClient> oKApiClientProvider;

    public Provider<OVConfigurationClient> oVConfigurationClientProvider;

    public Provider<OktaAppInitializationUtil> oktaAppInitializationUtilProvider;

    public Provider<OktaCryptoFactory> oktaCryptoFactoryProvider;

    public Provider<OktaRsaSignature> oktaRsaSignatureProvider;

    /**
     * This field and the two after it supply Guava Optionals for the HTTP client, socket factory
     * and trust manager. Any of them may be absent, so code that reads them must handle the empty
     * case instead of calling get without checking.
     */
    public Provider<Optional<OkHttpClient>> optionalOfOkHttpClientProvider;

    public Provider<Optional<SSLSocketFactory>> optionalOfSSLSocketFactoryProvider;

    public Provider<Optional<X509TrustManager>> optionalOfX509TrustManagerProvider;

    public Provider<OrgSettingsUpdateJob> orgSettingsUpdateJobProvider;

    public Provider<OrganizationClient> organizationClientProvider;

    public Provider<PrepareAdpAppJob> prepareAdpAppJobProvider;

    public Provider<AESEncryptionProvider> provideAESEncryptionProvider;

    public Provider<AliasAndEncryptedPasswordGetter> provideAliasAndEncryptedPasswordGetterProvider;

    /**
     * One of many Provider<Boolean> bindings, along with the provideEnable and
     * provideBugReportingUsageCheck fields. They are interchangeable by type, so each consumer
     * must be tied to its exact field. Get returns a boxed Boolean.
     */
    public Provider<Boolean> provideAllowApplinkForEnrollmentProvider;

    public Provider<AnalyticsDatabaseCreator> provideAnalyticsDatabaseCreatorProvider;

    /**
     * The analytics database is bound three ways: the database itself, its creator, and a
     * StorageFactory for it. A consumer can take a ready database or the factory that produces
     * one. The authenticator database below follows the same three-way pattern.
     */
    public Provider<AnalyticsDatabase> provideAnalyticsDatabaseProvider;

    public Provider<StorageFactory<AnalyticsDatabase>> provideAnalyticsDatabaseStorageFactoryProvider;

    public Provider<AnalyticsHandler> provideAnalyticsHandlerProvider;

    /**
     * One of many Provider<String> bindings, such as the Android ID, app instance ID, app name,
     * app version, bundle ID, device name and FCM sender ID. Because they share a type, the field
     * name is the only thing that separates them.
     */
    public Provider<String> provideAndroidIdProvider;

    public Provider<KeystoreUtils> provideAndroidKeystoreUtilsProvider;

    public Provider<AndroidLogger> provideAndroidLoggerProvider;

    public Provider<String> provideAppInstanceIdProvider;

    public Provider<AppLifecycleStateObserver> provideAppLifecycleStateObserverProvider;

    public Provider<String> provideAppNameProvider;

    public Provider<AppUpdateManager> provideAppUpdateManagerProvider;

    public Provider<String> provideAppVersionProvider;

    public Provider<ApplicationConfig> provideApplicationConfigProvider;

    public Provider<Context> provideApplicationContextProvider;

    /**
     * The suffix 2 keeps this field distinct from provideApplicationContextProvider, because both
     * bindings would otherwise get the same generated name. Both supply a Context.
     */
    public Provider<Context> provideApplicationContextProvider2;

    /**
     * The version code is an Integer, while provideApplicationVersionProvider and
     * provideAppVersionProvider supply Strings. These are three separate bindings, and only the
     * first is numeric.
     */
    public Provider<Integer> provideApplicationVersionCodeProvider;

    public Provider<String> provideApplicationVersionProvider;

    public Provider<AsyncSignals> provideAsyncSignalsProvider;

    public Provider<AuditDatabaseJob> provideAuditDatabaseJobProvider;

    public Provider<AuthenticatorDao> provideAuthenticatorDaoProvider;

    public Provider<AuthenticatorDatabaseCreator> provideAuthenticatorDatabaseCreatorProvider;

    public Provider<AuthenticatorDatabase> provideAuthenticatorDatabaseProvider;

    public Provider<StorageFactory<AuthenticatorDatabase>> provideAuthenticatorDatabaseStorageFactoryProvider;

    public Provider<AuthenticatorRepository> provideAuthenticatorRepositoryProvider;

    public Provider<AuthenticatorSdkUtil> provideAuthenticatorSdkUtilProvider;

    /**
     * Supplies a whole Set of signal providers in one get call, so consumers work through the
     * collection and must cope with an empty set rather than expecting a single provider.
     */
    public Provider<Set<IAuthenticatorSignalProvider>> provideAuthenticatorSignalProvidersProvider;

    /**
     * Long-typed, like provideCurrentTimeMillisProvider. The two are separate bindings that the
     * compiler would let a consumer swap, so the field must be chosen by name.
     */
    public Provider<Long> provideAztLoopbackMinTimeBetweenInstallRequestsProvider;

    public Provider<BondingManager> provideBondingManagerProvider;

    public Provider<Boolean> provideBugReportingUsageCheckProvider;

    public Provider<BuildFlavorFeatureChecker> provideBuildFlavorFeatureCheckerProvider;

    public Provider<String> provideBundleIdProvider;

    public Provider<CcjFipsSoftwareKeystore> provideCcjFipsSoftwareKeystoreProvider;

    public Provider<CcjKeyMaterialProvider> provideCcjKeyMaterialProvider;

    public Provider<ChallengeResponseProcessor> provideChallengeResponseProcessorProvider;

    public Provider<Clock> provideClockProvider;

    public Provider<CommonPreferences> provideCommonPreferencesProvider;

    public Provider<CrashlyticsLogger> provideCrashlyticsLoggerProvider;

    /**
     * The current time is bound both as a Date here and as a Long of milliseconds in the next
     * field. These are two separate bindings, and a consumer that needs both has to make two get
     * calls.
     */
    public Provider<Date> provideCurrentDateProvider;

    public Provider<Long> provideCurrentTimeMillisProvider;

    public Provider<CoroutineScope> provideDefaultCoroutineScopeProvider;

    public Provider<CoroutineDispatcher> provideDefaultDispatcherProvider;

    /**
     * The suffix 2 sets this DispatcherProvider binding apart from
     * provideDefaultDispatcherProvider above, which supplies a raw CoroutineDispatcher, even
     * though the two types differ.
     */
    public Provider<DispatcherProvider> provideDefaultDispatcherProvider2;

    public Provider<DeviceHealthCheckUtil> provideDeviceHealthCheckUtilProvider;

    public Provider<DeviceKeyStore> provideDeviceKeyStoreProvider;

    public Provider<DeviceLog> provideDeviceLogProvider;

    public Provider<String> provideDeviceNameProvider;

    /**
     * The device store is bound both as a StorageFactory and, in provideDeviceStoreProvider, as
     * the store itself. This matches the factory-plus-instance pattern used for the two databases.
     */
    public Provider<StorageFactory<DeviceStore>> provideDeviceStorageFactoryProvider;

    public Provider<DeviceStoreAnalyticsLog> provideDeviceStoreAnalyticsLogProvider;

    public Provider<DeviceStore> provideDeviceStoreProvider;

    public Provider<Boolean> provideEnableFirebaseAnalyticsProvider;

    public Provider<Boolean> provideEnableInstaBugProvider;

    public Provider<Boolean> provideEnableInstabugSurveyProvider;

    public Provider<Boolean> provideEnableIntegrityAnalyticsProvider;

    public Provider<Boolean> provideEnablePushChallengeResponseActivityProvider;

    public Provider<Boolean> provideEnablePushSdkIntegrationProvider;

    public Provider<Boolean> provideEnableUvRemediationProvider;

    public Provider<Boolean> provideEnableWolfSslTls13Provider;

    public Provider<Boolean> provideEnableWolfcryptProvider;

    public Provider<EnrollmentsRepository> provideEnrollmentsRepositoryProvider;

    /**
     * Supplies the extra loopback endpoints as a Set, so a consumer must handle an empty set,
     * which means no extra endpoints.
     */
    public Provider<Set<EndPoint>> provideExtraLoopbackEndpointsProvider;

    public Provider<FactorListOrderManager> provideFactorListOrderManagerProvider;

    public Provider<String> provideFcmSenderIdProvider;

    public Provider<FeatureChecker> provideFeatureCheckerProvider;

    public Provider<FetchOrgSettingsUtil> provideFetchOrgSettingsUtilProvider;

    /**
     * A second CommonPreferences binding next to provideCommonPreferencesProvider. Both have the
     * same type, so the field a consumer is wired to decides which preferences it reads and
     * writes.
     */
    public Provider<CommonPreferences> provideFipsCommonPreferencesProvider;

    public Provider<Boolean> provideFipsDataAtRestMigrationProvider;

    public Provider<FipsKeyInfoRepository> provideFipsKeyInfoRepositoryProvider;

    public Provider<FipsKeystoreConstants> provideFipsKeystoreConstantsProvider;

    /**
     * Three providers share Provider<String>: this alias, provideSerialProvider and
     * provideProtectionUAIIdProvider. A key alias and an identifier cannot be told apart by
     * type.
     */
    public Provider<String> provideFipsKeystorePasswordEncryptionKeyAliasProvider;

    public Provider<FipsLoader> provideFipsLoaderProvider;

    public Provider<FipsSoftwareKeystore> provideFipsSoftwareKeystoreProvider;

    public Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

    public Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;

    public Provider<GcmDataStorage> provideGcmDataStorageProvider;

    public Provider<CoroutineScope> provideGlobalScopeProvider;

    public Provider<Gson> provideGsonProvider;

    public Provider<Handler> provideHandlerProvider;

    public Provider<BooleanValue> provideHasPreviouslyEnrolledProvider;

    public Provider<Boolean> provideHideTotpWhenInactiveProvider;

    public Provider<OktaHttpClient> provideHttpClientProvider;

    public Provider<BaseHttpStack> provideHttpStackNetworkClientProvider;

    /**
     * Two fields share CoroutineScope: this IO scope and provideGlobalScopeProvider. As with
     * the dispatchers, only the names tell them apart.
     */
    public Provider<CoroutineScope> provideIOCoroutineScopeProvider;

    public Provider<InstaBugReporter> provideInstaBugReporterProvider;

    public Provider<InstabugLogger> provideInstabugLoggerProvider;

    public Provider<CoroutineDispatcher> provideIoDispatcherProvider;

    public Provider<Boolean> provideIsDebugProvider;

    /**
     * Eight providers share Provider<Boolean>: this one plus those named IsProtected,
     * HideTotpWhenInactive, IsSandbox, IsDebug, FipsDataAtRestMigration, ItpErrorDefaults and
     * NtpTimeEnabled. The type gives no protection against reading the wrong flag.
     */
    public Provider<Boolean> provideIsDeveloperBuildProvider;

    public Provider<BooleanValue> provideIsLastRemoteConfigSyncSuccessProvider;

    public Provider<Boolean> provideIsProtectedProvider;

    public Provider<Boolean> provideIsSandboxProvider;

    public Provider<Boolean> provideItpErrorDefaultsProvider;

    /**
     * Written with its full name. It is the jjwt library's Clock type and is unrelated to
     * DeviceClock and OktaClock.
     */
    public Provider<io.jsonwebtoken.Clock> provideJwtClockProvider;

    public Provider<KeyDataStorage> provideKeyDataStorageProvider;

    public Provider<KeyDatabase> provideKeyDbProvider;

    public Provider<KeyMaterialProvider> provideKeyMaterialProvider;

    public Provider<KeyMetadataDao> provideKeyMetadataDaoProvider;

    public Provider<KeyStoreDataTypeGetter> provideKeyStoreDataTypeGetterProvider;

    public Provider<LocalLogManager> provideLocalFileLoggerProvider;

    /**
     * Six providers share Provider<Long>: this one,
     * provideLoopbackBreakMinWindowHoursProvider, provideShakeSensitivityProvider,
     * provideRelativeTimeMillisProvider, provideNtpSkewDiagnosticThresholdProvider and
     * providePlayIntegrityValidityTimeProvider. Only the field names keep an hour-of-day apart
     * from a millisecond count, so swapping two of them still compiles.
     */
    public Provider<Long> provideLoopbackBreakKillHourOfDayProvider;

    public Provider<Long> provideLoopbackBreakMinWindowHoursProvider;

    public Provider<LoopbackServer> provideLoopbackServerProvider;

    /**
     * Two fields share CoroutineDispatcher: this main dispatcher and
     * provideIoDispatcherProvider. Which one a consumer gets depends on the field it is wired
     * to, not on the type.
     */
    public Provider<CoroutineDispatcher> provideMainDispatcherProvider;

    public Provider<MobileWorkManager> provideMobileWorkManagerProvider;

    public Provider<MobileWorkerCreator> provideMobileWorkerCreatorProvider;

    public Provider<VolleyClient> provideNetworkClientProvider;

    public Provider<Long> provideNtpSkewDiagnosticThresholdProvider;

    public Provider<Boolean> provideNtpTimeEnabledProvider;

    public Provider<NtpTimeProvider> provideNtpTimeProvider;

    public Provider<OVConfigurationUtil> provideOVConfigurationUtilProvider;

    /**
     * Several HTTP clients sit in separate fields: OkHttpClient here, then OktaHttpClient,
     * VolleyClient and Volley's BaseHttpStack. Each has a distinct type, so each consumer is
     * tied to exactly one of them by the type it asks for.
     */
    public Provider<OkHttpClient> provideOkHttpClientProvider;

    public Provider<OktaAnalytics> provideOktaAnalyticsProvider;

    public Provider<OktaApplinksBinding> provideOktaApplinksBindingProvider;

    public Provider<OktaClock> provideOktaClockProvider;

    public Provider<OktaDigitalSignatureProvider> provideOktaDigitalSignatureProvider;

    public Provider<OktaEncryptionProvider> provideOktaEncryptionProvider;

    public Provider<OkLog> provideOktaLoggerProvider;

    public Provider<OktaPushBinding> provideOktaPushBindingProvider;

    public Provider<OrgSettingsRepository> provideOrgSettingsRepositoryProvider;

    /**
     * The only Integer-typed provider. Its value arrives boxed, so unboxing a null from it
     * into an int would throw.
     */
    public Provider<Integer> provideOsVersionIntProvider;

    public Provider<PassphraseStore> providePassphraseStoreProvider;

    public Provider<PlayIntegritySignalCollector> providePlayIntegritySignalCollectorProvider;

    public Provider<Long> providePlayIntegrityValidityTimeProvider;

    /**
     * An androidx DataStore of Preferences. It is a separate store from the CommonPreferences
     * binding above, so values written to one are not visible through the other.
     */
    public Provider<DataStore<Preferences>> providePreferenceDataStoreProvider;

    /**
     * A CommonPreferences binding. Its name limits it to the ProtectionUAI values, separate
     * from the DataStore preferences provider below.
     */
    public Provider<CommonPreferences> provideProtectionUAICommonPreferencesProvider;

    public Provider<String> provideProtectionUAIIdProvider;

    /**
     * A Long in milliseconds by its name. It shares its type with the hour-based loopback
     * values, so mixing units is not caught by the compiler.
     */
    public Provider<Long> provideRelativeTimeMillisProvider;

    public Provider<RemoteConfigFeatureChecker> provideRemoteConfigFeatureCheckerProvider;

    public Provider<RemoteConfigUtil> provideRemoteConfigUtilProvider;

    public Provider<Resources> provideResourcesProvider;

    public Provider<RoomAgnosticKeyManager> provideRoomAgnosticKeyManagerProvider;

    public Provider<RsaSignature> provideRsaSignatureProvider;

    /**
     * The socket factory and the X509TrustManager come from javax.net.ssl and are separate
     * bindings. Nothing in this class forces them to come from the same SslContextProvider.
     */
    public Provider<SSLSocketFactory> provideSSLSocketFactoryProvider;

    public Provider<SecureDeviceMaterialProvider> provideSecureDeviceMaterialProvider;

    /**
     * Shares Provider<String> with the FIPS alias and the ProtectionUAI id, so only the name
     * tells them apart.
     */
    public Provider<String> provideSerialProvider;

    public Provider<ServerTimeRequest> provideServerRequestTimeProvider;

    public Provider<Long> provideShakeSensitivityProvider;

    /**
     * One of three BooleanValue providers, with provideIsLastRemoteConfigSyncSuccessProvider
     * and provideHasPreviouslyEnrolledProvider. Their types match, so only the field name
     * tells them apart, and the compiler will not catch one being read in place of another.
     */
    public Provider<BooleanValue> provideShouldForceSyncRemoteConfigProvider;

    /**
     * Two fields share Set<SignalCollector>: this one and setOfSignalCollectorProvider. They
     * are separate providers, so a change made through one set object is not seen through the
     * other unless both return the same object.
     */
    public Provider<Set<SignalCollector>> provideSignalCollectorsProvider;

    public Provider<SignalStore> provideSignalStoreProvider;

    public Provider<SslContextProvider> provideSslContextProvider;

    public Provider<KeyManager> provideSystemKeyManagerProvider;

    public Provider<TamperSignalsCache> provideTamperSignalCacheProvider;

    public Provider<TamperSignalProvider> provideTamperSignalProvider;

    public Provider<ThemeUtil> provideThemeUtilProvider;

    /**
     * DeviceClock, OktaClock and the jjwt Clock further down are three unrelated types in
     * three fields. Each consumer reads whichever matches the type it asks for, and nothing
     * here ties their readings together.
     */
    public Provider<DeviceClock> provideTimeProvider;

    public Provider<Timer> provideTimerProvider;

    public Provider<X509TrustManager> provideTrustManagerProvider;

    public Provider<AppUpgradeSettingsUtil.UpgradeStatus> provideUpdateTypeProvider;

    public Provider<UserAgent> provideUserAgentProvider;

    public Provider<WolfCryptFipsSoftwareKeystore> provideWolfCryptFipsSoftwareKeystoreProvider;

    public Provider<WolfCryptKeyMaterialProvider> provideWolfCryptKeyMaterialProvider;

    public Provider<WolfCryptProvider> provideWolfCryptProvider;

    public Provider<WolfSSLProvider> provideWolfSslProvider;

    public Provider<UserVerificationUtil> providerUserVerificationUtilProvider;

    public Provider<BiometricManager> providesBiometricManagerProvider;

    public Provider<BluetoothManager> providesBluetoothManagerProvider;

    public Provider<BluetoothServer> providesBluetoothServerProvider;

    public Provider<ConnectivityManager> providesConnectivityManagerProvider;

    public Provider<DeviceInfoCollector> providesDeviceInfoCollectorProvider;

    public Provider<FirebaseCrashlytics> providesFirebaseCrashlyticsProvider;

    public Provider<KeyguardManager> providesKeyguardManagerProvider;

    public Provider<NotificationManagerCompat> providesNotificationManagerCompatProvider;

    public Provider<NotificationManager> providesNotificationManagerProvider;

    public Provider<OrgSettingsFeatureChecker> providesOrgSettingsFeatureCheckerProvider;

    public Provider<PubKeyManager> pubKeyManagerProvider;

    public Provider<RegistrationClient> registrationClientProvider;

    public Provider<RegistrationProcessor> registrationProcessorProvider;

    /**
     * The remote-config job and the two BooleanValue flags above are separate fields. Reading
     * a flag does not by itself touch the job or its provider.
     */
    public Provider<RemoteConfigUpdateJob> remoteConfigUpdateJobProvider;

    public Provider<ResetFactorClient> resetFactorClientProvider;

    /**
     * Holds a factory rather than the component itself, so a consumer can build a
     * RoomAgnosticDecryptionComponent when needed instead of receiving a ready one.
     */
    public Provider<RoomAgnosticDecryptionComponent.Factory> roomAgnosticDecryptionComponentFactoryProvider;

    public Provider<SerialPasswordGenerator> serialPasswordGeneratorProvider;

    /**
     * Typed as a Set, so a consumer gets a collection of signal providers rather than one. As
     * a java.util.Set, it holds no two elements that are equal to each other.
     */
    public Provider<Set<IAuthenticatorSignalProvider>> setOfIAuthenticatorSignalProvider;

    public Provider<Set<SignalCollector>> setOfSignalCollectorProvider;

    public Provider<SignedJwtGeneratorNotificationHelper> signedJwtGeneratorNotificationHelperProvider;

    public Provider<SignedJwtGenerator> signedJwtGeneratorProvider;

    public Provider<SyncPendingIdTypeResolutionJob> syncPendingIdTypeResolutionJobProvider;

    /**
     * SystemKeyManager23 and the KeyManager held in provideSystemKeyManagerProvider are
     * distinct types in distinct fields. A consumer asking for KeyManager reads the latter
     * field, not this one.
     */
    public Provider<SystemKeyManager23> systemKeyManager23Provider;

    public Provider<TamperCheckAnalyticsJob> tamperCheckAnalyticsJobProvider;

    public Provider<TamperSignalsCacheJob> tamperSignalsCacheJobProvider;

    public Provider<TimeDiagnostic> timeDiagnosticProvider;

    public Provider<UnlockKeystoreTask> unlockKeystoreTaskProvider;

    public Provider<UpdateCMRegistrationJob> updateCMRegistrationJobProvider;

    public Provider<UpdateClient> updateClientProvider;

    public Provider<UserAgentManager> userAgentManagerProvider;

    public Provider<UserChallengeProcessor> userChallengeProcessorProvider;

    public Provider<WolfCryptFeatureChecker> wolfCryptFeatureCheckerProvider;

    /**
     * The WolfCrypt keystore constants and key material provider are separate bindings from
     * the generic FipsKeystoreConstants, FipsSoftwareKeystore and KeyMaterialProvider fields
     * further down. Because their types differ, the type a consumer asks for fixes which field
     * serves it.
     */
    public Provider<WolfCryptKeystoreConstants> wolfCryptKeystoreConstantsProvider;

    public Provider<WolfSslLoader> wolfSslLoaderProvider;

    /**
     * The only overload that takes the application object rather than a screen or view model.
     * The rest follow the same one-line pattern.
     */
    @Override
    public void inject(OktaApp app) {
      // Many inject overloads exist, so a call written as inject(null) with no cast is
      // ambiguous and does not compile. A null argument can only arrive through a typed
      // variable.
      injectOktaApp(app);
    }

    @Override
    public void inject(AboutActivity activity) {
      injectAboutActivity(activity);
    }

    @Override
    public void inject(AccountAddedStatusActivity activity) {
      injectAccountAddedStatusActivity(activity);
    }

    @Override
    public void inject(AccountNotFoundActivity activity) {
      injectAccountNotFoundActivity(activity);
    }

    /**
     * The overload is chosen at compile time from the static type. A subclass of
     * AddAccountActivity passed as itself lands here unless it gets its own overload, and one
     * passed as a plain Activity matches no overload at all.
     */
    @Override
    public void inject(AddAccountActivity activity) {
      injectAddAccountActivity(activity);
    }

    @Override
    public void inject(AppUpgradeActivity activity) {
      injectAppUpgradeActivity(activity);
    }

    @Override
    public void inject(AztAppLinkHandlerActivity activity) {
      injectAztAppLinkHandlerActivity(activity);
    }

    @Override
    public void inject(BluetoothSetupActivity activity) {
      injectBluetoothSetupActivity(activity);
    }

    @Override
    public void inject(ChooseOktaOptionActivity activity) {
      injectChooseOktaOptionActivity(activity);
    }

    @Override
    public void inject(ChooseOptionActivity activity) {
      injectChooseOptionActivity(activity);
    }

    @Override
    public void inject(ConfirmScreenLockActivity activity) {
      injectConfirmScreenLockActivity(activity);
    }

    @Override
    public void inject(DeviceHealthActivity activity) {
      injectDeviceHealthActivity(activity);
    }

    @Override
    public void inject(EnableUVActivity activity) {
      injectEnableUVActivity(activity);
    }

    @Override
    public void inject(EnterAccountActivity activity) {
      injectEnterAccountActivity(activity);
    }

    @Override
    public void inject(FactorListActivity activity) {
      injectFactorListActivity(activity);
    }

    /**
     * Takes a view model rather than an activity. The same forwarding pattern applies to any
     * type the interface lists, not only screens.
     */
    @Override
    public void inject(FactorListViewModel model) {
      injectFactorListViewModel(model);
    }

    @Override
    public void inject(ImportAccountActivity activity) {
      injectImportAccountActivity(activity);
    }

    @Override
    public void inject(InformationHelpActivity activity) {
      injectInformationHelpActivity(activity);
    }

    @Override
    public void inject(HardwareInfoDisclosureActivity activity) {
      injectHardwareInfoDisclosureActivity(activity);
    }

    @Override
    public void inject(IntroActivity activity) {
      injectIntroActivity(activity);
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    @Override
    public void inject(ManageAccountActivity activity) {
      injectManageAccountActivity(activity);
    }

    /**
     * The second view model target, handled the same way as FactorListViewModel.
     */
    @Override
    public void inject(ManageAccountViewModel model) {
      injectManageAccountViewModel(model);
    }

    @Override
    public void inject(NotificationPermissionActivity activity) {
      injectNotificationPermissionActivity(activity);
    }

    /**
     * NumberChallengeActivity and the two push challenge screens are separate types with
     * separate overloads. Each passed object is handled only by the overload matching its own
     * static type.
     */
    @Override
    public void inject(NumberChallengeActivity activity) {
      injectNumberChallengeActivity(activity);
    }

    @Override
    public void inject(OVApplinksBindingActivity activity) {
      injectOVApplinksBindingActivity(activity);
    }

    @Override
    public void inject(PhishingAttemptActivity activity) {
      injectPhishingAttemptActivity(activity);
    }

    @Override
    public void inject(PrivacyPolicyActivity activity) {
      injectPrivacyPolicyActivity(activity);
    }

    @Override
    public void inject(PushChallengeActivity activity) {
      injectPushChallengeActivity(activity);
    }

    /**
     * The last overload. A new screen type needs both an interface declaration and an overload
     * added here, in any position, since overload order has no effect.
     */
    @Override
    public void inject(PushChallengeResponseActivity activity) {
      injectPushChallengeResponseActivity(activity);
    }

    /**
     * Takes every module instance plus the context. The module fields are assigned first, and then
     * the initialize steps run one after another, each exactly once.
     */
    public PublicOktaComponentImpl(CommonModule commonModuleParam,
        ConstantsModule constantsModuleParam, DataModule dataModuleParam,
        CoroutinesModule coroutinesModuleParam, AuditDatabaseModule auditDatabaseModuleParam,
        FeatureKeysModule featureKeysModuleParam, MobileWorkManagerModule mobileWorkManagerModuleParam,
        NetworkingModule networkingModuleParam, OktaModule oktaModuleParam,
        PublicFeaturesModule publicFeaturesModuleParam, SecurityModule securityModuleParam,
        TimeModule timeModuleParam, DeviceTransportModule deviceTransportModuleParam,
        Context contextParam) {
      this.commonModule = commonModuleParam;
      this.coroutinesModule = coroutinesModuleParam;
      this.timeModule = timeModuleParam;
      this.dataModule = dataModuleParam;
      this.oktaModule = oktaModuleParam;
      this.networkingModule = networkingModuleParam;
      this.context = contextParam;
      this.securityModule = securityModuleParam;
      // Keep this order. Within initialize each provider is built from fields assigned earlier,
      // and any field read before the step that assigns it has run would still be null.
      initialize(commonModuleParam, constantsModuleParam, dataModuleParam, coroutinesModuleParam, auditDatabaseModuleParam, featureKeysModuleParam, mobileWorkManagerModuleParam, networkingModuleParam, oktaModuleParam, publicFeaturesModuleParam, securityModuleParam, timeModuleParam, deviceTransportModuleParam, contextParam);
      initialize2(commonModuleParam, constantsModuleParam, dataModuleParam, coroutinesModuleParam, auditDatabaseModuleParam, featureKeysModuleParam, mobileWorkManagerModuleParam, networkingModuleParam, oktaModuleParam, publicFeaturesModuleParam, securityModuleParam, timeModuleParam, deviceTransportModuleParam, contextParam);
      initialize3(commonModuleParam, constantsModuleParam, dataModuleParam, coroutinesModuleParam, auditDatabaseModuleParam, featureKeysModuleParam, mobileWorkManagerModuleParam, networkingModuleParam, oktaModuleParam, publicFeaturesModuleParam, securityModuleParam, timeModuleParam, deviceTransportModuleParam, contextParam);
      initialize4(commonModuleParam, constantsModuleParam, dataModuleParam, coroutinesModuleParam, auditDatabaseModuleParam, featureKeysModuleParam, mobileWorkManagerModuleParam, networkingModuleParam, oktaModuleParam, publicFeaturesModuleParam, securityModuleParam, timeModuleParam, deviceTransportModuleParam, contextParam);
      initialize5(commonModuleParam, constantsModuleParam, dataModuleParam, coroutinesModuleParam, auditDatabaseModuleParam, featureKeysModuleParam, mobileWorkManagerModuleParam, networkingModuleParam, oktaModuleParam, publicFeaturesModuleParam, securityModuleParam, timeModuleParam, deviceTransportModuleParam, contextParam);
      initialize6(commonModuleParam, constantsModuleParam, dataModuleParam, coroutinesModuleParam, auditDatabaseModuleParam, featureKeysModuleParam, mobileWorkManagerModuleParam, networkingModuleParam, oktaModuleParam, publicFeaturesModuleParam, securityModuleParam, timeModuleParam, deviceTransportModuleParam, contextParam);
      initialize7(commonModuleParam, constantsModuleParam, dataModuleParam, coroutinesModuleParam, auditDatabaseModuleParam, featureKeysModuleParam, mobileWorkManagerModuleParam, networkingModuleParam, oktaModuleParam, publicFeaturesModuleParam, securityModuleParam, timeModuleParam, deviceTransportModuleParam, contextParam);
      initialize8(commonModuleParam, constantsModuleParam, dataModuleParam, coroutinesModuleParam, auditDatabaseModuleParam, featureKeysModuleParam, mobileWorkManagerModuleParam, networkingModuleParam, oktaModuleParam, publicFeaturesModuleParam, securityModuleParam, timeModuleParam, deviceTransportModuleParam, contextParam);
      initialize9(commonModuleParam, constantsModuleParam, dataModuleParam, coroutinesModuleParam, auditDatabaseModuleParam, featureKeysModuleParam, mobileWorkManagerModuleParam, networkingModuleParam, oktaModuleParam, publicFeaturesModuleParam, securityModuleParam, timeModuleParam, deviceTransportModuleParam, contextParam);
      initialize10(commonModuleParam, constantsModuleParam, dataModuleParam, coroutinesModuleParam, auditDatabaseModuleParam, featureKeysModuleParam, mobileWorkManagerModuleParam, networkingModuleParam, oktaModuleParam, publicFeaturesModuleParam, securityModuleParam, timeModuleParam, deviceTransportModuleParam, contextParam);
      initialize11(commonModuleParam, constantsModuleParam, dataModuleParam, coroutinesModuleParam, auditDatabaseModuleParam, featureKeysModuleParam, mobileWorkManagerModuleParam, networkingModuleParam, oktaModuleParam, publicFeaturesModuleParam, securityModuleParam, timeModuleParam, deviceTransportModuleParam, contextParam);
      initialize12(commonModuleParam, constantsModuleParam, dataModuleParam, coroutinesModuleParam, auditDatabaseModuleParam, featureKeysModuleParam, mobileWorkManagerModuleParam, networkingModuleParam, oktaModuleParam, publicFeaturesModuleParam, securityModuleParam, timeModuleParam, deviceTransportModuleParam, contextParam);
    }

    // Static accessor for the coroutines module of a component instance.
    public static CoroutinesModule getCoroutinesModule(PublicOktaComponentImpl impl) {
      return impl.coroutinesModule;
    }

    // Static accessor for the component's self reference.
    public static PublicOktaComponentImpl getPublicOktaComponentImpl(PublicOktaComponentImpl impl) {
      // Because the field is set to this at construction, the value returned is the same object
      // that was passed in.
      return impl.publicOktaComponentImpl;
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CommonModule commonModuleParam,
        final ConstantsModule constantsModuleParam, final DataModule dataModuleParam,
        final CoroutinesModule coroutinesModuleParam,
        final AuditDatabaseModule auditDatabaseModuleParam,
        final FeatureKeysModule featureKeysModuleParam,
        final MobileWorkManagerModule mobileWorkManagerModuleParam,
        final NetworkingModule networkingModuleParam, final OktaModule oktaModuleParam,
        final PublicFeaturesModule publicFeaturesModuleParam,
        final SecurityModule securityModuleParam, final TimeModule timeModuleParam,
        final DeviceTransportModule deviceTransportModuleParam, final Context contextParam) {
      // Wraps the given context so it can go wherever a Provider<Context> is expected, and every
      // get returns that same object.
      this.contextProvider = InstanceFactory.create(contextParam);
      // Must come after contextProvider is assigned. The factory captures the field's current
      // value, so swapping these two lines would hand it null.
      this.provideCommonPreferencesProvider = DataModule_ProvideCommonPreferencesFactory.create(dataModuleParam, contextProvider);
      this.provideGlobalScopeProvider = CoroutinesModule_ProvideGlobalScopeFactory.create(coroutinesModuleParam);
      this.provideIoDispatcherProvider = CoroutinesModule_ProvideIoDispatcherFactory.create(coroutinesModuleParam);
      this.provideApplicationContextProvider = CommonModule_ProvideApplicationContextFactory.create(commonModuleParam, contextProvider);
      // DoubleCheck defers creation to the first get and then returns that cached object for the
      // component's life, even when several threads ask at once.
      this.provideDeviceStoreAnalyticsLogProvider = DoubleCheck.provider(DataModule_ProvideDeviceStoreAnalyticsLogFactory.create(dataModuleParam));
      this.provideIsDebugProvider = DoubleCheck.provider(ConstantsModule_ProvideIsDebugFactory.create(constantsModuleParam));
      // Unscoped at this level, so each get asks the module again.
      this.provideFirebaseRemoteConfigProvider = OktaModule_ProvideFirebaseRemoteConfigFactory.create(oktaModuleParam);
      this.provideIsSandboxProvider = DoubleCheck.provider(ConstantsModule_ProvideIsSandboxFactory.create(constantsModuleParam));
      this.defaultFeatureCheckerProvider = DoubleCheck.provider(DefaultFeatureChecker_Factory.create());
      // Depends on the sandbox, default-checker and debug providers, which is why those three are
      // assigned above it. Because it is cached, the checker built on the first get is the one
      // every later get returns.
      this.provideBuildFlavorFeatureCheckerProvider = DoubleCheck.provider(PublicFeaturesModule_ProvideBuildFlavorFeatureCheckerFactory.create(publicFeaturesModuleParam, provideIsSandboxProvider, defaultFeatureCheckerProvider, provideIsDebugProvider));
      // Combines the remote config with the build-flavor checker. The remote config provider is
      // unscoped, but this checker is cached, so its first construction is the only one.
      this.provideRemoteConfigFeatureCheckerProvider = DoubleCheck.provider(PublicFeaturesModule_ProvideRemoteConfigFeatureCheckerFactory.create(publicFeaturesModuleParam, provideFirebaseRemoteConfigProvider, provideBuildFlavorFeatureCheckerProvider));
      // Needs the application context and the IO dispatcher, both assigned earlier in this method.
      this.providePreferenceDataStoreProvider = DoubleCheck.provider(DataModule_ProvidePreferenceDataStoreFactory.create(dataModuleParam, provideApplicationContextProvider, provideIoDispatcherProvider));
      // Reads the application context, the debug and sandbox flags and the remote-config checker.
      // The first get can therefore trigger building the build-flavor checker and the default
      // checker as well.
      this.wolfCryptFeatureCheckerProvider = DoubleCheck.provider(WolfCryptFeatureChecker_Factory.create(provideApplicationContextProvider, provideIsDebugProvider, provideIsSandboxProvider, provideRemoteConfigFeatureCheckerProvider));
      // Not cached, so each get asks the module to derive the flag from the cached WolfCrypt
      // feature checker again.
      this.provideEnableWolfcryptProvider = FeatureKeysModule_ProvideEnableWolfcryptFactory.create(featureKeysModuleParam, wolfCryptFeatureCheckerProvider);
      this.provideWolfCryptProvider = DoubleCheck.provider(OktaModule_ProvideWolfCryptProviderFactory.create(oktaModuleParam));
      // The CCJ key material provider is built here because both the WolfCrypt variant and the
      // selector below take it as an input.
      this.provideCcjKeyMaterialProvider = DoubleCheck.provider(OktaModule_ProvideCcjKeyMaterialProviderFactory.create(oktaModuleParam));
      this.provideWolfCryptKeyMaterialProvider = DoubleCheck.provider(OktaModule_ProvideWolfCryptKeyMaterialProviderFactory.create(oktaModuleParam, provideWolfCryptProvider, provideCcjKeyMaterialProvider));
      // Receives the enable flag and both concrete key material providers, and the module method
      // decides which one results. Since the outcome is cached, that decision is made once per
      // component, on the first get.
      this.provideKeyMaterialProvider = DoubleCheck.provider(OktaModule_ProvideKeyMaterialProviderFactory.create(oktaModuleParam, provideEnableWolfcryptProvider, provideWolfCryptKeyMaterialProvider, provideCcjKeyMaterialProvider));
      // Pulls together six inputs assigned above. For example, a first get can build, in turn, the
      // application context, the debug flag, the remote-config checker (with the sandbox, default
      // and build-flavor checkers behind it), the DataStore with its IO dispatcher, and the key
      // material selector with its WolfCrypt checker. After that, the same store is returned every
      // time.
      this.providePassphraseStoreProvider = DoubleCheck.provider(DataModule_ProvidePassphraseStoreFactory.create(dataModuleParam, provideApplicationContextProvider, provideIsDebugProvider, provideRemoteConfigFeatureCheckerProvider, providePreferenceDataStoreProvider, provideKeyMaterialProvider));
      this.provideOsVersionIntProvider = DoubleCheck.provider(ConstantsModule_ProvideOsVersionIntFactory.create(constantsModuleParam));
      // Creates a placeholder so the time and database providers can be wired now. A real clock
      // provider must be assigned to it with setDelegate before any value is drawn, because
      // DelegateFactory throws if get runs without a delegate.
      DelegateFactory<OktaClock> provideOktaClockProviderDelegate = new DelegateFactory<>();
      this.provideOktaClockProvider = provideOktaClockProviderDelegate;
      // Reads the clock through the delegate, so a get here before the delegate is set fails
      // rather than returning a time.
      this.provideCurrentTimeMillisProvider = TimeModule_ProvideCurrentTimeMillisFactory.create(timeModuleParam, provideOktaClockProviderDelegate);
      // Unscoped, so each get builds a new DatabaseHelper with new table definitions from the
      // inline factories. The OS version and preferences come from the providers above, and the
      // time comes from the delegate-backed provider.
      this.databaseHelperProvider = DatabaseHelper_Factory.create(contextProvider, TotpTableDefinition_Factory.create(), PushTableDefinition_Factory.create(), KeyTableDefinition_Factory.create(), provideOsVersionIntProvider, provideCommonPreferencesProvider, provideCurrentTimeMillisProvider);
      // Also unscoped and fed by the unscoped database provider, so each MigrationTableHelper gets
      // its own DatabaseHelper rather than a shared one.
      this.migrationTableHelperProvider = MigrationTableHelper_Factory.create(databaseHelperProvider, provideCurrentTimeMillisProvider);
    }

    /**
     * The overload is picked at compile time from the argument's declared type, not its runtime
     * class. Each one forwards to a member-injection method that fills the given instance in
     * place.
     */
    @Override
    public void inject(QRScannerActivity activity) {
      injectQRScannerActivity(activity);
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    @Override
    public void inject(SetupActivity activity) {
      injectSetupActivity(activity);
    }

    @Override
    public void inject(SetupCompleteActivity activity) {
      injectSetupCompleteActivity(activity);
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    @Override
    public void inject(TamperActivity activity) {
      injectTamperActivity(activity);
    }

    @Override
    public void inject(TermsAndConditionsActivity activity) {
      injectTermsAndConditionsActivity(activity);
    }

    @Override
    public void inject(ThirdPartySoftwareNoticesActivity activity) {
      injectThirdPartySoftwareNoticesActivity(activity);
    }

    @Override
    public void inject(UpdateAccountActivity activity) {
      injectUpdateAccountActivity(activity);
    }

    @Override
    public void inject(UriEnrollmentActivity activity) {
      injectUriEnrollmentActivity(activity);
    }

    @Override
    public void inject(UserConsentActivity activity) {
      injectUserConsentActivity(activity);
    }

    @Override
    public void inject(UserVerificationActivity activity) {
      injectUserVerificationActivity(activity);
    }

    @Override
    public void inject(VerifyYourIdentityActivity activity) {
      injectVerifyYourIdentityActivity(activity);
    }

    @Override
    public void inject(ManualPairingEntryActivity activity) {
      injectManualPairingEntryActivity(activity);
    }

    @Override
    public void inject(TrustedOVActivity activity) {
      injectTrustedOVActivity(activity);
    }

    @Override
    public void inject(UntrustedOVActivity activity) {
      injectUntrustedOVActivity(activity);
    }

    @Override
    public void inject(InlineEnrollmentDeciderActivity activity) {
      injectInlineEnrollmentDeciderActivity(activity);
    }

    /**
     * View models take the same path as activities. The component does not construct them; it only
     * fills the instance the caller passes in.
     */
    @Override
    public void inject(InlineEnrollmentDeciderViewModel model) {
      injectInlineEnrollmentDeciderViewModel(model);
    }

    @Override
    public void inject(InlineEnrollmentResultActivity activity) {
      injectInlineEnrollmentResultActivity(activity);
    }

    @Override
    public void inject(InlineEnrollmentStartActivity activity) {
      injectInlineEnrollmentStartActivity(activity);
    }

    @Override
    public void inject(TroubleshooterActivity activity) {
      injectTroubleshooterActivity(activity);
    }

    @Override
    public void inject(DiagnosticActivity activity) {
      injectDiagnosticActivity(activity);
    }

    /**
     * The body is empty, so calling this leaves the listener unchanged and draws nothing from the
     * graph.
     */
    @Override
    public void inject(AuthenticatorEventListener listener) {
    }

    /**
     * Broadcast receivers are filled the same way as activities, through the matching
     * member-injection method.
     */
    @Override
    public void inject(AppUpgradeReceiver receiver) {
      injectAppUpgradeReceiver(receiver);
    }

    @Override
    public void inject(BootBroadcastReceiver receiver) {
      injectBootBroadcastReceiver(receiver);
    }

    @Override
    public void inject(CmBroadcastReceiver receiver) {
      injectCmBroadcastReceiver(receiver);
    }

    /**
     * The body is empty, so the alerter is returned to the caller exactly as given.
     */
    @Override
    public void inject(ForceUpgradeAlerter alerter) {
    }

    /**
     * The service is filled in place, so the caller must pass the live service instance.
     */
    @Override
    public void inject(OktaFcmListenerService service) {
      injectOktaFcmListenerService(service);
    }

    @Override
    public void inject(PendingChallengeViewModel model) {
      injectPendingChallengeViewModel(model);
    }

    /**
     * The body is empty, and no provider is touched when this runs.
     */
    @Override
    public void inject(KeyStoreWrapper wrapper) {
    }

    /**
     * The body is empty, so the manager is left as passed in.
     */
    @Override
    public void inject(PubKeyManager manager) {
    }

    /**
     * The body is empty, so calling it has no effect on the task or on any provider.
     */
    @Override
    public void inject(UnlockKeystoreTask task) {
    }

    /**
     * Like the receivers, this service is filled in place by its member-injection method.
     */
    @Override
    public void inject(AztRemediationService service) {
      injectAztRemediationService(service);
    }

    /**
     * The loader is handled like every other target here: its fields are filled from this
     * component's providers, and caching follows each provider's DoubleCheck wrapping.
     */
    @Override
    public void inject(EarlyLibraryLoader loader) {
      injectEarlyLibraryLoader(loader);
    }

    // Wires the push challenge, bug reporting and troubleshooting diagnostic providers.
    private void initialize10(CommonModule commonModule, ConstantsModule constantsModule, DataModule dataModule,
        CoroutinesModule coroutinesModule, AuditDatabaseModule auditDatabaseModule,
        FeatureKeysModule featureKeysModule, MobileWorkManagerModule mobileWorkManagerModule,
        NetworkingModule networkingModule, OktaModule oktaModule, PublicFeaturesModule publicFeaturesModule,
        SecurityModule securityModule, TimeModule timeModule, DeviceTransportModule deviceTransportModule,
        Context context) {
      // Version and bundle id are assigned first because the challenge response client
      // factory on the next statement captures both fields; reversing the order would hand
      // it null providers.
      provideApplicationVersionProvider = DoubleCheck.provider(ConstantsModule_ProvideApplicationVersionFactory.create(constantsModule));
      provideBundleIdProvider = DoubleCheck.provider(ConstantsModule_ProvideBundleIdFactory.create(constantsModule));
      // Memoized, so every challenge response processor built later shares one client. The
      // API client, JWT generator and analytics providers it captures must already be set
      // when this runs.
      challengeResponseClientProvider = DoubleCheck.provider(ChallengeResponseClient_Factory.create(oKApiClientProvider,
          provideApplicationVersionProvider, provideBundleIdProvider, signedJwtGeneratorProvider, analyticsUtilProvider));
      // Kept in a local as well as the field so the same factory object can be passed
      // straight to the processor factory below; both references point to one instance.
      FeatureKeysModule_ProvideEnablePushSdkIntegrationFactory enablePushSdkIntegrationFactory =
          FeatureKeysModule_ProvideEnablePushSdkIntegrationFactory.create(featureKeysModule,
          provideFeatureCheckerProvider);
      // Unscoped, so the flag is worked out again through the feature checker on each get()
      // rather than fixed at wiring time.
      provideEnablePushSdkIntegrationProvider = enablePushSdkIntegrationFactory;
      // Left unscoped, so every get() builds a new ChallengeResponseProcessor. The only
      // shared parts are the dependencies that are themselves memoized, such as the
      // challenge response client.
      provideChallengeResponseProcessorProvider = OktaModule_ProvideChallengeResponseProcessorFactory.create(oktaModule,
          challengeTrackerProvider, provideEnrollmentsRepositoryProvider, notificationGeneratorProvider,
          challengeResponseClientProvider, provideAuthenticatorRepositoryProvider, appStateTrackerProvider,
          provideApplicationContextProvider, provideCurrentDateProvider, provideGlobalScopeProvider,
          enablePushSdkIntegrationFactory);
      // gcmControllerProvider must already hold a DelegateFactory, because setDelegate works
      // only on that type and throws if a delegate was already set. Until this call, a get()
      // on it throws IllegalStateException. The GcmController factory itself is unscoped, so
      // each get() through the placeholder yields a new controller.
      DelegateFactory.setDelegate(gcmControllerProvider,
          GcmController_Factory.create(GoogleApiAvailabilityWrapper_Factory.create(),
          provideGlobalScopeProvider, provideIoDispatcherProvider, provideChallengeResponseProcessorProvider));
      // The real provider is memoized inside the placeholder, so all holders of
      // appUpgradeSettingsUtilProvider share one AppUpgradeSettingsUtil. It takes
      // gcmControllerProvider, which is safe to capture here because that placeholder was
      // filled on the previous statement.
      DelegateFactory.setDelegate(appUpgradeSettingsUtilProvider,
          DoubleCheck.provider(AppUpgradeSettingsUtil_Factory.create(provideCommonPreferencesProvider,
          gcmControllerProvider, provideRemoteConfigUtilProvider, provideRemoteConfigFeatureCheckerProvider,
          provideApplicationVersionProvider, provideIsDebugProvider, provideCurrentTimeMillisProvider)));
      // These four feature-key providers are plain factories over the feature checker and
      // are handed to the bug reporter as providers. They are therefore not read during
      // wiring.
      provideEnableInstaBugProvider = FeatureKeysModule_ProvideEnableInstaBugFactory.create(featureKeysModule,
          provideFeatureCheckerProvider);
      provideBugReportingUsageCheckProvider = FeatureKeysModule_ProvideBugReportingUsageCheckFactory.create(featureKeysModule,
          provideFeatureCheckerProvider);
      provideEnableInstabugSurveyProvider = FeatureKeysModule_ProvideEnableInstabugSurveyFactory.create(featureKeysModule,
          provideFeatureCheckerProvider);
      // Like the flags above, shake sensitivity comes through the feature checker and is a
      // Long here.
      provideShakeSensitivityProvider = FeatureKeysModule_ProvideShakeSensitivityFactory.create(featureKeysModule,
          provideFeatureCheckerProvider);
      // ThemeUtil is unscoped; each get() builds one from the shared common preferences.
      provideThemeUtilProvider = OktaModule_ProvideThemeUtilFactory.create(oktaModule,
          provideCommonPreferencesProvider);
      // Memoized so one local file logger is shared, including the instance given to the bug
      // reporter below.
      provideLocalFileLoggerProvider = DoubleCheck.provider(OktaModule_ProvideLocalFileLoggerFactory.create(oktaModule,
          provideIsDebugProvider, contextProvider, provideIOCoroutineScopeProvider));
      // Passed to the bug reporter as a provider, so the preference is read whenever that
      // provider is used, not once here.
      hasUserReportedBugProvider = OktaModule_HasUserReportedBugFactory.create(oktaModule,
          provideCommonPreferencesProvider);
      // Memoized: the module method runs on the first get() only. It depends on every
      // provider assigned in the statements before it, which is why those statements come
      // first.
      provideInstaBugReporterProvider = DoubleCheck.provider(OktaModule_ProvideInstaBugReporterFactory.create(oktaModule,
          provideApplicationContextProvider, provideEnableInstaBugProvider,
          provideBugReportingUsageCheckProvider, provideEnableInstabugSurveyProvider,
          provideShakeSensitivityProvider, InstaBugBuilder_Factory.create(), provideRemoteConfigUtilProvider,
          analyticsUtilProvider, provideThemeUtilProvider, provideLocalFileLoggerProvider,
          hasUserReportedBugProvider, appConfigManagerProvider));
      // Memoized like the version name, so the version code is computed at most once.
      provideApplicationVersionCodeProvider = DoubleCheck.provider(ConstantsModule_ProvideApplicationVersionCodeFactory.create(constantsModule));
      // The module creates its DispatcherProvider once and returns the same object
      // afterwards.
      provideDefaultDispatcherProvider2 = DoubleCheck.provider(OktaModule_ProvideDefaultDispatcherProviderFactory.create(oktaModule));
      // Unscoped, so any consumer calling get() receives a fresh OVConfigurationClient built
      // from the shared HTTP client, user agent manager and Gson.
      oVConfigurationClientProvider = OVConfigurationClient_Factory.create(provideHttpClientProvider,
          userAgentManagerProvider, provideGsonProvider);
      // Memoized and built from the configuration client and the app instance id. It is
      // assigned before the health-check util, which captures it.
      provideOVConfigurationUtilProvider = DoubleCheck.provider(OktaModule_ProvideOVConfigurationUtilFactory.create(oktaModule,
          oVConfigurationClientProvider, provideAppInstanceIdProvider));
      // Built once from the device info collector, the configuration util above and the
      // enrollments repository.
      provideDeviceHealthCheckUtilProvider = DoubleCheck.provider(OktaModule_ProvideDeviceHealthCheckUtilFactory.create(oktaModule,
          providesDeviceInfoCollectorProvider, provideOVConfigurationUtilProvider, provideEnrollmentsRepositoryProvider));
      // Memoized and assigned before the DNS rebind and time diagnostics. Both capture it,
      // so they share one NetworkDiagnostic instance.
      networkDiagnosticProvider = DoubleCheck.provider(NetworkDiagnostic_Factory.create(contextProvider,
          provideHttpClientProvider, provideIoDispatcherProvider, provideEnrollmentsRepositoryProvider,
          provideAppInstanceIdProvider));
      // Runs its work through the IO dispatcher and reuses the shared network diagnostic
      // above.
      dNSRebindDiagnosticProvider = DoubleCheck.provider(DNSRebindDiagnostic_Factory.create(networkDiagnosticProvider,
          provideIoDispatcherProvider));
      // The skew threshold is an unscoped Long from the feature checker, so each get()
      // reflects the checker's current answer.
      provideNtpSkewDiagnosticThresholdProvider = FeatureKeysModule_ProvideNtpSkewDiagnosticThresholdFactory.create(featureKeysModule,
          provideFeatureCheckerProvider);
      // Kept as a local so the same factory can be passed to the time diagnostic. It wraps
      // the OkHttpClient provider rather than the OktaHttpClient used by the network
      // diagnostics.
      OktaModule_ProvideServerRequestTimeFactory serverRequestTimeFactory =
          OktaModule_ProvideServerRequestTimeFactory.create(oktaModule, provideOkHttpClientProvider);
      // Unscoped, so each get() builds a new ServerTimeRequest.
      provideServerRequestTimeProvider = serverRequestTimeFactory;
      // Memoized and assigned last, because it captures the threshold, network diagnostic
      // and server time factory assigned just above. Since it takes providers rather than
      // values, the threshold and server time request can be obtained anew on each get()
      // rather than fixed here.
      timeDiagnosticProvider = DoubleCheck.provider(TimeDiagnostic_Factory.create(provideNtpSkewDiagnosticThresholdProvider,
          provideIoDispatcherProvider, provideEnrollmentsRepositoryProvider, networkDiagnosticProvider,
          provideOktaClockProvider, serverRequestTimeFactory));
    }

    /**
     * Assigns the diagnostics, logging, analytics and app-initialization providers. Each statement
     * may pass only providers that are already assigned, earlier in this method or before it runs,
     * because a factory keeps the reference it receives; moving a line above one of its inputs
     * would leave a null inside that factory.
     */
    private void initialize11(final CommonModule commonModuleParam,
        final ConstantsModule constantsModuleParam, final DataModule dataModuleParam,
        final CoroutinesModule coroutinesModuleParam, final AuditDatabaseModule auditDatabaseModuleParam,
        final FeatureKeysModule featureKeysModuleParam,
        final MobileWorkManagerModule mobileWorkManagerModuleParam,
        final NetworkingModule networkingModuleParam, final OktaModule oktaModuleParam,
        final PublicFeaturesModule publicFeaturesModuleParam, final SecurityModule securityModuleParam,
        final TimeModule timeModuleParam, final DeviceTransportModule deviceTransportModuleParam,
        final Context contextParam) {
      // Cached per component, so the diagnostics manager below always receives the same
      // notification and loopback checks.
      this.notificationDiagnosticProvider = DoubleCheck.provider(NotificationDiagnostic_Factory.create(contextProvider));
      this.loopbackServerDiagnosticProvider = DoubleCheck.provider(LoopbackServerDiagnostic_Factory.create(provideAuthenticatorSdkUtilProvider));
      // Must follow the two lines above. The manager receives the network, DNS-rebind, time,
      // notification and loopback diagnostics as providers, together with the global coroutine
      // scope and the default dispatcher.
      this.appLevelDiagnosticsManagerProvider = DoubleCheck.provider(AppLevelDiagnosticsManager_Factory.create(provideGlobalScopeProvider, provideDefaultDispatcherProvider, networkDiagnosticProvider, dNSRebindDiagnosticProvider, timeDiagnosticProvider, notificationDiagnosticProvider, loopbackServerDiagnosticProvider));
      // Passed to UserChallengeProcessor in initialize12, which is one reason that stage runs
      // after this one.
      this.provideEnablePushChallengeResponseActivityProvider = FeatureKeysModule_ProvideEnablePushChallengeResponseActivityFactory.create(featureKeysModuleParam, provideFeatureCheckerProvider);
      // Unscoped: every get() calls OktaModule again, so whether callers share one Timer depends
      // on the module, not on this component.
      this.provideTimerProvider = OktaModule_ProvideTimerFactory.create(oktaModuleParam);
      this.provideHideTotpWhenInactiveProvider = FeatureKeysModule_ProvideHideTotpWhenInactiveFactory.create(featureKeysModuleParam, provideFeatureCheckerProvider);
      // Reads through provideCommonPreferencesProvider, not through the UAI preferences created
      // further down.
      this.hasClearedAndroidJobProvider = OktaModule_HasClearedAndroidJobFactory.create(oktaModuleParam, provideCommonPreferencesProvider);
      // Left unscoped, yet passed to both the Crashlytics logger and app initialization.
      this.providesFirebaseCrashlyticsProvider = OktaModule_ProvidesFirebaseCrashlyticsFactory.create(oktaModuleParam);
      // Cached, so every consumer logs through one Crashlytics logger, built from the debug flag,
      // the Crashlytics instance, analytics util and app config.
      this.provideCrashlyticsLoggerProvider = DoubleCheck.provider(OktaModule_ProvideCrashlyticsLoggerFactory.create(oktaModuleParam, provideIsDebugProvider, providesFirebaseCrashlyticsProvider, analyticsUtilProvider, appConfigManagerProvider));
      this.provideInstabugLoggerProvider = DoubleCheck.provider(OktaModule_ProvideInstabugLoggerFactory.create(oktaModuleParam, provideIsDebugProvider, provideInstaBugReporterProvider));
      this.provideAndroidLoggerProvider = DoubleCheck.provider(OktaModule_ProvideAndroidLoggerFactory.create(oktaModuleParam, provideIsDebugProvider));
      // The three logger providers above must be set first; this one combines them with the local
      // file logger and app config into one cached OkLog.
      this.provideOktaLoggerProvider = DoubleCheck.provider(OktaModule_ProvideOktaLoggerFactory.create(oktaModuleParam, provideCrashlyticsLoggerProvider, provideInstabugLoggerProvider, provideAndroidLoggerProvider, provideLocalFileLoggerProvider, appConfigManagerProvider));
      // Start of the analytics storage chain: creator, then storage factory, then database, then
      // handler, with each step receiving the provider assigned just above it.
      this.provideAnalyticsDatabaseCreatorProvider = DoubleCheck.provider(DataModule_ProvideAnalyticsDatabaseCreatorFactory.create(dataModuleParam));
      // Combines the application context, the device-store analytics log and the passphrase store
      // with the creator, and is cached so the component has one storage factory.
      this.provideAnalyticsDatabaseStorageFactoryProvider = DoubleCheck.provider(DataModule_ProvideAnalyticsDatabaseStorageFactoryFactory.create(dataModuleParam, provideApplicationContextProvider, provideDeviceStoreAnalyticsLogProvider, providePassphraseStoreProvider, provideAnalyticsDatabaseCreatorProvider));
      // Cached, so all analytics users share one database object; it also takes the debug flag and
      // the remote-config feature checker.
      this.provideAnalyticsDatabaseProvider = DoubleCheck.provider(DataModule_ProvideAnalyticsDatabaseFactory.create(dataModuleParam, provideApplicationContextProvider, provideAnalyticsDatabaseStorageFactoryProvider, provideIsDebugProvider, provideRemoteConfigFeatureCheckerProvider));
      // Unscoped over the cached database: each get() calls the module again, but every handler it
      // returns is given the same database provider.
      this.provideAnalyticsHandlerProvider = OktaModule_ProvideAnalyticsHandlerFactory.create(oktaModuleParam, provideAnalyticsDatabaseProvider);
      this.provideEnableFirebaseAnalyticsProvider = FeatureKeysModule_ProvideEnableFirebaseAnalyticsFactory.create(featureKeysModuleParam, provideFeatureCheckerProvider);
      // Gets the enable-analytics flag as a provider rather than as a value, so nothing is looked
      // up at this point.
      this.firebaseAnalyticsProvider = FirebaseAnalyticsProvider_Factory.create(provideFirebaseAnalyticsProvider, appConfigManagerProvider, provideEnableFirebaseAnalyticsProvider);
      // Joins the local analytics handler and the Firebase path into one cached OktaAnalytics;
      // both inputs must already be assigned above.
      this.provideOktaAnalyticsProvider = DoubleCheck.provider(OktaModule_ProvideOktaAnalyticsFactory.create(oktaModuleParam, analyticsUtilProvider, provideAnalyticsHandlerProvider, firebaseAnalyticsProvider));
      this.provideProtectionUAICommonPreferencesProvider = DoubleCheck.provider(DataModule_ProvideProtectionUAICommonPreferencesFactory.create(dataModuleParam, contextProvider));
      // The UAI id comes from its own preferences binding, which is built from contextProvider one
      // line earlier.
      this.provideProtectionUAIIdProvider = OktaModule_ProvideProtectionUAIIdFactory.create(oktaModuleParam, provideProtectionUAICommonPreferencesProvider);
      // Takes the largest set of inputs in this method, so it sits after the loggers, analytics,
      // UAI id and Crashlytics providers it uses; every other provider it receives, such as
      // gcmControllerProvider and appStateTrackerProvider, must also already be assigned when this
      // line runs.
      this.oktaAppInitializationUtilProvider = DoubleCheck.provider(OktaAppInitializationUtil_Factory.create(firebaseMessagingWrapperProvider, gcmControllerProvider, provideMobileWorkManagerProvider, provideSSLSocketFactoryProvider, appStateTrackerProvider, hasClearedAndroidJobProvider, provideAuthenticatorSdkUtilProvider, provideAuthenticatorRepositoryProvider, provideRemoteConfigUtilProvider, analyticsUtilProvider, provideFipsSoftwareKeystoreProvider, provideIsDebugProvider, ntpTimeUtilProvider, provideOktaLoggerProvider, provideOktaAnalyticsProvider, provideIsProtectedProvider, provideProtectionUAIIdProvider, providesFirebaseCrashlyticsProvider, provideThemeUtilProvider, provideGlobalScopeProvider, providePassphraseStoreProvider, appConfigManagerProvider));
      // The sender id is derived from Resources and cached after the first read.
      this.provideFcmSenderIdProvider = DoubleCheck.provider(OktaModule_ProvideFcmSenderIdFactory.create(oktaModuleParam, provideResourcesProvider));
      this.provideUpdateTypeProvider = OktaModule_ProvideUpdateTypeFactory.create(oktaModuleParam, contextProvider, appUpgradeSettingsUtilProvider);
      // Wraps the Okta clock as a JWT clock; initialize12 depends on this assignment being in
      // place.
      this.provideJwtClockProvider = TimeModule_ProvideJwtClockFactory.create(timeModuleParam, provideOktaClockProvider);
    }

    /**
     * Second stage, run after initialize11: assigns the push-challenge, remediation,
     * keystore-unlock, device-transport and FIPS providers, reading several fields that earlier
     * stage sets.
     */
    private void initialize12(final CommonModule commonModuleParam,
        final ConstantsModule constantsModuleParam, final DataModule dataModuleParam,
        final CoroutinesModule coroutinesModuleParam, final AuditDatabaseModule auditDatabaseModuleParam,
        final FeatureKeysModule featureKeysModuleParam,
        final MobileWorkManagerModule mobileWorkManagerModuleParam,
        final NetworkingModule networkingModuleParam, final OktaModule oktaModuleParam,
        final PublicFeaturesModule publicFeaturesModuleParam, final SecurityModule securityModuleParam,
        final TimeModule timeModuleParam, final DeviceTransportModule deviceTransportModuleParam,
        final Context contextParam) {
      // Builds challenge JWS parsing on the authenticator repository and provideJwtClockProvider,
      // which is why this stage must follow initialize11.
      this.challengeJwsParserProvider = ChallengeJwsParser_Factory.create(provideAuthenticatorRepositoryProvider, provideJwtClockProvider);
      this.provideHandlerProvider = OktaModule_ProvideHandlerFactory.create(oktaModuleParam, contextProvider);
      // SingleCheck caches the processor without locking, so concurrent first calls can each build
      // one before a single instance is stored and returned from then on.
      // ChallengeV1Parser_Factory.create() takes no inputs, while challengeJwsParserProvider and
      // provideHandlerProvider must be assigned on the lines above.
      this.userChallengeProcessorProvider = SingleCheck.provider(UserChallengeProcessor_Factory.create(contextProvider, appUpgradeSettingsUtilProvider, challengeJwsParserProvider, ChallengeV1Parser_Factory.create(), provideEnrollmentsRepositoryProvider, provideAuthenticatorRepositoryProvider, appStateTrackerProvider, challengeTrackerProvider, notificationBuilderProvider, provideClockProvider, provideHandlerProvider, provideEnablePushChallengeResponseActivityProvider));
      // The concrete flow factory gets the amapi handler and the application context, and the next
      // line wraps it into the AztBottomSheetRemediationFlowFactory binding, so this order must
      // stay.
      this.aztBottomSheetRemediationFlowProvider = AztBottomSheetRemediationFlow_Factory.create(amapiHandlerProvider, provideApplicationContextProvider);
      this.aztBottomSheetRemediationFlowFactoryProvider = AztBottomSheetRemediationFlowFactory_Impl.createFactoryProvider(aztBottomSheetRemediationFlowProvider);
      // Unscoped: each get() builds a new unlock task from the key pair manager and key data
      // storage providers.
      this.unlockKeystoreTaskProvider = UnlockKeystoreTask_Factory.create(keyPairManagerProvider, provideKeyDataStorageProvider);
      // Cached with no inputs, so the component holds a single device connection provider.
      this.deviceConnectionProvider = DoubleCheck.provider(DeviceConnectionProvider_Factory.create());
      this.providesBluetoothServerProvider = DoubleCheck.provider(DeviceTransportModule_ProvidesBluetoothServerFactory.create(deviceTransportModuleParam, provideApplicationContextProvider));
      // The bonding manager on the next line needs this secure material provider, which in turn
      // takes provideKeyMaterialProvider, so the two lines keep this order; both are cached once
      // per component.
      this.provideSecureDeviceMaterialProvider = DoubleCheck.provider(DeviceTransportModule_ProvideSecureDeviceMaterialProviderFactory.create(deviceTransportModuleParam, provideKeyMaterialProvider));
      this.provideBondingManagerProvider = DoubleCheck.provider(DeviceTransportModule_ProvideBondingManagerFactory.create(deviceTransportModuleParam, provideSecureDeviceMaterialProvider));
      this.provideAllowApplinkForEnrollmentProvider = FeatureKeysModule_ProvideAllowApplinkForEnrollmentFactory.create(featureKeysModuleParam, provideFeatureCheckerProvider);
      // Cached, so the FIPS loader is taken from OktaModule once per component.
      this.provideFipsLoaderProvider = DoubleCheck.provider(OktaModule_ProvideFipsLoaderFactory.create(oktaModuleParam));
      // Receives the wolfcrypt enable flag along with both the CCJ and wolfCrypt keystore
      // constants providers; it is unscoped, so ConstantsModule is called again on every get().
      this.provideFipsKeystoreConstantsProvider = ConstantsModule_ProvideFipsKeystoreConstantsFactory.create(constantsModuleParam, provideEnableWolfcryptProvider, ccjKeystoreConstantsProvider, wolfCryptKeystoreConstantsProvider);
    }

    /**
     * Wires the database, notification, TLS and networking providers. Every module is passed in,
     * but only the data, Okta, constants, networking and coroutines modules are read here;
     * statements follow their dependencies, so each provider is created after everything it takes.
     */
    private void initialize2(final CommonModule commonModuleParam,
        final ConstantsModule constantsModuleParam, final DataModule dataModuleParam,
        final CoroutinesModule coroutinesModuleParam, final AuditDatabaseModule auditDatabaseModuleParam,
        final FeatureKeysModule featureKeysModuleParam,
        final MobileWorkManagerModule mobileWorkManagerModuleParam,
        final NetworkingModule networkingModuleParam, final OktaModule oktaModuleParam,
        final PublicFeaturesModule publicFeaturesModuleParam, final SecurityModule securityModuleParam,
        final TimeModule timeModuleParam, final DeviceTransportModule deviceTransportModuleParam,
        final Context contextParam) {
      // Unscoped, so each get() builds a new Migration7To8 with new table definitions. The cached
      // creator on the next line takes one when it is first built and keeps it.
      this.migration7To8Provider = Migration7To8_Factory.create(migrationTableHelperProvider, TotpTableDefinition_Factory.create(), PushTableDefinition_Factory.create(), KeyTableDefinition_Factory.create());
      this.provideAuthenticatorDatabaseCreatorProvider = DoubleCheck.provider(DataModule_ProvideAuthenticatorDatabaseCreatorFactory.create(dataModuleParam, migration7To8Provider));
      // The storage factory captures the context, analytics log, passphrase store and creator
      // providers, and is cached so the database shares one storage factory.
      this.provideAuthenticatorDatabaseStorageFactoryProvider = DoubleCheck.provider(DataModule_ProvideAuthenticatorDatabaseStorageFactoryFactory.create(dataModuleParam, provideApplicationContextProvider, provideDeviceStoreAnalyticsLogProvider, providePassphraseStoreProvider, provideAuthenticatorDatabaseCreatorProvider));
      // The cached database captures the remote config checker and debug flag now, so those fields
      // must be set before initialize2.
      this.provideAuthenticatorDatabaseProvider = DoubleCheck.provider(DataModule_ProvideAuthenticatorDatabaseFactory.create(dataModuleParam, provideApplicationContextProvider, provideAuthenticatorDatabaseStorageFactoryProvider, provideIsDebugProvider, provideRemoteConfigFeatureCheckerProvider));
      // One cached DAO over the single cached database. Key data storage in initialize3 is built
      // on this DAO, so key data and authenticator data go through the same database instance.
      this.provideAuthenticatorDaoProvider = DoubleCheck.provider(DataModule_ProvideAuthenticatorDaoFactory.create(dataModuleParam, provideAuthenticatorDatabaseProvider));
      // Unscoped: the module's resources method runs on each get(); PubKeyManager is the consumer
      // wired here.
      this.provideResourcesProvider = OktaModule_ProvideResourcesFactory.create(oktaModuleParam, contextProvider);
      // One cached tracker, shared by the notification generator and the ForceUpgradeAlerter so
      // both see the same app state.
      this.appStateTrackerProvider = DoubleCheck.provider(AppStateTracker_Factory.create());
      this.notificationGeneratorProvider = DoubleCheck.provider(NotificationGenerator_Factory.create(contextProvider, appStateTrackerProvider));
      // Derived from the debug and sandbox providers, which must both be assigned before this
      // line.
      this.provideIsDeveloperBuildProvider = DoubleCheck.provider(ConstantsModule_ProvideIsDeveloperBuildFactory.create(constantsModuleParam, provideIsDebugProvider, provideIsSandboxProvider));
      this.provideIsProtectedProvider = DoubleCheck.provider(ConstantsModule_ProvideIsProtectedFactory.create(constantsModuleParam));
      // Cached, so the SSL socket factory and the trust manager are built from the same
      // PubKeyManager instance.
      this.pubKeyManagerProvider = DoubleCheck.provider(PubKeyManager_Factory.create(provideResourcesProvider, notificationGeneratorProvider, provideIsDeveloperBuildProvider, provideIsProtectedProvider));
      this.provideWolfSslProvider = DoubleCheck.provider(OktaModule_ProvideWolfSslProviderFactory.create(oktaModuleParam));
      // The SSL context provider depends on the WolfSSL provider and the enable flag; the socket
      // factory below combines it with PubKeyManager.
      this.provideSslContextProvider = DoubleCheck.provider(OktaModule_ProvideSslContextProviderFactory.create(oktaModuleParam, provideWolfSslProvider, provideEnableWolfcryptProvider));
      this.provideSSLSocketFactoryProvider = DoubleCheck.provider(OktaModule_ProvideSSLSocketFactoryFactory.create(oktaModuleParam, pubKeyManagerProvider, provideSslContextProvider));
      // Wraps each value in a present Guava Optional, so the networking module's optional inputs
      // receive the bindings built here.
      this.optionalOfSSLSocketFactoryProvider = PresentGuavaOptionalInstanceProvider.of(provideSSLSocketFactoryProvider);
      // Unscoped trust manager: each get() calls the module again. The cached OkHttp client takes
      // one when it is built, and the Optional wrapper asks again each time the HTTP client is
      // built.
      this.provideTrustManagerProvider = OktaModule_ProvideTrustManagerFactory.create(oktaModuleParam, pubKeyManagerProvider);
      this.optionalOfX509TrustManagerProvider = PresentGuavaOptionalInstanceProvider.of(provideTrustManagerProvider);
      // Cached client built from the debug flag, the socket factory and the trust manager; after
      // its first get(), later calls return the same instance.
      this.provideOkHttpClientProvider = DoubleCheck.provider(OktaModule_ProvideOkHttpClientFactory.create(oktaModuleParam, provideIsDebugProvider, provideSSLSocketFactoryProvider, provideTrustManagerProvider));
      this.optionalOfOkHttpClientProvider = PresentGuavaOptionalInstanceProvider.of(provideOkHttpClientProvider);
      // Unscoped, so every OrganizationClient get() produces an HTTP client from the three
      // Optionals; the OkHttp client inside stays shared because its provider is cached.
      this.provideHttpClientProvider = NetworkingModule_ProvideHttpClientFactory.create(networkingModuleParam, optionalOfSSLSocketFactoryProvider, optionalOfX509TrustManagerProvider, optionalOfOkHttpClientProvider);
      this.userAgentManagerProvider = UserAgentManager_Factory.create(contextProvider);
      this.provideGsonProvider = NetworkingModule_ProvideGsonFactory.create(networkingModuleParam);
      // OrganizationClient is unscoped: each request builds a new client with a new user agent
      // manager and Gson from their unscoped providers.
      this.organizationClientProvider = OrganizationClient_Factory.create(provideHttpClientProvider, userAgentManagerProvider, provideGsonProvider);
      // Unscoped: the coroutines module is asked for the default dispatcher on every get().
      this.provideDefaultDispatcherProvider = CoroutinesModule_ProvideDefaultDispatcherFactory.create(coroutinesModuleParam);
      // Analytics comes from the application context source, not contextProvider.
      this.provideFirebaseAnalyticsProvider = OktaModule_ProvideFirebaseAnalyticsFactory.create(oktaModuleParam, provideApplicationContextProvider);
    }

    /**
     * Wires the device identity, password, key storage and key manager providers and creates the
     * DelegateFactory placeholders. It relies on initialize2 having set
     * provideAuthenticatorDaoProvider and on fields such as provideKeyMaterialProvider,
     * provideCommonPreferencesProvider and provideOktaClockProvider already holding providers.
     */
    private void initialize3(final CommonModule commonModuleParam,
        final ConstantsModule constantsModuleParam, final DataModule dataModuleParam,
        final CoroutinesModule coroutinesModuleParam, final AuditDatabaseModule auditDatabaseModuleParam,
        final FeatureKeysModule featureKeysModuleParam,
        final MobileWorkManagerModule mobileWorkManagerModuleParam,
        final NetworkingModule networkingModuleParam, final OktaModule oktaModuleParam,
        final PublicFeaturesModule publicFeaturesModuleParam, final SecurityModule securityModuleParam,
        final TimeModule timeModuleParam, final DeviceTransportModule deviceTransportModuleParam,
        final Context contextParam) {
      // Start of the Android ID chain: the collector reads preferences and context, the Android ID
      // is derived from it, and the password generator uses that ID with key material; all three
      // are cached.
      this.deviceStaticInfoCollectorProvider = DoubleCheck.provider(DeviceStaticInfoCollector_Factory.create(provideApplicationContextProvider, provideCommonPreferencesProvider));
      this.provideAndroidIdProvider = DoubleCheck.provider(OktaModule_ProvideAndroidIdFactory.create(oktaModuleParam, deviceStaticInfoCollectorProvider));
      this.androidIDPasswordGeneratorProvider = DoubleCheck.provider(AndroidIDPasswordGenerator_Factory.create(provideApplicationContextProvider, provideAndroidIdProvider, provideKeyMaterialProvider));
      // The serial value is cached once per component, and the serial-based password generator
      // keeps the same structure as the Android ID generator.
      this.provideSerialProvider = DoubleCheck.provider(ConstantsModule_ProvideSerialFactory.create(constantsModuleParam));
      this.serialPasswordGeneratorProvider = DoubleCheck.provider(SerialPasswordGenerator_Factory.create(provideApplicationContextProvider, provideSerialProvider, provideKeyMaterialProvider));
      // Key data storage sits on the shared authenticator DAO, so each key pair helper below
      // writes through the same database.
      this.provideKeyDataStorageProvider = DoubleCheck.provider(DataModule_ProvideKeyDataStorageFactory.create(dataModuleParam, provideAuthenticatorDaoProvider));
      // The fallback helper gets both password generators, a new KeyStoreWrapper factory, key
      // material and the shared key data storage; being cached, it holds one instance of each for
      // its lifetime.
      this.keyPairHelperFallbackProvider = DoubleCheck.provider(KeyPairHelperFallback_Factory.create(provideApplicationContextProvider, provideCommonPreferencesProvider, KeyStoreWrapper_Factory.create(), androidIDPasswordGeneratorProvider, serialPasswordGeneratorProvider, provideKeyMaterialProvider, provideKeyDataStorageProvider));
      this.keyStorePreJBProvider = DoubleCheck.provider(KeyStorePreJB_Factory.create());
      // The helper is unscoped, but its KeyStorePreJB is cached, so every helper instance shares
      // one key store object.
      this.keyPairHelperHiddenAPIProvider = KeyPairHelperHiddenAPI_Factory.create(keyStorePreJBProvider, provideKeyMaterialProvider, provideKeyDataStorageProvider);
      this.commonUtilProvider = CommonUtil_Factory.create(contextProvider);
      this.keyUtilsProvider = KeyUtils_Factory.create(commonUtilProvider);
      // Clock is bound through the OktaClock provider, so the field holding it must be set before
      // this line.
      this.provideClockProvider = TimeModule_ProvideClockFactory.create(timeModuleParam, provideOktaClockProvider);
      // The key database is cached, its metadata DAO is unscoped, and the DbHandler over that DAO
      // is cached again, so SystemKeyManager23 instances share one handler and one database.
      this.provideKeyDbProvider = DoubleCheck.provider(SecurityModule_ProvideKeyDbFactory.create(securityModuleParam, contextProvider));
      this.provideKeyMetadataDaoProvider = SecurityModule_ProvideKeyMetadataDaoFactory.create(securityModuleParam, provideKeyDbProvider);
      this.dbHandlerProvider = DoubleCheck.provider(DbHandler_Factory.create(provideKeyMetadataDaoProvider));
      // Unscoped: each get() builds a new SystemKeyManager23 from new KeyUtils and CommonUtil
      // objects, which both read contextProvider.
      this.systemKeyManager23Provider = SystemKeyManager23_Factory.create(keyUtilsProvider, provideClockProvider, commonUtilProvider, dbHandlerProvider);
      // KeyManager is bound to SystemKeyManager23, and the public-API key pair helper reaches the
      // system key store through this binding.
      this.provideSystemKeyManagerProvider = SecurityModule_ProvideSystemKeyManagerFactory.create(securityModuleParam, systemKeyManager23Provider);
      this.keyPairHelperPublicAPIProvider = KeyPairHelperPublicAPI_Factory.create(provideSystemKeyManagerProvider, provideKeyDataStorageProvider, provideKeyDataStorageProvider);
      this.appConfigManagerProvider = AppConfigManager_Factory.create(contextProvider, provideIsDebugProvider);
      // Delegates are wired to their real providers once those are built.
      this.appUpgradeSettingsUtilProvider = new DelegateFactory<AppUpgradeSettingsUtil>();
      this.notificationBuilderProvider = NotificationBuilderProvider_Factory.create(contextProvider);
      this.providesNotificationManagerCompatProvider = DoubleCheck.provider(OktaModule_ProvidesNotificationManagerCompatFactory.create(oktaModuleParam, provideApplicationContextProvider));
      // Placeholder for GcmController, so the ForceUpgradeAlerter can capture a provider for it
      // now.
      this.gcmControllerProvider = new DelegateFactory<GcmController>();
      // This works during initialization because only the provider references are captured. A
      // GcmController is fetched only when an alerter is requested, and by then the placeholder
      // must have its delegate.
      this.forceUpgradeAlerterProvider = ForceUpgradeAlerter_Factory.create(provideApplicationContextProvider, notificationBuilderProvider, providesNotificationManagerCompatProvider, appStateTrackerProvider, gcmControllerProvider);
      // Placeholder for ChallengeTracker; the same rule applies, so no get() may reach it before
      // its delegate is assigned.
      this.challengeTrackerProvider = new DelegateFactory<ChallengeTracker>();
    }

    /**
     * Builds the key-management chain, closes the KeyPairManager cycle and then wires networking
     * from HTTP stack to API client. It reads fields such as provideCommonPreferencesProvider,
     * provideAuthenticatorDaoProvider, provideSystemKeyManagerProvider and
     * provideKeyMaterialProvider, which must already be non-null when this runs because each
     * create call stores the reference it is handed. Most module parameters go unused here, and
     * the parameter list matches initialize5.
     */
    private void initialize4(final CommonModule commonModuleParam,
      final ConstantsModule constantsModuleParam, final DataModule dataModuleParam,
      final CoroutinesModule coroutinesModuleParam,
      final AuditDatabaseModule auditDatabaseModuleParam,
      final FeatureKeysModule featureKeysModuleParam,
      final MobileWorkManagerModule mobileWorkManagerModuleParam,
      final NetworkingModule networkingModuleParam, final OktaModule oktaModuleParam,
      final PublicFeaturesModule publicFeaturesModuleParam,
      final SecurityModule securityModuleParam, final TimeModule timeModuleParam,
      final DeviceTransportModule deviceTransportModuleParam, final Context contextParam) {
    // Unscoped, so the BooleanValue is rebuilt from the common preferences on every get()
    // instead of being cached.
    this.provideHasPreviouslyEnrolledProvider = OktaModule_ProvideHasPreviouslyEnrolledFactory.create(oktaModuleParam, provideCommonPreferencesProvider);
    // Delegate breaks the dependency cycle; the real provider is set further down.
    this.keyPairManagerProvider = new DelegateFactory<>();
    // Singleton repository that is handed the still-empty KeyPairManager placeholder. This is
    // allowed because DoubleCheck defers construction until the first get(), and by then the
    // delegate has been attached at the end of this method.
    this.provideAuthenticatorRepositoryProvider = DoubleCheck.provider(DataModule_ProvideAuthenticatorRepositoryFactory.create(dataModuleParam, provideAuthenticatorDaoProvider, provideHasPreviouslyEnrolledProvider, keyPairManagerProvider));
    this.provideMainDispatcherProvider = CoroutinesModule_ProvideMainDispatcherFactory.create(coroutinesModuleParam);
    // Another link in the cycle the placeholder breaks. KeyPairManager needs
    // KeyPairHelperFips, which needs FipsDeviceKeyStore, which needs the keystore utilities,
    // which need this listener, which needs the authenticator repository, which needs
    // KeyPairManager again.
    this.authenticatorEventListenerProvider = DoubleCheck.provider(AuthenticatorEventListener_Factory.create(appConfigManagerProvider, appUpgradeSettingsUtilProvider, provideApplicationContextProvider, forceUpgradeAlerterProvider, notificationBuilderProvider, providesNotificationManagerCompatProvider, challengeTrackerProvider, appStateTrackerProvider, provideAuthenticatorRepositoryProvider, provideGlobalScopeProvider, provideMainDispatcherProvider));
    // Singleton keystore utilities built from the system KeyManager plus the event listener.
    // Both FIPS software keystores and FipsDeviceKeyStore share this one instance.
    this.provideAndroidKeystoreUtilsProvider = DoubleCheck.provider(OktaModule_ProvideAndroidKeystoreUtilsFactory.create(oktaModuleParam, provideSystemKeyManagerProvider, authenticatorEventListenerProvider));
    this.provideFipsCommonPreferencesProvider = DoubleCheck.provider(DataModule_ProvideFipsCommonPreferencesFactory.create(dataModuleParam, contextProvider));
    // Unscoped alias string, read afresh whenever either keystore-constants factory below is
    // asked for an instance.
    this.provideFipsKeystorePasswordEncryptionKeyAliasProvider = ConstantsModule_ProvideFipsKeystorePasswordEncryptionKeyAliasFactory.create(constantsModuleParam);
    this.ccjKeystoreConstantsProvider = CcjKeystoreConstants_Factory.create(provideFipsKeystorePasswordEncryptionKeyAliasProvider);
    // The CCJ and WolfCrypt software keystores are built in parallel from the same utilities,
    // FIPS preferences, application context and clock. They differ only in their key material
    // provider and keystore-constants object.
    this.provideCcjFipsSoftwareKeystoreProvider = DoubleCheck.provider(OktaModule_ProvideCcjFipsSoftwareKeystoreFactory.create(oktaModuleParam, provideAndroidKeystoreUtilsProvider, provideFipsCommonPreferencesProvider, provideApplicationContextProvider, provideCcjKeyMaterialProvider, provideCurrentTimeMillisProvider, ccjKeystoreConstantsProvider));
    this.wolfCryptKeystoreConstantsProvider = WolfCryptKeystoreConstants_Factory.create(provideFipsKeystorePasswordEncryptionKeyAliasProvider);
    this.provideWolfCryptFipsSoftwareKeystoreProvider = DoubleCheck.provider(OktaModule_ProvideWolfCryptFipsSoftwareKeystoreFactory.create(oktaModuleParam, provideAndroidKeystoreUtilsProvider, provideFipsCommonPreferencesProvider, provideApplicationContextProvider, provideWolfCryptKeyMaterialProvider, provideCurrentTimeMillisProvider, wolfCryptKeystoreConstantsProvider));
    // Receives both concrete software keystores and the WolfCrypt flag. The choice between
    // them happens inside the module method, and the result is cached as one
    // FipsSoftwareKeystore for the component.
    this.provideFipsSoftwareKeystoreProvider = DoubleCheck.provider(OktaModule_ProvideFipsSoftwareKeystoreFactory.create(oktaModuleParam, provideCcjFipsSoftwareKeystoreProvider, provideWolfCryptFipsSoftwareKeystoreProvider, provideEnableWolfcryptProvider));
    this.provideFipsKeyInfoRepositoryProvider = DoubleCheck.provider(DataModule_ProvideFipsKeyInfoRepositoryFactory.create(dataModuleParam, provideAuthenticatorDatabaseProvider));
    // Combines the Android keystore utilities, the selected software keystore, key material
    // and the key-info repository backed by the authenticator database. The FIPS key-pair
    // helper, encryption provider and signature provider all share this single instance.
    this.fipsDeviceKeyStoreProvider = DoubleCheck.provider(FipsDeviceKeyStore_Factory.create(provideAndroidKeystoreUtilsProvider, provideFipsSoftwareKeystoreProvider, provideKeyMaterialProvider, provideFipsKeyInfoRepositoryProvider));
    this.keyPairHelperFipsProvider = DoubleCheck.provider(KeyPairHelperFips_Factory.create(fipsDeviceKeyStoreProvider, provideKeyMaterialProvider, provideKeyDataStorageProvider));
    // Attaches the real factory to the placeholder created above. DelegateFactory accepts only
    // one delegate, so a second setDelegate on this field throws. The helpers are passed in
    // the order fallback, hidden API, public API, FIPS, followed by key data storage.
    DelegateFactory.setDelegate(keyPairManagerProvider, KeyPairManager_Factory.create(keyPairHelperFallbackProvider, keyPairHelperHiddenAPIProvider, keyPairHelperPublicAPIProvider, keyPairHelperFipsProvider, provideKeyDataStorageProvider));
    this.provideApplicationContextProvider2 = NetworkingModule_ProvideApplicationContextFactory.create(networkingModuleParam, contextProvider);
    this.provideAppNameProvider = DoubleCheck.provider(OktaModule_ProvideAppNameFactory.create(oktaModuleParam, provideApplicationContextProvider));
    // Wraps the app-name provider as a present Optional<String>, so the HTTP stack below
    // always gets a name.
    this.appNameOptionalOfStringProvider = PresentGuavaOptionalInstanceProvider.of(provideAppNameProvider);
    // The HTTP stack, the Volley client and the API client below are all unscoped. A get() on
    // oKApiClientProvider therefore builds a fresh stack and client chain each time.
    this.provideHttpStackNetworkClientProvider = NetworkingModule_ProvideHttpStackNetworkClientFactory.create(networkingModuleParam, provideHttpClientProvider, appNameOptionalOfStringProvider);
    this.provideNetworkClientProvider = NetworkingModule_ProvideNetworkClientFactory.create(networkingModuleParam, provideApplicationContextProvider2, provideHttpStackNetworkClientProvider);
    this.oKApiClientProvider = OKApiClient_Factory.create(provideNetworkClientProvider, userAgentManagerProvider);
    // Placeholder for the enrollments repository; any get() on it throws until a delegate has
    // been attached.
    this.provideEnrollmentsRepositoryProvider = new DelegateFactory<>();
    // Singleton BiometricManager obtained from the application Context, not from the
    // networking context.
    this.providesBiometricManagerProvider = DoubleCheck.provider(OktaModule_ProvidesBiometricManagerFactory.create(oktaModuleParam, provideApplicationContextProvider));
    }

    /**
     * Continues the wiring and must run after initialize4, because it reads
     * fipsDeviceKeyStoreProvider, oKApiClientProvider and keyPairManagerProvider, which
     * initialize4 assigns. Had they still been null here, the factories below would capture null
     * and fail only on first use. It builds the crypto chain, then the push-registration and
     * binding chain.
     */
    private void initialize5(final CommonModule commonModuleParam,
      final ConstantsModule constantsModuleParam, final DataModule dataModuleParam,
      final CoroutinesModule coroutinesModuleParam,
      final AuditDatabaseModule auditDatabaseModuleParam,
      final FeatureKeysModule featureKeysModuleParam,
      final MobileWorkManagerModule mobileWorkManagerModuleParam,
      final NetworkingModule networkingModuleParam, final OktaModule oktaModuleParam,
      final PublicFeaturesModule publicFeaturesModuleParam,
      final SecurityModule securityModuleParam, final TimeModule timeModuleParam,
      final DeviceTransportModule deviceTransportModuleParam, final Context contextParam) {
    this.providesKeyguardManagerProvider = DoubleCheck.provider(OktaModule_ProvidesKeyguardManagerFactory.create(oktaModuleParam, provideApplicationContextProvider));
    // SingleCheck caches the first instance without locking, so two threads racing on the
    // first get() may each build an AlertDialogBuilderCreator.
    this.alertDialogBuilderCreatorProvider = SingleCheck.provider(AlertDialogBuilderCreator_Factory.create());
    // Unscoped, so every get() creates a new AndroidSystemActions from the OS version and
    // application context.
    this.androidSystemActionsProvider = AndroidSystemActions_Factory.create(provideOsVersionIntProvider, provideApplicationContextProvider);
    // The encryption side pairs a FIPS provider on the shared FipsDeviceKeyStore with an AES
    // provider on the device keystore. The combined provider receives both and decides between
    // them inside the module.
    this.fipsEncryptionProvider = DoubleCheck.provider(FipsEncryptionProvider_Factory.create(fipsDeviceKeyStoreProvider));
    this.provideDeviceKeyStoreProvider = DoubleCheck.provider(OktaModule_ProvideDeviceKeyStoreFactory.create(oktaModuleParam));
    this.provideAESEncryptionProvider = DoubleCheck.provider(OktaModule_ProvideAESEncryptionProviderFactory.create(oktaModuleParam, provideDeviceKeyStoreProvider));
    this.provideOktaEncryptionProvider = DoubleCheck.provider(OktaModule_ProvideOktaEncryptionProviderFactory.create(oktaModuleParam, fipsEncryptionProvider, provideAESEncryptionProvider));
    // The signature side mirrors the encryption side: an RSA signature over the device
    // keystore, wrapped by OktaRsaSignature, plus a FIPS signature over the shared
    // FipsDeviceKeyStore.
    this.provideRsaSignatureProvider = DoubleCheck.provider(OktaModule_ProvideRsaSignatureFactory.create(oktaModuleParam, provideDeviceKeyStoreProvider));
    this.oktaRsaSignatureProvider = DoubleCheck.provider(OktaRsaSignature_Factory.create(provideRsaSignatureProvider));
    this.fipsDigitalSignatureProvider = DoubleCheck.provider(FipsDigitalSignatureProvider_Factory.create(fipsDeviceKeyStoreProvider));
    this.provideOktaDigitalSignatureProvider = DoubleCheck.provider(OktaModule_ProvideOktaDigitalSignatureProviderFactory.create(oktaModuleParam, oktaRsaSignatureProvider, fipsDigitalSignatureProvider));
    // The crypto factory receives the two combined singletons, one for encryption and one for
    // signatures, so every caller shares the same crypto objects.
    this.oktaCryptoFactoryProvider = DoubleCheck.provider(OktaCryptoFactory_Factory.create(provideOktaEncryptionProvider, provideOktaDigitalSignatureProvider));
    this.providesNotificationManagerProvider = DoubleCheck.provider(OktaModule_ProvidesNotificationManagerFactory.create(oktaModuleParam, provideApplicationContextProvider));
    // The org-settings, GCM data storage and app-instance-id bindings start as placeholders.
    // Consumers wired below, such as the registration processor and registration client, can
    // hold them now, but any get() before their delegates are attached throws.
    this.provideOrgSettingsRepositoryProvider = new DelegateFactory<>();
    this.provideGcmDataStorageProvider = new DelegateFactory<>();
    this.firebaseMessagingWrapperProvider = DoubleCheck.provider(FirebaseMessagingWrapper_Factory.create());
    this.provideDeviceNameProvider = DoubleCheck.provider(ConstantsModule_ProvideDeviceNameFactory.create(constantsModuleParam));
    this.provideAppInstanceIdProvider = new DelegateFactory<>();
    // Unscoped, and it captures the app-instance-id placeholder. Building a RegistrationClient
    // therefore works only once that delegate has been attached.
    this.registrationClientProvider = RegistrationClient_Factory.create(oKApiClientProvider, provideDeviceNameProvider, provideAndroidIdProvider, provideOsVersionIntProvider, provideAppInstanceIdProvider);
    // Unscoped, so a new LogoLoadingUtils is built from the clock and public key manager on
    // each get().
    this.logoLoadingUtilsProvider = LogoLoadingUtils_Factory.create(provideCurrentTimeMillisProvider, pubKeyManagerProvider);
    // Unscoped processor that ties together the messaging wrapper, GCM storage, the
    // controller, notifications, the registration client, key pairs, preferences, logo
    // loading, the global scope and the default dispatcher. It captures the
    // keyPairManagerProvider placeholder, whose delegate initialize4 has already attached.
    this.registrationProcessorProvider = RegistrationProcessor_Factory.create(contextProvider, firebaseMessagingWrapperProvider, provideGcmDataStorageProvider, gcmControllerProvider, notificationGeneratorProvider, registrationClientProvider, keyPairManagerProvider, provideCommonPreferencesProvider, logoLoadingUtilsProvider, provideGlobalScopeProvider, provideDefaultDispatcherProvider);
    // The push binding is a singleton built from the processor provider, and the applinks
    // binding needs only the module.
    this.provideOktaPushBindingProvider = DoubleCheck.provider(OktaModule_ProvideOktaPushBindingFactory.create(oktaModuleParam, registrationProcessorProvider));
    this.provideOktaApplinksBindingProvider = DoubleCheck.provider(OktaModule_ProvideOktaApplinksBindingFactory.create(oktaModuleParam));
    // Singleton that combines the push and applinks bindings into one BindingNameProvider.
    this.bindingNameProvider = DoubleCheck.provider(BindingNameProvider_Factory.create(provideOktaPushBindingProvider, provideOktaApplinksBindingProvider));
    // Like alertDialogBuilderCreatorProvider, this uses SingleCheck, so its cached instance
    // may be built more than once under concurrent first access. It depends on the Gson
    // provider and common preferences.
    this.provideFactorListOrderManagerProvider = SingleCheck.provider(OktaModule_ProvideFactorListOrderManagerFactory.create(oktaModuleParam, provideGsonProvider, provideCommonPreferencesProvider));
    }

    /**
     * Assigns one block of providers in dependency order. Each create call captures the current
     * value of the fields it is given, so any field read here must already hold a provider, or the
     * factory keeps a null reference. Fields such as the context, app name, android id and crypto
     * factory providers are read here without being assigned, so they must be set before this
     * method runs.
     */
    @SuppressWarnings("unchecked")
    private void initialize6(final CommonModule commonModuleParam,
        final ConstantsModule constantsModuleParam, final DataModule dataModuleParam,
        final CoroutinesModule coroutinesModuleParam, final AuditDatabaseModule auditDatabaseModuleParam,
        final FeatureKeysModule featureKeysModuleParam, final MobileWorkManagerModule mobileWorkManagerModuleParam,
        final NetworkingModule networkingModuleParam, final OktaModule oktaModuleParam,
        final PublicFeaturesModule publicFeaturesModuleParam, final SecurityModule securityModuleParam,
        final TimeModule timeModuleParam, final DeviceTransportModule deviceTransportModuleParam,
        final Context applicationContextParam) {
      // Assigned before the application config provider on the next line, which takes this
      // provider as an argument.
      this.provideAppVersionProvider = DoubleCheck.provider(OktaModule_ProvideAppVersionFactory.create(oktaModuleParam, provideApplicationContextProvider));

      // Scoped, so the config combining context, name, version and android id is built once and
      // then reused.
      this.provideApplicationConfigProvider = DoubleCheck.provider(OktaModule_ProvideApplicationConfigFactory.create(oktaModuleParam, provideApplicationContextProvider, provideAppNameProvider, provideAppVersionProvider, provideAndroidIdProvider));

      // Not wrapped, so every get goes back to the time module with the current clock provider
      // instead of caching a DeviceClock.
      this.provideTimeProvider = TimeModule_ProvideTimeProviderFactory.create(timeModuleParam, provideOktaClockProvider);

      // Built before the device store provider because that store takes this factory as an input.
      this.provideDeviceStorageFactoryProvider = DoubleCheck.provider(DataModule_ProvideDeviceStorageFactoryFactory.create(dataModuleParam, provideApplicationContextProvider, provideDeviceStoreAnalyticsLogProvider, providePassphraseStoreProvider));

      // Scoped. For example, if two consumers call get, only the first call runs the factory and
      // the second receives the same DeviceStore.
      this.provideDeviceStoreProvider = DoubleCheck.provider(DataModule_ProvideDeviceStoreFactory.create(dataModuleParam, provideApplicationContextProvider, oktaCryptoFactoryProvider, provideDeviceStorageFactoryProvider));

      this.provideUserAgentProvider = DoubleCheck.provider(OktaModule_ProvideUserAgentFactory.create(oktaModuleParam, provideApplicationContextProvider, provideAppInstanceIdProvider));

      this.provideDeviceLogProvider = DoubleCheck.provider(OktaModule_ProvideDeviceLogFactory.create(oktaModuleParam, provideIsDebugProvider));

      // Scoped, so every DigitalAiSignalCollector built below shares this single SDK util.
      this.digitalAISdkUtilProvider = DoubleCheck.provider(DigitalAISdkUtil_Factory.create(provideDefaultDispatcherProvider, provideIsDebugProvider));

      // Unscoped. Two get calls build two collectors, and both wrap the one DigitalAISdkUtil from
      // the line above.
      this.digitalAiSignalCollectorProvider = DigitalAiSignalCollector_Factory.create(provideIsProtectedProvider, digitalAISdkUtilProvider, provideTimeProvider);

      this.providesConnectivityManagerProvider = DoubleCheck.provider(OktaModule_ProvidesConnectivityManagerFactory.create(oktaModuleParam, provideApplicationContextProvider));

      // Scoped, so the handler is shared by every zero-trust collector instance.
      this.amapiHandlerProvider = DoubleCheck.provider(AmapiHandler_Factory.create(provideApplicationContextProvider, provideTimeProvider));

      // Unscoped, like the other collector, but its connectivity manager and handler dependencies
      // are single shared instances.
      this.androidZeroTrustSignalCollectorProvider = AndroidZeroTrustSignalCollector_Factory.create(provideApplicationContextProvider, providesConnectivityManagerProvider, amapiHandlerProvider, provideTimeProvider);

      // Combines the two collector providers into a set. Each get can yield fresh collector
      // objects because neither collector provider is scoped.
      this.provideSignalCollectorsProvider = OktaModule_ProvideSignalCollectorsFactory.create(oktaModuleParam, digitalAiSignalCollectorProvider, androidZeroTrustSignalCollectorProvider);

      // Receives every module and the context, so the builder can assemble the set independently
      // of the fields assigned so far.
      this.setOfSignalCollectorProvider = setOfSignalCollectorBuilder(commonModuleParam, constantsModuleParam, dataModuleParam, coroutinesModuleParam, auditDatabaseModuleParam, featureKeysModuleParam, mobileWorkManagerModuleParam, networkingModuleParam, oktaModuleParam, publicFeaturesModuleParam, securityModuleParam, timeModuleParam, deviceTransportModuleParam, applicationContextParam);

      this.providerUserVerificationUtilProvider = new DelegateFactory<>();

      // Scoped, so the BluetoothManager is looked up from the context once per component.
      this.providesBluetoothManagerProvider = DoubleCheck.provider(DeviceTransportModule_ProvidesBluetoothManagerFactory.create(deviceTransportModuleParam, provideApplicationContextProvider));

      // The three feature-key providers created below all capture this placeholder. Their values
      // therefore depend on whichever FeatureChecker is later set as its delegate.
      this.provideFeatureCheckerProvider = new DelegateFactory<>();

      // Unscoped, so the flag is read from the feature checker again on each get rather than fixed
      // at first use.
      this.provideItpErrorDefaultsProvider = FeatureKeysModule_ProvideItpErrorDefaultsFactory.create(featureKeysModuleParam, provideFeatureCheckerProvider);

      // Also captures appConfigManagerProvider, which this method never assigns, so that field
      // must already be set. Because this binding is scoped, the delegated values seen on its
      // first get are the ones used for the rest of the component's life.
      this.providesDeviceInfoCollectorProvider = DoubleCheck.provider(OktaModule_ProvidesDeviceInfoCollectorFactory.create(oktaModuleParam, provideApplicationContextProvider, providerUserVerificationUtilProvider, appConfigManagerProvider, providesBluetoothManagerProvider, provideItpErrorDefaultsProvider));

      // Unscoped. This flag feeds only the signal store on the next line.
      this.provideFipsDataAtRestMigrationProvider = FeatureKeysModule_ProvideFipsDataAtRestMigrationFactory.create(featureKeysModuleParam, provideFeatureCheckerProvider);

      this.provideSignalStoreProvider = DoubleCheck.provider(DataModule_ProvideSignalStoreFactory.create(dataModuleParam, provideApplicationContextProvider, provideDeviceStoreAnalyticsLogProvider, providePassphraseStoreProvider, provideFipsDataAtRestMigrationProvider));

      // Unscoped and assembled from twelve providers. A new AsyncSignals is built on each get, yet
      // it receives the same scoped config, device store, user agent, log, device info collector
      // and signal store.
      this.provideAsyncSignalsProvider = OktaModule_ProvideAsyncSignalsFactory.create(oktaModuleParam, provideApplicationConfigProvider, provideTimeProvider, provideDeviceStoreProvider, provideOkHttpClientProvider, oktaCryptoFactoryProvider, provideIoDispatcherProvider, provideUserAgentProvider, provideDeviceLogProvider, setOfSignalCollectorProvider, providesDeviceInfoCollectorProvider, provideSignalStoreProvider);

      this.provideEnableWolfSslTls13Provider = FeatureKeysModule_ProvideEnableWolfSslTls13Factory.create(featureKeysModuleParam, provideFeatureCheckerProvider);

      // Scoped, with fourteen inputs. Several of them, including the notification builder, both
      // notification manager providers, the event listener, org settings, GCM storage, app state
      // tracker, binding name, factor order and registration providers, are not assigned in this
      // method and must already be set.
      this.authenticatorStateChangeListenerProvider = DoubleCheck.provider(AuthenticatorStateChangeListener_Factory.create(provideApplicationContextProvider, notificationBuilderProvider, providesNotificationManagerCompatProvider, providesNotificationManagerProvider, authenticatorEventListenerProvider, provideOrgSettingsRepositoryProvider, provideGcmDataStorageProvider, appStateTrackerProvider, bindingNameProvider, provideFactorListOrderManagerProvider, provideAsyncSignalsProvider, provideIoDispatcherProvider, registrationProcessorProvider, provideEnableWolfSslTls13Provider));

      // Unscoped, so each get builds a new client around whatever the captured OKApiClient
      // provider returns.
      this.appUpgradeSettingsClientProvider = AppUpgradeSettingsClient_Factory.create(oKApiClientProvider);
    }

    /**
     * Assigns one batch of provider fields in a fixed order. Every field it reads but does not
     * assign here, such as provideCommonPreferencesProvider, contextProvider or
     * provideFeatureCheckerProvider, must already be set before it runs. Otherwise the factory
     * stores null and fails only when get() is later called. Inside the method, each field is
     * assigned before the first line that passes it on, as with 196 before 197 and 205.
     */
    @SuppressWarnings("unchecked")
    private void initialize7(final CommonModule commonModuleParam,
        final ConstantsModule constantsModuleParam, final DataModule dataModuleParam,
        final CoroutinesModule coroutinesModuleParam, final AuditDatabaseModule auditDatabaseModuleParam,
        final FeatureKeysModule featureKeysModuleParam,
        final MobileWorkManagerModule mobileWorkManagerModuleParam,
        final NetworkingModule networkingModuleParam, final OktaModule oktaModuleParam,
        final PublicFeaturesModule publicFeaturesModuleParam, final SecurityModule securityModuleParam,
        final TimeModule timeModuleParam, final DeviceTransportModule deviceTransportModuleParam,
        final Context contextParam) {
      // Built from common preferences; assigned first because the upgrade-settings job and the
      // remote-config utility both take it.
      this.provideIsLastRemoteConfigSyncSuccessProvider = OktaModule_ProvideIsLastRemoteConfigSyncSuccessFactory.create(oktaModuleParam, provideCommonPreferencesProvider);
      // Unscoped, so each get() yields a new job instance with the same shared dependencies.
      this.fetchAppUpgradeSettingsJobProvider = FetchAppUpgradeSettingsJob_Factory.create(appUpgradeSettingsClientProvider, appUpgradeSettingsUtilProvider, provideCommonPreferencesProvider, contextProvider, provideAppInstanceIdProvider, provideIsLastRemoteConfigSyncSuccessProvider);
      // Empty placeholder for a dependency cycle. UpdateClient can capture it now, but
      // DelegateFactory.setDelegate must be called before anything calls get() on it, or Dagger
      // throws IllegalStateException.
      this.signedJwtGeneratorProvider = new DelegateFactory<SignedJwtGenerator>();
      this.updateClientProvider = UpdateClient_Factory.create(oKApiClientProvider, signedJwtGeneratorProvider, provideAppInstanceIdProvider);
      // The job takes eight providers. Everything after the current-time provider comes from
      // shared component fields, so it reuses the same repositories and key manager as the other
      // jobs.
      this.updateCMRegistrationJobProvider = UpdateCMRegistrationJob_Factory.create(provideCurrentTimeMillisProvider, provideCommonPreferencesProvider, provideEnrollmentsRepositoryProvider, keyPairManagerProvider, registrationProcessorProvider, updateClientProvider, provideAuthenticatorRepositoryProvider, provideAsyncSignalsProvider);
      // SingleCheck caches the culler after its first creation without locking, so under a race it
      // may be built twice but only one is kept.
      this.emptyOrganizationCullerProvider = SingleCheck.provider(EmptyOrganizationCuller_Factory.create(provideAuthenticatorRepositoryProvider, keyPairManagerProvider));
      this.orgSettingsUpdateJobProvider = OrgSettingsUpdateJob_Factory.create(provideEnrollmentsRepositoryProvider, provideOrgSettingsRepositoryProvider, emptyOrganizationCullerProvider);
      this.provideShouldForceSyncRemoteConfigProvider = OktaModule_ProvideShouldForceSyncRemoteConfigFactory.create(oktaModuleParam, provideCommonPreferencesProvider);
      // Not scoped, so each get() asks the coroutines module for a scope on the IO dispatcher.
      this.provideIOCoroutineScopeProvider = CoroutinesModule_ProvideIOCoroutineScopeFactory.create(coroutinesModuleParam, provideIoDispatcherProvider);
      // DoubleCheck keeps one RemoteConfigUtil for the component with thread-safe lazy creation.
      // That matters because it holds the Firebase instance, both sync flags and a coroutine
      // scope.
      this.provideRemoteConfigUtilProvider = DoubleCheck.provider(OktaModule_ProvideRemoteConfigUtilFactory.create(oktaModuleParam, provideFirebaseRemoteConfigProvider, provideShouldForceSyncRemoteConfigProvider, provideIsLastRemoteConfigSyncSuccessProvider, provideIOCoroutineScopeProvider));
      // Gets the same force-sync provider as the utility, so the job and the utility see one flag.
      this.remoteConfigUpdateJobProvider = RemoteConfigUpdateJob_Factory.create(provideRemoteConfigUtilProvider, provideShouldForceSyncRemoteConfigProvider);
      this.provideMobileWorkManagerProvider = new DelegateFactory<MobileWorkManager>();
      // The NTP provider is built once from the application context and shared by every
      // NtpTimeUtil.
      this.provideNtpTimeProvider = DoubleCheck.provider(TimeModule_ProvideNtpTimeProviderFactory.create(timeModuleParam, provideApplicationContextProvider));
      this.provideRelativeTimeMillisProvider = TimeModule_ProvideRelativeTimeMillisFactory.create(timeModuleParam);
      this.ntpTimeUtilProvider = NtpTimeUtil_Factory.create(provideMobileWorkManagerProvider, provideNtpTimeProvider, provideOktaClockProvider, provideRelativeTimeMillisProvider);
      this.provideAuthenticatorSdkUtilProvider = new DelegateFactory<AuthenticatorSdkUtil>();
      this.ntpTimeSyncJobProvider = NtpTimeSyncJob_Factory.create(provideTimeProvider, ntpTimeUtilProvider, provideAuthenticatorSdkUtilProvider);
      this.provideAppUpdateManagerProvider = OktaModule_ProvideAppUpdateManagerFactory.create(oktaModuleParam, contextProvider);
      this.appUpdateAvailabilityCheckerProvider = SingleCheck.provider(AppUpdateAvailabilityChecker_Factory.create(provideAppUpdateManagerProvider));
      // The kill-hour value is read through the feature checker each time get() is called, since
      // the factory is not scoped.
      this.provideLoopbackBreakKillHourOfDayProvider = FeatureKeysModule_ProvideLoopbackBreakKillHourOfDayFactory.create(featureKeysModuleParam, provideFeatureCheckerProvider);
      this.aztNotificationRemediationFlowProvider = AztNotificationRemediationFlow_Factory.create(amapiHandlerProvider, contextProvider, provideGlobalScopeProvider, providesNotificationManagerCompatProvider);
      // Wraps the concrete flow factory in the generated assisted-factory implementation, so
      // callers receive a factory that builds flows on request rather than a single flow.
      this.aztNotificationRemediationFlowFactoryProvider = AztNotificationRemediationFlowFactory_Impl.createFactoryProvider(aztNotificationRemediationFlowProvider);
      this.provideAztLoopbackMinTimeBetweenInstallRequestsProvider = FeatureKeysModule_ProvideAztLoopbackMinTimeBetweenInstallRequestsFactory.create(featureKeysModuleParam, provideFeatureCheckerProvider);
      this.androidZeroTrustAdpInstallRequestHandlerProvider = DoubleCheck.provider(AndroidZeroTrustAdpInstallRequestHandler_Factory.create(aztNotificationRemediationFlowFactoryProvider, provideOktaClockProvider, provideAztLoopbackMinTimeBetweenInstallRequestsProvider));
      this.provideExtraLoopbackEndpointsProvider = DoubleCheck.provider(OktaModule_ProvideExtraLoopbackEndpointsFactory.create(oktaModuleParam, androidZeroTrustAdpInstallRequestHandlerProvider));
    }

    /**
     * Wires loopback, tamper, analytics, audit-database and job bindings. Precondition: every
     * provider field read here but not assigned here must already be non-null, because the
     * factories capture field values at creation time. If a field were still null, a later get
     * would fail rather than this method.
     */
    private void initialize8(CommonModule commonModuleParam, ConstantsModule constantsModuleParam,
        DataModule dataModuleParam, CoroutinesModule coroutinesModuleParam,
        AuditDatabaseModule auditDatabaseModuleParam, FeatureKeysModule featureKeysModuleParam,
        MobileWorkManagerModule mobileWorkManagerModuleParam,
        NetworkingModule networkingModuleParam, OktaModule oktaModuleParam,
        PublicFeaturesModule publicFeaturesModuleParam, SecurityModule securityModuleParam,
        TimeModule timeModuleParam, DeviceTransportModule deviceTransportModuleParam,
        Context applicationContextParam) {
      // Nested assignments also fill loopbackServerInitializerProvider and
      // provideLoopbackServerProvider as side effects. The initializer and the LoopbackServer are
      // DoubleCheck singletons, so every user shares one server. The fetcher is wrapped in
      // SingleCheck, which caches one instance without the locking that DoubleCheck uses.
      this.loopbackServerInfoFetcherProvider = SingleCheck.provider(LoopbackServerInfoFetcher_Factory.create(provideLoopbackServerProvider = DoubleCheck.provider(OktaModule_ProvideLoopbackServerFactory.create(oktaModuleParam, loopbackServerInitializerProvider = DoubleCheck.provider(LoopbackServerInitializer_Factory.create(provideApplicationContextProvider, androidSystemActionsProvider, oktaCryptoFactoryProvider, provideDeviceStoreProvider, provideDeviceLogProvider, provideOkHttpClientProvider, provideTimeProvider, provideUserAgentProvider, provideExtraLoopbackEndpointsProvider, provideEnableWolfSslTls13Provider)))), provideDeviceStoreProvider, provideAuthenticatorSdkUtilProvider));
      // Must follow the previous line, since it captures loopbackServerInfoFetcherProvider. It
      // also captures provideMobileWorkManagerProvider while that is still an unset
      // DelegateFactory, which is safe only because get is not called until after setDelegate.
      this.nightlyHealthCheckJobProvider = NightlyHealthCheckJob_Factory.create(appUpdateAvailabilityCheckerProvider, provideMobileWorkManagerProvider, provideCurrentTimeMillisProvider, provideLoopbackBreakKillHourOfDayProvider, loopbackServerInfoFetcherProvider);
      // Assigned before KillLoopbackJob_Factory.create on the next line; swapping the two lines
      // would pass a null provider into the job factory.
      this.provideLoopbackBreakMinWindowHoursProvider = FeatureKeysModule_ProvideLoopbackBreakMinWindowHoursFactory.create(featureKeysModuleParam, provideFeatureCheckerProvider);
      // Plain factory, so every get creates a new KillLoopbackJob carrying the same five
      // dependency providers.
      this.killLoopbackJobProvider = KillLoopbackJob_Factory.create(provideAuthenticatorSdkUtilProvider, appUpdateAvailabilityCheckerProvider, provideCurrentTimeMillisProvider, provideLoopbackBreakKillHourOfDayProvider, provideLoopbackBreakMinWindowHoursProvider);
      // Singleton cache that is shared by TamperSignalsCacheJob and the tamper signal provider, so
      // the job and the provider read and write the same cache.
      this.provideTamperSignalCacheProvider = DoubleCheck.provider(OktaModule_ProvideTamperSignalCacheFactory.create(oktaModuleParam));
      this.tamperSignalsCacheJobProvider = TamperSignalsCacheJob_Factory.create(provideIsProtectedProvider, digitalAISdkUtilProvider, provideTamperSignalCacheProvider);
      this.provideEnableIntegrityAnalyticsProvider = FeatureKeysModule_ProvideEnableIntegrityAnalyticsFactory.create(featureKeysModuleParam, provideFeatureCheckerProvider);
      // Requires provideEnableIntegrityAnalyticsProvider from the line above; it is given the flag
      // itself, not a precomputed result, so the flag is checked when the job is built.
      this.tamperCheckAnalyticsJobProvider = TamperCheckAnalyticsJob_Factory.create(provideEnableIntegrityAnalyticsProvider, provideIsProtectedProvider, digitalAISdkUtilProvider, providesDeviceInfoCollectorProvider);
      // Placeholder so that AnalyticsJob can capture a provider before AnalyticsUtil is bound.
      // Calling get on it before its delegate is set throws IllegalStateException.
      this.analyticsUtilProvider = new DelegateFactory<>();
      // Scope is built from the default dispatcher provider, which must already be set. As a plain
      // factory it yields a new scope on every get.
      this.provideDefaultCoroutineScopeProvider = CoroutinesModule_ProvideDefaultCoroutineScopeFactory.create(coroutinesModuleParam, provideDefaultDispatcherProvider);
      this.loopbackHealthCheckEventHandlerProvider = LoopbackHealthCheckEventHandler_Factory.create(provideAuthenticatorSdkUtilProvider, provideEnrollmentsRepositoryProvider, provideDefaultCoroutineScopeProvider, provideApplicationContextProvider);
      // Depends on both the analytics placeholder and the health check handler built on the line
      // above, so this line must stay after both.
      this.analyticsJobProvider = AnalyticsJob_Factory.create(provideEnrollmentsRepositoryProvider, analyticsUtilProvider, loopbackHealthCheckEventHandlerProvider, provideAuthenticatorSdkUtilProvider);
      this.provideAliasAndEncryptedPasswordGetterProvider = AuditDatabaseModule_ProvideAliasAndEncryptedPasswordGetterFactory.create(auditDatabaseModuleParam, provideFipsKeyInfoRepositoryProvider);
      this.provideKeyStoreDataTypeGetterProvider = AuditDatabaseModule_ProvideKeyStoreDataTypeGetterFactory.create(auditDatabaseModuleParam, provideAuthenticatorRepositoryProvider);
      // Anonymous provider rather than a cached factory, so each call returns a fresh
      // RoomAgnosticDecryptionComponentFactory tied to this outer component.
      this.roomAgnosticDecryptionComponentFactoryProvider = new Provider<RoomAgnosticDecryptionComponent.Factory>() {
        @Override
        public RoomAgnosticDecryptionComponent.Factory get() {
          return new RoomAgnosticDecryptionComponentFactory(PublicOktaComponentImpl.getPublicOktaComponentImpl(PublicOktaComponentImpl.this));
        }
      };
      // The key manager pulls preferences, the alias/password getter, the key store type getter
      // and the decryption factory. All four must be assigned before this line, which is why the
      // three preceding assignments come first.
      this.provideRoomAgnosticKeyManagerProvider = AuditDatabaseModule_ProvideRoomAgnosticKeyManagerFactory.create(auditDatabaseModuleParam, provideFipsCommonPreferencesProvider, provideAliasAndEncryptedPasswordGetterProvider, provideKeyStoreDataTypeGetterProvider, roomAgnosticDecryptionComponentFactoryProvider);
      // Audit database job needs the key manager from the line above plus the authenticator
      // repository and key pair manager.
      this.provideAuditDatabaseJobProvider = AuditDatabaseModule_ProvideAuditDatabaseJobFactory.create(auditDatabaseModuleParam, provideAuthenticatorRepositoryProvider, provideRoomAgnosticKeyManagerProvider, keyPairManagerProvider);
      // Second cycle placeholder; SyncPendingIdTypeResolutionJob on the next line captures it
      // before FetchOrgSettingsUtil has a real binding.
      this.provideFetchOrgSettingsUtilProvider = new DelegateFactory<>();
      this.syncPendingIdTypeResolutionJobProvider = SyncPendingIdTypeResolutionJob_Factory.create(provideAuthenticatorRepositoryProvider, keyPairManagerProvider, provideFetchOrgSettingsUtilProvider, provideGcmDataStorageProvider);
      this.prepareAdpAppJobProvider = PrepareAdpAppJob_Factory.create(amapiHandlerProvider);
      // Singleton creator holding thirteen job providers. Because the job providers are plain
      // factories, the creator gets a new job object each time it asks for one. Every job provider
      // must be assigned above this line, or the creator would capture null.
      this.provideMobileWorkerCreatorProvider = DoubleCheck.provider(OktaModule_ProvideMobileWorkerCreatorFactory.create(oktaModuleParam, fetchAppUpgradeSettingsJobProvider, updateCMRegistrationJobProvider, orgSettingsUpdateJobProvider, remoteConfigUpdateJobProvider, ntpTimeSyncJobProvider, nightlyHealthCheckJobProvider, killLoopbackJobProvider, tamperSignalsCacheJobProvider, tamperCheckAnalyticsJobProvider, analyticsJobProvider, provideAuditDatabaseJobProvider, syncPendingIdTypeResolutionJobProvider, prepareAdpAppJobProvider));
      // Closes the cycle: the work manager singleton now resolves through the worker creator.
      // setDelegate throws if the field already has a delegate, so this binding can be set only
      // once per component.
      DelegateFactory.setDelegate(provideMobileWorkManagerProvider, DoubleCheck.provider(MobileWorkManagerModule_ProvideMobileWorkManagerFactory.create(mobileWorkManagerModuleParam, contextProvider, provideMobileWorkerCreatorProvider, provideAsyncSignalsProvider)));
      // Placed after the delegate is set, but because the work manager provider was captured as
      // the same DelegateFactory object, the tamper signal provider resolves the real work manager
      // whenever it is built.
      this.provideTamperSignalProvider = DoubleCheck.provider(OktaModule_ProvideTamperSignalProviderFactory.create(oktaModuleParam, provideIsProtectedProvider, digitalAISdkUtilProvider, provideMobileWorkManagerProvider, provideTamperSignalCacheProvider));
    }

    /**
     * Completes the providers for signals, the SDK utility, user verification, JWT signing,
     * enrollments, analytics, org settings, features and the clock. Factories only store the
     * providers they receive, so a placeholder can be handed out before its delegate is set. Each
     * setDelegate target must already hold a DelegateFactory with no delegate, and each may be set
     * only once, so running this method twice fails at the first setDelegate. The raw Provider
     * casts are what the unchecked suppression covers.
     */
    @SuppressWarnings("unchecked")
    private void initialize9(final CommonModule commonModuleParam, final ConstantsModule constantsModuleParam, final DataModule dataModuleParam, final CoroutinesModule coroutinesModuleParam, final AuditDatabaseModule auditDatabaseModuleParam, final FeatureKeysModule featureKeysModuleParam, final MobileWorkManagerModule mobileWorkManagerModuleParam, final NetworkingModule networkingModuleParam, final OktaModule oktaModuleParam, final PublicFeaturesModule publicFeaturesModuleParam, final SecurityModule securityModuleParam, final TimeModule timeModuleParam, final DeviceTransportModule deviceTransportModuleParam, final Context contextParam) {
      // Captures provideFeatureCheckerProvider while it is still an empty placeholder; this works
      // because nothing calls get() during initialization, and the delegate is set near the end.
      this.providePlayIntegrityValidityTimeProvider = FeatureKeysModule_ProvidePlayIntegrityValidityTimeFactory.create(featureKeysModuleParam, provideFeatureCheckerProvider);
      // DoubleCheck makes one collector shared by every consumer, built from the application
      // context, the device clock and the validity time above.
      this.providePlayIntegritySignalCollectorProvider = DoubleCheck.provider((Provider) OktaModule_ProvidePlayIntegritySignalCollectorFactory.create(oktaModuleParam, provideApplicationContextProvider, provideTimeProvider, providePlayIntegrityValidityTimeProvider));
      // Shared zero-trust signal provider combining the async collector, the Play Integrity
      // collector and the device clock.
      this.androidZeroTrustSignalProvider = DoubleCheck.provider((Provider) AndroidZeroTrustSignalProvider_Factory.create(androidZeroTrustSignalCollectorProvider, providePlayIntegritySignalCollectorProvider, provideTimeProvider));
      this.provideAuthenticatorSignalProvidersProvider = OktaModule_ProvideAuthenticatorSignalProvidersFactory.create(oktaModuleParam, provideTamperSignalProvider, androidZeroTrustSignalProvider);
      // This set, not provideAuthenticatorSignalProvidersProvider, is what the
      // AuthenticatorSdkUtil factory receives below.
      this.setOfIAuthenticatorSignalProvider = setOfIAuthenticatorSignalProviderBuilder(commonModuleParam, constantsModuleParam, dataModuleParam, coroutinesModuleParam, auditDatabaseModuleParam, featureKeysModuleParam, mobileWorkManagerModuleParam, networkingModuleParam, oktaModuleParam, publicFeaturesModuleParam, securityModuleParam, timeModuleParam, deviceTransportModuleParam, contextParam);
      this.provideAppLifecycleStateObserverProvider = DoubleCheck.provider((Provider) OktaModule_ProvideAppLifecycleStateObserverFactory.create(oktaModuleParam));
      this.provideEnableUvRemediationProvider = FeatureKeysModule_ProvideEnableUvRemediationFactory.create(featureKeysModuleParam, provideFeatureCheckerProvider);
      // Single shared loader, given the global coroutine scope and the default dispatcher.
      this.wolfSslLoaderProvider = DoubleCheck.provider((Provider) WolfSslLoader_Factory.create(provideGlobalScopeProvider, provideDefaultDispatcherProvider));
      // The local provider2 is the same DelegateFactory object as the field, so the factories
      // below that take either one share the delegate set here.
      Provider<AuthenticatorSdkUtil> provider2 = this.provideAuthenticatorSdkUtilProvider;
      // Fills the AuthenticatorSdkUtil placeholder with a singleton built from 22 providers,
      // including the UV remediation and WolfSSL TLS 1.3 flags and the signal set from above.
      DelegateFactory.setDelegate(provider2, DoubleCheck.provider(OktaModule_ProvideAuthenticatorSdkUtilFactory.create(oktaModuleParam, contextProvider, oktaCryptoFactoryProvider, authenticatorEventListenerProvider, authenticatorStateChangeListenerProvider, provideOktaPushBindingProvider, provideOktaApplinksBindingProvider, setOfIAuthenticatorSignalProvider, provideTimeProvider, provideDeviceStoreProvider, providesDeviceInfoCollectorProvider, provideAppLifecycleStateObserverProvider, provideGlobalScopeProvider, provideDefaultDispatcherProvider, provideMainDispatcherProvider, provideOkHttpClientProvider, provideDeviceLogProvider, provideUserAgentProvider, provideLoopbackServerProvider, loopbackServerInfoFetcherProvider, provideEnableUvRemediationProvider, provideEnableWolfSslTls13Provider, wolfSslLoaderProvider)));
      Provider<UserVerificationUtil> provider3 = this.providerUserVerificationUtilProvider;
      // UserVerificationUtil takes provider2, so it reaches AuthenticatorSdkUtil through the same
      // shared singleton.
      DelegateFactory.setDelegate(provider3, DoubleCheck.provider(OktaModule_ProviderUserVerificationUtilFactory.create(oktaModuleParam, providesBiometricManagerProvider, providesKeyguardManagerProvider, provideApplicationContextProvider, alertDialogBuilderCreatorProvider, notificationGeneratorProvider, androidSystemActionsProvider, provideOsVersionIntProvider, provider2)));
      // Takes the EnrollmentsRepository placeholder, whose delegate is set a few steps later;
      // there is no DoubleCheck, so each get() builds a new helper.
      this.signedJwtGeneratorNotificationHelperProvider = SignedJwtGeneratorNotificationHelper_Factory.create(provideApplicationContextProvider, notificationBuilderProvider, providesNotificationManagerCompatProvider, provideEnrollmentsRepositoryProvider, provider3);
      // No DoubleCheck on this delegate, so each get() builds a new SignedJwtGenerator over the
      // key pair manager, enrollments, SDK utility, clock and RSA signature.
      DelegateFactory.setDelegate(signedJwtGeneratorProvider, SignedJwtGenerator_Factory.create(keyPairManagerProvider, signedJwtGeneratorNotificationHelperProvider, provideEnrollmentsRepositoryProvider, provideAuthenticatorSdkUtilProvider, provideOktaClockProvider, authenticatorEventListenerProvider, oktaRsaSignatureProvider));
      // Receives the SignedJwtGenerator placeholder just filled and the app instance id
      // placeholder, which is only filled further down.
      this.resetFactorClientProvider = ResetFactorClient_Factory.create(oKApiClientProvider, signedJwtGeneratorProvider, provideAppInstanceIdProvider);
      Provider<GcmDataStorage> provider5 = this.provideGcmDataStorageProvider;
      // resetFactorClientProvider must already be assigned by the previous statement; if these
      // steps were swapped, this factory would capture null instead of a provider.
      DelegateFactory.setDelegate(provider5, DoubleCheck.provider(DataModule_ProvideGcmDataStorageFactory.create(dataModuleParam, contextProvider, keyPairManagerProvider, resetFactorClientProvider, provideAuthenticatorDaoProvider)));
      Provider<EnrollmentsRepository> provider6 = this.provideEnrollmentsRepositoryProvider;
      // Closes the enrollments loop with a singleton that also uses the IO dispatcher and the user
      // verification placeholder held in provider3.
      DelegateFactory.setDelegate(provider6, DoubleCheck.provider(DataModule_ProvideEnrollmentsRepositoryFactory.create(dataModuleParam, provideAuthenticatorDaoProvider, provider5, provideAuthenticatorSdkUtilProvider, keyPairManagerProvider, resetFactorClientProvider, provideIoDispatcherProvider, provider3)));
      // No DoubleCheck, so every AnalyticsUtil get() builds a new instance over the shared
      // enrollments, SDK utility and Firebase providers.
      DelegateFactory.setDelegate(analyticsUtilProvider, AnalyticsUtil_Factory.create(provideFirebaseAnalyticsProvider, provideFirebaseRemoteConfigProvider, provideCommonPreferencesProvider, provider6, provideAuthenticatorSdkUtilProvider, provideDefaultCoroutineScopeProvider, provideApplicationContextProvider, appConfigManagerProvider));
      // The id is cached after the first get(), so AnalyticsUtil is built once for it and never
      // asked again.
      DelegateFactory.setDelegate(provideAppInstanceIdProvider, DoubleCheck.provider(OktaModule_ProvideAppInstanceIdFactory.create(oktaModuleParam, analyticsUtilProvider)));
      // No DoubleCheck: each get() makes a new FetchOrgSettingsUtil using the organization client,
      // the public key manager and the app instance id.
      DelegateFactory.setDelegate(provideFetchOrgSettingsUtilProvider, OktaModule_ProvideFetchOrgSettingsUtilFactory.create(oktaModuleParam, organizationClientProvider, provideDefaultDispatcherProvider, pubKeyManagerProvider, provideAppInstanceIdProvider));
      // Shared repository built on the DAO and the fetch utility; it is the first link back toward
      // FeatureChecker.
      DelegateFactory.setDelegate(provideOrgSettingsRepositoryProvider, DoubleCheck.provider(DataModule_ProvideOrgSettingsRepositoryFactory.create(dataModuleParam, provideAuthenticatorDaoProvider, provideFetchOrgSettingsUtilProvider)));
      // Assigned before the FeatureChecker delegate below so that factory captures this provider
      // rather than null.
      this.providesOrgSettingsFeatureCheckerProvider = DoubleCheck.provider((Provider) PublicFeaturesModule_ProvidesOrgSettingsFeatureCheckerFactory.create(publicFeaturesModuleParam, provideOrgSettingsRepositoryProvider, provideRemoteConfigFeatureCheckerProvider));
      Provider<FeatureChecker> provider7 = this.provideFeatureCheckerProvider;
      // Completing this placeholder closes both loops that pass through FeatureChecker: UV
      // remediation to AuthenticatorSdkUtil, and Play Integrity validity time.
      DelegateFactory.setDelegate(provider7, DoubleCheck.provider(PublicFeaturesModule_ProvideFeatureCheckerFactory.create(publicFeaturesModuleParam, providesOrgSettingsFeatureCheckerProvider)));
      // Captures provider7, so the flag comes from the single FeatureChecker instance.
      this.provideNtpTimeEnabledProvider = FeatureKeysModule_ProvideNtpTimeEnabledFactory.create(featureKeysModuleParam, provider7);
      Provider<OktaClock> provider8 = this.provideOktaClockProvider;
      // The clock delegate has no DoubleCheck; each get() combines the NTP flag and NTP provider
      // again.
      DelegateFactory.setDelegate(provider8, TimeModule_ProvideOktaClockFactory.create(timeModuleParam, provideNtpTimeEnabledProvider, provideNtpTimeProvider));
      // No DoubleCheck, so every get() returns a Date taken from a newly provided OktaClock.
      this.provideCurrentDateProvider = TimeModule_ProvideCurrentDateFactory.create(timeModuleParam, provider8);
      // Set last because it needs provideCurrentDateProvider, which is assigned in the step
      // before.
      DelegateFactory.setDelegate(challengeTrackerProvider, DoubleCheck.provider(ChallengeTracker_Factory.create(provideCurrentDateProvider, providesNotificationManagerCompatProvider)));
    }

    /**
     * Fills an AboutActivity's injected members and returns the same instance, so callers may
     * ignore the result. Setters run grouped by injector: SecureActivity, NotificationActivity,
     * ToolbarActivity, then AboutActivity. Most values are fetched now with get(), so every
     * DelegateFactory read here, such as the AuthenticatorSdkUtil one, must already have its
     * delegate or get() throws.
     */
    @CanIgnoreReturnValue
    private AboutActivity injectAboutActivity(AboutActivity instance) {
      SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, appUpgradeSettingsUtilProvider.get());
      // Passes the Provider itself, not a DeviceClock, so the activity reads the clock each time
      // it needs the time.
      SecureActivity_MembersInjector.injectTimeProvider(instance, provideTimeProvider);
      // Singleton, so the activity shares the AuthenticatorSdkUtil instance held by every other
      // consumer.
      SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, provideAuthenticatorSdkUtilProvider.get());
      // Also passed as a Provider, so the value is read when the activity asks for it, not at
      // injection.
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
      // Passed as a Provider like the time and developer flag, while the app version beside it is
      // fetched now.
      AboutActivity_MembersInjector.injectCodeVersion(instance, provideApplicationVersionCodeProvider);
      AboutActivity_MembersInjector.injectAppVersion(instance, provideApplicationVersionProvider.get());
      AboutActivity_MembersInjector.injectRemoteConfigUtil(instance, provideRemoteConfigUtilProvider.get());
      AboutActivity_MembersInjector.injectTapThresholdCounterFactory(instance, tapThresholdCounterFactory());
      // Built through the analyticsUtil() helper at injection rather than read from
      // analyticsUtilProvider directly.
      AboutActivity_MembersInjector.injectAnalyticsUtil(instance, analyticsUtil());
      AboutActivity_MembersInjector.injectAppConfigManager(instance, appConfigManager());
      // Reads provideDefaultDispatcherProvider2, a different field from the
      // provideDefaultDispatcherProvider used in initialize9.
      AboutActivity_MembersInjector.injectDispatcher(instance, provideDefaultDispatcherProvider2.get());
      return instance;
    }

    /**
     * Sets up AccountAddedStatusActivity in base-to-subclass order: SecureActivity,
     * NotificationActivity and ToolbarActivity fields first, then its controller. The same object
     * is returned, so callers can ignore the result.
     */
    @CanIgnoreReturnValue
    private AccountAddedStatusActivity injectAccountAddedStatusActivity(AccountAddedStatusActivity instance) {
      // Calls get() when the object is injected, so the activity keeps whatever
      // AppUpgradeSettingsUtil the Provider returned at that moment.
      SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, appUpgradeSettingsUtilProvider.get());
      // Passes the Provider, not a DeviceClock, so each later read in the activity goes through
      // provideTimeProvider again.
      SecureActivity_MembersInjector.injectTimeProvider(instance, provideTimeProvider);
      SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, provideAuthenticatorSdkUtilProvider.get());
      // Passes the Provider instead of a Boolean, so SecureActivity reads the developer-build flag
      // only when it calls get().
      SecureActivity_MembersInjector.injectIsDeveloper(instance, provideIsDeveloperBuildProvider);
      // themeUtil() is a local factory method of this class, called again for each injected
      // activity.
      SecureActivity_MembersInjector.injectThemeUtil(instance, themeUtil());
      // The NotificationActivity setters share one state tracker, notification generator and GCM
      // controller source across every activity that extends it.
      NotificationActivity_MembersInjector.injectStateTracker(instance, appStateTrackerProvider.get());
      NotificationActivity_MembersInjector.injectNotificationGenerator(instance, notificationGeneratorProvider.get());
      NotificationActivity_MembersInjector.injectGcmController(instance, gcmController());
      // hasPreviouslyEnrolledBooleanValue() and userReportedBugBooleanValue() are computed at
      // injection time, so the toolbar sees a snapshot that does not follow later changes.
      ToolbarActivity_MembersInjector.injectHasPreviouslyEnrolled(instance, hasPreviouslyEnrolledBooleanValue());
      ToolbarActivity_MembersInjector.injectBugReporter(instance, provideInstaBugReporterProvider.get());
      ToolbarActivity_MembersInjector.injectAlertDialogBuilderCreator(instance, alertDialogBuilderCreatorProvider.get());
      ToolbarActivity_MembersInjector.injectCommonPreferences(instance, namedCommonPreferences());
      ToolbarActivity_MembersInjector.injectHasUserReportedBug(instance, userReportedBugBooleanValue());
      // Builds a new AccountAddedStatusController with its no-argument constructor each time, so
      // two injected activities never share a controller.
      AccountAddedStatusActivity_MembersInjector.injectController(instance, new AccountAddedStatusController());
      return instance;
    }

    /**
     * Uses the same fifteen base setters as injectAccountAddedStatusActivity and differs only in
     * its controller, which comes from accountNotFoundController() instead of a direct
     * constructor.
     */
    @CanIgnoreReturnValue
    private AccountNotFoundActivity injectAccountNotFoundActivity(AccountNotFoundActivity instance) {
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
      // Unlike the status screen's controller, this one is obtained through a local factory
      // method, which may bring in further dependencies of its own.
      AccountNotFoundActivity_MembersInjector.injectController(instance, accountNotFoundController());
      return instance;
    }

    /**
     * AddAccountActivity sits below EnrollActivity, so the EnrollActivity setters run after the
     * toolbar setters and before the AddAccountActivity ones; this keeps the same base-to-subclass
     * order as the other inject methods.
     */
    @CanIgnoreReturnValue
    private AddAccountActivity injectAddAccountActivity(AddAccountActivity instance) {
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
      // EnrollActivity receives user verification and a view-model creator;
      // enrollViewModelCreatorImpl() is a local factory method called per injection.
      EnrollActivity_MembersInjector.injectUserVerificationUtil(instance, providerUserVerificationUtilProvider.get());
      EnrollActivity_MembersInjector.injectEnrollViewModelCreator(instance, enrollViewModelCreatorImpl());
      // These setters supply the add-account flow: config, org settings, key management,
      // registration, URI parsing, enrollments storage, dispatchers, logo loading and background
      // work scheduling.
      AddAccountActivity_MembersInjector.injectAppConfigManager(instance, appConfigManager());
      AddAccountActivity_MembersInjector.injectFetchOrgSettingsUtil(instance, fetchOrgSettingsUtil());
      AddAccountActivity_MembersInjector.injectPubKeyManager(instance, pubKeyManagerProvider.get());
      AddAccountActivity_MembersInjector.injectRegistrationProcessor(instance, registrationProcessor());
      AddAccountActivity_MembersInjector.injectUriParser(instance, uriParser());
      AddAccountActivity_MembersInjector.injectEnrollmentsRepository(instance, provideEnrollmentsRepositoryProvider.get());
      // Reuses the DispatcherProvider from provideDefaultDispatcherProvider2, not the
      // coroutinesModule dispatchers injected into the service and Bluetooth screen.
      AddAccountActivity_MembersInjector.injectDispatchers(instance, provideDefaultDispatcherProvider2.get());
      AddAccountActivity_MembersInjector.injectLogoLoadingUtils(instance, logoLoadingUtils());
      AddAccountActivity_MembersInjector.injectMobileWorkManager(instance, provideMobileWorkManagerProvider.get());
      return instance;
    }

    /**
     * AppUpgradeActivity gets only the SecureActivity and NotificationActivity setters and none of
     * the ToolbarActivity ones, so it has no bug reporter, dialog creator or common preferences.
     */
    @CanIgnoreReturnValue
    private AppUpgradeActivity injectAppUpgradeActivity(AppUpgradeActivity instance) {
      SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, appUpgradeSettingsUtilProvider.get());
      SecureActivity_MembersInjector.injectTimeProvider(instance, provideTimeProvider);
      SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, provideAuthenticatorSdkUtilProvider.get());
      SecureActivity_MembersInjector.injectIsDeveloper(instance, provideIsDeveloperBuildProvider);
      SecureActivity_MembersInjector.injectThemeUtil(instance, themeUtil());
      NotificationActivity_MembersInjector.injectStateTracker(instance, appStateTrackerProvider.get());
      NotificationActivity_MembersInjector.injectNotificationGenerator(instance, notificationGeneratorProvider.get());
      NotificationActivity_MembersInjector.injectGcmController(instance, gcmController());
      // Pulls a second get() from appUpgradeSettingsUtilProvider for the subclass field; whether
      // it matches the SecureActivity value depends on that Provider's scoping.
      AppUpgradeActivity_MembersInjector.injectAppUpgradeSettingsUtil(instance, appUpgradeSettingsUtilProvider.get());
      AppUpgradeActivity_MembersInjector.injectAndroidSystemActions(instance, androidSystemActions());
      AppUpgradeActivity_MembersInjector.injectNotificationManager(instance, providesNotificationManagerCompatProvider.get());
      return instance;
    }

    /**
     * Receivers share no activity base class, so only their own MembersInjector setters run here.
     */
    @CanIgnoreReturnValue
    private AppUpgradeReceiver injectAppUpgradeReceiver(AppUpgradeReceiver instance) {
      AppUpgradeReceiver_MembersInjector.injectAuthenticatorSdkUtil(instance, provideAuthenticatorSdkUtilProvider.get());
      AppUpgradeReceiver_MembersInjector.injectMobileWorkManager(instance, provideMobileWorkManagerProvider.get());
      // The force-sync flag is read once as a boolean when the receiver is injected, not when it
      // later handles a broadcast.
      AppUpgradeReceiver_MembersInjector.injectShouldForceSyncRemoteConfig(instance, shouldForceSyncRemoteConfigBooleanValue());
      return instance;
    }

    /**
     * The app-link handler receives only the SecureActivity setters plus its own, skipping the
     * notification and toolbar layers entirely.
     */
    @CanIgnoreReturnValue
    private AztAppLinkHandlerActivity injectAztAppLinkHandlerActivity(AztAppLinkHandlerActivity instance) {
      SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, appUpgradeSettingsUtilProvider.get());
      SecureActivity_MembersInjector.injectTimeProvider(instance, provideTimeProvider);
      SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, provideAuthenticatorSdkUtilProvider.get());
      SecureActivity_MembersInjector.injectIsDeveloper(instance, provideIsDeveloperBuildProvider);
      SecureActivity_MembersInjector.injectThemeUtil(instance, themeUtil());
      // appLinksUtil() is a local factory method; the bottom-sheet remediation flow factory comes
      // from its Provider at injection time.
      AztAppLinkHandlerActivity_MembersInjector.injectAppLinksUtil(instance, appLinksUtil());
      AztAppLinkHandlerActivity_MembersInjector.injectAztBottomSheetRemediationFlowFactory(instance, aztBottomSheetRemediationFlowFactoryProvider.get());
      return instance;
    }

    /**
     * Injects the remediation service's context, coroutine scope, default dispatcher, AMAPI
     * handler and notification remediation factory; no base-class setters apply.
     */
    @CanIgnoreReturnValue
    private AztRemediationService injectAztRemediationService(AztRemediationService instance) {
      // Passes the application context from applicationContextContext(), which keeps the service
      // tied to the app rather than to a single screen.
      AztRemediationService_MembersInjector.injectContext(instance, applicationContextContext());
      // The scope is requested from coroutinesModule on every injection instead of being cached in
      // a field of this class.
      AztRemediationService_MembersInjector.injectScope(instance, CoroutinesModule_ProvideGlobalScopeFactory.provideGlobalScope(coroutinesModule));
      // Uses the default dispatcher here, while injectBluetoothSetupActivity takes the main
      // dispatcher from the same module.
      AztRemediationService_MembersInjector.injectDispatcher(instance, CoroutinesModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(coroutinesModule));
      AztRemediationService_MembersInjector.injectAmapiHandler(instance, amapiHandlerProvider.get());
      AztRemediationService_MembersInjector.injectAztNotificationRemediationFlowFactory(instance, aztNotificationRemediationFlowFactoryProvider.get());
      return instance;
    }

    /**
     * Runs all three base-class setter groups, then gives BluetoothSetupActivity its Bluetooth
     * helper, system actions, main dispatcher and OS version.
     */
    @CanIgnoreReturnValue
    private BluetoothSetupActivity injectBluetoothSetupActivity(BluetoothSetupActivity instance) {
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
      BluetoothSetupActivity_MembersInjector.injectBluetoothUtil(instance, bluetoothUtil());
      BluetoothSetupActivity_MembersInjector.injectAndroidSystemActions(instance, androidSystemActions());
      // The main dispatcher comes straight from coroutinesModule, not through a Provider field, so
      // it is fetched again for each injected activity.
      BluetoothSetupActivity_MembersInjector.injectDispatcher(instance, CoroutinesModule_ProvideMainDispatcherFactory.provideMainDispatcher(coroutinesModule));
      // get() yields an Integer; if it returns null and injectOsVersion takes an int, unboxing
      // throws NullPointerException.
      BluetoothSetupActivity_MembersInjector.injectOsVersion(instance, provideOsVersionIntProvider.get());
      return instance;
    }

    /**
     * Boot receiver setup needs only the authenticator SDK helper and the NTP time helper from
     * ntpTimeUtil().
     */
    @CanIgnoreReturnValue
    private BootBroadcastReceiver injectBootBroadcastReceiver(BootBroadcastReceiver instance) {
      BootBroadcastReceiver_MembersInjector.injectAuthenticatorSdkUtil(instance, provideAuthenticatorSdkUtilProvider.get());
      // ntpTimeUtil() is a local factory method, called for each receiver instance.
      BootBroadcastReceiver_MembersInjector.injectNtpTimeUtil(instance, ntpTimeUtil());
      return instance;
    }

    /**
     * ChooseOktaOptionActivity gets the full three-layer base injection, then its own developer
     * flag, OIDC helper, key manager, browser helper and spannable helper.
     */
    @CanIgnoreReturnValue
    private ChooseOktaOptionActivity injectChooseOktaOptionActivity(ChooseOktaOptionActivity instance) {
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
      // This subclass field receives the unboxed Boolean from get() at injection time, while its
      // SecureActivity base holds the Provider; the two can disagree if the Provider later returns
      // a different value.
      ChooseOktaOptionActivity_MembersInjector.injectIsDeveloperBuild(instance, provideIsDeveloperBuildProvider.get());
      ChooseOktaOptionActivity_MembersInjector.injectOidcUtil(instance, oIDCUtil());
      ChooseOktaOptionActivity_MembersInjector.injectPubKeyManager(instance, pubKeyManagerProvider.get());
      // BrowserUtil is built directly with its no-argument constructor, so each injected activity
      // receives its own instance.
      ChooseOktaOptionActivity_MembersInjector.injectBrowserUtil(instance, new BrowserUtil());
      ChooseOktaOptionActivity_MembersInjector.injectSpannableUtils(instance, spannableUtils());
      return instance;
    }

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

    /**
     * The returned value is the argument itself, so a caller that ignores it, as
     * CanIgnoreReturnValue permits, loses nothing. Beyond the three shared layers, this method
     * adds only the Bluetooth helper, which IntroActivity also receives from bluetoothUtil().
     */
    @CanIgnoreReturnValue
    private ImportAccountActivity injectImportAccountActivity(ImportAccountActivity instance) {
      // Secure-activity layer. The upgrade settings, SDK helper and theme helper are resolved now,
      // while the clock and developer-build flag go in as providers. themeUtil() is called once
      // for each injection.
      SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, appUpgradeSettingsUtilProvider.get());
      SecureActivity_MembersInjector.injectTimeProvider(instance, provideTimeProvider);
      SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, provideAuthenticatorSdkUtilProvider.get());
      SecureActivity_MembersInjector.injectIsDeveloper(instance, provideIsDeveloperBuildProvider);
      SecureActivity_MembersInjector.injectThemeUtil(instance, themeUtil());
      // Notification layer. The state tracker and notification generator come from provider
      // fields, and the GCM controller comes from gcmController(), which is called again for this
      // instance.
      NotificationActivity_MembersInjector.injectStateTracker(instance, appStateTrackerProvider.get());
      NotificationActivity_MembersInjector.injectNotificationGenerator(instance, notificationGeneratorProvider.get());
      NotificationActivity_MembersInjector.injectGcmController(instance, gcmController());
      // Toolbar layer. hasPreviouslyEnrolledBooleanValue() and userReportedBugBooleanValue() are
      // evaluated here, so the activity gets their values as of injection time rather than a live
      // source.
      ToolbarActivity_MembersInjector.injectHasPreviouslyEnrolled(instance, hasPreviouslyEnrolledBooleanValue());
      ToolbarActivity_MembersInjector.injectBugReporter(instance, provideInstaBugReporterProvider.get());
      ToolbarActivity_MembersInjector.injectAlertDialogBuilderCreator(instance, alertDialogBuilderCreatorProvider.get());
      ToolbarActivity_MembersInjector.injectCommonPreferences(instance, namedCommonPreferences());
      ToolbarActivity_MembersInjector.injectHasUserReportedBug(instance, userReportedBugBooleanValue());
      // Runs last, after the shared layers, so every shared member is already in place before the
      // class-specific member is set.
      ImportAccountActivity_MembersInjector.injectBluetoothUtil(instance, bluetoothUtil());
      return instance;
    }

    /**
     * Receives exactly the three shared layers and nothing else. Any change to a shared layer has
     * to be repeated in each activity injector that copies it, in the same order.
     */
    @CanIgnoreReturnValue
    private InformationHelpActivity injectInformationHelpActivity(InformationHelpActivity instance) {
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
      return instance;
    }

    /**
     * The three shared layers, then a BrowserUtil created for this injection.
     */
    @CanIgnoreReturnValue
    private HardwareInfoDisclosureActivity injectHardwareInfoDisclosureActivity(HardwareInfoDisclosureActivity instance) {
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
      HardwareInfoDisclosureActivity_MembersInjector.injectBrowserUtil(instance, new BrowserUtil());
      return instance;
    }

    /**
     * Adds four members after the shared layers: a dispatcher, the developer-build provider a
     * second time, the user verification helper, and a view-model creator.
     */
    @CanIgnoreReturnValue
    private InlineEnrollmentDeciderActivity injectInlineEnrollmentDeciderActivity(
        InlineEnrollmentDeciderActivity instance) {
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
      // The dispatcher is resolved with get() here, unlike the developer-build flag on the next
      // line, which stays a provider.
      InlineEnrollmentDeciderActivity_MembersInjector.injectDispatcher(instance, provideDefaultDispatcherProvider2.get());
      InlineEnrollmentDeciderActivity_MembersInjector.injectIsDeveloperBuild(instance, provideIsDeveloperBuildProvider);
      InlineEnrollmentDeciderActivity_MembersInjector.injectUserVerificationUtil(instance, providerUserVerificationUtilProvider.get());
      // inlineEnrollmentDeciderViewModelCreatorImpl() is called once per injection, so each
      // decider activity gets the creator produced by that call.
      InlineEnrollmentDeciderActivity_MembersInjector.injectInlineEnrollmentDeciderViewModelCreator(instance, inlineEnrollmentDeciderViewModelCreatorImpl());
      return instance;
    }

    /**
     * View models get none of the activity layers. Only the enrollment manager, SDK helper, user
     * verification helper and authenticator repository are set, and each is resolved at injection
     * time.
     */
    @CanIgnoreReturnValue
    private InlineEnrollmentDeciderViewModel injectInlineEnrollmentDeciderViewModel(
        InlineEnrollmentDeciderViewModel instance) {
      // enrollmentManager() is called for each view-model injection rather than read from a
      // provider field.
      InlineEnrollmentDeciderViewModel_MembersInjector.injectEnrollmentManager(instance, enrollmentManager());
      InlineEnrollmentDeciderViewModel_MembersInjector.injectAuthenticatorSdkUtil(instance, provideAuthenticatorSdkUtilProvider.get());
      InlineEnrollmentDeciderViewModel_MembersInjector.injectUserVerificationUtil(instance, providerUserVerificationUtilProvider.get());
      InlineEnrollmentDeciderViewModel_MembersInjector.injectAuthenticatorRepository(instance, provideAuthenticatorRepositoryProvider.get());
      return instance;
    }

    /**
     * Shared layers plus one controller, taken from inlineEnrollmentResultController() when this
     * method runs.
     */
    @CanIgnoreReturnValue
    private InlineEnrollmentResultActivity injectInlineEnrollmentResultActivity(
        InlineEnrollmentResultActivity instance) {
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
      InlineEnrollmentResultActivity_MembersInjector.injectController(instance, inlineEnrollmentResultController());
      return instance;
    }

    /**
     * Same shape as the result activity injector, but the single extra member is the controller
     * from inlineEnrollmentStartController().
     */
    @CanIgnoreReturnValue
    private InlineEnrollmentStartActivity injectInlineEnrollmentStartActivity(
        InlineEnrollmentStartActivity instance) {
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
      InlineEnrollmentStartActivity_MembersInjector.injectController(instance, inlineEnrollmentStartController());
      return instance;
    }

    /**
     * Both key-pair helper variants go through KeyPairHelper_MembersInjector. Only the key storage
     * is set, so the hidden and public helpers are filled the same way.
     */
    @CanIgnoreReturnValue
    private KeyPairHelperHiddenAPI injectKeyPairHelperHiddenAPI(
        KeyPairHelperHiddenAPI instance) {
      KeyPairHelper_MembersInjector.injectKeyDataStorage(instance, provideKeyDataStorageProvider.get());
      return instance;
    }

    /**
     * Mirrors the hidden-API injector. A change to the key storage wiring affects both variants.
     */
    @CanIgnoreReturnValue
    private KeyPairHelperPublicAPI injectKeyPairHelperPublicAPI(
        KeyPairHelperPublicAPI instance) {
      KeyPairHelper_MembersInjector.injectKeyDataStorage(instance, provideKeyDataStorageProvider.get());
      return instance;
    }

    /**
     * The longest chain in this class: the three shared layers, then the EnrollActivity layer,
     * then LoginActivity's own members. The enroll layer is applied to this LoginActivity, so its
     * user verification helper and view-model creator are set before any login-specific member.
     */
    @CanIgnoreReturnValue
    private LoginActivity injectLoginActivity(LoginActivity instance) {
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
      // Calls EnrollActivity_MembersInjector with a LoginActivity, so this layer fills the enroll
      // members that the login screen uses.
      EnrollActivity_MembersInjector.injectUserVerificationUtil(instance, providerUserVerificationUtilProvider.get());
      EnrollActivity_MembersInjector.injectEnrollViewModelCreator(instance, enrollViewModelCreatorImpl());
      // The OIDC helper, org settings fetcher, HTTP client, app config manager and logo loader
      // come from factory methods called for this injection. The other login members come from
      // provider fields.
      LoginActivity_MembersInjector.injectOidcUtil(instance, oIDCUtil());
      LoginActivity_MembersInjector.injectGcmDataStorage(instance, provideGcmDataStorageProvider.get());
      LoginActivity_MembersInjector.injectFetchOrgSettingsUtil(instance, fetchOrgSettingsUtil());
      LoginActivity_MembersInjector.injectOktaHttpClient(instance, oktaHttpClient());
      LoginActivity_MembersInjector.injectPubKeyManager(instance, pubKeyManagerProvider.get());
      LoginActivity_MembersInjector.injectAppConfigManager(instance, appConfigManager());
      LoginActivity_MembersInjector.injectAuthenticatorEventListener(instance, authenticatorEventListenerProvider.get());
      LoginActivity_MembersInjector.injectEnrollmentsRepository(instance, provideEnrollmentsRepositoryProvider.get());
      LoginActivity_MembersInjector.injectAuthenticatorRepository(instance, provideAuthenticatorRepositoryProvider.get());
      // BrowserUtil is created with new on every injection instead of coming from a provider, so
      // each LoginActivity holds its own instance.
      LoginActivity_MembersInjector.injectBrowserUtil(instance, new BrowserUtil());
      LoginActivity_MembersInjector.injectDispatcher(instance, provideDefaultDispatcherProvider2.get());
      LoginActivity_MembersInjector.injectLogoLoadingUtils(instance, logoLoadingUtils());
      // The last member set, which means the app instance id is fetched only after every other
      // dependency has been resolved for this activity.
      LoginActivity_MembersInjector.injectAppInstanceId(instance, provideAppInstanceIdProvider.get());
      return instance;
    }

    /**
     * Mixes resolved values with two providers. The passcode generator and clock come from
     * oktaPasscodeGenerator() and passcodeClock(), while the Timer and hide-TOTP flag stay
     * providers that the view model reads when it chooses.
     */
    @CanIgnoreReturnValue
    private FactorListViewModel injectFactorListViewModel(FactorListViewModel instance) {
      FactorListViewModel_MembersInjector.injectEnrollmentsRepository(instance, provideEnrollmentsRepositoryProvider.get());
      FactorListViewModel_MembersInjector.injectOrgSettingsRepository(instance, provideOrgSettingsRepositoryProvider.get());
      FactorListViewModel_MembersInjector.injectOktaPasscodeGenerator(instance, oktaPasscodeGenerator());
      FactorListViewModel_MembersInjector.injectPasscodeClock(instance, passcodeClock());
      // Receives the provider itself, so any Timer the view model uses is obtained at its own time
      // rather than fixed here.
      FactorListViewModel_MembersInjector.injectTimerProvider(instance, provideTimerProvider);
      FactorListViewModel_MembersInjector.injectAppLevelDiagnosticsManager(instance, appLevelDiagnosticsManagerProvider.get());
      FactorListViewModel_MembersInjector.injectHideTotpWhenInactive(instance, provideHideTotpWhenInactiveProvider);
      FactorListViewModel_MembersInjector.injectDispatcher(instance, provideDefaultDispatcherProvider2.get());
      return instance;
    }

    /**
     * Skips ToolbarActivity_MembersInjector. After the secure and notification layers,
     * IntroActivity's own injector supplies common preferences and the dialog builder creator,
     * which the other activities get from the toolbar layer.
     */
    @CanIgnoreReturnValue
    private IntroActivity injectIntroActivity(IntroActivity instance) {
      SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, appUpgradeSettingsUtilProvider.get());
      SecureActivity_MembersInjector.injectTimeProvider(instance, provideTimeProvider);
      SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, provideAuthenticatorSdkUtilProvider.get());
      SecureActivity_MembersInjector.injectIsDeveloper(instance, provideIsDeveloperBuildProvider);
      SecureActivity_MembersInjector.injectThemeUtil(instance, themeUtil());
      NotificationActivity_MembersInjector.injectStateTracker(instance, appStateTrackerProvider.get());
      NotificationActivity_MembersInjector.injectNotificationGenerator(instance, notificationGeneratorProvider.get());
      NotificationActivity_MembersInjector.injectGcmController(instance, gcmController());
      // namedCommonPreferences() is called here for IntroActivity's own member, in the same way
      // the toolbar layer calls it for the other activities.
      IntroActivity_MembersInjector.injectCommonPreferences(instance, namedCommonPreferences());
      IntroActivity_MembersInjector.injectUriParser(instance, uriParser());
      IntroActivity_MembersInjector.injectEnrollmentsRepository(instance, provideEnrollmentsRepositoryProvider.get());
      IntroActivity_MembersInjector.injectDispatchers(instance, provideDefaultDispatcherProvider2.get());
      IntroActivity_MembersInjector.injectBluetoothUtil(instance, bluetoothUtil());
      // Same provider the toolbar layer uses elsewhere, read here because IntroActivity does not
      // get that layer.
      IntroActivity_MembersInjector.injectAlertDialogBuilderCreator(instance, alertDialogBuilderCreatorProvider.get());
      return instance;
    }

    /**
     * Fills a ManageAccountActivity in four layers: SecureActivity fields, then
     * NotificationActivity, then ToolbarActivity, then its own. It returns the same instance it
     * was given, which is why callers may ignore the result.
     */
    @CanIgnoreReturnValue
    private ManageAccountActivity injectManageAccountActivity(ManageAccountActivity instance) {
      SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, appUpgradeSettingsUtilProvider.get());
      // Most values are resolved with get() at injection. The time and developer-build entries are
      // passed as providers, so the activity resolves them later.
      SecureActivity_MembersInjector.injectTimeProvider(instance, provideTimeProvider);
      SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, provideAuthenticatorSdkUtilProvider.get());
      SecureActivity_MembersInjector.injectIsDeveloper(instance, provideIsDeveloperBuildProvider);
      // themeUtil(), gcmController() and the other no-argument helpers are called anew for each
      // injection. Each screen receives whatever those helpers return at that call.
      SecureActivity_MembersInjector.injectThemeUtil(instance, themeUtil());
      NotificationActivity_MembersInjector.injectStateTracker(instance, appStateTrackerProvider.get());
      NotificationActivity_MembersInjector.injectNotificationGenerator(instance, notificationGeneratorProvider.get());
      NotificationActivity_MembersInjector.injectGcmController(instance, gcmController());
      // The two boolean helpers are evaluated here, so the toolbar layer gets a snapshot taken at
      // injection, not a live value.
      ToolbarActivity_MembersInjector.injectHasPreviouslyEnrolled(instance, hasPreviouslyEnrolledBooleanValue());
      ToolbarActivity_MembersInjector.injectBugReporter(instance, provideInstaBugReporterProvider.get());
      ToolbarActivity_MembersInjector.injectAlertDialogBuilderCreator(instance, alertDialogBuilderCreatorProvider.get());
      ToolbarActivity_MembersInjector.injectCommonPreferences(instance, namedCommonPreferences());
      ToolbarActivity_MembersInjector.injectHasUserReportedBug(instance, userReportedBugBooleanValue());
      // The activity receives a creator rather than a ready view model.
      ManageAccountActivity_MembersInjector.injectManageAccountViewModelCreator(instance, manageAccountViewModelCreatorImpl());
      ManageAccountActivity_MembersInjector.injectUserVerificationUtil(instance, providerUserVerificationUtilProvider.get());
      ManageAccountActivity_MembersInjector.injectBluetoothUtil(instance, bluetoothUtil());
      ManageAccountActivity_MembersInjector.injectDispatcher(instance, provideDefaultDispatcherProvider2.get());
      // The developer-build provider already given to the SecureActivity layer is passed again,
      // this time to the ManageAccountActivity's own field.
      ManageAccountActivity_MembersInjector.injectIsDeveloperBuild(instance, provideIsDeveloperBuildProvider);
      // This activity and ManageAccountViewModel both get the enrollments repository from the same
      // provider.
      ManageAccountActivity_MembersInjector.injectEnrollmentsRepository(instance, provideEnrollmentsRepositoryProvider.get());
      ManageAccountActivity_MembersInjector.injectAppLevelDiagnosticsManager(instance, appLevelDiagnosticsManagerProvider.get());
      return instance;
    }

    /**
     * Fills a ManageAccountViewModel with no base-class layer. Every dependency except the app
     * config manager and the enrollment manager comes from a shared provider field.
     */
    @CanIgnoreReturnValue
    private ManageAccountViewModel injectManageAccountViewModel(ManageAccountViewModel instance) {
      ManageAccountViewModel_MembersInjector.injectDispatcher(instance, provideDefaultDispatcherProvider2.get());
      ManageAccountViewModel_MembersInjector.injectOrganizationSettingsRepository(instance, provideOrgSettingsRepositoryProvider.get());
      ManageAccountViewModel_MembersInjector.injectAuthenticatorSdkUtil(instance, provideAuthenticatorSdkUtilProvider.get());
      ManageAccountViewModel_MembersInjector.injectEnrollmentsRepository(instance, provideEnrollmentsRepositoryProvider.get());
      ManageAccountViewModel_MembersInjector.injectAppConfigManager(instance, appConfigManager());
      ManageAccountViewModel_MembersInjector.injectAuthenticatorRepository(instance, provideAuthenticatorRepositoryProvider.get());
      ManageAccountViewModel_MembersInjector.injectFactorListOrderManager(instance, provideFactorListOrderManagerProvider.get());
      ManageAccountViewModel_MembersInjector.injectEnrollmentManager(instance, enrollmentManager());
      ManageAccountViewModel_MembersInjector.injectEmptyOrganizationCuller(instance, emptyOrganizationCullerProvider.get());
      ManageAccountViewModel_MembersInjector.injectUserVerificationUtil(instance, providerUserVerificationUtilProvider.get());
      return instance;
    }

    /**
     * Uses the same three base layers as ManageAccountActivity, and its only own field is a
     * validator.
     */
    @CanIgnoreReturnValue
    private ManualPairingEntryActivity injectManualPairingEntryActivity(
        ManualPairingEntryActivity instance) {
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
      // A new AdvertiseInfoValidator is built for each injection, so no validator is shared
      // between activity instances.
      ManualPairingEntryActivity_MembersInjector.injectAdvertiseInfoValidator(instance, new AdvertiseInfoValidator());
      return instance;
    }

    /**
     * Uses the same three base layers, then adds the system-actions helper and the OS version.
     */
    @CanIgnoreReturnValue
    private NotificationPermissionActivity injectNotificationPermissionActivity(
        NotificationPermissionActivity instance) {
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
      NotificationPermissionActivity_MembersInjector.injectAndroidSystemActions(instance, androidSystemActions());
      NotificationPermissionActivity_MembersInjector.injectOsVersion(instance, provideOsVersionIntProvider.get());
      return instance;
    }

    /**
     * Sets the SecureActivity and NotificationActivity layers but not the ToolbarActivity layer.
     * None of the toolbar, bug-report or preference fields are set on this screen.
     */
    @CanIgnoreReturnValue
    private NumberChallengeActivity injectNumberChallengeActivity(NumberChallengeActivity instance) {
      SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, appUpgradeSettingsUtilProvider.get());
      SecureActivity_MembersInjector.injectTimeProvider(instance, provideTimeProvider);
      SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, provideAuthenticatorSdkUtilProvider.get());
      SecureActivity_MembersInjector.injectIsDeveloper(instance, provideIsDeveloperBuildProvider);
      SecureActivity_MembersInjector.injectThemeUtil(instance, themeUtil());
      NotificationActivity_MembersInjector.injectStateTracker(instance, appStateTrackerProvider.get());
      NotificationActivity_MembersInjector.injectNotificationGenerator(instance, notificationGeneratorProvider.get());
      NotificationActivity_MembersInjector.injectGcmController(instance, gcmController());
      NumberChallengeActivity_MembersInjector.injectChallengeResponseClient(instance, challengeResponseClientProvider.get());
      NumberChallengeActivity_MembersInjector.injectEnrollmentsRepository(instance, provideEnrollmentsRepositoryProvider.get());
      NumberChallengeActivity_MembersInjector.injectLogoLoadingUtils(instance, logoLoadingUtils());
      // Receives the date provider, not a Date, so the activity reads the current date when it
      // needs it.
      NumberChallengeActivity_MembersInjector.injectCurrentDate(instance, provideCurrentDateProvider);
      return instance;
    }

    /**
     * Skips the SecureActivity, NotificationActivity and ToolbarActivity injectors entirely. Its
     * own injector takes the upgrade settings, dispatcher, state tracker and SDK util directly,
     * along with the key, health-check, event and tamper-detection dependencies.
     */
    @CanIgnoreReturnValue
    private OVApplinksBindingActivity injectOVApplinksBindingActivity(
        OVApplinksBindingActivity instance) {
      // The bottom sheet comes from a call to the module factory, not from a provider field, so it
      // is produced at injection time from oktaModule.
      OVApplinksBindingActivity_MembersInjector.injectApplinksLoadingBottomSheet(instance, OktaModule_ProvideApplinksLoadingBottomSheerFactory.provideApplinksLoadingBottomSheer(oktaModule));
      OVApplinksBindingActivity_MembersInjector.injectAppUpgradeSettingsUtil(instance, appUpgradeSettingsUtilProvider.get());
      OVApplinksBindingActivity_MembersInjector.injectDispatcherProvider(instance, provideDefaultDispatcherProvider2.get());
      OVApplinksBindingActivity_MembersInjector.injectStateTracker(instance, appStateTrackerProvider.get());
      OVApplinksBindingActivity_MembersInjector.injectPubKeyManager(instance, pubKeyManagerProvider.get());
      OVApplinksBindingActivity_MembersInjector.injectLoopbackHealthCheckEventHandler(instance, loopbackHealthCheckEventHandler());
      OVApplinksBindingActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, provideAuthenticatorSdkUtilProvider.get());
      // The event listener and the pub key manager are shared provider values. The health-check
      // handler and the tamper-detection manager come from helper calls made for this injection.
      OVApplinksBindingActivity_MembersInjector.injectAuthenticatorEventListener(instance, authenticatorEventListenerProvider.get());
      OVApplinksBindingActivity_MembersInjector.injectTamperDetectionManager(instance, tamperDetectionManager());
      return instance;
    }

    /**
     * The application object gets a single dependency, its initialization util, resolved from the
     * shared provider.
     */
    @CanIgnoreReturnValue
    private OktaApp injectOktaApp(OktaApp instance) {
      OktaApp_MembersInjector.injectOktaAppInitializationUtil(instance, oktaAppInitializationUtilProvider.get());
      return instance;
    }

    /**
     * Fills the push listener service. The work manager and messaging wrapper come from shared
     * providers, while the processor comes from oktaFcmListenerProcessor(), called for this
     * injection.
     */
    @CanIgnoreReturnValue
    private OktaFcmListenerService injectOktaFcmListenerService(OktaFcmListenerService instance) {
      OktaFcmListenerService_MembersInjector.injectMobileWorkManager(instance, provideMobileWorkManagerProvider.get());
      OktaFcmListenerService_MembersInjector.injectOktaFcmListenerProcessor(instance, oktaFcmListenerProcessor());
      OktaFcmListenerService_MembersInjector.injectFirebaseMessagingWrapper(instance, firebaseMessagingWrapperProvider.get());
      return instance;
    }

    /**
     * Mixes eager values with two lazy ones. Creating this view model resolves the tracker,
     * dispatcher and authenticator repository at once, but the enrollments repository and SDK util
     * wait until the view model first asks for them.
     */
    @CanIgnoreReturnValue
    private PendingChallengeViewModel injectPendingChallengeViewModel(
        PendingChallengeViewModel instance) {
      // DoubleCheck.lazy wraps the provider in a Lazy. That Lazy calls the provider at most once,
      // on the first get(), and returns the cached result after that.
      PendingChallengeViewModel_MembersInjector.injectEnrollmentsRepository(instance, DoubleCheck.lazy(provideEnrollmentsRepositoryProvider));
      PendingChallengeViewModel_MembersInjector.injectChallengeJwsParser(instance, challengeJwsParser());
      // A new ChallengeV1Parser is created for each injection, so view models never share a
      // parser.
      PendingChallengeViewModel_MembersInjector.injectChallengeV1Parser(instance, new ChallengeV1Parser());
      PendingChallengeViewModel_MembersInjector.injectChallengeTracker(instance, challengeTrackerProvider.get());
      PendingChallengeViewModel_MembersInjector.injectDispatcher(instance, provideDefaultDispatcherProvider2.get());
      // Uses the same lazy wrapping as the repository above, so building this view model does not
      // force the SDK util to be resolved.
      PendingChallengeViewModel_MembersInjector.injectAuthenticatorSdkUtil(instance, DoubleCheck.lazy(provideAuthenticatorSdkUtilProvider));
      PendingChallengeViewModel_MembersInjector.injectKeyPairManager(instance, keyPairManager());
      PendingChallengeViewModel_MembersInjector.injectAuthenticatorRepository(instance, provideAuthenticatorRepositoryProvider.get());
      PendingChallengeViewModel_MembersInjector.injectLegacyGetPendingNotificationsClient(instance, getPendingNotificationsClient());
      return instance;
    }

    /**
     * Sets only the SecureActivity layer plus its own dispatcher and date provider. The
     * notification and toolbar fields stay unset.
     */
    @CanIgnoreReturnValue
    private PhishingAttemptActivity injectPhishingAttemptActivity(PhishingAttemptActivity instance) {
      SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, appUpgradeSettingsUtilProvider.get());
      SecureActivity_MembersInjector.injectTimeProvider(instance, provideTimeProvider);
      SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, provideAuthenticatorSdkUtilProvider.get());
      SecureActivity_MembersInjector.injectIsDeveloper(instance, provideIsDeveloperBuildProvider);
      SecureActivity_MembersInjector.injectThemeUtil(instance, themeUtil());
      PhishingAttemptActivity_MembersInjector.injectDispatcherProvider(instance, provideDefaultDispatcherProvider2.get());
      PhishingAttemptActivity_MembersInjector.injectCurrentDate(instance, provideCurrentDateProvider);
      return instance;
    }

    /**
     * Sets the SecureActivity, NotificationActivity and ToolbarActivity layers and nothing of its
     * own. It is the plain base sequence the other toolbar screens repeat before adding their own
     * fields.
     */
    @CanIgnoreReturnValue
    private PrivacyPolicyActivity injectPrivacyPolicyActivity(PrivacyPolicyActivity instance) {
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
      return instance;
    }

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

    /**
     * Builds a new collector on every call. The connectivity manager and handler are pulled from
     * their Providers at call time, and the clock comes from deviceClock().
     */
    public AndroidZeroTrustSignalCollector androidZeroTrustSignalCollector() {
      return new AndroidZeroTrustSignalCollector(applicationContextContext(), providesConnectivityManagerProvider.get(), amapiHandlerProvider.get(), deviceClock());
    }

    /**
     * Sets every injectable member of an UpdateAccountActivity and returns the same instance, so
     * callers may ignore the result. The groups run SecureActivity, NotificationActivity,
     * ToolbarActivity, then the activity's own. A member added to a shared group must be added to
     * every inject method that uses that group.
     */
    @CanIgnoreReturnValue
    private UpdateAccountActivity injectUpdateAccountActivity(UpdateAccountActivity instance) {
      SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, appUpgradeSettingsUtilProvider.get());
      // The Provider itself is stored rather than a DeviceClock, so the activity gets a clock each
      // time it asks instead of one fixed at injection.
      SecureActivity_MembersInjector.injectTimeProvider(instance, provideTimeProvider);
      SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, provideAuthenticatorSdkUtilProvider.get());
      SecureActivity_MembersInjector.injectIsDeveloper(instance, provideIsDeveloperBuildProvider);
      // Helpers such as themeUtil(), gcmController() and namedCommonPreferences() are called once
      // per injection, so each activity gets whatever those calls return at that moment.
      SecureActivity_MembersInjector.injectThemeUtil(instance, themeUtil());
      // The state tracker, notification generator, bug reporter and dialog builder creator are
      // resolved with get() here, once per injected activity.
      NotificationActivity_MembersInjector.injectStateTracker(instance, appStateTrackerProvider.get());
      NotificationActivity_MembersInjector.injectNotificationGenerator(instance, notificationGeneratorProvider.get());
      NotificationActivity_MembersInjector.injectGcmController(instance, gcmController());
      // Both booleans are computed at injection time and stay fixed for this activity instance,
      // even if the stored flags change later.
      ToolbarActivity_MembersInjector.injectHasPreviouslyEnrolled(instance, hasPreviouslyEnrolledBooleanValue());
      ToolbarActivity_MembersInjector.injectBugReporter(instance, provideInstaBugReporterProvider.get());
      ToolbarActivity_MembersInjector.injectAlertDialogBuilderCreator(instance, alertDialogBuilderCreatorProvider.get());
      ToolbarActivity_MembersInjector.injectCommonPreferences(instance, namedCommonPreferences());
      ToolbarActivity_MembersInjector.injectHasUserReportedBug(instance, userReportedBugBooleanValue());
      UpdateAccountActivity_MembersInjector.injectUserVerificationUtil(instance, providerUserVerificationUtilProvider.get());
      UpdateAccountActivity_MembersInjector.injectEnrollmentsRepository(instance, provideEnrollmentsRepositoryProvider.get());
      // The view model creator is built afresh for this activity and is not shared with any other
      // screen.
      UpdateAccountActivity_MembersInjector.injectUpdateAccountViewModelCreator(instance, updateAccountViewModelCreatorImpl());
      UpdateAccountActivity_MembersInjector.injectAuthenticatorEventListener(instance, authenticatorEventListenerProvider.get());
      // The developer-build flag goes in twice as the same Provider: once for the SecureActivity
      // member and once for this activity's own member.
      UpdateAccountActivity_MembersInjector.injectIsDeveloperBuild(instance, provideIsDeveloperBuildProvider);
      return instance;
    }

    /**
     * Gets only the SecureActivity group before its own three members; no notification or toolbar
     * members are set.
     */
    @CanIgnoreReturnValue
    private UriEnrollmentActivity injectUriEnrollmentActivity(UriEnrollmentActivity instance) {
      SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, appUpgradeSettingsUtilProvider.get());
      SecureActivity_MembersInjector.injectTimeProvider(instance, provideTimeProvider);
      SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, provideAuthenticatorSdkUtilProvider.get());
      SecureActivity_MembersInjector.injectIsDeveloper(instance, provideIsDeveloperBuildProvider);
      SecureActivity_MembersInjector.injectThemeUtil(instance, themeUtil());
      // Receives the result of uriParser(), the same call UntrustedOVActivity uses for its
      // enrollment URI parser.
      UriEnrollmentActivity_MembersInjector.injectUriParser(instance, uriParser());
      UriEnrollmentActivity_MembersInjector.injectTamperDetectionManager(instance, tamperDetectionManager());
      // The app-link acceptance flag stays a Provider, so the activity can read it at the point it
      // handles a link.
      UriEnrollmentActivity_MembersInjector.injectAcceptAppLinkEnrollmentUri(instance, provideAllowApplinkForEnrollmentProvider);
      return instance;
    }

    /**
     * Completes a UriParser by giving it a new AppLinksUtil that carries the developer-build
     * Provider.
     */
    @CanIgnoreReturnValue
    private UriParser injectUriParser(UriParser instance) {
      UriParser_MembersInjector.injectAppLinksUtil(instance, appLinksUtil());
      return instance;
    }

    /**
     * Sets only the SecureActivity group, plus the event listener and a dispatcher provider, both
     * resolved with get() now.
     */
    @CanIgnoreReturnValue
    private UserConsentActivity injectUserConsentActivity(UserConsentActivity instance) {
      SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, appUpgradeSettingsUtilProvider.get());
      SecureActivity_MembersInjector.injectTimeProvider(instance, provideTimeProvider);
      SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, provideAuthenticatorSdkUtilProvider.get());
      SecureActivity_MembersInjector.injectIsDeveloper(instance, provideIsDeveloperBuildProvider);
      SecureActivity_MembersInjector.injectThemeUtil(instance, themeUtil());
      UserConsentActivity_MembersInjector.injectAuthenticatorEventListener(instance, authenticatorEventListenerProvider.get());
      // The dispatcher provider is resolved at injection, so this activity keeps the instance it
      // got here.
      UserConsentActivity_MembersInjector.injectDispatcherProvider(instance, provideDefaultDispatcherProvider2.get());
      return instance;
    }

    /**
     * Sets the SecureActivity group, then the event listener and the OS version Provider, which
     * the activity reads when needed.
     */
    @CanIgnoreReturnValue
    private UserVerificationActivity injectUserVerificationActivity(UserVerificationActivity instance) {
      SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, appUpgradeSettingsUtilProvider.get());
      SecureActivity_MembersInjector.injectTimeProvider(instance, provideTimeProvider);
      SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, provideAuthenticatorSdkUtilProvider.get());
      SecureActivity_MembersInjector.injectIsDeveloper(instance, provideIsDeveloperBuildProvider);
      SecureActivity_MembersInjector.injectThemeUtil(instance, themeUtil());
      UserVerificationActivity_MembersInjector.injectAuthenticatorEventListener(instance, authenticatorEventListenerProvider.get());
      // Unlike androidSystemActions(), which reads the version once, this activity holds the
      // Provider itself.
      UserVerificationActivity_MembersInjector.injectOsVersion(instance, provideOsVersionIntProvider);
      return instance;
    }

    @CanIgnoreReturnValue
    private VerifyYourIdentityActivity injectVerifyYourIdentityActivity(VerifyYourIdentityActivity instance) {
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
      // Each injection creates its own controller, so controller state never carries over between
      // activity instances.
      VerifyYourIdentityActivity_MembersInjector.injectController(instance, new VerifyYourIdentityController());
      return instance;
    }

    /**
     * Same three shared groups as UpdateAccountActivity, followed by a validator and a view model
     * creator specific to this screen.
     */
    @CanIgnoreReturnValue
    private TrustedOVActivity injectTrustedOVActivity(TrustedOVActivity instance) {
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
      // A new validator per activity instance, as UntrustedOVActivity also gets.
      TrustedOVActivity_MembersInjector.injectAdvertiseInfoValidator(instance, new AdvertiseInfoValidator());
      TrustedOVActivity_MembersInjector.injectViewModelCreator(instance, trustedOVViewModelCreatorImpl());
      return instance;
    }

    /**
     * Adds spannable utilities and an enrollment URI parser to the validator and view model
     * creator, after the three shared groups.
     */
    @CanIgnoreReturnValue
    private UntrustedOVActivity injectUntrustedOVActivity(UntrustedOVActivity instance) {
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
      UntrustedOVActivity_MembersInjector.injectAdvertiseInfoValidator(instance, new AdvertiseInfoValidator());
      UntrustedOVActivity_MembersInjector.injectViewModelCreator(instance, untrustedOVViewModelCreatorImpl());
      UntrustedOVActivity_MembersInjector.injectSpannableUtils(instance, spannableUtils());
      // The same uriParser() call that UriEnrollmentActivity receives supplies the parser here.
      UntrustedOVActivity_MembersInjector.injectEnrollmentUriParser(instance, uriParser());
      return instance;
    }

    /**
     * Receives only the three shared member groups; the activity has no members of its own to set.
     */
    @CanIgnoreReturnValue
    private ThirdPartySoftwareNoticesActivity injectThirdPartySoftwareNoticesActivity(
        ThirdPartySoftwareNoticesActivity instance) {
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
      return instance;
    }

    /**
     * Sets the three shared groups, then a main dispatcher, spannable utilities and a view model
     * creator.
     */
    @CanIgnoreReturnValue
    private TroubleshooterActivity injectTroubleshooterActivity(TroubleshooterActivity instance) {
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
      // The main dispatcher comes from calling the module factory directly with coroutinesModule,
      // once per injection.
      TroubleshooterActivity_MembersInjector.injectDispatcher(instance, CoroutinesModule_ProvideMainDispatcherFactory.provideMainDispatcher(coroutinesModule));
      TroubleshooterActivity_MembersInjector.injectSpannableUtils(instance, spannableUtils());
      // A fresh view model creator for each troubleshooter screen.
      TroubleshooterActivity_MembersInjector.injectTroubleshooterViewModelCreator(instance, troubleshooterViewModelCreatorImpl());
      return instance;
    }

    /**
     * Returns a new controller on each call, built on the named common preferences.
     */
    public AccountNotFoundController accountNotFoundController() {
      return new AccountNotFoundController(namedCommonPreferences());
    }

    /**
     * Each call builds a new AnalyticsUtil and, through appConfigManager(), a new AppConfigManager
     * as well.
     */
    public AnalyticsUtil analyticsUtil() {
      // The repository and SDK util Providers are wrapped with DoubleCheck.lazy, so AnalyticsUtil
      // triggers their creation only on its first get(), and that Lazy then returns the same first
      // result. Remote config is fetched from the OktaModule factory on every call.
      return new AnalyticsUtil(firebaseAnalytics(), OktaModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig(oktaModule), namedCommonPreferences(), DoubleCheck.lazy(provideEnrollmentsRepositoryProvider), DoubleCheck.lazy(provideAuthenticatorSdkUtilProvider), defaultCoroutineScopeCoroutineScope(), applicationContextContext(), appConfigManager());
    }

    /**
     * The OS version is read from its Provider once and fixed for the life of this
     * AndroidSystemActions.
     */
    public AndroidSystemActions androidSystemActions() {
      return new AndroidSystemActions(provideOsVersionIntProvider.get(), applicationContextContext());
    }

    /**
     * The debug flag is resolved at construction, and a new manager is made on every call.
     */
    public AppConfigManager appConfigManager() {
      return new AppConfigManager(context, provideIsDebugProvider.get());
    }

    /**
     * Keeps the developer-build Provider rather than its value, so the flag is read when links are
     * checked.
     */
    public AppLinksUtil appLinksUtil() {
      return new AppLinksUtil(provideIsDeveloperBuildProvider);
    }

    /**
     * Obtains the Application from the stored context through the view model module's factory.
     */
    public Application application() {
      return ViewModelCreatorModule_ProvideApplicationFactory.provideApplication(context);
    }

    /**
     * ImmutableSet.copyOf drops duplicates, keeps first-seen order and throws NullPointerException
     * on a null element. For example, items [A, B, A] from the module become {A, B}, and empty
     * module output gives an empty set.
     */
    public Set<SettingsItem> additionalSettingItemsSetOfSettingsItem() {
      return ImmutableSet.<SettingsItem>copyOf(OktaModule_ProvideAdditionalSettingsItemsFactory.provideAdditionalSettingsItems(oktaModule));
    }

    /**
     * Builds a new NtpTimeUtil per call. The relative-time provider goes in unread so elapsed
     * time can be sampled later, while the work manager, NTP provider and clock are resolved
     * now.
     */
    public NtpTimeUtil ntpTimeUtil() {
      return new NtpTimeUtil(provideMobileWorkManagerProvider.get(), provideNtpTimeProvider.get(), oktaClock(), provideRelativeTimeMillisProvider);
    }

    /**
     * Gathers the key pair helpers and key storage into a new KeyPairManager. The hidden-API
     * and public-API helpers are rebuilt on every call, while the fallback helper, the Fips
     * helper and the storage come from providers.
     */
    public KeyPairManager keyPairManager() {
      return new KeyPairManager(keyPairHelperFallbackProvider.get(), keyPairHelperHiddenAPI(), keyPairHelperPublicAPI(), keyPairHelperFipsProvider.get(), provideKeyDataStorageProvider.get());
    }

    /**
     * Resolves its repositories and utilities now but passes
     * provideHideTotpWhenInactiveProvider as a provider, so that flag is read when it is used.
     * The IO dispatcher comes straight from coroutinesModule.
     */
    public EnrollmentManager enrollmentManager() {
      return new EnrollmentManager(provideEnrollmentsRepositoryProvider.get(), appConfigManager(), provideAuthenticatorRepositoryProvider.get(), provideAuthenticatorSdkUtilProvider.get(), provideFactorListOrderManagerProvider.get(), providerUserVerificationUtilProvider.get(), CoroutinesModule_ProvideIoDispatcherFactory.provideIoDispatcher(coroutinesModule), provideHideTotpWhenInactiveProvider);
    }

    public NotificationBuilderProvider notificationBuilderProvider() {
      return new NotificationBuilderProvider(context);
    }

    /**
     * A new GoogleApiAvailabilityWrapper is made per call. Because the processor is lazily
     * wrapped, building a GcmController does not also build a ChallengeResponseProcessor and
     * the many inputs that method gathers.
     */
    public GcmController gcmController() {
      return new GcmController(new GoogleApiAvailabilityWrapper(), CoroutinesModule_ProvideGlobalScopeFactory.provideGlobalScope(coroutinesModule), CoroutinesModule_ProvideIoDispatcherFactory.provideIoDispatcher(coroutinesModule), DoubleCheck.lazy(provideChallengeResponseProcessorProvider));
    }

    /**
     * Creates three new table definition objects per call. The OS version and preferences are
     * fixed now, while the time stays behind its provider.
     */
    public DatabaseHelper databaseHelper() {
      return new DatabaseHelper(context, new TotpTableDefinition(), new PushTableDefinition(), new KeyTableDefinition(), provideOsVersionIntProvider.get(), namedCommonPreferences(), provideCurrentTimeMillisProvider);
    }

    /**
     * OIDCUtil gets a new OidcOkHttpClient that wraps the OkHttpClient from the provider.
     */
    public OIDCUtil oIDCUtil() {
      return new OIDCUtil(oidcOkHttpClient());
    }

    public OidcOkHttpClient oidcOkHttpClient() {
      return new OidcOkHttpClient(provideOkHttpClientProvider.get());
    }

    /**
     * Created by its factory from the KeyStorePreJB instance and the key material, then passed
     * through injectKeyPairHelperHiddenAPI before it is returned.
     */
    public KeyPairHelperHiddenAPI keyPairHelperHiddenAPI() {
      return injectKeyPairHelperHiddenAPI(KeyPairHelperHiddenAPI_Factory.newInstance(keyStorePreJBProvider.get(), provideKeyMaterialProvider.get()));
    }

    /**
     * Same pattern as the hidden-API helper: factory construction from
     * systemKeystoreKeyManager() and key storage, then injectKeyPairHelperPublicAPI.
     */
    public KeyPairHelperPublicAPI keyPairHelperPublicAPI() {
      return injectKeyPairHelperPublicAPI(KeyPairHelperPublicAPI_Factory.newInstance(systemKeystoreKeyManager(), provideKeyDataStorageProvider.get()));
    }

    /**
     * Assembles the client from a fresh OKApiClient, a fresh KeyPairManager and a new
     * ChallengeV1Parser. The app instance id is read once here, so the client keeps the string
     * value it had at this call.
     */
    public GetPendingNotificationsClient getPendingNotificationsClient() {
      return new GetPendingNotificationsClient(oKApiClient(), signedJwtGenerator(), provideAuthenticatorRepositoryProvider.get(), keyPairManager(), new ChallengeV1Parser(), provideAppInstanceIdProvider.get());
    }

    public ChallengeJwsParser challengeJwsParser() {
      return new ChallengeJwsParser(provideAuthenticatorRepositoryProvider.get(), DoubleCheck.lazy(provideJwtClockProvider));
    }

    /**
     * Combines volleyClient() and userAgentManager() into a new client on each call.
     */
    public OKApiClient oKApiClient() {
      return new OKApiClient(volleyClient(), userAgentManager());
    }

    public InlineEnrollmentDeciderViewModelCreatorImpl inlineEnrollmentDeciderViewModelCreatorImpl() {
      return new InlineEnrollmentDeciderViewModelCreatorImpl(application());
    }

    public EnrollViewModelCreatorImpl enrollViewModelCreatorImpl() {
      // Unlike the other view model creators, this one also takes the repository and the
      // dispatcher from provideDefaultDispatcherProvider2.
      return new EnrollViewModelCreatorImpl(application(), provideAuthenticatorRepositoryProvider.get(), provideDefaultDispatcherProvider2.get());
    }

    public FactorListViewModelCreatorImpl factorListViewModelCreatorImpl() {
      return new FactorListViewModelCreatorImpl(application());
    }

    public DeviceHealthViewModelCreatorImpl deviceHealthViewModelCreatorImpl() {
      // The default dispatcher here comes from coroutinesModule, not from
      // provideDefaultDispatcherProvider2.
      return new DeviceHealthViewModelCreatorImpl(application(), CoroutinesModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(coroutinesModule), provideDeviceHealthCheckUtilProvider.get(), provideEnrollmentsRepositoryProvider.get());
    }

    public AsyncSignals asyncSignals() {
      // Passes eleven inputs directly to OktaModule.provideAsyncSignals. deviceClock() and
      // setOfSignalCollector() are built fresh, the IO dispatcher comes from
      // coroutinesModule, and the rest come from providers.
      return oktaModule.provideAsyncSignals(provideApplicationConfigProvider.get(), deviceClock(), provideDeviceStoreProvider.get(), provideOkHttpClientProvider.get(), oktaCryptoFactoryProvider.get(), CoroutinesModule_ProvideIoDispatcherFactory.provideIoDispatcher(coroutinesModule), provideUserAgentProvider.get(), provideDeviceLogProvider.get(), setOfSignalCollector(), providesDeviceInfoCollectorProvider.get(), provideSignalStoreProvider.get());
    }

    public ManageAccountViewModelCreatorImpl manageAccountViewModelCreatorImpl() {
      // Each call builds a new AsyncSignals through asyncSignals(), so separate creators
      // never share one.
      return new ManageAccountViewModelCreatorImpl(application(), asyncSignals());
    }

    public DiagnosticViewModelCreatorImpl diagnosticViewModelCreatorImpl() {
      // Pulls the widest set of inputs: ntpTimeUtil() and enrollmentManager() are built
      // fresh, both main and IO dispatchers are supplied, and the developer-build flag stays
      // a provider.
      return new DiagnosticViewModelCreatorImpl(application(), appLevelDiagnosticsManagerProvider.get(), providerUserVerificationUtilProvider.get(), ntpTimeUtil(), provideAuthenticatorSdkUtilProvider.get(), enrollmentManager(), provideEnrollmentsRepositoryProvider.get(), CoroutinesModule_ProvideMainDispatcherFactory.provideMainDispatcher(coroutinesModule), CoroutinesModule_ProvideIoDispatcherFactory.provideIoDispatcher(coroutinesModule), provideIsDeveloperBuildProvider);
    }

    public DiagnosticItemsCreatorImpl diagnosticItemsCreatorImpl() {
      return new DiagnosticItemsCreatorImpl(androidSystemActions(), alertDialogBuilderCreatorProvider.get(), providerUserVerificationUtilProvider.get(), provideIsDeveloperBuildProvider);
    }

    public LogoLoadingUtils logoLoadingUtils() {
      // The time provider is passed unread, while the PubKeyManager is resolved now.
      return new LogoLoadingUtils(provideCurrentTimeMillisProvider, pubKeyManagerProvider.get());
    }

    public InlineEnrollmentStartController inlineEnrollmentStartController() {
      // Both inline enrollment controllers are built only from resources().
      return new InlineEnrollmentStartController(resources());
    }

    public InlineEnrollmentResultController inlineEnrollmentResultController() {
      return new InlineEnrollmentResultController(resources());
    }

    public FetchOrgSettingsUtil fetchOrgSettingsUtil() {
      // Built through OktaModule's helper from organizationClient(), the default dispatcher,
      // the PubKeyManager and the app instance id as read at call time.
      return OktaModule_ProvideFetchOrgSettingsUtilFactory.provideFetchOrgSettingsUtil(oktaModule, organizationClient(), CoroutinesModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(coroutinesModule), pubKeyManagerProvider.get(), provideAppInstanceIdProvider.get());
    }

    public BaseHttpStack baseHttpStack() {
      // Builds the Volley HTTP stack from oktaHttpClient() and the app name. Optional.of
      // requires a non-null name, so a null from provideAppNameProvider fails here.
      return NetworkingModule_ProvideHttpStackNetworkClientFactory.provideHttpStackNetworkClient(networkingModule, oktaHttpClient(), Optional.of(provideAppNameProvider.get()));
    }

    public ForceUpgradeAlerter forceUpgradeAlerter() {
      // Builds a new GcmController and NotificationBuilderProvider on each call, so the
      // alerter never shares them with other callers.
      return new ForceUpgradeAlerter(applicationContextContext(), notificationBuilderProvider(), providesNotificationManagerCompatProvider.get(), appStateTrackerProvider.get(), gcmController());
    }

    public ChallengeResponseProcessor challengeResponseProcessor() {
      // The date and push-integration flag go in as providers, so the processor can read the
      // current date and flag each time. The application Context comes from CommonModule and
      // the global scope from coroutinesModule.
      return OktaModule_ProvideChallengeResponseProcessorFactory.provideChallengeResponseProcessor(oktaModule, challengeTrackerProvider.get(), provideEnrollmentsRepositoryProvider.get(), notificationGeneratorProvider.get(), challengeResponseClientProvider.get(), provideAuthenticatorRepositoryProvider.get(), appStateTrackerProvider.get(), applicationContextContext(), provideCurrentDateProvider, CoroutinesModule_ProvideGlobalScopeFactory.provideGlobalScope(coroutinesModule), provideEnablePushSdkIntegrationProvider);
    }

    public EnableUVController enableUVController() {
      return new EnableUVController(providerUserVerificationUtilProvider.get());
    }

    public DigitalAiSignalCollector digitalAiSignalCollector() {
      // The protection flag and the SDK utility are resolved now; deviceClock() builds a
      // fresh clock adapter for this collector.
      return new DigitalAiSignalCollector(provideIsProtectedProvider.get(), digitalAISdkUtilProvider.get(), deviceClock());
    }

    public LoopbackHealthCheckEventHandler loopbackHealthCheckEventHandler() {
      // Uses a new default coroutine scope built for this call by
      // defaultCoroutineScopeCoroutineScope().
      return new LoopbackHealthCheckEventHandler(provideAuthenticatorSdkUtilProvider.get(), provideEnrollmentsRepositoryProvider.get(), defaultCoroutineScopeCoroutineScope(), applicationContextContext());
    }

    public Context applicationContextContext() {
      // Both application-context methods start from the same context field but go through
      // different module helpers.
      return CommonModule_ProvideApplicationContextFactory.provideApplicationContext(commonModule, context);
    }

    public Context applicationContextContext2() {
      return NetworkingModule_ProvideApplicationContextFactory.provideApplicationContext(networkingModule, context);
    }

    public BluetoothUtil bluetoothUtil() {
      // Combines the CommonModule application context with the BluetoothManager from its
      // provider.
      return OktaModule_ProvideBluetoothUtilFactory.provideBluetoothUtil(oktaModule, applicationContextContext(), providesBluetoothManagerProvider.get());
    }

    public FirebaseAnalytics firebaseAnalytics() {
      return OktaModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(oktaModule, applicationContextContext());
    }

    public CoroutineScope defaultCoroutineScopeCoroutineScope() {
      // The default dispatcher is fetched first and passed into the scope helper, so the
      // scope is built from the module's default dispatcher.
      return CoroutinesModule_ProvideDefaultCoroutineScopeFactory.provideDefaultCoroutineScope(coroutinesModule, CoroutinesModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(coroutinesModule));
    }

    public Mac hmacSha1FipsMacMac() {
      // Each call asks OktaModule again for a Mac built from the key material rather than
      // reusing an earlier one.
      return OktaModule_ProvideHmacSha1FipsMacFactory.provideHmacSha1FipsMac(oktaModule, provideKeyMaterialProvider.get());
    }

    public Handler handler() {
      return OktaModule_ProvideHandlerFactory.provideHandler(oktaModule, context);
    }

    public BooleanValue hasPreviouslyEnrolledBooleanValue() {
      // Reads the flag through namedCommonPreferences(), the same preferences source that
      // databaseHelper uses.
      return OktaModule_ProvideHasPreviouslyEnrolledFactory.provideHasPreviouslyEnrolled(oktaModule, namedCommonPreferences());
    }

    public DeviceClock deviceClock() {
      // Adapts oktaClock() to the DeviceClock type through TimeModule. asyncSignals and
      // digitalAiSignalCollector each receive their own adapter.
      return TimeModule_ProvideTimeProviderFactory.provideTimeProvider(timeModule, oktaClock());
    }

    public CommonPreferences namedCommonPreferences() {
      // Every preferences consumer in this class obtains its CommonPreferences through this
      // call on dataModule with context.
      return DataModule_ProvideCommonPreferencesFactory.provideCommonPreferences(dataModule, context);
    }

    public MigrationTableHelper migrationTableHelper() {
      // Builds a new DatabaseHelper through databaseHelper(), so each MigrationTableHelper
      // works with its own helper object.
      return new MigrationTableHelper(databaseHelper(), provideCurrentTimeMillisProvider);
    }

    /**
     * Each call builds a migration with its own migrationTableHelper() and new table
     * definition objects, separate from the ones inside that helper's DatabaseHelper.
     */
    @Override
    public Migration7To8 migration7To8() {
      return new Migration7To8(migrationTableHelper(), new TotpTableDefinition(), new PushTableDefinition(), new KeyTableDefinition());
    }

    public PasscodeClock passcodeClock() {
      return new PasscodeClock(provideCurrentTimeMillisProvider);
    }

    /**
     * Builds a new trust manager from the current PubKeyManager, which ties TLS trust decisions to
     * the public keys that manager supplies.
     */
    public X509TrustManager x509TrustManager() {
      return OktaModule_ProvideTrustManagerFactory.provideTrustManager(oktaModule, pubKeyManagerProvider.get());
    }

    /**
     * DoubleCheck.lazy delays creating SystemKeyManager23 until the returned key manager first
     * asks for it, then caches that one instance for later calls.
     */
    public KeyManager systemKeystoreKeyManager() {
      return SecurityModule_ProvideSystemKeyManagerFactory.provideSystemKeyManager(securityModule, DoubleCheck.lazy(systemKeyManager23Provider));
    }

    /**
     * The NTP-enabled flag stays a Provider, while the NtpTimeProvider is resolved here, so a new
     * OktaClock is built on each call.
     */
    public OktaClock oktaClock() {
      return TimeModule_ProvideOktaClockFactory.provideOktaClock(timeModule, provideNtpTimeEnabledProvider, provideNtpTimeProvider.get());
    }

    /**
     * Guava Optional.of throws NullPointerException on a null argument, so the socket factory,
     * trust manager and OkHttpClient providers must all return non-null values for this method to
     * succeed.
     */
    public OktaHttpClient oktaHttpClient() {
      return NetworkingModule_ProvideHttpClientFactory.provideHttpClient(networkingModule, Optional.of(provideSSLSocketFactoryProvider.get()), Optional.of(x509TrustManager()), Optional.of(provideOkHttpClientProvider.get()));
    }

    /**
     * Volley client built from the application context and a base HTTP stack; a new one on every
     * call.
     */
    public VolleyClient volleyClient() {
      return NetworkingModule_ProvideNetworkClientFactory.provideNetworkClient(networkingModule, applicationContextContext2(), baseHttpStack());
    }

    /**
     * Combines a fresh PasscodeClock, the raw time provider, a FIPS HMAC-SHA1 Mac, a standard
     * HMAC-SHA1 Mac and a passcode generator factory from OktaModule.
     */
    public OktaPasscodeGenerator oktaPasscodeGenerator() {
      return new OktaPasscodeGenerator(passcodeClock(), provideCurrentTimeMillisProvider, hmacSha1FipsMacMac(), OktaModule_ProvideHmacSha1StandardMacFactory.provideHmacSha1StandardMac(oktaModule), OktaModule_ProvidePasscodeGeneratorFactoryFactory.providePasscodeGeneratorFactory(oktaModule));
    }

    /**
     * Depends on oktaHttpClient(), so the Optional.of non-null rule there applies here too.
     */
    public OrganizationClient organizationClient() {
      return new OrganizationClient(oktaHttpClient(), userAgentManager(), NetworkingModule_ProvideGsonFactory.provideGson(networkingModule));
    }

    /**
     * Creates the parser through its factory, then injects its member fields before returning it.
     */
    public UriParser uriParser() {
      return injectUriParser(UriParser_Factory.newInstance());
    }

    /**
     * Reads the device name, Android ID, OS version and app instance ID at call time, so every
     * RegistrationClient receives the current values.
     */
    public RegistrationClient registrationClient() {
      return new RegistrationClient(oKApiClient(), provideDeviceNameProvider.get(), provideAndroidIdProvider.get(), provideOsVersionIntProvider.get(), provideAppInstanceIdProvider.get());
    }

    public BooleanValue shouldForceSyncRemoteConfigBooleanValue() {
      return OktaModule_ProvideShouldForceSyncRemoteConfigFactory.provideShouldForceSyncRemoteConfig(oktaModule, namedCommonPreferences());
    }

    /**
     * The update type goes in as a Provider and is read later, while the challenge processor is
     * resolved now. New command and remote-config processors are built for each listener
     * processor.
     */
    public OktaFcmListenerProcessor oktaFcmListenerProcessor() {
      return new OktaFcmListenerProcessor(provideFcmSenderIdProvider.get(), provideUpdateTypeProvider, userChallengeProcessorProvider.get(), pushCommandProcessor(), pushRemoteConfigProcessor(), forceUpgradeAlerter());
    }

    public ThemeUtil themeUtil() {
      return OktaModule_ProvideThemeUtilFactory.provideThemeUtil(oktaModule, namedCommonPreferences());
    }

    /**
     * Runs on the global coroutine scope with the default dispatcher, so work it starts is not
     * cancelled with any screen's lifecycle.
     */
    public RegistrationProcessor registrationProcessor() {
      return new RegistrationProcessor(context, firebaseMessagingWrapperProvider.get(), provideGcmDataStorageProvider.get(), gcmController(), notificationGeneratorProvider.get(), registrationClient(), keyPairManager(), namedCommonPreferences(), logoLoadingUtils(), CoroutinesModule_ProvideGlobalScopeFactory.provideGlobalScope(coroutinesModule), CoroutinesModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(coroutinesModule));
    }

    public UserAgentManager userAgentManager() {
      return new UserAgentManager(context);
    }

    public SignedJwtGeneratorNotificationHelper signedJwtGeneratorNotificationHelper() {
      // The enrollments repository and user verification util are passed as providers, so the
      // helper resolves them when it needs them.
      return new SignedJwtGeneratorNotificationHelper(applicationContextContext(), notificationBuilderProvider(), providesNotificationManagerCompatProvider.get(), provideEnrollmentsRepositoryProvider, providerUserVerificationUtilProvider);
    }

    /**
     * The untrusted flow takes no Bluetooth server or enrollments repository, unlike
     * trustedOVViewModelCreatorImpl().
     */
    public UntrustedOVViewModelCreatorImpl untrustedOVViewModelCreatorImpl() {
      return new UntrustedOVViewModelCreatorImpl(application(), deviceConnectionProvider.get(), providesBluetoothManagerProvider.get(), provideBondingManagerProvider.get(), provideSecureDeviceMaterialProvider.get(), handler());
    }

    public TamperDetectionManager tamperDetectionManager() {
      return new TamperDetectionManager(digitalAISdkUtilProvider.get(), applicationContextContext());
    }

    /**
     * Uses the relative time provider, not the wall-clock one, for counting taps.
     */
    public TapThresholdCounterFactory tapThresholdCounterFactory() {
      return new TapThresholdCounterFactory(provideRelativeTimeMillisProvider);
    }

    public SetupController setupController() {
      return new SetupController(resources());
    }

    public SpannableUtils spannableUtils() {
      return new SpannableUtils(resources());
    }

    public SignedJwtGenerator signedJwtGenerator() {
      // The SDK util, OktaClock and event listener are each wrapped in DoubleCheck.lazy, so each
      // is created only when the generator first uses it and then reused for that generator.
      return new SignedJwtGenerator(keyPairManager(), signedJwtGeneratorNotificationHelper(), provideEnrollmentsRepositoryProvider, DoubleCheck.lazy(provideAuthenticatorSdkUtilProvider), DoubleCheck.lazy(provideOktaClockProvider), DoubleCheck.lazy(authenticatorEventListenerProvider), oktaRsaSignatureProvider.get());
    }

    public Resources resources() {
      return OktaModule_ProvideResourcesFactory.provideResources(oktaModule, context);
    }

    public BooleanValue userReportedBugBooleanValue() {
      return OktaModule_HasUserReportedBugFactory.hasUserReportedBug(oktaModule, namedCommonPreferences());
    }

    @Override
    public TotpVerificationComponent.Factory totpVerificationComponentFactory() {
      // A new factory object on every call, each holding this parent component.
      return new TotpVerificationComponentFactory(publicOktaComponentImpl);
    }

    public PushRemoteConfigProcessor pushRemoteConfigProcessor() {
      return new PushRemoteConfigProcessor(shouldForceSyncRemoteConfigBooleanValue(), provideMobileWorkManagerProvider.get());
    }

    public PushCommandProcessor pushCommandProcessor() {
      // Combines the shared challenge tracker, a lazily resolved JWT clock, the IO dispatcher and
      // async signals.
      return new PushCommandProcessor(challengeTrackerProvider.get(), DoubleCheck.lazy(provideJwtClockProvider), CoroutinesModule_ProvideIoDispatcherFactory.provideIoDispatcher(coroutinesModule), asyncSignals());
    }

    public PendingChallengeViewModelCreatorImpl pendingChallengeViewModelCreatorImpl() {
      return new PendingChallengeViewModelCreatorImpl(application());
    }

    public PushChallengeResponseActivityViewModelCreatorImpl pushChallengeResponseActivityViewModelCreatorImpl() {
      return new PushChallengeResponseActivityViewModelCreatorImpl(challengeResponseClientProvider.get(), gcmController(), appUpgradeSettingsUtilProvider.get(), challengeTrackerProvider.get(), provideEnrollmentsRepositoryProvider.get());
    }

    public TroubleshooterViewModelCreatorImpl troubleshooterViewModelCreatorImpl() {
      return new TroubleshooterViewModelCreatorImpl(application(), appLevelDiagnosticsManagerProvider.get(), providerUserVerificationUtilProvider.get(), CoroutinesModule_ProvideIoDispatcherFactory.provideIoDispatcher(coroutinesModule));
    }

    /**
     * Builds the collector set from the Digital.ai and Android zero-trust collectors through
     * OktaModule.
     */
    public Set<SignalCollector> provideSignalCollectors() {
      return OktaModule_ProvideSignalCollectorsFactory.provideSignalCollectors(oktaModule, digitalAiSignalCollector(), androidZeroTrustSignalCollector());
    }

    public SetFactory<IAuthenticatorSignalProvider> setOfIAuthenticatorSignalProviderBuilder(
        CommonModule commonModule, ConstantsModule constantsModule, DataModule dataModule,
        CoroutinesModule coroutinesModule2, AuditDatabaseModule auditDatabaseModule,
        FeatureKeysModule featureKeysModule,
        MobileWorkManagerModule mobileWorkManagerModule, NetworkingModule networkingModule2,
        OktaModule oktaModule2, PublicFeaturesModule publicFeaturesModule,
        SecurityModule securityModule2,
        TimeModule timeModule2, DeviceTransportModule deviceTransportModule, Context context2) {
      // builder(0, 1) reserves room for zero single-element providers and one collection provider;
      // the result is the contents of provideAuthenticatorSignalProvidersProvider. Adding another
      // contribution means changing these counts to match.
      return SetFactory.<IAuthenticatorSignalProvider>builder(0, 1).addCollectionProvider(provideAuthenticatorSignalProvidersProvider).build();
    }

    public SetFactory<SignalCollector> setOfSignalCollectorBuilder(
        CommonModule commonModule, ConstantsModule constantsModule, DataModule dataModule,
        CoroutinesModule coroutinesModule2, AuditDatabaseModule auditDatabaseModule,
        FeatureKeysModule featureKeysModule,
        MobileWorkManagerModule mobileWorkManagerModule, NetworkingModule networkingModule2,
        OktaModule oktaModule2, PublicFeaturesModule publicFeaturesModule,
        SecurityModule securityModule2,
        TimeModule timeModule2, DeviceTransportModule deviceTransportModule, Context context2) {
      // Same layout as the authenticator-signal set: no single elements and one collection
      // provider.
      return SetFactory.<SignalCollector>builder(0, 1).addCollectionProvider(provideSignalCollectorsProvider).build();
    }

    /**
     * Guava ImmutableSet.copyOf returns an unmodifiable set, merges duplicate collectors and
     * throws if any element is null.
     */
    public Set<SignalCollector> setOfSignalCollector() {
      return ImmutableSet.copyOf(provideSignalCollectors());
    }

    /**
     * Unlike the untrusted variant, this flow also takes the Bluetooth server and the enrollments
     * repository.
     */
    public TrustedOVViewModelCreatorImpl trustedOVViewModelCreatorImpl() {
      return new TrustedOVViewModelCreatorImpl(application(), deviceConnectionProvider.get(), providesBluetoothManagerProvider.get(), providesBluetoothServerProvider.get(), provideBondingManagerProvider.get(), provideEnrollmentsRepositoryProvider.get(), provideSecureDeviceMaterialProvider.get(), handler());
    }

    public UpdateAccountViewModelCreatorImpl updateAccountViewModelCreatorImpl() {
      return new UpdateAccountViewModelCreatorImpl(application(), enrollmentManager(), provideEnrollmentsRepositoryProvider.get(), CoroutinesModule_ProvideIoDispatcherFactory.provideIoDispatcher(coroutinesModule), providerUserVerificationUtilProvider.get());
    }
  }

  /**
   * Child component for the TOTP verification screens; it injects the two activities using its own
   * module, the screen's ViewModel owner and saved state, along with the parent's providers.
   */
  public static final class TotpVerificationComponentImpl implements TotpVerificationComponent {
    public final TotpVerificationComponentImpl totpVerificationComponentImpl = this;

    /**
     * Parent component used to reach the shared providers.
     */
    public final PublicOktaComponentImpl publicOktaComponentImpl;

    public final ViewModelStoreOwner viewModelStoreOwner;

    /**
     * Saved instance state passed in by the activity that creates this component.
     */
    public final Bundle bundle;

    public final TotpVerificationModule totpVerificationModule;

    /**
     * Both inject overloads only forward to the matching member-injection routine.
     */
    @Override
    public void inject(PreTotpVerificationActivity preTotpVerificationActivity) {
      injectPreTotpVerificationActivity(preTotpVerificationActivity);
    }

    @Override
    public void inject(TotpVerificationActivity totpVerificationActivity) {
      injectTotpVerificationActivity(totpVerificationActivity);
    }

    /**
     * Stores the parent and the per-screen inputs; each activity creation needs its own instance
     * because the ViewModel owner and Bundle belong to that one screen.
     */
    public TotpVerificationComponentImpl(PublicOktaComponentImpl publicOktaComponentImpl,
        TotpVerificationModule totpVerificationModuleParam,
        ViewModelStoreOwner viewModelOwner, Bundle activitySavedInstanceState) {
      this.publicOktaComponentImpl = publicOktaComponentImpl;
      this.viewModelStoreOwner = viewModelOwner;
      this.bundle = activitySavedInstanceState;
      this.totpVerificationModule = totpVerificationModuleParam;
    }

    /**
     * Recomputes the id from the module and bundle on each call; building a view model factory
     * calls it once.
     */
    public String enrollmentIdString() {
      return TotpVerificationModule_ProvidesEnrollmentIdFactory.providesEnrollmentId(totpVerificationModule, bundle);
    }

    public TotpVerificationViewModel totpVerificationViewModel() {
      // Each call builds a new TotpVerificationViewModelFactory before handing it and the owner to
      // the module. Two calls therefore cost two factory constructions, and whether they yield the
      // same view model depends on the module method, not on this class.
      return TotpVerificationModule_ProvideTotpVerificationViewModelFactory.provideTotpVerificationViewModel(totpVerificationModule, viewModelStoreOwner, totpVerificationViewModelFactory());
    }

    public TotpVerificationViewModelFactory totpVerificationViewModelFactory() {
      // Argument order must match the TotpVerificationViewModelFactory constructor: application,
      // enrollment id, clock and passcode generator, then three objects taken from parent
      // providers, and finally the IO and main dispatchers, both drawn from the parent's single
      // CoroutinesModule.
      return new TotpVerificationViewModelFactory(publicOktaComponentImpl.application(), enrollmentIdString(), publicOktaComponentImpl.passcodeClock(), publicOktaComponentImpl.oktaPasscodeGenerator(), publicOktaComponentImpl.providerUserVerificationUtilProvider.get(), publicOktaComponentImpl.provideEnrollmentsRepositoryProvider.get(), publicOktaComponentImpl.notificationGeneratorProvider.get(), CoroutinesModule_ProvideIoDispatcherFactory.provideIoDispatcher(PublicOktaComponentImpl.getCoroutinesModule(publicOktaComponentImpl)), CoroutinesModule_ProvideMainDispatcherFactory.provideMainDispatcher(PublicOktaComponentImpl.getCoroutinesModule(publicOktaComponentImpl)));
    }

    @CanIgnoreReturnValue
    private TotpVerificationActivity injectTotpVerificationActivity(
        TotpVerificationActivity instance) {
      // Fields are set base class first: SecureActivity, then NotificationActivity, then
      // ToolbarActivity, and the activity's own view model last.
      SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, publicOktaComponentImpl.appUpgradeSettingsUtilProvider.get());
      // The time provider is handed over as a provider, not a value, so the activity gets a fresh
      // value each time it asks. The developer-build flag two lines down is passed the same way.
      SecureActivity_MembersInjector.injectTimeProvider(instance, publicOktaComponentImpl.provideTimeProvider);
      SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, publicOktaComponentImpl.provideAuthenticatorSdkUtilProvider.get());
      SecureActivity_MembersInjector.injectIsDeveloper(instance, publicOktaComponentImpl.provideIsDeveloperBuildProvider);
      SecureActivity_MembersInjector.injectThemeUtil(instance, publicOktaComponentImpl.themeUtil());
      NotificationActivity_MembersInjector.injectStateTracker(instance, publicOktaComponentImpl.appStateTrackerProvider.get());
      NotificationActivity_MembersInjector.injectNotificationGenerator(instance, publicOktaComponentImpl.notificationGeneratorProvider.get());
      NotificationActivity_MembersInjector.injectGcmController(instance, publicOktaComponentImpl.gcmController());
      ToolbarActivity_MembersInjector.injectHasPreviouslyEnrolled(instance, publicOktaComponentImpl.hasPreviouslyEnrolledBooleanValue());
      ToolbarActivity_MembersInjector.injectBugReporter(instance, publicOktaComponentImpl.provideInstaBugReporterProvider.get());
      ToolbarActivity_MembersInjector.injectAlertDialogBuilderCreator(instance, publicOktaComponentImpl.alertDialogBuilderCreatorProvider.get());
      ToolbarActivity_MembersInjector.injectCommonPreferences(instance, publicOktaComponentImpl.namedCommonPreferences());
      ToolbarActivity_MembersInjector.injectHasUserReportedBug(instance, publicOktaComponentImpl.userReportedBugBooleanValue());
      // The view model is fetched at injection time, which builds the factory and reads the
      // enrollment id from the bundle. Any exception from reading that id therefore surfaces
      // during inject, before the activity touches the field.
      TotpVerificationActivity_MembersInjector.injectTotpVerificationViewModel(instance, totpVerificationViewModel());
      return instance;
    }

    @CanIgnoreReturnValue
    private PreTotpVerificationActivity injectPreTotpVerificationActivity(
        PreTotpVerificationActivity instance) {
      // Same base-class sequence as the TOTP activity; keep the two injectors in step when a base
      // class gains an injected field.
      SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, publicOktaComponentImpl.appUpgradeSettingsUtilProvider.get());
      SecureActivity_MembersInjector.injectTimeProvider(instance, publicOktaComponentImpl.provideTimeProvider);
      SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, publicOktaComponentImpl.provideAuthenticatorSdkUtilProvider.get());
      SecureActivity_MembersInjector.injectIsDeveloper(instance, publicOktaComponentImpl.provideIsDeveloperBuildProvider);
      SecureActivity_MembersInjector.injectThemeUtil(instance, publicOktaComponentImpl.themeUtil());
      NotificationActivity_MembersInjector.injectStateTracker(instance, publicOktaComponentImpl.appStateTrackerProvider.get());
      NotificationActivity_MembersInjector.injectNotificationGenerator(instance, publicOktaComponentImpl.notificationGeneratorProvider.get());
      NotificationActivity_MembersInjector.injectGcmController(instance, publicOktaComponentImpl.gcmController());
      ToolbarActivity_MembersInjector.injectHasPreviouslyEnrolled(instance, publicOktaComponentImpl.hasPreviouslyEnrolledBooleanValue());
      ToolbarActivity_MembersInjector.injectBugReporter(instance, publicOktaComponentImpl.provideInstaBugReporterProvider.get());
      ToolbarActivity_MembersInjector.injectAlertDialogBuilderCreator(instance, publicOktaComponentImpl.alertDialogBuilderCreatorProvider.get());
      ToolbarActivity_MembersInjector.injectCommonPreferences(instance, publicOktaComponentImpl.namedCommonPreferences());
      ToolbarActivity_MembersInjector.injectHasUserReportedBug(instance, publicOktaComponentImpl.userReportedBugBooleanValue());
      // A new controller is created on every injection, so each activity instance gets its own and
      // none is shared through the component.
      PreTotpVerificationActivity_MembersInjector.injectPreTotpVerificationController(instance, new PreTotpVerificationController());
      return instance;
    }
  }

  /**
   * Builds a decryption component from three caller-supplied inputs plus the parent graph.
   */
  public static final class RoomAgnosticDecryptionComponentFactory implements RoomAgnosticDecryptionComponent.Factory {
    public final PublicOktaComponentImpl publicOktaComponentImpl;

    public RoomAgnosticDecryptionComponentFactory(
        PublicOktaComponentImpl publicOktaComponentImpl) {
      this.publicOktaComponentImpl = publicOktaComponentImpl;
    }

    @Override
    public RoomAgnosticDecryptionComponent create(CommonPreferences commonPreferences,
        AliasAndEncryptedPasswordGetter aliasAndEncryptedPasswordGetter,
        KeyStoreDataTypeGetter dataTypeGetter) {
      // All three inputs are checked before any object is built, so a null fails here with
      // NullPointerException rather than later inside a provider.
      Preconditions.checkNotNull(commonPreferences);
      Preconditions.checkNotNull(aliasAndEncryptedPasswordGetter);
      Preconditions.checkNotNull(dataTypeGetter);
      // New module and component per call: each component keeps its own memoized providers, so two
      // created components never share a key manager.
      return new RoomAgnosticDecryptionComponentImpl(publicOktaComponentImpl, new RoomAgnosticDecryptionModule(), commonPreferences, aliasAndEncryptedPasswordGetter, dataTypeGetter);
    }
  }

  public static final class RoomAgnosticDecryptionComponentImpl implements RoomAgnosticDecryptionComponent {
    public final PublicOktaComponentImpl publicOktaComponentImpl;

    public final RoomAgnosticDecryptionComponentImpl roomAgnosticDecryptionComponentImpl = this;

    /**
     * Each provider field is written once in initialize and only read afterwards. A provider
     * wrapped in DoubleCheck builds its object on the first get and returns that same object for
     * the life of this component.
     */
    public Provider<RoomAgnosticKeyHelperFallback> provideMigrationKeyHelperFallbackProvider;

    public Provider<KeyStoreDataTypeGetter> keyStoreDataTypeGetterProvider;

    public Provider<CommonPreferences> commonPreferencesProvider;

    public Provider<RoomAgnosticHelperHiddenApi> provideMigrationKeyHiddenApiProvider;

    public Provider<RoomAgnosticSystemKeyManager> provideMigrationSystemKeyManagerProvider;

    public Provider<RoomAgnosticKeyHelperPublicApi> provideMigrationKeyHelperPublicApiProvider;

    public Provider<RoomAgnosticAndroidKeyStoreUtils> provideMigrationAndroidKeyStoreUtilsProvider;

    public Provider<RoomAgnosticIdxFipsSoftwareKeyStore> provideMigrationIdxFipsSoftwareKeyStoreProvider;

    public Provider<AliasAndEncryptedPasswordGetter> aliasAndEncryptedPasswordGetterProvider;

    public Provider<RoomAgnosticKeyHelperFips> provideMigrationKeyHelperFipsProvider;

    public Provider<RoomAgnosticKeyManager> provideMigrationKeyManagerProvider;

    public RoomAgnosticDecryptionComponentImpl(
        PublicOktaComponentImpl publicOktaComponentImpl,
        RoomAgnosticDecryptionModule roomAgnosticDecryptionModuleParam,
        CommonPreferences commonPreferencesParam,
        AliasAndEncryptedPasswordGetter aliasAndEncryptedPasswordGetterParam,
        KeyStoreDataTypeGetter keyStoreDataTypeGetterParam) {
      this.publicOktaComponentImpl = publicOktaComponentImpl;
      // initialize must run here before any accessor; until it does, migrationKeyManager would
      // dereference a null provider.
      initialize(roomAgnosticDecryptionModuleParam, commonPreferencesParam, aliasAndEncryptedPasswordGetterParam, keyStoreDataTypeGetterParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final RoomAgnosticDecryptionModule roomAgnosticDecryptionModuleParam,
        final CommonPreferences commonPreferencesParam,
        final AliasAndEncryptedPasswordGetter aliasAndEncryptedPasswordGetterParam,
        final KeyStoreDataTypeGetter keyStoreDataTypeGetterParam) {
      // Order matters throughout this method. Each factory captures the current value of the
      // provider fields passed to it, so a provider must be assigned before any line that passes
      // it on, or the dependent factory would hold null. The caller-supplied inputs are wrapped
      // first for that reason.
      this.keyStoreDataTypeGetterProvider = InstanceFactory.create(keyStoreDataTypeGetterParam);
      this.commonPreferencesProvider = InstanceFactory.create(commonPreferencesParam);
      // The fallback helper combines the local preferences with context, password generators and
      // key material from the parent. KeyStoreWrapper_Factory.create() is passed as a provider and
      // is not wrapped in DoubleCheck here.
      this.provideMigrationKeyHelperFallbackProvider = DoubleCheck.provider(RoomAgnosticDecryptionModule_ProvideMigrationKeyHelperFallbackFactory.create(roomAgnosticDecryptionModuleParam, publicOktaComponentImpl.contextProvider, commonPreferencesProvider, KeyStoreWrapper_Factory.create(), publicOktaComponentImpl.androidIDPasswordGeneratorProvider, publicOktaComponentImpl.serialPasswordGeneratorProvider, publicOktaComponentImpl.provideKeyMaterialProvider));
      this.provideMigrationKeyHiddenApiProvider = DoubleCheck.provider(RoomAgnosticDecryptionModule_ProvideMigrationKeyHiddenApiFactory.create(roomAgnosticDecryptionModuleParam));
      this.provideMigrationSystemKeyManagerProvider = DoubleCheck.provider(RoomAgnosticDecryptionModule_ProvideMigrationSystemKeyManagerFactory.create(roomAgnosticDecryptionModuleParam));
      // The public-API helper and the keystore utils on the next line share one system key manager
      // provider, so within this component they receive the same memoized instance.
      this.provideMigrationKeyHelperPublicApiProvider = DoubleCheck.provider(RoomAgnosticDecryptionModule_ProvideMigrationKeyHelperPublicApiFactory.create(roomAgnosticDecryptionModuleParam, provideMigrationSystemKeyManagerProvider));
      this.provideMigrationAndroidKeyStoreUtilsProvider = DoubleCheck.provider(RoomAgnosticDecryptionModule_ProvideMigrationAndroidKeyStoreUtilsFactory.create(roomAgnosticDecryptionModuleParam, provideMigrationSystemKeyManagerProvider));
      // Takes the keystore utils provider from the line above, so that line must stay earlier.
      this.provideMigrationIdxFipsSoftwareKeyStoreProvider = DoubleCheck.provider(RoomAgnosticDecryptionModule_ProvideMigrationIdxFipsSoftwareKeyStoreFactory.create(roomAgnosticDecryptionModuleParam, provideMigrationAndroidKeyStoreUtilsProvider, commonPreferencesProvider, publicOktaComponentImpl.contextProvider, publicOktaComponentImpl.provideKeyMaterialProvider, publicOktaComponentImpl.provideFipsKeystoreConstantsProvider));
      // Wrapped just before its only consumer below; moving it lower would pass null into the FIPS
      // helper factory.
      this.aliasAndEncryptedPasswordGetterProvider = InstanceFactory.create(aliasAndEncryptedPasswordGetterParam);
      this.provideMigrationKeyHelperFipsProvider = DoubleCheck.provider(RoomAgnosticDecryptionModule_ProvideMigrationKeyHelperFipsFactory.create(roomAgnosticDecryptionModuleParam, provideMigrationKeyHelperPublicApiProvider, provideMigrationIdxFipsSoftwareKeyStoreProvider, aliasAndEncryptedPasswordGetterProvider, publicOktaComponentImpl.provideKeyMaterialProvider));
      // Built last because it takes the data type getter and all four helper providers; it is the
      // root of this graph.
      this.provideMigrationKeyManagerProvider = DoubleCheck.provider(RoomAgnosticDecryptionModule_ProvideMigrationKeyManagerFactory.create(roomAgnosticDecryptionModuleParam, keyStoreDataTypeGetterProvider, provideMigrationKeyHelperFallbackProvider, provideMigrationKeyHiddenApiProvider, provideMigrationKeyHelperPublicApiProvider, provideMigrationKeyHelperFipsProvider));
    }

    @Override
    public RoomAgnosticKeyManager migrationKeyManager() {
      // Returns the same instance on every call for this component; the first call creates it
      // along with whichever helpers its factory pulls.
      return provideMigrationKeyManagerProvider.get();
    }
  }

  /**
   * Builds one TOTP component per call from an owner and a bundle, reusing the parent graph.
   */
  public static final class TotpVerificationComponentFactory implements TotpVerificationComponent.Factory {
    public final PublicOktaComponentImpl publicOktaComponentImpl;

    public TotpVerificationComponentFactory(PublicOktaComponentImpl publicOktaComponentImpl) {
      this.publicOktaComponentImpl = publicOktaComponentImpl;
    }

    @Override
    public TotpVerificationComponent create(ViewModelStoreOwner viewModelStoreOwner, Bundle bundle) {
      // Both null checks run before construction. A new module per call means each caller gets an
      // independent component.
      Preconditions.checkNotNull(viewModelStoreOwner);
      Preconditions.checkNotNull(bundle);
      return new TotpVerificationComponentImpl(publicOktaComponentImpl, new TotpVerificationModule(), viewModelStoreOwner, bundle);
    }
  }

  /**
   * Adapts a provider of T into a provider of an always-present Guava Optional.
   */
  public static final class PresentGuavaOptionalInstanceProvider<T> implements Provider<Optional<T>> {
    public final Provider<T> delegate;

    public PresentGuavaOptionalInstanceProvider(Provider<T> delegate) {
      // A null delegate is rejected at construction rather than on the first get.
      this.delegate = Preconditions.checkNotNull(delegate);
    }

    @Override
    public Optional<T> get() {
      // Calls the delegate on every get and wraps the result. Guava's Optional.of throws
      // NullPointerException if the delegate returns null, so this never yields an absent
      // Optional.
      return Optional.of(delegate.get());
    }

    /** Untyped variant of {@link #of(Provider)}. */
    public static Provider ofUntyped(Provider provider) {
      // Raw-typed bridge for callers holding an unparameterised Provider; the element type is not
      // checked.
      return of(provider);
    }

    /** Returns a Guava {@link Optional} {@link Provider} from a given {@link Provider}. */
    public static <T> Provider<Optional<T>> of(Provider<T> delegate) {
      // Returns a new wrapper on every call and does not cache delegate results.
      return new PresentGuavaOptionalInstanceProvider<T>(delegate);
    }
  }
}
