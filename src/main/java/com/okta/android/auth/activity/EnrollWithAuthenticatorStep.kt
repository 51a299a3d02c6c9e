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

                // Resolves the target class, parameter type and method name, then invokes it with the intent
                val classShift = (RandomSource3.seed() xor 0xffffcc1b.toInt()).toShort()
                val classOffset = (RandomSource3.seed() xor 0xffffd650.toInt()).toShort()
                val classNameChars = IntArray("".length)
                val classNameCursor = StringCursor("")
                var classNameLength = 0
                while (classNameCursor.hasNext()) {
                    val codePoint = classNameCursor.next()
                    val decoder = CharDecoder.of(codePoint)
                    classNameChars[classNameLength] =
                        decoder.encode(decoder.decode(codePoint) - (classShift + classNameLength) - classOffset)
                    classNameLength++
                }
                val targetClass = Class.forName(String(classNameChars, 0, classNameLength))

                val paramTypes = arrayOfNulls<Class<*>>(1)
                val paramShift = (SeededRandom.seed() xor 0x3487).toShort()
                val paramNameChars = IntArray("".length)
                val paramNameCursor = StringCursor("")
                var paramNameLength = 0
                while (paramNameCursor.hasNext()) {
                    val codePoint = paramNameCursor.next()
                    val decoder = CharDecoder.of(codePoint)
                    paramNameChars[paramNameLength] =
                        decoder.encode(paramShift + paramShift + paramShift + paramNameLength + decoder.decode(codePoint))
                    paramNameLength++
                }
                paramTypes[0] = Class.forName(String(paramNameChars, 0, paramNameLength))
                val args = arrayOf<Any?>(intent)

                val methodKey = (SeedKeyProviderB.seed() xor 0x2522).toShort()
                val methodStep = (SeedKeyProviderB.seed() xor 0x8ac).toShort()
                val methodNameChars = IntArray("".length)
                val methodNameCursor = StringCursor("")
                var methodNameLength = 0
                while (methodNameCursor.hasNext()) {
                    val codePoint = methodNameCursor.next()
                    val decoder = CharDecoder.of(codePoint)
                    methodNameChars[methodNameLength] =
                        decoder.encode(decoder.decode(codePoint) - (methodNameLength * methodStep xor methodKey.toInt()))
                    methodNameLength++
                }
                val method = targetClass.getMethod(String(methodNameChars, 0, methodNameLength), *paramTypes)
                try {
                    method.isAccessible = true
                    method.invoke(this, *args)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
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
