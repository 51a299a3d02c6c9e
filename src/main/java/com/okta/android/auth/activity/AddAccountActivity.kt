package com.okta.android.auth.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import com.okta.android.auth.OktaComponent
import com.okta.android.auth.R
import com.okta.android.auth.activity.enrollmentbootstrap.EnrollmentBootstrapOtdt
import com.okta.android.auth.activity.enrollmentbootstrap.toNewEnrollmentInfo
import com.okta.android.auth.activity.enrollmentbootstrap.toURIResult
import com.okta.android.auth.analytics.EnrollmentEvent
import com.okta.android.auth.analytics.EnrollmentEvent.EnrollmentMethod
import com.okta.android.auth.auth.AppConfigManager
import com.okta.android.auth.core.URIResult
import com.okta.android.auth.core.UriParser
import com.okta.android.auth.data.EnrollmentsRepository
import com.okta.android.auth.data.IdType
import com.okta.android.auth.databinding.AddAccountActivityBinding
import com.okta.android.auth.mobileworkmanager.MobileWorkManager
import com.okta.android.auth.push.registration.RegistrationProcessor
import com.okta.android.auth.push.registration.RegistrationProcessorEvent
import com.okta.android.auth.push.registration.RegistrationProcessorResult
import com.okta.android.auth.push.registration.RegistrationResult
import com.okta.android.auth.push.registration.RegistrationResultListener
import com.okta.android.auth.security.PubKeyManager
import com.okta.android.auth.storage.data.LegacyIdType
import com.okta.android.auth.storage.data.OrganizationValues
import com.okta.android.auth.storage.data.toOrgValues
import com.okta.android.auth.util.DispatcherProvider
import com.okta.android.auth.util.FetchOrgSettingsUtil
import com.okta.android.auth.util.LogoLoadingUtils
import com.okta.android.auth.util.NotificationUtil
import com.okta.android.auth.util.UrlUtil
import com.okta.android.auth.util.UserVerificationUtil
import com.okta.android.auth.util.isAndroid12WorkProfileKeyStoreFailure
import com.okta.devices.data.dto.asPolicyInformation
import com.okta.devices.model.AuthorizationToken
import com.okta.devices.model.EnrollmentCoreParameters
import com.okta.devices.model.ErrorCode
import com.okta.devices.request.DeviceResult
import com.okta.lib.android.networking.utility.WebUtils
import java.lang.reflect.InvocationTargetException
import java.text.ParseException
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import app.integrity.RandomSource
import app.integrity.SecurityChecks
import app.integrity.SeedKeyProviderB
import app.integrity.RegisterBank
import app.integrity.CharDecoder
import app.integrity.StringDecoder
import app.integrity.FileCacheUtilKt
import app.integrity.CertificateUtils
import app.integrity.RandomSource2
import app.integrity.TaskRegistry
import app.integrity.RandomSource3
import app.integrity.MiscUtil
import app.integrity.StringCursor
import app.integrity.ZipEocdReader
import app.integrity.ApkSignatureUtils
import app.integrity.SeededRandom
import app.integrity.KeySource
import app.integrity.ReflectiveInvoker3
import app.integrity.IntSource
import app.integrity.CertUtils
import app.integrity.KeyTable

/**
 * Displays the "Add an account" view where user can select either an Organization or another account type.
 */
class AddAccountActivity : EnrollActivity(), RegistrationResultListener {

    lateinit var addAccountActivityBinding: AddAccountActivityBinding

    @Inject
    lateinit var enrollmentsRepository: EnrollmentsRepository

    @Inject
    lateinit var fetchOrgSettingsUtil: FetchOrgSettingsUtil

    @Inject
    lateinit var logoLoadingUtils: LogoLoadingUtils

    @Inject
    lateinit var mobileWorkManager: MobileWorkManager

    @Inject
    lateinit var pubKeyManager: PubKeyManager

    @Inject
    lateinit var registrationProcessor: RegistrationProcessor

    @Inject
    lateinit var uriParser: UriParser

    @Inject
    lateinit var appConfigManager: AppConfigManager

    @Inject
    lateinit var dispatchers: DispatcherProvider

    @VisibleForTesting
    internal var loginActivityHandler: LoginActivityHandler = LoginActivityHandler(this@AddAccountActivity)

    /**
     * Called when registration results are available.
     */
    override fun onRegistrationResult(event: RegistrationProcessorEvent) {
        // Stop listening as soon as the first result has arrived.
        notificationGenerator.unRegisterRegistrationResultListener(this)
        when (event.result) {
            RegistrationProcessorResult.SUCCESS_PUSH,
            RegistrationProcessorResult.SUCCESS_MANUAL -> if (!event.username.isNullOrEmpty()) {
                val addedIntent = AccountAddedStatusActivity.createAccountAddedStatusIntent(
                    this,
                    event.username!!,
                    ""
                )
                TaskRegistry.verify()
                startActivityForResult(addedIntent, EnrollActivity.RequestCode.ACCOUNT_ADDED_CODE.value)
            } else {
                navigateToFactorListActivity(null)
            }
            RegistrationProcessorResult.FAILURE_MANUAL -> reportFailureAndDismissProgressDialog(R.string.manual_registration_failed)
            RegistrationProcessorResult.FAILURE_FCM -> reportFailureAndDismissProgressDialog(R.string.push_registration_failure_google)
            RegistrationProcessorResult.FAILURE_PUSH_OKTA -> reportFailureAndDismissProgressDialog(R.string.push_registration_failure_okta)
            RegistrationProcessorResult.FAILURE_TOTP -> reportFailureAndDismissProgressDialog(R.string.totp_enrollment_failure_message)
        }
    }

    /**
     * Called with a boolean for whether or not the registration was successful.
     */
    override fun onRegistrationResult(success: Boolean) {
        // Stop listening as soon as the first result has arrived.
        notificationGenerator.unRegisterRegistrationResultListener(this)
    }

