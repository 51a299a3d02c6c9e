package com.okta.android.auth

import com.okta.android.auth.activity.AboutActivity
import com.okta.android.auth.activity.AccountAddedStatusActivity
import com.okta.android.auth.activity.AccountNotFoundActivity
import com.okta.android.auth.activity.AddAccountActivity
import com.okta.android.auth.activity.AppUpgradeActivity
import com.okta.android.auth.activity.AztAppLinkHandlerActivity
import com.okta.android.auth.activity.BluetoothSetupActivity
import com.okta.android.auth.activity.ChooseOktaOptionActivity
import com.okta.android.auth.activity.ChooseOptionActivity
import com.okta.android.auth.activity.ConfirmScreenLockActivity
import com.okta.android.auth.activity.DeviceHealthActivity
import com.okta.android.auth.activity.EnableUVActivity
import com.okta.android.auth.activity.EnterAccountActivity
import com.okta.android.auth.activity.FactorListActivity
import com.okta.android.auth.activity.FactorListViewModel
import com.okta.android.auth.activity.HardwareInfoDisclosureActivity
import com.okta.android.auth.activity.ImportAccountActivity
import com.okta.android.auth.activity.InformationHelpActivity
import com.okta.android.auth.activity.IntroActivity
import com.okta.android.auth.activity.LoginActivity
import com.okta.android.auth.activity.ManageAccountActivity
import com.okta.android.auth.activity.ManageAccountViewModel
import com.okta.android.auth.activity.NotificationPermissionActivity
import com.okta.android.auth.activity.NumberChallengeActivity
import com.okta.android.auth.activity.OVApplinksBindingActivity
import com.okta.android.auth.activity.PhishingAttemptActivity
import com.okta.android.auth.activity.PrivacyPolicyActivity
import com.okta.android.auth.activity.PushChallengeActivity
import com.okta.android.auth.activity.PushChallengeResponseActivity
import com.okta.android.auth.activity.QRScannerActivity
import com.okta.android.auth.activity.SettingsActivity
import com.okta.android.auth.activity.SetupActivity
import com.okta.android.auth.activity.SetupCompleteActivity
import com.okta.android.auth.activity.SplashActivity
import com.okta.android.auth.activity.TamperActivity
import com.okta.android.auth.activity.TermsAndConditionsActivity
import com.okta.android.auth.activity.ThirdPartySoftwareNoticesActivity
import com.okta.android.auth.activity.UpdateAccountActivity
import com.okta.android.auth.activity.UriEnrollmentActivity
import com.okta.android.auth.activity.UserConsentActivity
import com.okta.android.auth.activity.UserVerificationActivity
import com.okta.android.auth.activity.VerifyYourIdentityActivity
import com.okta.android.auth.activity.enrollmentbootstrap.ManualPairingEntryActivity
import com.okta.android.auth.activity.enrollmentbootstrap.TrustedOVActivity
import com.okta.android.auth.activity.enrollmentbootstrap.UntrustedOVActivity
import com.okta.android.auth.activity.inline_upgrade_enrollment.InlineEnrollmentDeciderActivity
import com.okta.android.auth.activity.inline_upgrade_enrollment.InlineEnrollmentDeciderViewModel
import com.okta.android.auth.activity.inline_upgrade_enrollment.InlineEnrollmentResultActivity
import com.okta.android.auth.activity.inline_upgrade_enrollment.InlineEnrollmentStartActivity
import com.okta.android.auth.activity.totp_verification.TotpVerificationComponent
import com.okta.android.auth.activity.troubleshooter.TroubleshooterActivity
import com.okta.android.auth.activity.troubleshooter.diagnostic.DiagnosticActivity
import com.okta.android.auth.auth.AuthenticatorEventListener
import com.okta.android.auth.framework.receiver.AppUpgradeReceiver
import com.okta.android.auth.framework.receiver.BootBroadcastReceiver
import com.okta.android.auth.push.CmBroadcastReceiver
import com.okta.android.auth.push.ForceUpgradeAlerter
import com.okta.android.auth.push.OktaFcmListenerService
import com.okta.android.auth.push.challenge.idx.PendingChallengeViewModel
import com.okta.android.auth.security.KeyStoreWrapper
import com.okta.android.auth.security.PubKeyManager
import com.okta.android.auth.security.UnlockKeystoreTask
import com.okta.android.auth.security.unmanagedchecks.remediation.AztRemediationService
import com.okta.android.auth.storage.Migration7To8
import com.okta.android.auth.util.EarlyLibraryLoader

/**
 * The main dependency injection component for the application.
 */
