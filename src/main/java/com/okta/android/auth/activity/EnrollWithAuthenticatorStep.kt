package com.okta.android.auth.activity

import com.okta.android.auth.analytics.EnrollmentEvent
import com.okta.android.auth.data.IdType
import com.okta.android.auth.storage.data.EnrollmentValues
import com.okta.android.auth.storage.data.OrganizationValues
import com.okta.devices.Authenticator
import com.okta.devices.data.dto.enrollment.DeviceAuthenticatorEnrollment
import com.okta.devices.model.EnrollmentCoreParameters
import com.okta.devices.request.DeviceResult
import timber.log.Timber
import app.integrity.SeedKeyProviderB
import app.integrity.CharDecoder
import app.integrity.TaskRegistry
import app.integrity.RandomSource3
import app.integrity.StringCursor
import app.integrity.ZipEocdReader
import app.integrity.SeededRandom
import app.integrity.IntSource
import java.lang.reflect.InvocationTargetException

internal suspend fun AddAccountActivity.postIdxEnrollment(
    requestUrl: String,
    enrollmentResult: DeviceResult<DeviceAuthenticatorEnrollment>,
    orgUrl: String,
    newEnrollmentInfo: NewEnrollmentInfo,
    orgValue: OrganizationValues,
    enrollmentParameters: EnrollmentCoreParameters,
    authenticator: Authenticator
) {

    logoLoadingUtils.preloadLogo(this, orgUrl)
    val logMessage = ZipEocdReader.decode(
        "",
        (IntSource.seed() xor 0x6d1e).toShort(),
        (IntSource.seed() xor 0x2124).toShort()
    ) + (enrollmentResult as DeviceResult.Success).value
    if (Timber.treeCount > 0) {
        Timber.tag(AddAccountActivity.TAG).d(null as Throwable?, logMessage)
    }

    val enrollmentResultValue = (enrollmentResult as DeviceResult.Success).value
    val username = enrollmentResultValue.user.username ?: newEnrollmentInfo.username
    val displayName = newEnrollmentInfo.givenName ?: ""
    val familyName = newEnrollmentInfo.familyName ?: ""

    val addAccountLiveData = storeEnrollmentInfoAndStartLoopback(
        requestUrl,
        orgUrl,
        username,
        displayName,
        familyName,
        enrollmentResultValue,
        orgValue
    )
    addAccountLiveData.observe(
        this@postIdxEnrollment
    ) { result: EnrollmentValues ->
        EnrollmentEvent
            .enrollmentSuccessfulEvent(
                orgUrl,
                IdType.IDX_AUTHENTICATOR_ENROLLMENT,
                newEnrollmentInfo.enrollmentMethod,
                enrollmentParameters.userVerificationEnabled,
                authenticator.authenticatorMethods
            )

        when (newEnrollmentInfo.enrollmentMethod) {
            EnrollmentEvent.EnrollmentMethod.DEEP_LINK -> {
                val intent = AccountAddedStatusActivity.createTerminalAccountAddedStatusIntent(this, result.username)
                TaskRegistry.checkpoint()

                startActivity(intent)
                finish()
            }
            else -> {
                val intent = AccountAddedStatusActivity.createAccountAddedStatusIntent(
                    this,
                    result.username,
                    requestUrl
                )
                val requestCode = EnrollActivity.RequestCode.ACCOUNT_ADDED_CODE.value
                TaskRegistry.checkpoint()
                startActivityForResult(
                    intent,
                    requestCode
                )
            }
        }
    }
}
