package com.okta.android.auth.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.okta.android.auth.activity.NewEnrollmentInfo
import com.okta.android.auth.analytics.AccountEnrollmentUpdateScenario
import com.okta.android.auth.auth.AppConfigManager
import com.okta.android.auth.features.FeatureKey
import com.okta.android.auth.features.ForFeatureKey
import com.okta.android.auth.logger.OkLog
import com.okta.android.auth.storage.data.EnrollmentValues
import com.okta.android.auth.storage.data.LegacyPushFactorValues
import com.okta.android.auth.util.AuthenticatorSdkUtil
import com.okta.android.auth.util.NonfatalException
import com.okta.android.auth.util.UserVerificationUtil
import com.okta.android.auth.util.coroutines.IoDispatcher
import com.okta.android.auth.util.TAG
import com.okta.devices.Authenticator
import com.okta.devices.data.repository.MethodType
import com.okta.devices.model.AuthorizationToken
import com.okta.devices.model.EnrollmentCoreParameters
import com.okta.devices.model.ErrorCode
import com.okta.devices.model.ErrorResponse
import com.okta.devices.model.UpdateCoreParameters
import com.okta.devices.model.errorResponse
import com.okta.devices.request.DeviceResult
import com.okta.lib.android.networking.utility.WebUtils

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking

import timber.log.Timber