    /**
     * Analyze barcode scanner responses.
     * @param data The returned data from the scanner
     * @param resultCode the result code from the scanner
     */
    private fun analyzeScannerResult(data: Intent?, resultCode: Int) {
        when (resultCode) {
            1001 -> {
                if (Timber.treeCount > 0) {
                    val message = run {
                        val seed = (RandomSource3.key() xor 0xffffb12d.toInt()).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var count = 0
                        while (cursor.hasNext()) {
                            val code = cursor.next()
                            val decoder = CharDecoder.forCode(code)
                            val value = decoder.toValue(code)
                            codes[count] = decoder.fromValue(
                                (KeyTable.TABLE[count % KeyTable.TABLE.size] xor (seed + seed + count)) + value
                            )
                            count++
                        }
                        String(codes, 0, count)
                    }
                    Timber.tag(TAG).i(null as Throwable?, message)
                }
                val scanResult = data?.getStringExtra(
                    KeyTable.decodeString("", (IntSource.key() xor 0x63de).toShort())
                )
                scanResult?.let { scannedCode ->
                    val uri = Uri.parse(scannedCode)
                    handleEnrollmentUri(uri, false)
                    return
                }
                if (Timber.treeCount > 0) {
                    Timber.tag(TAG).e(
                        null as Throwable?,
                        CertUtils.decodeString(
                            "",
                            (KeySource.key() xor 0x51be).toShort(),
                            (KeySource.key() xor 0x7490).toShort()
                        )
                    )
                }
                throw IllegalStateException()
            }
            1002 -> {
                if (Timber.treeCount > 0) {
                    val message = run {
                        val seed = (SeedKeyProviderB.key() xor 0x6c0b).toShort().toInt()
                        val step = (SeedKeyProviderB.key() xor 0x1bc8).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var count = 0
                        while (cursor.hasNext()) {
                            val code = cursor.next()
                            val decoder = CharDecoder.forCode(code)
                            val value = decoder.toValue(code)
                            codes[count] = decoder.fromValue(
                                (KeyTable.TABLE[count % KeyTable.TABLE.size] xor (seed + seed + count * step)) + value
                            )
                            count++
                        }
                        String(codes, 0, count)
                    }
                    Timber.tag(TAG).e(null as Throwable?, message)
                }
                val appName = getString(R.string.app_name_short)
                val cameraError = getString(R.string.registration_camera_error_flexible, *arrayOf<Any?>(appName))
                reportFailureAndDismissProgressDialog(cameraError)
            }
            1003 -> navigateToManualEntryActivity()
            else -> if (Timber.treeCount > 0) {
                Timber.tag(TAG).i(
                    null as Throwable?,
                    CertUtils.decodeText("", (SeedKeyProviderB.key() xor 0x322b).toShort())
                )
            }
        }
    }


    private fun checkForUvRequirements(
        enrollmentUri: URIResult,
        newEnrollmentInfo: NewEnrollmentInfo,
        orgSettings: OrganizationValues
    ) {
        if (!haveValidIdXEnrollmentParams(enrollmentUri)) {
            reportFailureAndDismissProgressDialog(resources.getString(R.string.manual_registration_failed))
        } else {
            val authenticator = authenticatorSdkUtil.createAuthenticator(orgSettings.orgUrl)
            authenticator
                .fetchPolicy(AuthorizationToken.Otdt(enrollmentUri.activationToken!!))
                .execute(dispatchers.io()) { result ->
                    when (result) {
                        is DeviceResult.Success -> {
                            val uvRequirements = userVerificationUtil.checkUvPolicyAndDeviceCapability(
                                result.value.asPolicyInformation()
                            )
                            if (uvRequirements.isUvBiometricsRequired && !userVerificationUtil.isSupportBiometricHardware()) {
                                dismissCustomProgressDialog()
                                displayDeviceNotSupportedDialog()
                            } else {
                                initiateIdxEnrollment(
                                    enrollmentUri,
                                    newEnrollmentInfo,
                                    orgSettings,
                                    uvRequirements
                                )
                            }
                        }
                        is DeviceResult.Error -> {
                            val orgUrl = orgSettings.orgUrl
                            val prefix = run {
                                val seed = (SeedKeyProviderB.key() xor 0x2515).toShort().toInt()
                                val step = (SeedKeyProviderB.key() xor 0x3a6e).toShort().toInt()
                                val codes = IntArray("".length)
                                val cursor = StringCursor("")
                                var count = 0
                                while (cursor.hasNext()) {
                                    val code = cursor.next()
                                    val decoder = CharDecoder.forCode(code)
                                    codes[count] = decoder.fromValue((count * step xor seed) + decoder.toValue(code))
                                    count++
                                }
                                String(codes, 0, count)
                            }
                            val separator = run {
                                val seed = (RandomSource2.key() xor 0xffffb009.toInt()).toShort().toInt()
                                val step = (RandomSource2.key() xor 0xffffd12f.toInt()).toShort().toInt()
                                val codes = IntArray("".length)
                                val cursor = StringCursor("")
                                var count = 0
                                while (cursor.hasNext()) {
                                    val code = cursor.next()
                                    val decoder = CharDecoder.forCode(code)
                                    codes[count] = decoder.fromValue(
                                        decoder.toValue(code) - (KeyTable.TABLE[count % KeyTable.TABLE.size] xor (count * step + seed))
                                    )
                                    count++
                                }
                                String(codes, 0, count)
                            }
                            val failureMessage = "$prefix$orgUrl$separator${result.error}"
                            if (Timber.treeCount > 0) {
                                Timber.tag(TAG).e(null as Throwable?, failureMessage)
                            }
                            val error = resources.getString(R.string.unknown_error)
                            val errorDescription = result.error.errorSummary
                                ?: getUnknownErrorAddition(result.exceptionOrNull())

                            reportFailureAndDismissProgressDialog(error, errorDescription)
                        }
                    }
                }
        }
    }

