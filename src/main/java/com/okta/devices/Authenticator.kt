package com.okta.devices

import android.content.Context
import android.os.Bundle
import com.okta.devices.api.device.DeviceInfoCollector
import com.okta.devices.api.http.DeviceHttpClient
import com.okta.devices.api.log.DeviceLog
import com.okta.devices.api.time.DeviceClock
import com.okta.devices.binding.AuthenticatorBindingManager
import com.okta.devices.binding.ServiceController
import com.okta.devices.data.SharedPreferencesStorage
import com.okta.devices.data.repository.AccountStatus
import com.okta.devices.data.repository.MethodType
import com.okta.devices.data.repository.RepositoryManager
import com.okta.devices.device.signals.IAuthenticatorSignalProvider
import com.okta.devices.encrypt.CryptoFactory
import com.okta.devices.encrypt.KeyManager
import com.okta.devices.event.AuthenticatorState
import com.okta.devices.event.ChallengeEventHandler
import com.okta.devices.log.Log
import com.okta.devices.request.DeviceResult
import com.okta.devices.request.OtdtRequest
import com.okta.devices.data.dto.enroll.OtdtResponse
import com.okta.devices.storage.api.DeviceStore
import com.okta.devices.storage.model.AccountInformation
import com.okta.devices.storage.model.EnrollmentInformation
import com.okta.devices.storage.model.MethodInformation
import com.okta.devices.storage.model.PolicyInformation
import com.okta.devices.storage.model.UserInformation
import com.okta.devices.time.Time
import com.okta.devices.util.lifecyclePrefsKey
import java.util.concurrent.CopyOnWriteArraySet
import com.okta.devices.binding.IDeviceChallengeEvent
import com.okta.devices.data.dto.enrollment.DeviceAuthenticatorEnrollment
import com.okta.devices.data.dto.policy.AuthenticatorPolicy
import com.okta.devices.data.repository.KeyType
import com.okta.devices.data.repository.generateJwt
import com.okta.devices.data.repository.getSharedSecret
import com.okta.devices.storage.model.TotpInformation
import com.okta.devices.device.DeviceTrust
import com.okta.devices.event.UserMediationEventData
import com.okta.devices.event.UserVerificationEventData
import com.okta.devices.event.UserVerificationEventType
import com.okta.devices.model.AuthorizationToken
import com.okta.devices.model.EnrollmentCoreParameters
import com.okta.devices.model.ErrorCode
import com.okta.devices.model.ErrorResponse
import com.okta.devices.model.UpdateCoreParameters
import com.okta.devices.model.deviceError
import com.okta.devices.model.local.ChallengeInformation
import com.okta.devices.model.local.PendingChallenge
import com.okta.devices.model.local.PushJwt
import com.okta.devices.request.AuthenticatorRequest
import com.okta.devices.request.CheckPendingChallengesRequest
import com.okta.devices.request.EnrollRequest
import com.okta.devices.request.Request
import com.okta.devices.request.UpdateEnrollmentRequest
import com.okta.devices.util.ConsentResponse
import com.okta.devices.util.JwsHelper
import com.okta.devices.util.JwtParams
import com.okta.devices.util.UserMediationChallenge
import com.okta.devices.util.UserVerificationChallenge
import com.okta.devices.util.UserVerificationKeysUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * One enrollment of the device authenticator at an organization (or, before enrolling, the organization only).
 * [Device] holds what the SDK shares: its store, keys, event handler and state listeners.
 */
