package com.okta.devices

import android.security.keystore.KeyPermanentlyInvalidatedException
import androidx.biometric.BiometricPrompt
import com.okta.devices.api.device.TransactionType
import com.okta.devices.api.errors.DeviceAuthenticatorError
import com.okta.devices.api.time.DeviceClock
import com.okta.devices.authenticator.exceptions.toResult
import com.okta.devices.data.dto.TokenData
import com.okta.devices.data.dto.enroll.DeviceAttestation
import com.okta.devices.data.dto.policy.Settings
import com.okta.devices.data.repository.KeyType
import com.okta.devices.data.repository.MethodType
import com.okta.devices.device.signals.data.SignalProvider
import com.okta.devices.model.AuthorizationToken
import com.okta.devices.model.ErrorCode
import com.okta.devices.model.ErrorResponse
import com.okta.devices.model.local.ChallengeInformation
import com.okta.devices.request.DeviceResult
import com.okta.devices.request.VerifyRequest
import com.okta.devices.request.myaccount.PatchOp
import com.okta.devices.request.myaccount.PatchRequest
import com.okta.devices.request.myaccount.PendingChallengeRequest
import com.okta.devices.request.v2.TokenRequest
import com.okta.devices.request.v2.UpdateCibaRequest
import com.okta.devices.request.v2.UpdateRegistrationTokenRequest
import com.okta.devices.request.v2.UpdateUserVerificationRequest
import com.okta.devices.storage.model.AccountInformation
import com.okta.devices.storage.model.KeyInformation
import com.okta.devices.storage.model.MethodInformation
import com.okta.devices.storage.model.OrganizationInformation
import com.okta.devices.storage.model.UserInformation
import com.okta.devices.storage.model.UserVerificationKeys
import com.okta.devices.util.ConsentResponse
import com.okta.devices.util.JwsHelper
import com.okta.devices.util.UserVerificationChallenge
import com.okta.devices.util.UserVerificationKeysUtil
import com.okta.devices.util.VerificationParameters
import io.jsonwebtoken.Claims
import io.jsonwebtoken.Jws
import java.security.Signature
import java.security.UnrecoverableKeyException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import app.integrity.___7
import app.integrity._u5d7
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u3c2_
import app.integrity.u44au44a
import app.integrity.u44f
import app.integrity.u4eb0u44a
import app.integrity.u909u5d7
import app.integrity.u90a_
import app.integrity.ue14u44a