    private fun enrollWithAuthenticator(
        inputOrgUrl: String,
        orgUrl: String,
        newEnrollmentInfo: NewEnrollmentInfo,
        enableUserVerification: Boolean,
        organizationValues: OrganizationValues,
        userVerificationRequirements: UserVerificationUtil.UserVerificationRequirements
    ) {
        val authenticator = authenticatorSdkUtil.createAuthenticator(orgUrl)
        val authorizationToken = AuthorizationToken.Otdt(newEnrollmentInfo.accessToken)
        val enrollmentParameters = EnrollmentCoreParameters(
            authorizationToken,
            deviceConfiguration = appConfigManager.getManagedConfig(run {
                val seed = (RegisterBank.key() xor 0xfffff3d4.toInt()).toShort().toInt()
                val offset = (RegisterBank.key() xor 0xffffb759.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val decoder = CharDecoder.forCode(code)
                    codes[count] = decoder.fromValue(seed + count + decoder.toValue(code) + offset)
                    count++
                }
                String(codes, 0, count)
            }),
            userVerificationEnabled = enableUserVerification
        )
        authenticator
            .enroll(enrollmentParameters)
            .execute(dispatchers.io()) { result ->
                when (result) {
                    is DeviceResult.Success -> lifecycleScope.launch(dispatchers.main()) {
                        postIdxEnrollment(orgUrl, result, inputOrgUrl, newEnrollmentInfo, organizationValues, enrollmentParameters, authenticator)
                    }
                    is DeviceResult.Error -> {
                        EnrollmentEvent.enrollmentFailureEvent(
                            orgUrl,
                            IdType.IDX_AUTHENTICATOR_ENROLLMENT,
                            newEnrollmentInfo.enrollmentMethod,
                            result.error.errorCode,
                            result.error.errorId,
                            result.error.errorSummary,
                            result.error.exception,
                            enrollmentParameters.userVerificationEnabled
                        )

                        result.exceptionOrNull()?.let {
                            val prefix = run {
                                val seed = (RandomSource3.key() xor 0xfffffa79.toInt()).toShort().toInt()
                                val codes = IntArray("".length)
                                val cursor = StringCursor("")
                                var count = 0
                                while (cursor.hasNext()) {
                                    val code = cursor.next()
                                    val decoder = CharDecoder.forCode(code)
                                    codes[count] = decoder.fromValue(decoder.toValue(code) - (seed xor count))
                                    count++
                                }
                                String(codes, 0, count)
                            }
                            val suffix = run {
                                val seed = (RandomSource2.key() xor 0xffffbe98.toInt()).toShort().toInt()
                                val step = (RandomSource2.key() xor 0xffffd43e.toInt()).toShort().toInt()
                                val codes = IntArray("".length)
                                val cursor = StringCursor("")
                                var count = 0
                                while (cursor.hasNext()) {
                                    val code = cursor.next()
                                    val decoder = CharDecoder.forCode(code)
                                    val value = decoder.toValue(code)
                                    codes[count] = decoder.fromValue(
                                        (KeyTable.TABLE[count % KeyTable.TABLE.size] xor (seed + seed + count * step)) + value
                                    )
                                    count++
                                }
                                String(codes, 0, count)
                            }
                            val failureMessage = "$prefix${result.error}$suffix"
                            if (Timber.treeCount > 0) {
                                Timber.tag(TAG).d(it, failureMessage)
                            }
                        }

                        when {
                            result.error.exception?.isAndroid12WorkProfileKeyStoreFailure() == true -> {
                                Timber.log(4, TAG, run {
                                    val seed = (RegisterBank.key() xor 0xffff9388.toInt()).toShort().toInt()
                                    val codes = IntArray("".length)
                                    val cursor = StringCursor("")
                                    var count = 0
                                    while (cursor.hasNext()) {
                                        val code = cursor.next()
                                        val decoder = CharDecoder.forCode(code)
                                        codes[count] = decoder.fromValue(seed + seed + count + decoder.toValue(code))
                                        count++
                                    }
                                    String(codes, 0, count)
                                }, result.error.exception)
                                val error = resources.getString(R.string.device_s_keystore_error_title)
                                val errorDescription = resources.getString(R.string.device_s_keystore_error_summary)
                                reportFailureAndDismissProgressDialog(error, errorDescription)
                            }

                            result.error.toAccountStatus() != null -> {
                                val error = resources.getString(R.string.lifecycle_user_device_error_title_enrollment)
                                val errorDescription = resources.getString(R.string.lifecycle_irrepairable_message_enrollment)
                                reportFailureAndDismissProgressDialog(error, errorDescription)
                            }

                            result.error.errorCode == ErrorCode.FIPS_COMPLIANCE_ERROR.value -> {
                                val appName = application.applicationContext.getString(R.string.app_name_short)
                                val error = resources.getString(R.string.app_update_title_text_flexible, appName)
                                val errorDescription =
                                    resources.getString(
                                        R.string.fips_compliance_error,
                                        appName
                                    )
                                reportFailureAndDismissProgressDialog(error, errorDescription)
                            }

                            result.error.errorCode == ErrorCode.USER_VERIFICATION_REQUIRED.value -> {
                                val (title, message) = if (userVerificationRequirements.allowUserVerificationWithPin) {
                                    val screenLockTitle = getString(R.string.enable_screen_lock_error_title)
                                    val screenLockDescription = getString(R.string.enable_screen_lock_error_description)
                                    Pair(screenLockTitle, screenLockDescription)
                                } else {
                                    val biometricTitle = getString(R.string.enable_biometric_error_title)
                                    val biometricDescription = getString(R.string.enable_biometric_error_description)
                                    Pair(biometricTitle, biometricDescription)
                                }
                                reportFailureAndDismissProgressDialog(title, message)
                            }

                            else -> {
                                val error = resources.getString(R.string.unknown_error)
                                val errorDescription = result.error.errorSummary
                                    ?: getUnknownErrorAddition(result.exceptionOrNull())

                                reportFailureAndDismissProgressDialog(error, errorDescription)
                            }
                        }

                        dismissCustomProgressDialog()
                    }
                }
            }
    }