class Authenticator internal constructor(
    val orgUrl: String,
    internal val accountInformation: AccountInformation? = null,
) {
    val enrollment: EnrollmentInformation?
        get() = accountInformation?.enrollmentInformation

    val user: UserInformation?
        get() = enrollment?.user

    /** The org's id; empty before enrolling. */
    val oktaOrgId: String
        get() = accountInformation?.organizationInformation?.orgId ?: ""

    val authenticatorMethods: List<MethodInformation>
        get() = accountInformation?.methodInformation ?: emptyList()

    val authenticatorPolicy: PolicyInformation?
        get() = enrollment?.policyInformation

    fun getAuthenticatorMethod(methodType: MethodType): MethodInformation? =
        authenticatorMethods.find { methodType.isEqual(it.methodType) }

    /** The key under which the account's last known server status is kept; null before enrolling. */
    fun lifecycleErrorSharedPrefsKey(): String? = accountInformation?.lifecyclePrefsKey()

    @get:JvmName("lastKnownStatusForAccount")
    val lastKnownStatusForAccount: AccountStatus
        get() = lifecycleErrorSharedPrefsKey()?.let { Device.repositoryManager.getLastKnownStatusForAccount(it) }
            ?: AccountStatus.ACTIVE

    fun getLastKnownStatusForAccount(): AccountStatus = lastKnownStatusForAccount

    /** The one-time code method's shared secret, decrypted with the enrollment's key, with that method's settings. */
    val sharedSecret: Pair<String, TotpInformation>?
        get() {
            val totp = getAuthenticatorMethod(MethodType.TOTP)?.totpInformation ?: return null
            val account = accountInformation ?: return null
            return totp.getSharedSecret(Device.keyManager, account.enrollmentInformation.encryptionKey) to totp
        }

    /** The org's authenticator policy, read with [authToken] (e.g. the one-time device token of an enrollment link). */
    fun fetchPolicy(authToken: AuthorizationToken): Request<AuthenticatorPolicy> = Request {
        catching { AuthenticatorRequest(authToken, Device.apiKey, orgUrl, Device.httpClient).request() }
    }

    /** Enrolls the device at [orgUrl]; the new enrollment is saved on the device. */
    fun enroll(params: EnrollmentCoreParameters): Request<DeviceAuthenticatorEnrollment> = Request {
        catching {
            EnrollRequest(orgUrl, Device.httpClient, params, DeviceTrust(Device.deviceInfoCollector)) { data, enrollment ->
                Device.saveEnrollment(data, enrollment)
            }.request()
        }
    }

    /** Updates this enrollment (methods, user verification, push token); the update is saved on the device. */
    fun updateEnrollment(params: UpdateCoreParameters): Request<DeviceAuthenticatorEnrollment> = Request {
        val account = accountInformation ?: return@Request notEnrolled()
        catching {
            UpdateEnrollmentRequest(account, Device.httpClient, params, DeviceTrust(Device.deviceInfoCollector)) { data, enrollment ->
                Device.saveEnrollment(data.enrollRequestData, enrollment)
            }.request()
        }
    }

    /** The push challenges that wait on the server for this enrollment. */
    val pendingChallenges: Request<Array<PendingChallenge>>
        get() = Request {
            val account = accountInformation ?: return@Request notEnrolled()
            val pushMethod = getAuthenticatorMethod(MethodType.PUSH) ?: return@Request notEnrolled(ErrorCode.METHOD_NOT_FOUND)
            val path = pushMethod.links?.firstOrNull { it.allowedHttpMethods.any { method -> method.equals("GET", true) } }?.href
                ?: return@Request notEnrolled(ErrorCode.METHOD_NOT_FOUND)
            catching { CheckPendingChallengesRequest(path, account, Device.httpClient) { DeviceResult.Success(it) }.request() }
        }

    /** A one-time device token of this enrollment (adds the account on another device), asked with its signed JWT. */
    val otdt: Request<OtdtResponse>
        get() = Request {
            val jwt = generateAuthorizationJwt() ?: return@Request notEnrolled()
            catching { OtdtRequest(orgUrl, AuthorizationToken.Ssws(jwt), Device.httpClient).request() }
        }

    /** A JWT of this enrollment, signed with its proof-of-possession key, that authorizes a binding's request. */
    fun generateAuthorizationJwt(): String? = accountInformation?.generateJwt(Device.context())?.getOrNull()

    /** Signs the answer ([PushJwt]) to a push of the legacy push factor with the push method's key. */
    fun signPushJwt(pushJwt: PushJwt): DeviceResult<String> {
        val account = accountInformation ?: return notEnrolled()
        val method = getAuthenticatorMethod(MethodType.PUSH) ?: return notEnrolled(ErrorCode.METHOD_NOT_FOUND)
        val key = method.proofOfPossessionKey ?: return notEnrolled(ErrorCode.KEY_NOT_FOUND)
        val uvKeys = method.userVerificationKeys.takeIf { pushJwt.userVerificationMethods.isNotEmpty() }
        val claims = linkedMapOf<String, Any?>(
            "iss" to pushJwt.iss, "aud" to pushJwt.aud, "sub" to pushJwt.sub,
            JwtParams.TRANSACTION_ID.value to pushJwt.tx,
            JwtParams.APP_INSTANCE_NAME.value to pushJwt.appInstanceName.ifEmpty { null },
            JwtParams.REQUEST_REFERRER.value to pushJwt.requestReferrer.ifEmpty { null },
        )
        pushJwt.claims?.forEach { (name, value) -> claims[name] = value }
        return JwsHelper.signClaims(Device.keyManager, account, key, uvKeys, pushJwt.userVerificationMethods, claims, pushJwt.jti)
    }

    /**
     * Answers a challenge that a binding (loopback, app link, push) received: asks the app for consent and user
     * verification where the challenge wants them, then signs and posts the answer.
     */
    fun verify(event: IDeviceChallengeEvent, challengeAttestation: String?, deviceSignals: Map<String, String>): Request<Boolean> =
        Request {
            val account = accountInformation ?: return@Request notEnrolled()
            val ctx = Device.context()
            val challenge = when (val parsed = JwsHelper.parseJws(event.challengeRequest, ALLOWED_CLOCK_SKEW_SECONDS, ctx)) {
                is DeviceResult.Success -> ChallengeInformation.parse(parsed.value.payload)
                is DeviceResult.Error -> return@Request parsed
            }
            val consent = when (challenge.userMediationChallenge) {
                UserMediationChallenge.REQUIRED, UserMediationChallenge.OPTIONAL -> Device.eventCallback.onUserConsent(
                    UserMediationEventData(
                        challenge.appInstanceName, challenge.userMediationChallenge, user?.username ?: "",
                        challenge.requestReferrer, challenge.transactionId,
                    )
                )
                else -> ConsentResponse.NONE
            }
            if (consent == ConsentResponse.DENIED_CONSENT_PROMPT || consent == ConsentResponse.USER_ABANDONED) {
                return@Request answer(ctx, account, challenge, consent, event.requestOrigin, challengeAttestation, "")
            }
            answer(ctx, account, challenge, consent, event.requestOrigin, challengeAttestation, "",
                UserVerificationEventType.APPROVE_SIGNED_NONCE_CHALLENGE)
        }

    /** Approves or denies a push challenge ([challengeJws]) with the number or text the user picked ([responseValue]). */
    suspend fun verifyPush(approve: Boolean, responseValue: String, challengeJws: String): Result<Boolean> = runCatching {
        val account = accountInformation ?: throw IllegalStateException(ErrorCode.ENROLLMENT_INFO_NOT_FOUND.value)
        val ctx = Device.context()
        val challenge = when (val parsed = JwsHelper.parseJws(challengeJws, ALLOWED_CLOCK_SKEW_SECONDS, ctx)) {
            is DeviceResult.Success -> ChallengeInformation.parse(parsed.value.payload)
            is DeviceResult.Error -> throw parsed.error.exception ?: IllegalStateException(parsed.error.errorCode)
        }
        val consent = if (approve) ConsentResponse.APPROVED_CONSENT_PROMPT else ConsentResponse.DENIED_CONSENT_PROMPT
        val result = answer(ctx, account, challenge, consent, "", null, responseValue,
            UserVerificationEventType.APPROVE_PUSH_CHALLENGE.takeIf { approve })
        when (result) {
            is DeviceResult.Success -> result.value
            is DeviceResult.Error -> throw result.error.exception ?: IllegalStateException(result.error.errorSummary ?: result.error.errorCode)
        }
    }

    /**
     * Signs and posts the answer to [challenge]; when [uvEvent] is given and the challenge wants user verification
     * of an enrollment that has it, the app verifies the user first and the user verification key signs.
     */
    private suspend fun answer(
        ctx: AuthenticatorContext,
        account: AccountInformation,
        challenge: ChallengeInformation,
        consent: ConsentResponse,
        requestOrigin: String,
        managementHint: String?,
        challengeText: String,
        uvEvent: UserVerificationEventType? = null,
    ): DeviceResult<Boolean> {
        val core = AuthenticatorEnrollmentCore(ctx, account)
        var consentResponse = consent
        var authResult: androidx.biometric.BiometricPrompt.AuthenticationResult? = null
        val uvWanted = challenge.userVerificationChallenge == UserVerificationChallenge.REQUIRED ||
            challenge.userVerificationChallenge == UserVerificationChallenge.PREFERRED
        if (uvEvent != null && uvWanted && core.userVerificationEnabled(challenge.method)) {
            val signature = core.userVerificationSignature(challenge.method)
            val uvKey = getAuthenticatorMethod(challenge.method)?.userVerificationKeys
                ?.let { UserVerificationKeysUtil.getUserVerificationKey(it, challenge.userVerificationMethods) }
            if (signature != null && uvKey != null) {
                val result = Device.eventCallback.onUserVerificationRequired(
                    UserVerificationEventData(uvEvent, signature, KeyType.fromName(uvKey.keyType), challenge.transactionId)
                )
                consentResponse = result.consentResponse ?: ConsentResponse.CANCELLED_USER_VERIFICATION
                authResult = result.authenticationResult
            }
        }
        return core.verifyChallenge(
            EXP_MINUTES, core.cibaEnabled(), consentResponse, challenge, authResult, requestOrigin, managementHint,
            emptyList(), challengeText,
        ).fold(
            onSuccess = { (_, _, error) -> if (error == null) DeviceResult.Success(true) else DeviceResult.Error(error) },
            onFailure = { it.deviceError() },
        )
    }

    private suspend fun <T> catching(block: suspend () -> Any): DeviceResult<T> = try {
        @Suppress("UNCHECKED_CAST")
        block() as DeviceResult<T>
    } catch (e: Throwable) {
        e.deviceError()
    }

    private fun notEnrolled(code: ErrorCode = ErrorCode.ENROLLMENT_INFO_NOT_FOUND): DeviceResult.Error =
        DeviceResult.Error(ErrorResponse(code.value, orgUrl))

    companion object Device {
        private const val LIFECYCLE_PREFS = "com.okta.devices.lifecycle"
        private const val ALLOWED_CLOCK_SKEW_SECONDS = 300L
        private const val EXP_MINUTES = 5L
        private val sdkScope = CoroutineScope(Job() + Dispatchers.IO)

        private val stateListeners = CopyOnWriteArraySet<(AuthenticatorState, Bundle) -> Unit>()
        private val signalProviders = CopyOnWriteArraySet<IAuthenticatorSignalProvider>()

        /** Whether bindings that need a foreground service get one started for them. */
        @JvmStatic
        var enableBindingServiceController: Boolean = false

        internal lateinit var keyManager: KeyManager
            private set

        lateinit var repositoryManager: RepositoryManager
            private set

        lateinit var eventCallback: ChallengeEventHandler
            private set

        internal lateinit var httpClient: DeviceHttpClient
            private set

        internal lateinit var deviceInfoCollector: DeviceInfoCollector
            private set

        internal var apiKey: String = ""
            private set

        internal var isUvRemediationEnabled: () -> Boolean = { false }
            private set

        internal var isDebug: Boolean = false
            private set

        val providers: Set<IAuthenticatorSignalProvider>
            get() = signalProviders

        fun init(
            context: Context,
            apiKey: String,
            eventHandler: ChallengeEventHandler,
            store: DeviceStore,
            cryptoProvider: CryptoFactory,
            httpClient: DeviceHttpClient,
            deviceLog: DeviceLog,
            timeProvider: DeviceClock,
            defaultDeviceInfoCollector: DeviceInfoCollector,
            isDebug: Boolean = false,
            isUvRemediationEnabled: () -> Boolean = { false },
        ) {
            Log.logger = deviceLog
            ServiceController.context = context.applicationContext
            this.apiKey = apiKey
            this.eventCallback = eventHandler
            this.httpClient = httpClient
            this.deviceInfoCollector = defaultDeviceInfoCollector
            this.isDebug = isDebug
            this.isUvRemediationEnabled = isUvRemediationEnabled
            keyManager = KeyManager(cryptoProvider)
            repositoryManager = RepositoryManager(store, SharedPreferencesStorage(context, LIFECYCLE_PREFS))
            setTimeProvider(timeProvider)
        }

        /** The SDK's parts as the request and enrollment classes take them. */
        internal fun context(): AuthenticatorContext = AuthenticatorContext(
            httpClient = httpClient,
            repository = repositoryManager,
            timeProvider = Time,
            scope = sdkScope,
            deviceTrust = DeviceTrust(deviceInfoCollector),
            keyManager = keyManager,
            applicationInstallationId = "",
        )

        /** Saves a new or updated enrollment ([enrollment], answered to [data]) as the device's account. */
        internal suspend fun saveEnrollment(
            data: com.okta.devices.request.data.EnrollRequestData,
            enrollment: DeviceAuthenticatorEnrollment,
        ): DeviceResult<DeviceAuthenticatorEnrollment> =
            when (val account = com.okta.devices.data.repository.InformationMap(keyManager).toAccountInformation(data, enrollment)) {
                is DeviceResult.Error -> account
                is DeviceResult.Success -> when (val saved = repositoryManager.accountInformationRepository.saveAccount(account.value)) {
                    is DeviceResult.Error -> saved
                    is DeviceResult.Success -> DeviceResult.Success(enrollment)
                }
            }

        fun setTimeProvider(timeProvider: DeviceClock) {
            Time.timeProvider = timeProvider
            AuthenticatorBindingManager.setTimeProvider(timeProvider)
        }

        /** An authenticator for [orgUrl] that is not enrolled yet. */
        fun create(orgUrl: String): Authenticator = Authenticator(orgUrl)

        private fun AccountInformation.toAuthenticator() =
            Authenticator(organizationInformation.organizationUrl, this)

        /** All enrolled authenticators, or those of the organization whose id or URL is [filter]. */
        suspend fun getAuthenticators(filter: String? = null): DeviceResult<List<Authenticator>> {
            val accounts = repositoryManager.accountInformationRepository
            val result = when {
                filter == null -> accounts.getAllAccount()
                else -> accounts.getAccountListByOrgId(filter).takeIf { it is DeviceResult.Success }
                    ?: accounts.getAccountListByOrgUrl(filter)
            }
            return when (result) {
                is DeviceResult.Success -> DeviceResult.Success(result.value.map { it.toAuthenticator() })
                is DeviceResult.Error -> result
            }
        }

        suspend fun getAuthenticatorByUserId(userId: String): DeviceResult<List<Authenticator>> =
            when (val result = repositoryManager.accountInformationRepository.getAccountListByUserId(userId)) {
                is DeviceResult.Success -> DeviceResult.Success(result.value.map { it.toAuthenticator() })
                is DeviceResult.Error -> result
            }

        suspend fun getAuthenticatorByEnrollmentId(enrollmentId: String): DeviceResult<Authenticator> =
            when (val result = repositoryManager.accountInformationRepository.getAccountByEnrollmentId(enrollmentId)) {
                is DeviceResult.Success -> DeviceResult.Success(result.value.toAuthenticator())
                is DeviceResult.Error -> result
            }

        /** The authenticator that holds the method (push, signed nonce, TOTP) whose id is [methodId]. */
        suspend fun getAuthenticatorByMethodId(methodId: String): DeviceResult<Authenticator> =
            when (val method = repositoryManager.methodInformationRepository.getMethodInformationById(methodId)) {
                is DeviceResult.Success -> getAuthenticatorByEnrollmentId(method.value.enrollmentId)
                is DeviceResult.Error -> method
            }

        /**
         * Removes the authenticator's enrollment, its methods and keys from the device. [deleteKeys]: also delete
         * the keys that the store hands back.
         */
        suspend fun removeAuthenticator(authenticator: Authenticator, deleteKeys: Boolean): DeviceResult<Boolean> {
            val account = authenticator.accountInformation ?: return DeviceResult.Success(false)
            return when (val result = repositoryManager.delete(account)) {
                is DeviceResult.Success -> {
                    if (deleteKeys) keyManager.removeKeyInformation(result.value)
                    authenticator.lifecycleErrorSharedPrefsKey()?.let { repositoryManager.clearAccountErrorStatus(it) }
                    DeviceResult.Success(true)
                }
                is DeviceResult.Error -> result
            }
        }

        fun registerStateChangeListener(listener: (AuthenticatorState, Bundle) -> Unit) {
            stateListeners.add(listener)
        }

        fun unregisterStateChangeListener(listener: (AuthenticatorState, Bundle) -> Unit) {
            stateListeners.remove(listener)
        }

        fun notifyStateChanged(state: AuthenticatorState, bundle: Bundle) {
            stateListeners.forEach { it(state, bundle) }
        }

        fun addSignalProvider(provider: IAuthenticatorSignalProvider) {
            signalProviders.add(provider)
        }

        fun removeSignalProvider(provider: IAuthenticatorSignalProvider) {
            signalProviders.remove(provider)
        }
    }
}