class AuthenticatorEnrollmentCore(
    private val ctx: AuthenticatorContext,
    accountInfo: AccountInformation,
) {
    val timeProvider: DeviceClock = ctx.timeProvider

    val enrollmentId = accountInfo.enrollmentInformation.enrollmentId
    private val orgId = accountInfo.organizationInformation.orgId
    private val orgUrl = accountInfo.organizationInformation.organizationUrl

    private val accountFlow: Flow<AccountInformation> = combine(
        ctx.repository.deviceStore.enrollmentInformationStore().observeByEnrollmentId(enrollmentId).filterNotNull().distinctUntilChanged(),
        ctx.repository.deviceStore.methodInformationStore().observeByEnrollmentId(enrollmentId).filterNotNull().distinctUntilChanged(),
        ctx.repository.deviceStore.deviceInformationStore().observeByOrgId(orgId).filterNotNull().distinctUntilChanged(),
        ctx.repository.deviceStore.organizationInformationStore().observeByOrgId(orgId).filterNotNull().distinctUntilChanged(),
    ) { enrollmentInformation, methodInformation, deviceInformation, organizationInformation ->
        AccountInformation(
            enrollmentInformation = enrollmentInformation,
            methodInformation = methodInformation,
            deviceInformation = deviceInformation,
            organizationInformation = organizationInformation
        )
    }

    private val _accountInformation = MutableStateFlow(value = accountInfo)

    internal val accountInformation: StateFlow<AccountInformation> = _accountInformation.asStateFlow()

    init {
        ctx.scope.launch {
            accountFlow.collect { _accountInformation.value = it }
        }
    }

    fun pushEnabled(): Boolean {
        return accountInformation.value.methodInformation?.let { methodInfoList ->
            // If the methodInfoList is an empty list, return false
            if (methodInfoList.isEmpty()) {
                return false
            }
            // If the methodInfoList is not an empty list, check if any method is PUSH
            var isPushEnabled = false
            for (methodInfo in methodInfoList) {
                if (MethodType.PUSH.isEqual(methodInfo.methodType)) {
                    isPushEnabled = true
                    break
                }
            }
            isPushEnabled
        } ?: false // If methodInfoList is null, return false
    }

    fun cibaEnabled(): Boolean {
        accountInformation.value.methodInformation.find {
            MethodType.PUSH.isEqual(it.methodType)
        }?.let { methodInfo ->
            return (methodInfo.transactionTypes and TransactionType.CIBA.flag) == TransactionType.CIBA.flag
        }

        return false
    }

    fun user(): UserInformation {
        return accountInformation.value.enrollmentInformation.user
    }

    fun organization(): OrganizationInformation {
        return accountInformation.value.organizationInformation
    }

    fun userVerificationEnabled(method: MethodType = MethodType.PUSH): Boolean {
        accountInformation.value.methodInformation.find {
            method.isEqual(it.methodType)
        }?.let { methodInfo ->
            if (method == MethodType.TOTP) {
                return methodInfo.totpInformation?.userVerificationEnabled ?: false
            }
            methodInfo.userVerificationKeys?.let {
                return UserVerificationKeysUtil.getUserVerificationKey(it) != null
            }
        }

        return false
    }

    fun userVerificationSignature(method: MethodType = MethodType.PUSH): Signature? {
        accountInformation.value.methodInformation.find {
            method.isEqual(it.methodType)
        }?.let { methodInfo ->
            methodInfo.userVerificationKeys?.let { uvk ->
                UserVerificationKeysUtil.getUserVerificationKey(uvk)?.let { keyInformation ->
                    val ds = ctx.keyManager.digitalSignature(keyInformation)
                    return ds.getSignature(keyInformation.keyId)
                }
            }
        }

        return null
    }

    private fun isMethodEnrolled(methodType: MethodType): MethodInformation {
        accountInformation.value.methodInformation.find {
            methodType.isEqual(it.methodType)
        }?.let {
            return it
        } ?: run {
            val messageKey = (___7.ח() xor 0xffff90ac.toInt()).toShort().toInt()
            throw DeviceAuthenticatorError.LocalResourceError(
                ErrorCode.METHOD_NOT_FOUND.value,
                StringBuilder()
                    .append(methodType)
                    .append(decodeString("") { base, index -> (messageKey xor index) + base })
                    .toString(),
                IllegalStateException(
                    methodType.toString() + u90a_.अ("", (u4eb0u44a.ח() xor 0x31c0).toShort())
                )
            )
        }
    }

    /**
     * Retrieves the pending push challenges from the server and parses them into [ChallengeInformation].
     * Challenges whose JWS cannot be parsed are skipped.
     *
     * @param authToken access token for request authentication
     * @param allowedClockSkewInSeconds allowed seconds of clock skew
     *
     * @see [PendingChallengeRequest]
     */
    suspend fun retrievePushChallenges(
        authToken: AuthorizationToken,
        allowedClockSkewInSeconds: Long,
    ): Result<List<ChallengeInformation>> {
        return runCatching {
            val methodInformation = isMethodEnrolled(MethodType.PUSH)

            when (val pendingChallengeList = PendingChallengeRequest(authToken, ctx, methodInformation).request()) {
                is DeviceResult.Error -> return pendingChallengeList.toResult()
                is DeviceResult.Success -> return Result.success(
                    pendingChallengeList.value.mapNotNull { pendingChallenge ->
                        val parsed = JwsHelper.parseJws(
                            pendingChallenge.challenge,
                            allowedClockSkewInSeconds,
                            ctx
                        )
                        val jws = if (parsed is DeviceResult.Success) parsed.value as Jws<Claims> else null
                        jws?.let {
                            ChallengeInformation.parse(it.body)
                        }
                    }
                )
            }
        }.getOrElse { Result.failure(it) }
    }

    /**
     * Requests tokens for [scope] from the authorization server.
     *
     * @param scope scope of the request in accessing the authorization server.
     * @param authorizationServerId ID of the authorization server to retrieve tokens from, optional.
     */
    suspend fun getToken(
        scope: String,
        authorizationServerId: String? = null
    ): Result<TokenData> {
        return TokenRequest(
            ctx = ctx,
            accountInfo = accountInformation.value,
            authorizationServerId = authorizationServerId,
            scope = scope
        ).request().toResult()
    }

    suspend fun patchEnableCibaTransaction(
        authToken: AuthorizationToken,
        enable: Boolean,
    ): Result<Int> = runCatching<Result<Int>> {
        isMethodEnrolled(MethodType.PUSH)

        val updateMethodPatch = PatchOp.Ciba(enable).run {
            PatchRequest(
                authToken = authToken,
                patchOp = this,
                ctx = ctx,
                accountInfo = accountInformation.value,
            ).request()
        }
        when (updateMethodPatch) {
            is DeviceResult.Error -> updateMethodPatch.toResult()
            is DeviceResult.Success -> Result.success(
                if (enable)
                    TransactionType.LOGIN.flag or TransactionType.CIBA.flag
                else TransactionType.LOGIN.flag
            )
        }
    }.getOrElse { Result.failure(it) }

    suspend fun patchRegistrationToken(
        authToken: AuthorizationToken,
        registrationToken: String,
    ): Result<String> = runCatching<Result<String>> {
        isMethodEnrolled(MethodType.PUSH)

        when (val result = PatchRequest(
            authToken = authToken,
            patchOp = PatchOp.RegistrationToken(registrationToken),
            ctx = ctx,
            accountInfo = accountInformation.value,
        ).request()) {
            is DeviceResult.Error -> result.toResult()
            is DeviceResult.Success -> Result.success(registrationToken)
        }
    }.getOrElse { Result.failure(it) }

    suspend fun patchUserVerification(
        authToken: AuthorizationToken,
        enable: Boolean,
    ): Result<Boolean> = runCatching<Result<Boolean>> {
        val methodInformation = isMethodEnrolled(MethodType.PUSH)

        val keys: UserVerificationKeys? = if (enable) {
            val fips = accountInformation.value.enrollmentInformation.policyInformation.fips ==
                ue14u44a.π("", (_u5d7.ח() xor 0x6e75).toShort())
            val keyResult = ctx.keyManager.generateKey(
                KeyType.USER_VERIFICATION_KEY,
                fips,
                Settings(
                    algorithms = listOf(
                        methodInformation.proofOfPossessionKey?.algorithm ?: run {
                            val shiftKey = (___7.ח() xor 0xfffff8cb.toInt()).toShort().toInt()
                            val offsetKey = (___7.ח() xor 0xfffff6e0.toInt()).toShort().toInt()
                            decodeString("") { base, index -> base - (shiftKey + index) + offsetKey }
                        }
                    ),
                    keyProtection = methodInformation.proofOfPossessionKey?.keyProtection
                )
            )
            val errorPrefix = u90a_.Ꭱ("", (u909u5d7.ח() xor 0x41c9).toShort(), (u909u5d7.ח() xor 0x38ca).toShort())
            when (keyResult) {
                is DeviceResult.Success -> UserVerificationKeys.createOrNull(
                    UserVerificationKeys.BioKey(keyResult.value as KeyInformation)
                )
                is DeviceResult.Error -> throw keyResult.error.exception ?: run {
                    val xorKey = (u909u5d7.ח() xor 0x2b1).toShort().toInt()
                    val stepKey = (u909u5d7.ח() xor 0x44df).toShort().toInt()
                    IllegalArgumentException(
                        "$errorPrefix${decodeString("") { base, index -> base - ((index * stepKey) xor xorKey) }}${keyResult.error}"
                    )
                }
            }
        } else null

        PatchOp.UserVerification(keys).run {
            PatchRequest(
                authToken = authToken,
                patchOp = this,
                ctx = ctx,
                accountInfo = accountInformation.value
            ).request().toResult()
        }
    }.getOrElse { Result.failure(it) }

    suspend fun verifyChallenge(
        exp: Long,
        cibaEnabled: Boolean,
        consentResponse: ConsentResponse,
        challengeInfo: ChallengeInformation,
        authResult: BiometricPrompt.AuthenticationResult?,
        requestOrigin: String,
        managementHint: String?,
        signalProviders: List<SignalProvider>,
        challengeTextToVerify: String
    ): Result<Triple<KeyType, Boolean, ErrorResponse?>> {
        return runCatching {
            val methodInfo: MethodInformation = when (challengeInfo.method) {
                MethodType.PUSH -> isMethodEnrolled(MethodType.PUSH)
                MethodType.SIGNED_NONCE -> isMethodEnrolled(MethodType.SIGNED_NONCE)
                MethodType.TOTP, MethodType.UNKNOWN -> {
                    return Result.failure(
                        UnsupportedOperationException(
                            StringBuilder().append(ue14u44a.Љ("", (___7.ח() xor 0xfffff762.toInt()).toShort()))
                                .append(challengeInfo.method).toString()
                        )
                    )
                }
            }

            // A CIBA challenge fails when CIBA is not enabled and the method is not push
            if (challengeInfo.transactionType == com.okta.devices.util.TransactionType.CIBA && !cibaEnabled && methodInfo.methodType != MethodType.PUSH.serializedName) {
                val messageKey = (_u5d7_4.ח() xor 0xffffbec0.toInt()).toShort().toInt()
                return Result.failure(
                    DeviceAuthenticatorError.UnsupportedTransactionType(
                        ErrorCode.UNSUPPORTED_TRANSACTION_TYPE.value,
                        decodeString("") { base, index ->
                            base - (ue14u44a.ח[index % ue14u44a.ח.size] xor (messageKey + index))
                        }
                    )
                )
            }

            val deviceInfo = accountInformation.value.deviceInformation
            val jws = JwsHelper.issueClientAttestationJws(ctx.keyManager, orgId, orgUrl, deviceInfo)

            // generate the device signal for the verification
            val signal = ctx.deviceTrust.generateDeviceSignal(
                DeviceAttestation(managementHint, jws),
                deviceInfo,
                authenticatorAppKey = ctx.applicationInstallationId
            )

            val params = JwsHelper.SigningParams(
                method = methodInfo,
                challengeInfo = challengeInfo,
                timeProvider = timeProvider,
                user = user(),
                signal = signal,
                channel = requestOrigin,
                exp = exp,
                signalProviders = signalProviders,
                challengeTextToVerify = challengeTextToVerify
            )

            val proofOfPossessionKey = methodInfo.proofOfPossessionKey ?: run {
                val shiftKey = (u44au44a.ח() xor 0xffff9333.toInt()).toShort().toInt()
                val offsetKey = (u44au44a.ח() xor 0xffffce53.toInt()).toShort().toInt()
                throw DeviceAuthenticatorError.LocalResourceError(
                    ErrorCode.KEY_NOT_FOUND.value,
                    decodeString("") { base, index -> base - (shiftKey + index) + offsetKey },
                    IllegalStateException(
                        u90a_.Ꭱ("", (u909u5d7.ח() xor 0x4ec1).toShort(), (u909u5d7.ח() xor 0x33eb).toShort())
                    )
                )
            }
            val pop = JwsHelper.getVerificationParam(ctx.keyManager, params, proofOfPossessionKey, consentResponse, null)
            val errorPrefix = u3c2_.之("", (_u5d7_4.ח() xor 0xffffda2d.toInt()).toShort(), (_u5d7_4.ח() xor 0xffffc90c.toInt()).toShort())
            val vpRequestParameters = when (pop) {
                is DeviceResult.Success -> pop.value as VerificationParameters
                is DeviceResult.Error -> throw pop.error.exception ?: IllegalArgumentException(
                    "$errorPrefix${ue14u44a.π("", (u44au44a.ח() xor 0xffff8b62.toInt()).toShort())}${pop.error}"
                )
            }

            val userVerificationEnabled = userVerificationEnabled(method = challengeInfo.method)
            val userVerificationRequired =
                (challengeInfo.userVerificationChallenge == UserVerificationChallenge.PREFERRED) || (challengeInfo.userVerificationChallenge == UserVerificationChallenge.REQUIRED)

            val userVerificationKey = params.method.userVerificationKeys?.let {
                UserVerificationKeysUtil.getUserVerificationKey(it)
            }

            // User Verification
            val uvjwt = if (userVerificationEnabled &&
                consentResponse == ConsentResponse.APPROVED_USER_VERIFICATION &&
                userVerificationRequired
            ) {
                when (val uvjwtResult =
                    JwsHelper.getUserVerificationParam(ctx.keyManager, params, userVerificationKey, consentResponse, authResult)) {
                    is DeviceResult.Success -> uvjwtResult
                    is DeviceResult.Error -> {
                        val exception = uvjwtResult.error.exception
                        if (exception is UnrecoverableKeyException || exception?.cause is KeyPermanentlyInvalidatedException) {
                            DeviceResult.Error(
                                ErrorResponse(
                                    errorCode = ErrorCode.USER_VERIFICATION_FAILED.value,
                                    errorSummary = ue14u44a.ъ("", (_u5d7_4.ח() xor 0xffffaaa1.toInt()).toShort()),
                                    exception = uvjwtResult.error.exception
                                )
                            )
                        } else {
                            uvjwtResult
                        }
                    }
                }
            } else {
                DeviceResult.Success(vpRequestParameters)
            }

            // Consent flag reported together with the verification result
            val consentResponsePrefix = when (consentResponse) {
                ConsentResponse.NONE,
                ConsentResponse.DENIED_CONSENT_PROMPT,
                ConsentResponse.USER_ABANDONED,
                ConsentResponse.CANCELLED_REMEDIATION_PROMPT -> false
                ConsentResponse.APPROVED_CONSENT_PROMPT,
                ConsentResponse.APPROVED_USER_VERIFICATION,
                ConsentResponse.CANCELLED_USER_VERIFICATION,
                ConsentResponse.UV_TEMPORARILY_UNAVAILABLE,
                ConsentResponse.UV_PERMANENTLY_UNAVAILABLE,
                ConsentResponse.APPROVED_REMEDIATION_PROMPT -> true
            }

            when (uvjwt) {
                is DeviceResult.Error -> {
                    return request(
                        vpRequestParameters,
                        Triple(KeyType.PROOF_OF_POSSESSION_KEY, consentResponsePrefix, uvjwt.error)
                    )
                }
                is DeviceResult.Success -> {
                    val keyType = if (consentResponsePrefix &&
                        userVerificationEnabled &&
                        userVerificationRequired &&
                        consentResponse == ConsentResponse.APPROVED_USER_VERIFICATION
                    ) {
                        KeyType.USER_VERIFICATION_KEY
                    } else {
                        KeyType.PROOF_OF_POSSESSION_KEY
                    }
                    return request(
                        uvjwt.value,
                        Triple(keyType, consentResponsePrefix, null)
                    )
                }
            }
        }.getOrElse { Result.failure(it) }
    }

    private suspend fun request(
        parameters: VerificationParameters,
        completionState: Triple<KeyType, Boolean, ErrorResponse?>,
    ): Result<Triple<KeyType, Boolean, ErrorResponse?>> {
        return when (val result = VerifyRequest(parameters, ctx.httpClient).request()) {
            is DeviceResult.Error -> result.toResult()
            is DeviceResult.Success -> Result.success(completionState)
        }
    }

    suspend fun setUserVerification(
        authToken: AuthorizationToken,
        enable: Boolean,
    ): Result<Boolean> = UpdateUserVerificationRequest(
        authToken = authToken,
        ctx = ctx,
        accountInfo = accountInformation.value,
        enable = enable
    ).request().toResult()

    /**
     * Deletes this enrollment from the device repository and removes the keys it returns from the key manager.
     */
    suspend fun deleteFromDevice(): Result<Boolean> {
        return when (val result = ctx.repository.delete(accountInformation.value)) {
            is DeviceResult.Error -> result.toResult()
            is DeviceResult.Success -> {
                ctx.keyManager.removeKeyInformation(result.value)
                Result.success(true)
            }
        }
    }

    suspend fun updateRegistrationToken(
        authToken: AuthorizationToken,
        registrationToken: String,
    ): Result<String> = runCatching<Result<String>> {
        with(ctx) {
            // check method existence, if not available this will throw LocalResourceError
            isMethodEnrolled(MethodType.PUSH)

            UpdateRegistrationTokenRequest(
                authToken = authToken,
                pushToken = registrationToken,
                ctx = this,
                accountInfo = accountInformation.value,
            ).request().toResult()
        }
    }.getOrElse { Result.failure(it) }

    suspend fun enableCibaTransaction(
        authToken: AuthorizationToken,
        enable: Boolean,
    ): Result<Int> = runCatching<Result<Int>> {
        isMethodEnrolled(MethodType.PUSH)

        UpdateCibaRequest(
            authToken = authToken,
            enable = enable,
            ctx = ctx,
            accountInfo = accountInformation.value,
        ).request().toResult()
    }.getOrElse { Result.failure(it) }
}

// Builds a string from the code points of the encoded text, each one shifted by the given transform
private inline fun decodeString(encoded: String, transform: (base: Int, index: Int) -> Int): String {
    val codePoints = IntArray(encoded.length)
    val cursor = u44f(encoded)
    var index = 0
    while (cursor.亲()) {
        val codePoint = cursor.___21()
        val table = u13a0.ח(codePoint)
        codePoints[index] = table.п(transform(table.___18(codePoint), index))
        index++
    }
    return String(codePoints, 0, index)
}