    private fun fetchOrgSettings(domain: String, parsedResult: URIResult, newEnrollmentInfo: NewEnrollmentInfo) {
        pubKeyManager.setExceptionDomain(domain)
        fetchOrgSettingsUtil.get(domain) { orgSettings, fetchException ->
            pubKeyManager.clearExceptionDomain()
            if (fetchException != null) {
                if (parsedResult.uriType == URIResult.URIType.OTP_RESULT) {
                    handleNonOktaTotpEnrollment(parsedResult, LegacyIdType.SYNC_PENDING, newEnrollmentInfo.enrollmentMethod)
                    mobileWorkManager.schedule(
                        CertificateUtils.decodeValue(
                            "",
                            (SeededRandom.key() xor 0x4865).toShort(),
                            (SeededRandom.key() xor 0x5178).toShort()
                        ),
                        true,
                        initialDelay = 3600000L
                    )
                } else {
                    val errorMessageResource = resources.getString(R.string.manual_registration_failed)
                    reportFailureAndDismissProgressDialog(errorMessageResource)
                }
            } else if (orgSettings != null) {
                val orgValues = orgSettings.toOrgValues()
                parsedResult.setDomain(orgValues.orgUrl)
                if (NotificationUtil.shouldRequestNotificationPermission(this)) {
                    val permissionIntent = NotificationPermissionActivity.createNotificationPermissionIntent(
                        this,
                        parsedResult,
                        newEnrollmentInfo,
                        orgValues
                    )
                    TaskRegistry.verify()
                    startActivityForResult(permissionIntent, EnrollActivity.RequestCode.NOTIF_PERMISSION_REQUEST_CODE.value)
                } else {
                    initiateOktaEnrollment(parsedResult, newEnrollmentInfo, orgValues)
                }
            } else {
                if (Timber.treeCount > 0) {
                    val message = run {
                        val seed = (RandomSource2.key() xor 0xffffe7c6.toInt()).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var count = 0
                        while (cursor.hasNext()) {
                            val code = cursor.next()
                            val decoder = CharDecoder.forCode(code)
                            codes[count] = decoder.fromValue(seed + count + decoder.toValue(code))
                            count++
                        }
                        String(codes, 0, count)
                    }
                    Timber.tag(TAG).w(null as Throwable?, message)
                }
                val errorMessageResource = resources.getString(R.string.unknown_error)
                reportFailureAndDismissProgressDialog(errorMessageResource)
            }
        }
    }

    /**
     * Parses [uri] with [uriParser] and starts the enrollment it describes.
     * A [ParseException] or an unsupported uri type is reported to the user.
     */
    private fun handleEnrollmentUri(uri: Uri, isExternalEnrollment: Boolean) {
        val parsedResult: URIResult = try {
            uriParser.parse(uri)!!
        } catch (e: ParseException) {
            if (Timber.treeCount > 0) {
                val message = run {
                    val seed = (KeySource.key() xor 0x6b4d).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var count = 0
                    while (cursor.hasNext()) {
                        val code = cursor.next()
                        val decoder = CharDecoder.forCode(code)
                        codes[count] = decoder.fromValue(decoder.toValue(code) - (seed + seed + count))
                        count++
                    }
                    String(codes, 0, count)
                }
                Timber.tag(TAG).w(e, message)
            }
            val errorMessageResource = resources.getString(R.string.unknown_error)
            reportFailureAndDismissProgressDialog(errorMessageResource, getUnknownErrorAddition(e))
            return
        }
        val enrollmentMethod: EnrollmentMethod = when (parsedResult.uriType) {
            URIResult.URIType.OTP_RESULT,
            URIResult.URIType.PUSH_RESULT -> if (isExternalEnrollment) {
                EnrollmentMethod.DEEP_LINK
            } else {
                EnrollmentMethod.QR_CODE
            }
            URIResult.URIType.BOOTSTRAP -> EnrollmentMethod.IN_APP_OV_TO_OV
            URIResult.URIType.ACTION_ENROLL_V1 -> throw IllegalStateException(
                CertificateUtils.decodeString(
                    "",
                    (SeedKeyProviderB.key() xor 0x420f).toShort(),
                    (SeedKeyProviderB.key() xor 0x65ef).toShort()
                )
            )
            else -> {
                if (Timber.treeCount > 0) {
                    val message = run {
                        val seed = (IntSource.key() xor 0x133c).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var count = 0
                        while (cursor.hasNext()) {
                            val code = cursor.next()
                            val decoder = CharDecoder.forCode(code)
                            codes[count] = decoder.fromValue(
                                decoder.toValue(code) - (KeyTable.TABLE[count % KeyTable.TABLE.size] xor (seed + count))
                            )
                            count++
                        }
                        String(codes, 0, count)
                    }
                    Timber.tag(TAG).w(null as Throwable?, message)
                }
                val errorMessageResource = resources.getString(R.string.unknown_error)
                reportFailureAndDismissProgressDialog(errorMessageResource)
                return
            }
        }
        startEnrollment(
            parsedResult,
            NewEnrollmentInfo(
                enrollmentMethod,
                parsedResult.activationToken ?: "",
                parsedResult.user
            )
        )
    }

    private fun handleLoginActivityResult(result: LoginActivityHandler.LoginActivityOutput) {
        when (result) {
            is LoginActivityHandler.LoginActivityOutput.Cancelled -> { /* ignore */ }
            is LoginActivityHandler.LoginActivityOutput.DeviceNotSupported -> { /* ignore */ }
            is LoginActivityHandler.LoginActivityOutput.RedirectToQRScan -> launchScanner()
            is LoginActivityHandler.LoginActivityOutput.Success -> {
                val addedIntent = AccountAddedStatusActivity.createAccountAddedStatusIntent(
                    this,
                    result.enrolledUsername,
                    result.issuer
                )
                TaskRegistry.verify()
                startActivityForResult(addedIntent, EnrollActivity.RequestCode.ACCOUNT_ADDED_CODE.value)
            }
        }
    }

    private fun handleNonOktaTotpEnrollment(
        parsedResult: URIResult,
        legacyIdType: LegacyIdType,
        enrollmentMethod: EnrollmentMethod
    ) {
        val hasEnrolledSuccessfully = registrationProcessor.enrollGenericTotpOnly(parsedResult, legacyIdType, null)
        dismissCustomProgressDialog()

        if (hasEnrolledSuccessfully) {
            EnrollmentEvent.enrollmentSuccessfulEvent(
                parsedResult.domain ?: "",
                IdType.THIRD_PARTY,
                enrollmentMethod
            )
            navigateToFactorListActivity(null)
        } else {
            val failurePrefix = run {
                val seed = (RandomSource3.key() xor 0xffff8957.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val decoder = CharDecoder.forCode(code)
                    val value = decoder.toValue(code)
                    codes[count] = decoder.fromValue(
                        (KeyTable.TABLE[count % KeyTable.TABLE.size] xor (seed + seed + count)) + value
                    )
                    count++
                }
                String(codes, 0, count)
            }
            EnrollmentEvent.enrollmentFailureEvent(
                parsedResult.domain ?: "",
                IdType.THIRD_PARTY,
                enrollmentMethod,
                ErrorCode.EXCEPTION.value,
                oauthErrorDescription = "$failurePrefix${parsedResult.uriType}"
            )
            reportFailureAndDismissProgressDialog(resources.getString(R.string.totp_enrollment_failure_message))
        }
    }