interface OktaComponent {
    // Activities
    fun inject(accountAddedStatusActivity: AccountAddedStatusActivity)
    fun inject(accountNotFoundActivity: AccountNotFoundActivity)
    fun inject(addAccountActivity: AddAccountActivity)
    fun inject(appUpgradeActivity: AppUpgradeActivity)
    fun inject(chooseOptionActivity: ChooseOptionActivity)
    fun inject(chooseOktaOptionActivity: ChooseOktaOptionActivity)
    fun inject(confirmScreenLockActivity: ConfirmScreenLockActivity)
    fun inject(deviceHealthActivity: DeviceHealthActivity)
    fun inject(enableUVActivity: EnableUVActivity)
    fun inject(enterAccountActivity: EnterAccountActivity)
    fun inject(factorListActivity: FactorListActivity)
    fun inject(factorListViewModel: FactorListViewModel)
    fun inject(importAccountActivity: ImportAccountActivity)
    fun inject(introActivity: IntroActivity)
    fun inject(informationHelpActivity: InformationHelpActivity)
    fun inject(hardwareInfoDisclosureActivity: HardwareInfoDisclosureActivity)
    fun inject(loginActivity: LoginActivity)
    fun inject(manageAccountActivity: ManageAccountActivity)
    fun inject(manageAccountViewModel: ManageAccountViewModel)
    fun inject(numberChallengeActivity: NumberChallengeActivity)
    fun inject(aboutActivity: AboutActivity)
    fun inject(bluetoothSetupActivity: BluetoothSetupActivity)
    fun inject(notificationPermissionActivity: NotificationPermissionActivity)
    fun inject(phishingAttemptActivity: PhishingAttemptActivity)
    fun inject(pushChallengeActivity: PushChallengeActivity)
    fun inject(pushChallengeResponseActivity: PushChallengeResponseActivity)
    fun inject(settingsActivity: SettingsActivity)
    fun inject(qRScannerActivity: QRScannerActivity)
    fun inject(setupActivity: SetupActivity)
    fun inject(setupCompleteActivity: SetupCompleteActivity)
    fun inject(splashActivity: SplashActivity)
    fun inject(tamperActivity: TamperActivity)
    fun inject(termsAndConditionsActivity: TermsAndConditionsActivity)
    fun inject(updateAccountActivity: UpdateAccountActivity)
    fun inject(uriEnrollmentActivity: UriEnrollmentActivity)
    fun inject(userConsentActivity: UserConsentActivity)
    fun inject(userVerificationActivity: UserVerificationActivity)
    fun inject(verifyYourIdentityActivity: VerifyYourIdentityActivity)
    fun inject(thirdPartySoftwareNoticesActivity: ThirdPartySoftwareNoticesActivity)
    fun inject(privacyPolicyActivity: PrivacyPolicyActivity)
    fun inject(ovApplinksBindingActivity: OVApplinksBindingActivity)
    fun inject(aztAppLinkHandlerActivity: AztAppLinkHandlerActivity)
    fun inject(trustedOVActivity: TrustedOVActivity)
    fun inject(untrustedOVActivity: UntrustedOVActivity)
    fun inject(manualPairingEntryActivity: ManualPairingEntryActivity)
    fun inject(troubleshooterActivity: TroubleshooterActivity)
    fun inject(diagnosticActivity: DiagnosticActivity)

    // inline enrollment flow
    fun inject(inlineEnrollmentDeciderActivity: InlineEnrollmentDeciderActivity)
    fun inject(inlineEnrollmentDeciderViewModel: InlineEnrollmentDeciderViewModel)
    fun inject(inlineEnrollmentStartActivity: InlineEnrollmentStartActivity)
    fun inject(inlineEnrollmentResultActivity: InlineEnrollmentResultActivity)

    // Application
    fun inject(oktaApp: OktaApp)

    // Listeners
    fun inject(authenticatorEventListener: AuthenticatorEventListener)

    // Receivers
    fun inject(appUpgradeReceiver: AppUpgradeReceiver)
    fun inject(bootBroadcastReceiver: BootBroadcastReceiver)
    fun inject(forceUpgradeAlerter: ForceUpgradeAlerter)
    fun inject(oktaFcmListenerService: OktaFcmListenerService)
    fun inject(pendingChallengeViewModel: PendingChallengeViewModel)
    fun inject(gcmBroadcastReceiver: CmBroadcastReceiver)

    // Tasks and Services
    fun inject(unlockKeystoreTask: UnlockKeystoreTask)

    // Libraries
    fun inject(keyStoreWrapper: KeyStoreWrapper)
    fun inject(pubKeyManager: PubKeyManager)

    // DI Components
    fun totpVerificationComponentFactory(): TotpVerificationComponent.Factory

    fun migration7To8(): Migration7To8

    fun inject(earlyLibraryLoader: EarlyLibraryLoader)

    fun inject(aztRemediationService: AztRemediationService)
}