class EnrollmentManager @Inject constructor(
    var enrollmentsRepository: EnrollmentsRepository,
    var appConfigManager: AppConfigManager,
    var authenticatorRepository: AuthenticatorRepository,
    var authenticatorSdkUtil: AuthenticatorSdkUtil,
    var factorListOrderManager: FactorListOrderManager,
    var userVerificationUtil: UserVerificationUtil,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @ForFeatureKey(FeatureKey.HIDE_TOTP_WHEN_INACTIVE)
    private val hideTotpWhenInactive: Provider<@JvmSuppressWildcards Boolean>
) {

    private val tag: String = EnrollmentManager::class.java.simpleName

    private fun reportUpdateFailure(
        enrollmentId: String,
        errorResponse: ErrorResponse
    ) {
        val errorSummary = errorResponse.errorSummary
        val errorMessage = "" + enrollmentId + "" + errorSummary
        OkLog.w(tag, errorMessage)

        val properties = mutableMapOf<String, String>()
        properties[""] = errorResponse.errorCode
        errorResponse.errorId?.let { properties[""] = it }
        errorResponse.errorSummary?.let { properties[""] = it }
        errorResponse.exception?.let {
            properties[""] = it.message ?: ""
        }
        errorResponse.httpStatusCode?.let {
            properties[""] = it.toInt().toString()
        }
        AccountEnrollmentUpdateScenario.addProperties(enrollmentId, properties)
        AccountEnrollmentUpdateScenario.endScenario(enrollmentId, false)
    }

    private suspend fun updateEnrollment(
        enrollmentId: String,
        enableUV: Boolean,
        methodTypes: List<MethodType>,
        accessToken: String?,
        resultHandler: (UpdateEnrollmentResult) -> Unit
    ) {
        authenticatorSdkUtil.getAuthenticatorByEnrollmentId(enrollmentId)?.let { authenticator ->
            val appSignals = appConfigManager.getManagedConfig("")
            AccountEnrollmentUpdateScenario.addProperties(
                enrollmentId, mapOf(
                    "" to
                        (appSignals.isNullOrEmpty().not()).toString(),
                    "" to authenticator.orgUrl,
                    "" to authenticator.oktaOrgId
                )
            )
            val params = if (enableUV || methodTypes.isNotEmpty()) {
                //This will work for which ever is not empty UV flow or Add method flow
                if (methodTypes.isEmpty()) {
                    throw IllegalArgumentException("")
                }
                UpdateCoreParameters(
                    accessToken = accessToken,
                    appSignals = appSignals.toAppSignals(),
                    methodTypes = methodTypes,
                    userVerificationEnabled = enableUV
                )
            } else {
                /**
                 * With UV disabled and no method types given, the update keeps
                 * the method types the authenticator already has.
                 */
                UpdateCoreParameters(
                    accessToken = accessToken,
                    appSignals = appSignals.toAppSignals(),
                    methodTypes = authenticator.authenticatorMethods.map {
                        MethodType.fromString(it.methodType)
                    }
                )
            }
            authenticator.updateEnrollment(params)
                .execute(ioDispatcher) { result ->
                    when (result) {
                        is DeviceResult.Error -> {
                            reportUpdateFailure(enrollmentId, result.error)
                            resultHandler(
                                UpdateEnrollmentResult.Failure(
                                    enrollmentId = enrollmentId,
                                    error = result.error
                                )
                            )
                        }
                        is DeviceResult.Success -> {
                            AccountEnrollmentUpdateScenario.endScenario(enrollmentId, true)
                            resultHandler(
                                UpdateEnrollmentResult.Success(
                                    result.value.enrollmentId,
                                    params.userVerificationEnabled
                                )
                            )
                        }
                    }
                }
        } ?: kotlin.run {
            OkLog.w(
                tag,
                ""
            )
            AccountEnrollmentUpdateScenario.endScenario(enrollmentId, false)
            resultHandler(
                UpdateEnrollmentResult.Failure(
                    enrollmentId = enrollmentId,
                    error = IllegalStateException(
                        "" + enrollmentId
                    ).errorResponse()
                )
            )
        }
    }

    suspend fun addMethodsToExistingEnrollment(
        enrollmentId: String,
        enableUv: Boolean,
        methodsToAdd: List<MethodType>,
        accessToken: String,
        callback: (UpdateEnrollmentResult) -> Unit
    ) {
        if (methodsToAdd.isNotEmpty()) {
            //Start the update scenario for adding methods
            AccountEnrollmentUpdateScenario.startScenario(enrollmentId)
            AccountEnrollmentUpdateScenario.addProperties(
                enrollmentId,
                mapOf(
                    "" to AccountEnrollmentUpdateScenario.UpdateType.ADD_METHOD.displayName,
                    "" to methodsToAdd.toString()
                )
            )
            updateEnrollment(
                enrollmentId,
                enableUv,
                methodsToAdd,
                accessToken,
                callback
            )
        } else {
            throw IllegalArgumentException("")
        }
    }

    suspend fun disableUVForEnrollment(
        enrollmentId: String,
        accessToken: String? = null,
        callback: (UpdateEnrollmentResult) -> Unit
    ) {
        //Start the update scenario for disabling user verification
        AccountEnrollmentUpdateScenario.startScenario(enrollmentId)
        AccountEnrollmentUpdateScenario.addProperties(
            enrollmentId,
            mapOf(
                "" to AccountEnrollmentUpdateScenario.UpdateType.DISABLE_UV.displayName,
            )
        )
        updateEnrollment(enrollmentId, false, emptyList(), accessToken, callback)
    }

    suspend fun enableUVForEnrollment(
        enrollmentId: String,
        accessToken: String,
        callback: (UpdateEnrollmentResult) -> Unit
    ) {
        //Start the update scenario for enabling user verification
        AccountEnrollmentUpdateScenario.startScenario(enrollmentId)
        AccountEnrollmentUpdateScenario.addProperties(
            enrollmentId,
            mapOf(
                "" to AccountEnrollmentUpdateScenario.UpdateType.ENABLE_UV.displayName,
            )
        )
        val defaultMethodTypes = listOf(MethodType.SIGNED_NONCE, MethodType.PUSH, MethodType.TOTP)
        updateEnrollment(
            enrollmentId,
            true,
            defaultMethodTypes,
            accessToken,
            callback
        )
    }

    fun enrollIdx(
        enrollmentDisplayInfo: EnrollmentDisplayInfo,
        orgUrl: String,
        orgId: String?,
        signInUrl: String,
        newEnrollmentInfo: NewEnrollmentInfo,
        enableUv: Boolean,
        mapAppSignals: Map<String, Any?>?,
        reEnroll: Boolean = false
    ): LiveData<NewEnrollmentResult> {
        val resultLiveData = MutableLiveData<NewEnrollmentResult>()
        val authorizationToken = AuthorizationToken.Bearer(newEnrollmentInfo.accessToken)
        val appSignals = appConfigManager.getManagedConfig("")
        val enrollCoreParams = EnrollmentCoreParameters(
            authToken = authorizationToken,
            appSignals = appSignals.toAppSignals(),
            activationProperties = mapAppSignals,
            userVerificationEnabled = enableUv
        )
        authenticatorSdkUtil.createAuthenticator(orgUrl)
            .enroll(enrollCoreParams).execute(
                ioDispatcher
            ) { result ->
                when (result) {
                    is DeviceResult.Success -> {
                        try {
                            val device = result.value
                            val enrollmentVals = EnrollmentValues(
                                device.enrollmentId,
                                device.user.id,
                                orgUrl,
                                enrollmentDisplayInfo.orgDisplayName,
                                signInUrl.removePrefix(""),
                                newEnrollmentInfo.givenName ?: "",
                                newEnrollmentInfo.familyName ?: "",
                                device.user.username ?: ""
                            )
                            runBlocking {
                                if (!reEnroll) {
                                    authenticatorRepository.upgradeFactor(enrollmentDisplayInfo.id, enrollmentVals)
                                } else {
                                    authenticatorSdkUtil.getAuthenticatorByEnrollmentId(enrollmentDisplayInfo.id)?.let {
                                        Authenticator.Device.removeAuthenticator(it, true)
                                    }
                                    authenticatorRepository.overwriteEnrollmentByUserId(enrollmentVals)
                                }
                            }
                            factorListOrderManager.replaceEnrollment(enrollmentDisplayInfo.id, enrollmentVals.enrollmentId)
                            if (!reEnroll) {
                                authenticatorSdkUtil.startLoopbackServerAndService(orgId)
                            }
                            resultLiveData.postValue(NewEnrollmentResult.Success(enrollmentVals, enableUv, reEnroll))
                        } catch (throwable: IllegalArgumentException) {
                            OkLog.w(resultLiveData.TAG, "")

                            resultLiveData.postValue(
                                NewEnrollmentResult.Failure(
                                    ErrorResponse(
                                        ErrorCode.EXCEPTION.value,
                                        throwable.message,
                                        exception = throwable
                                    )
                                )
                            )
                        }
                    }
                    is DeviceResult.Error -> {
                        OkLog.d(
                            resultLiveData.TAG,
                            "" + result.error
                        )
                        resultLiveData.postValue(NewEnrollmentResult.Failure(result.error))
                    }
                }
            }
        return resultLiveData
    }

    /**
     * Resolves the issuer and whether a manual entry string is available for an enrollment.
     *
     * @param enrollmentDisplayInfo The enrollment to fetch.
     * @return an instance of [PreOIDCFlowInfo].
     */
    suspend fun getPreOIDCFlowInfo(enrollmentDisplayInfo: EnrollmentDisplayInfo): Result<PreOIDCFlowInfo> {
        var issuer = enrollmentDisplayInfo.issuer

        // Try to get the issuer
        if (issuer.isNullOrBlank()) {
            val exceptionMsg = ""
            NonfatalException(exceptionMsg).takeIf { Timber.treeCount > 0 }?.apply { Timber.w(this, exceptionMsg) }

            val org = authenticatorRepository.getOrganizations().firstOrNull {
                it.orgUrl == enrollmentDisplayInfo.orgUrl
            }
            issuer = org?.vanityUrl

            if (issuer.isNullOrBlank()) {
                OkLog.w(tag, "")

                issuer = enrollmentDisplayInfo.orgUrl
            }
        }

        if (issuer.isNullOrBlank()) {
            return Result.failure(IllegalStateException(""))
        }

        val freshVanityUrl = WebUtils.urlParseOutProtocol(issuer)
        if (freshVanityUrl.isNullOrBlank()) {
            issuer = "" + issuer
        }

        val shouldHideTotp = hideTotpWhenInactive.get()
        var manualEntryStringAvailable = false

        if (shouldHideTotp) {
            // Check whether TOTP is disabled or enabled for this enrollment
            if (enrollmentDisplayInfo.enabledMethods.contains(MethodType.TOTP)) {
                enrollmentsRepository.fetchTotpSecretForEnrollment(enrollmentDisplayInfo.id)?.let {
                    // Check whether the manual entry string is available i.e. enable manual entry option
                    manualEntryStringAvailable = it.isNotBlank()
                }
            }
        } else {
            enrollmentsRepository.fetchTotpSecretForEnrollment(enrollmentDisplayInfo.id)?.let {
                // Check whether the manual entry string is available i.e. enable manual entry option
                manualEntryStringAvailable = it.isNotBlank()
            }
        }

        return Result.success(PreOIDCFlowInfo(manualEntryStringAvailable, issuer))
    }

    fun handleMigrateFromV1(
        enrollmentDisplayInfo: EnrollmentDisplayInfo,
        signInUrl: String,
        orgId: String?,
        newEnrollmentInfo: NewEnrollmentInfo,
        enableUv: Boolean
    ): LiveData<NewEnrollmentResult> {
        val signals = mutableMapOf<String, Any?>()
        signals[""] = true
        val legacyPushFactor: LegacyPushFactorValues? = runBlocking {
            authenticatorRepository.getLegacyPushFactorByTotpFactorId(enrollmentDisplayInfo.id)
        }
        if (legacyPushFactor != null) {
            signals[""] = legacyPushFactor.factorId
        }
        val orgUrl = enrollmentDisplayInfo.orgUrl
        return enrollIdx(
            enrollmentDisplayInfo = enrollmentDisplayInfo,
            orgUrl = orgUrl,
            orgId = orgId,
            signInUrl = signInUrl,
            newEnrollmentInfo = newEnrollmentInfo,
            enableUv = enableUv,
            mapAppSignals = signals,
        )
    }

    fun handleReEnroll(
        enrollmentDisplayInfo: EnrollmentDisplayInfo,
        newEnrollmentInfo: NewEnrollmentInfo,
        enableUv: Boolean
    ): LiveData<NewEnrollmentResult> {
        val baseUrl = enrollmentDisplayInfo.issuer ?: enrollmentDisplayInfo.orgUrl
        return enrollIdx(
            enrollmentDisplayInfo = enrollmentDisplayInfo,
            orgUrl = enrollmentDisplayInfo.orgUrl,
            orgId = null,
            signInUrl = baseUrl,
            newEnrollmentInfo = newEnrollmentInfo,
            enableUv = enableUv,
            mapAppSignals = null,
            reEnroll = true
        )
    }

}

/** The managed configuration value as the app signals of an enrollment request, under the name it is read by. */
private fun String?.toAppSignals(): Map<String, Any>? = this?.let { mapOf("" to it) }