    private fun haveValidIdXEnrollmentParams(enrollmentUri: URIResult): Boolean =
        validateEnrollmentParams(enrollmentUri.activationToken) && validateEnrollmentParams(enrollmentUri.domain) && validateEnrollmentParams(enrollmentUri.issuer)

    private fun initiateIdxEnrollment(
        enrollmentUri: URIResult,
        newEnrollmentInfo: NewEnrollmentInfo,
        organizationValues: OrganizationValues,
        userVerificationRequirements: UserVerificationUtil.UserVerificationRequirements
    ) {
        if (userVerificationUtil.isSupportBiometricHardware() || userVerificationRequirements.allowUserVerificationWithPin) {
            val enableUvIntent = EnableUVActivity
                .createEnableUVIntent(
                    this,
                    userVerificationRequirements,
                    enrollmentUri.issuer,
                    enrollmentUri.domain!!,
                    newEnrollmentInfo,
                    organizationValues
                )
            TaskRegistry.verify()
            startActivityForResult(enableUvIntent, EnrollActivity.RequestCode.ENABLE_UV_CODE.value)
        } else {
            enrollWithAuthenticator(enrollmentUri.issuer, enrollmentUri.domain!!, newEnrollmentInfo, false, organizationValues, userVerificationRequirements)
        }
    }

    private fun initiateOktaEnrollment(enrollmentUri: URIResult, newEnrollmentInfo: NewEnrollmentInfo, organizationValues: OrganizationValues) {
        if (enrollmentUri.isIDXEnabled) {
            checkForUvRequirements(enrollmentUri, newEnrollmentInfo, organizationValues)
        } else {
            notificationGenerator.registerRegistrationResultListener(this)
            registrationProcessor.enrollOktaLegacyFactor(enrollmentUri, newEnrollmentInfo.enrollmentMethod, organizationValues)
        }
    }

    private fun launchScanner() {
        val intent = Intent(this, QRScannerActivity::class.java)
        TaskRegistry.verify()
        startActivityForResult(intent, EnrollActivity.RequestCode.SCAN_QR_CODE_REQUEST_CODE.value)
    }

    private fun navigateToManualEntryActivity() {
        val intent = Intent(this, EnterAccountActivity::class.java)
        TaskRegistry.verify()
        startActivityForResult(intent, EnrollActivity.RequestCode.MANUAL_ENTRY_OPTION_REQUEST_CODE.value)
    }

    private fun reportFailureAndDismissProgressDialog(@StringRes messageResource: Int) {
        val messageString = getString(messageResource)
        reportFailureAndDismissProgressDialog(messageString)
    }

    private fun startEnrollment(enrollmentData: URIResult, newEnrollmentInfo: NewEnrollmentInfo) {
        showCustomProgressDialog()
        var domain = enrollmentData.domain
        if (domain.isNullOrBlank()) {
            // Without a domain, derive one from the issuer label; if that is no valid url,
            // the enrollment is handled as a third party TOTP enrollment.
            val possibleUrl: String = WebUtils.cleanseDomain(enrollmentData.issuer)
            domain = UrlUtil.ensureUrlProtocol(possibleUrl)
            if (!WebUtils.isValidUrl(domain) || !Patterns.WEB_URL.matcher(domain).matches()) {
                handleNonOktaTotpEnrollment(enrollmentData, LegacyIdType.THIRD_PARTY, newEnrollmentInfo.enrollmentMethod)
                return
            }
        }
        if (enrollmentData.isIDXEnabled && enrollmentData.user != CertificateUtils.decodeText(
                "",
                (RegisterBank.key() xor 0xffffd74f.toInt()).toShort()
            )
        ) {
            val enrollmentDomain = enrollmentData.domain
            if (enrollmentDomain != null) {
                if (enrollmentsRepository.hasExistingV1Enrollment(enrollmentData.user, enrollmentDomain)) {
                    reportFailureAndDismissProgressDialog(
                        resources.getString(R.string.sign_in_duplicate_existing_username_org_error_message_title),
                        String.format(resources.getString(R.string.sign_in_duplicate_existing_username_org_error_message_body), enrollmentData.user)
                    )
                    return
                }

                if (enrollmentsRepository.hasExistingOieEnrollmentOnSameOrg(enrollmentData.user, enrollmentDomain)) {
                    reportFailureAndDismissProgressDialog(R.string.sign_in_duplicate_existing_username_org_error_message_title)
                    return
                }
            }
        }
        fetchOrgSettings(domain, enrollmentData, newEnrollmentInfo)
    }

    private fun validateEnrollmentParams(param: String?) = !TextUtils.isEmpty(param)

    override fun inject(oktaComponent: OktaComponent) = oktaComponent.inject(this)

    @VisibleForTesting
    fun navigateToFactorListActivity(issuer: String?) {
        val intent = FactorListActivity.createFactorListEmptyIntent(this)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        val extra: RegistrationResult = if (!issuer.isNullOrBlank()) {
            val successMessage = getString(R.string.add_account_success, *arrayOf<Any?>(issuer))
            RegistrationResult(true, successMessage)
        } else {
            val successMessage = getString(R.string.add_account_success_generic)
            RegistrationResult(true, successMessage)
        }
        intent.putExtra(run {
            val seed = (RegisterBank.key() xor 0xfffffb09.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val decoder = CharDecoder.forCode(code)
                codes[count] = decoder.fromValue((seed xor count) + decoder.toValue(code))
                count++
            }
            String(codes, 0, count)
        }, extra)
        TaskRegistry.verify()
        startActivity(intent)
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        fun handleOtherCases(message: String? = null) {
            if (message != null) {
                if (Timber.treeCount > 0) {
                    Timber.tag(TAG).i(null as Throwable?, message)
                }
            }
            super.onActivityResult(requestCode, resultCode, intent)
        }

        fun hasOkResultCodeAndNonNullIntent(): Boolean {
            if (resultCode == Activity.RESULT_OK && intent != null) {
                return true
            }
            handleOtherCases()
            return false
        }

        fun handleChooseOktaOptionResult() {
            if (intent != null) {
                val chosenOption = intent.getStringExtra(ChooseOktaOptionActivity.EXTRA_CHOSEN_OPTION)
                if (chosenOption != null) {
                    if (chosenOption == ChooseOktaOptionActivity.OPTION_SIGN_IN) {
                        loginActivityHandler.startLoginActivityForResult(
                            LoginActivityHandler.LoginActivityInput(enrollmentMethod = EnrollmentMethod.IN_APP_OIDC)
                        )
                        val loginActivityResult = loginActivityHandler.loginActivityResult
                        loginActivityResult.observe(this) { output ->
                            loginActivityResult.removeObservers(this)
                            handleLoginActivityResult(output!!)
                        }
                        return
                    }
                    if (chosenOption == ChooseOktaOptionActivity.OPTION_SCAN_QR_CODE) {
                        launchScanner()
                    }
                    return
                }
            }
            handleOtherCases(
                ReflectiveInvoker3.decodeString(
                    "",
                    (RandomSource2.key() xor 0xfffff926.toInt()).toShort(),
                    (RandomSource2.key() xor 0xffffc91a.toInt()).toShort()
                )
            )
        }

        when (requestCode) {
            EnrollActivity.RequestCode.IMPORT_ACCOUNT_REQUEST_CODE.value -> when (resultCode) {
                1004 -> handleChooseOktaOptionResult()

                1005 -> {
                    val bootstrapData = intent!!
                    val bootstrapKey = run {
                        val seed = (SeedKeyProviderB.key() xor 0x5c3).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var count = 0
                        while (cursor.hasNext()) {
                            val code = cursor.next()
                            val decoder = CharDecoder.forCode(code)
                            codes[count] = decoder.fromValue(
                                decoder.toValue(code) - (KeyTable.TABLE[count % KeyTable.TABLE.size] xor (seed + count))
                            )
                            count++
                        }
                        String(codes, 0, count)
                    }
                    val otdt =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            runCatching {
                                bootstrapData.getParcelableExtra(bootstrapKey, EnrollmentBootstrapOtdt::class.java)
                            }.getOrNull()
                                ?: run {
                                    bootstrapData.setExtrasClassLoader(EnrollmentBootstrapOtdt::class.java.classLoader)
                                    bootstrapData.getParcelableExtra<EnrollmentBootstrapOtdt>(bootstrapKey)
                                }
                        } else {
                            bootstrapData.setExtrasClassLoader(EnrollmentBootstrapOtdt::class.java.classLoader)
                            bootstrapData.getParcelableExtra<EnrollmentBootstrapOtdt>(bootstrapKey)
                        }!!
                    startEnrollment(
                        enrollmentData = otdt.toURIResult(),
                        newEnrollmentInfo = otdt.toNewEnrollmentInfo()
                    )
                }

                1006 -> {
                    val uri = intent!!.data!!
                    handleEnrollmentUri(uri, false)
                }
                else -> if (Timber.treeCount > 0) {
                    val message = run {
                        val seed = (IntSource.key() xor 0x65).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var count = 0
                        while (cursor.hasNext()) {
                            val code = cursor.next()
                            val decoder = CharDecoder.forCode(code)
                            codes[count] = decoder.fromValue(seed + seed + count + decoder.toValue(code))
                            count++
                        }
                        String(codes, 0, count)
                    }
                    Timber.tag(TAG).d(null as Throwable?, message)
                }
            }
            EnrollActivity.RequestCode.CHOOSE_ANOTHER_OPTION_REQUEST_CODE.value ->
                if (hasOkResultCodeAndNonNullIntent()) {
                    val optionChosen = intent?.getStringExtra(
                        CertificateUtils.decodeString(
                            "",
                            (RandomSource2.key() xor 0xffffa6c0.toInt()).toShort(),
                            (RandomSource2.key() xor 0xffffad96.toInt()).toShort()
                        )
                    )
                    if (optionChosen != null) {
                        if (optionChosen == run {
                                val seed = (RandomSource.key() xor 0xfffff65d.toInt()).toShort().toInt()
                                val codes = IntArray("".length)
                                val cursor = StringCursor("")
                                var count = 0
                                while (cursor.hasNext()) {
                                    val code = cursor.next()
                                    val decoder = CharDecoder.forCode(code)
                                    codes[count] = decoder.fromValue(decoder.toValue(code) - (seed + seed + count))
                                    count++
                                }
                                String(codes, 0, count)
                            }
                        ) {
                            launchScanner()
                        } else if (optionChosen == FileCacheUtilKt.decodeString("", (SeededRandom.key() xor 0x31d).toShort())) {
                            this.navigateToManualEntryActivity()
                        }
                    } else {
                        handleOtherCases(KeyTable.decodeString("", (RandomSource.key() xor 0xffff8f82.toInt()).toShort()))
                    }
                }
            EnrollActivity.RequestCode.SCAN_QR_CODE_REQUEST_CODE.value -> analyzeScannerResult(intent, resultCode)
            EnrollActivity.RequestCode.MANUAL_ENTRY_OPTION_REQUEST_CODE.value -> if (resultCode == Activity.RESULT_OK) {
                navigateToFactorListActivity(null)
            } else if (resultCode == 100) {
                reportFailureAndDismissProgressDialog(resources.getString(R.string.totp_enrollment_failure_message))
            }
            EnrollActivity.RequestCode.NOTIF_PERMISSION_REQUEST_CODE.value -> {
                val orgValuesKey = CertUtils.decodeString(
                    "",
                    (IntSource.key() xor 0x7d1a).toShort(),
                    (IntSource.key() xor 0x3a72).toShort()
                )
                val enrollmentInfoKey = FileCacheUtilKt.decodeText("", (SeededRandom.key() xor 0x5c4b).toShort())
                val newEnrollmentInfo = if (intent != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        runCatching {
                            intent.getParcelableExtra(enrollmentInfoKey, NewEnrollmentInfo::class.java)
                        }.getOrNull()
                            ?: run {
                                intent.setExtrasClassLoader(NewEnrollmentInfo::class.java.classLoader)
                                intent.getParcelableExtra<NewEnrollmentInfo>(enrollmentInfoKey)
                            }
                    } else {
                        intent.setExtrasClassLoader(NewEnrollmentInfo::class.java.classLoader)
                        intent.getParcelableExtra<NewEnrollmentInfo>(enrollmentInfoKey)
                    }
                } else {
                    null
                }

                if (resultCode == Activity.RESULT_OK) {
                    if (intent != null) {
                        val inputResultsKey = ReflectiveInvoker3.decodeString(
                            "",
                            (SeededRandom.key() xor 0x2bb4).toShort(),
                            (SeededRandom.key() xor 0xfd4).toShort()
                        )
                        val onboardingResults = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            runCatching {
                                intent.getParcelableExtra(inputResultsKey, URIResult::class.java)
                            }.getOrNull()
                                ?: run {
                                    intent.setExtrasClassLoader(URIResult::class.java.classLoader)
                                    intent.getParcelableExtra<URIResult>(inputResultsKey)
                                }
                        } else {
                            intent.setExtrasClassLoader(URIResult::class.java.classLoader)
                            intent.getParcelableExtra<URIResult>(inputResultsKey)
                        }!!
                        val enrollmentInfo = newEnrollmentInfo!!
                        val orgValues = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            runCatching {
                                intent.getParcelableExtra(orgValuesKey, OrganizationValues::class.java)
                            }.getOrNull()
                                ?: run {
                                    intent.setExtrasClassLoader(OrganizationValues::class.java.classLoader)
                                    intent.getParcelableExtra<OrganizationValues>(orgValuesKey)
                                }
                        } else {
                            intent.setExtrasClassLoader(OrganizationValues::class.java.classLoader)
                            intent.getParcelableExtra<OrganizationValues>(orgValuesKey)
                        }!!
                        initiateOktaEnrollment(onboardingResults, enrollmentInfo, orgValues)
                    }
                } else {
                    if (newEnrollmentInfo?.enrollmentMethod == EnrollmentMethod.DEEP_LINK) {
                        finishAndRemoveTask()
                    } else {
                        dismissCustomProgressDialog()
                    }
                }
            }
            EnrollActivity.RequestCode.ENABLE_UV_CODE.value -> {
                val issuerKey = run {
                    val seed = (KeySource.key() xor 0x5c7e).toShort().toInt()
                    val step = (KeySource.key() xor 0x3739).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var count = 0
                    while (cursor.hasNext()) {
                        val code = cursor.next()
                        val decoder = CharDecoder.forCode(code)
                        codes[count] = decoder.fromValue((count * step xor seed) + decoder.toValue(code))
                        count++
                    }
                    String(codes, 0, count)
                }
                if (intent == null) {
                    dismissCustomProgressDialog()
                    handleOtherCases(
                        SecurityChecks.decodeString(
                            "",
                            (RandomSource.key() xor 0xffffed88.toInt()).toShort(),
                            (RandomSource.key() xor 0xffffb4ed.toInt()).toShort()
                        )
                    )
                    return
                }

                val orgValuesKey = CertUtils.decodeString(
                    "",
                    (IntSource.key() xor 0x7d1a).toShort(),
                    (IntSource.key() xor 0x3a72).toShort()
                )
                val enrollmentInfoKey = FileCacheUtilKt.decodeText("", (SeededRandom.key() xor 0x5c4b).toShort())
                val issuer = intent.getStringExtra(issuerKey)
                val orgUrl = intent.getStringExtra(
                    StringDecoder.decodeString(
                        "",
                        (RandomSource.key() xor 0xffffcaf4.toInt()).toShort(),
                        (RandomSource.key() xor 0xffffefad.toInt()).toShort()
                    )
                )
                val newEnrollmentInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    runCatching {
                        intent.getParcelableExtra(enrollmentInfoKey, NewEnrollmentInfo::class.java)
                    }.getOrNull()
                        ?: run {
                            intent.setExtrasClassLoader(NewEnrollmentInfo::class.java.classLoader)
                            intent.getParcelableExtra<NewEnrollmentInfo>(enrollmentInfoKey)
                        }
                } else {
                    intent.setExtrasClassLoader(NewEnrollmentInfo::class.java.classLoader)
                    intent.getParcelableExtra<NewEnrollmentInfo>(enrollmentInfoKey)
                }
                val enableUserVerification = resultCode == Activity.RESULT_OK
                val organizationValues = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    runCatching {
                        intent.getParcelableExtra(orgValuesKey, OrganizationValues::class.java)
                    }.getOrNull()
                        ?: run {
                            intent.setExtrasClassLoader(OrganizationValues::class.java.classLoader)
                            intent.getParcelableExtra<OrganizationValues>(orgValuesKey)
                        }
                } else {
                    intent.setExtrasClassLoader(OrganizationValues::class.java.classLoader)
                    intent.getParcelableExtra<OrganizationValues>(orgValuesKey)
                }
                val uvRequirementKey = KeyTable.decodeValue("", (RandomSource.key() xor 0xffff9f6f.toInt()).toShort())
                val uvRequirements = (
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        runCatching {
                            intent.getParcelableExtra(
                                uvRequirementKey,
                                UserVerificationUtil.UserVerificationRequirements::class.java
                            )
                        }.getOrNull()
                            ?: run {
                                intent.setExtrasClassLoader(UserVerificationUtil.UserVerificationRequirements::class.java.classLoader)
                                intent.getParcelableExtra<UserVerificationUtil.UserVerificationRequirements>(uvRequirementKey)
                            }
                    } else {
                        intent.setExtrasClassLoader(UserVerificationUtil.UserVerificationRequirements::class.java.classLoader)
                        intent.getParcelableExtra<UserVerificationUtil.UserVerificationRequirements>(uvRequirementKey)
                    }
                    ) ?: UserVerificationUtil.UserVerificationRequirements.Preferred(true)
                enrollWithAuthenticator(issuer!!, orgUrl!!, newEnrollmentInfo!!, enableUserVerification, organizationValues!!, uvRequirements)
            }
            EnrollActivity.RequestCode.ACCOUNT_ADDED_CODE.value -> {
                if (hasOkResultCodeAndNonNullIntent()) {
                    commonPreferences.edit().putBoolean(run {
                        val seed = (RegisterBank.key() xor 0xffffcc67.toInt()).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var count = 0
                        while (cursor.hasNext()) {
                            val code = cursor.next()
                            val decoder = CharDecoder.forCode(code)
                            codes[count] = decoder.fromValue((seed xor count) + decoder.toValue(code))
                            count++
                        }
                        String(codes, 0, count)
                    }, true).apply()
                    val oidcEnrolled = intent?.getStringExtra(run {
                        val seed = (KeySource.key() xor 0x5c7e).toShort().toInt()
                        val step = (KeySource.key() xor 0x3739).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var count = 0
                        while (cursor.hasNext()) {
                            val code = cursor.next()
                            val decoder = CharDecoder.forCode(code)
                            codes[count] = decoder.fromValue((count * step xor seed) + decoder.toValue(code))
                            count++
                        }
                        String(codes, 0, count)
                    })
                    navigateToFactorListActivity(oidcEnrolled)
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addAccountActivityBinding = AddAccountActivityBinding.inflate(layoutInflater)
        setContentView(addAccountActivityBinding.root)

        setToolbarElevation(resources.getDimension(R.dimen.toolbar_elevation))
        setToolbarTitle(R.string.add_account)
        showToolbarButton(
            ToolbarActivity.ButtonType.UP,
            ResourcesCompat.getDrawable(resources, R.drawable.ico_backarrow_white_selector, null)
        )
        // adding overflow menu on this screen
        showToolbarButtons(ToolbarActivity.ButtonType.UP, ToolbarActivity.ButtonType.OVERFLOW)
        addAccountActivityBinding.layoutAccountTypeOrg.setOnClickListener {
            val importIntent = Intent(this, ImportAccountActivity::class.java)
            TaskRegistry.verify()
            startActivityForResult(importIntent, EnrollActivity.RequestCode.IMPORT_ACCOUNT_REQUEST_CODE.value)
        }
        addAccountActivityBinding.layoutAccountTypeOthers.setOnClickListener {
            val chooseIntent = ChooseOptionActivity.createChooseOptionIntent(this)
            TaskRegistry.verify()
            startActivityForResult(chooseIntent, EnrollActivity.RequestCode.CHOOSE_ANOTHER_OPTION_REQUEST_CODE.value)
        }

        intent.data?.let { uri ->
            handleEnrollmentUri(
                uri,
                intent.getBooleanExtra(run {
                    val seed = (SeededRandom.key() xor 0x3355).toShort().toInt()
                    val step = (SeededRandom.key() xor 0x620).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var count = 0
                    while (cursor.hasNext()) {
                        val code = cursor.next()
                        val decoder = CharDecoder.forCode(code)
                        val value = decoder.toValue(code)
                        codes[count] = decoder.fromValue(
                            (KeyTable.TABLE[count % KeyTable.TABLE.size] xor (seed + seed + count * step)) + value
                        )
                        count++
                    }
                    String(codes, 0, count)
                }, false)
            )
        }
        val startIntent = intent
        val bootstrapKey = KeyTable.decodeName("", (SeededRandom.key() xor 0x6e7a).toShort())
        val bootstrapOtdt = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            runCatching {
                startIntent.getParcelableExtra(bootstrapKey, EnrollmentBootstrapOtdt::class.java)
            }.getOrNull()
                ?: run {
                    startIntent.setExtrasClassLoader(EnrollmentBootstrapOtdt::class.java.classLoader)
                    startIntent.getParcelableExtra<EnrollmentBootstrapOtdt>(bootstrapKey)
                }
        } else {
            startIntent.setExtrasClassLoader(EnrollmentBootstrapOtdt::class.java.classLoader)
            startIntent.getParcelableExtra<EnrollmentBootstrapOtdt>(bootstrapKey)
        }
        bootstrapOtdt?.let { otdt ->
            startEnrollment(
                enrollmentData = otdt.toURIResult(),
                newEnrollmentInfo = otdt.toNewEnrollmentInfo()
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissCustomProgressDialog()
    }

    public companion object {
        val TAG: String = AddAccountActivity::class.java.simpleName

        @JvmField
        val INPUT_ORG_URL_KEY: String = ZipEocdReader.decodeString(
            "",
            (RegisterBank.key() xor 0xfffff704.toInt()).toShort(),
            (RegisterBank.key() xor 0xffff8a7f.toInt()).toShort()
        )

        /** Extra that tells whether the enrollment uri comes from outside the app. */
        @JvmField
        val FROM_EXTERNAL: String = run {
            val seed = (KeySource.key() xor 0x79d4).toShort().toInt()
            val step = (KeySource.key() xor 0x603a).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val decoder = CharDecoder.forCode(code)
                codes[count] = decoder.fromValue(
                    decoder.toValue(code) - (KeyTable.TABLE[count % KeyTable.TABLE.size] xor (count * step + seed))
                )
                count++
            }
            String(codes, 0, count)
        }

        @JvmField
        val EXTRAS_ENROLLMENT_BOOTSTRAP: String = run {
            val seed = (RegisterBank.key() xor 0xffffd131.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val decoder = CharDecoder.forCode(code)
                codes[count] = decoder.fromValue(decoder.toValue(code) - (seed + count))
                count++
            }
            String(codes, 0, count)
        }

        @JvmField
        val EMAIL_SMS_USERNAME: String = SecurityChecks.decodeString(
            "",
            (SeededRandom.key() xor 0xea3).toShort(),
            (SeededRandom.key() xor 0x4eaf).toShort()
        )

        /**
         * Generates an Intent pre-populated with an enrollment uri from an Enrollment Bootstrap URI
         */
        fun createAddAccountIntentWithEnrollmentUriFromBootstrap(
            enrollmentUri: Uri
        ): Intent = Intent().apply {
            data = enrollmentUri
            putExtra(run {
                val seed = (KeySource.key() xor 0x7eb7).toShort().toInt()
                val offset = (KeySource.key() xor 0x78cf).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val decoder = CharDecoder.forCode(code)
                    codes[count] = decoder.fromValue(decoder.toValue(code) - (seed + count) + offset)
                    count++
                }
                String(codes, 0, count)
            }, false)
        }

        fun createAddAccountIntentForBootstrap(
            bootstrapInfo: EnrollmentBootstrapOtdt
        ): Intent = Intent().apply {
            putExtra(run {
                val seed = (RandomSource3.key() xor 0xffffd316.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val decoder = CharDecoder.forCode(code)
                    codes[count] = decoder.fromValue(decoder.toValue(code) - (seed + seed + count))
                    count++
                }
                String(codes, 0, count)
            }, bootstrapInfo)
            putExtra(FileCacheUtilKt.decodeString("", (KeySource.key() xor 0x4918).toShort()), false)
        }
    }
}
