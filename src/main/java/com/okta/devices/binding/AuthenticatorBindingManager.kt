package com.okta.devices.binding

import android.app.Notification
import android.os.Bundle

import androidx.annotation.VisibleForTesting

import com.okta.devices.Authenticator
import com.okta.devices.api.time.DeviceClock
import com.okta.devices.data.repository.MethodType
import com.okta.devices.event.AuthenticatorError
import com.okta.devices.event.AuthenticatorState
import com.okta.devices.log.Log
import com.okta.devices.model.ErrorCode
import com.okta.devices.model.ErrorResponse
import com.okta.devices.model.local.PendingChallenge
import com.okta.devices.request.DeviceResult
import com.okta.devices.request.Request
import com.okta.devices.time.Time
import com.okta.devices.util.JwsHelper
import com.okta.devices.util.JwtParams
import com.okta.devices.util.UserMediationChallenge
import com.okta.devices.util.decodeFromStringToArray
import com.okta.devices.util.getClaim
import com.okta.devices.util.getJsonSerializer
import com.okta.devices.util.putDeviceChallengeEvent

import io.jsonwebtoken.Claims

import java.io.IOException
import java.security.GeneralSecurityException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.serialization.SerializationException

object AuthenticatorBindingManager: IBindingManager {
    private val TAG: String = "S2719H2116V313C4785"
    internal val bindingsMap: ConcurrentHashMap<String, IAuthenticatorBinding> = ConcurrentHashMap()
    private var emptyEvent: IDeviceChallengeEvent = DeviceChallengeEvent(
        "",
        "",
        MethodType.UNKNOWN,
        ""
    )
    private val deviceChallenges: MutableStateFlow<IDeviceChallengeEvent> = MutableStateFlow(emptyEvent)
    private var defaultScope = CoroutineScope(Job() + Dispatchers.IO)
    private var job: Job? = null

    private val mutableEventFlow = MutableSharedFlow<IDeviceChallengeEvent>()
    val challengeEvents: SharedFlow<IDeviceChallengeEvent> = mutableEventFlow.asSharedFlow()

    internal var notification: Notification? = null
    internal var notificationId = -1
    const val MAX_PARALLEL_DEVICE_CHALLENGE_HANDLING = 3
    private val semaphore = Semaphore(MAX_PARALLEL_DEVICE_CHALLENGE_HANDLING)
    private val hasRegisteredChallengeListener = AtomicBoolean(false)

    fun addBinding(binding: IAuthenticatorBinding, scope: CoroutineScope = defaultScope) {
        bindingsMap[binding.bindingId()]?.tearDown()
        bindingsMap[binding.bindingId()] = binding
        when (binding.getForegroundServiceStatus()) {
            ServiceStatus.UNSUPPORTED -> binding.configure(this, Log.logger, Time)
            else -> Log.i("S2952H2653Z489C1302", "S1538B877H482R15425")
        }

        if (Authenticator.Device.enableBindingServiceController) {
            scope.launch {
                val listBindings = serviceDependentBindings
                if (listBindings.isNotEmpty()) {
                    ServiceController.startOrUpdateService(listBindings, notificationId, notification)
                }
            }
        }
    }

    fun removeBinding(binding: IAuthenticatorBinding, scope: CoroutineScope = defaultScope) {
        binding.tearDown()
        bindingsMap.remove(binding.bindingId())
        if (Authenticator.Device.enableBindingServiceController) {
            scope.launch {
                val listBindings = serviceDependentBindings
                if (listBindings.isNotEmpty()) {
                    ServiceController.startOrUpdateService(listBindings, notificationId, notification)
                } else {
                    ServiceController.stopService()
                }
            }
        }
    }

    internal val serviceDependentBindings: List<IAuthenticatorBinding>
        get() =  bindingsMap.filterValues { it.getForegroundServiceStatus() != ServiceStatus.UNSUPPORTED }.map { it.value }

    internal fun clearData() {
        bindingsMap.clear()
        notificationId = -1
        notification = null
    }

    override fun setNotification(notificationId: Int, notification: Notification): Boolean {
        if (notificationId <= 0) {
            return false
        }
        this@AuthenticatorBindingManager.notificationId = notificationId
        this@AuthenticatorBindingManager.notification = notification
        return true
    }

    @VisibleForTesting
    fun setDefaultScope(coroutineScope: CoroutineScope?) {
        job?.let{
            it.cancel()
            job = null
            hasRegisteredChallengeListener.compareAndSet(true, false)
        }

        defaultScope = coroutineScope ?: CoroutineScope(Job() + Dispatchers.IO)
    }

    @Throws(GeneralSecurityException::class)
    override suspend fun getAuthorizationJws(bindingId: String, oktaOrgId: String?, userId: String?): String {
        var result = ""
        if (oktaOrgId != null) {
            val authenticationsResult: DeviceResult<List<Authenticator>> =
                Authenticator.Device.getAuthenticators(oktaOrgId)
            val authenticator =
                (authenticationsResult as? DeviceResult.Success)?.value?.firstOrNull()
            authenticator?.generateAuthorizationJwt()?.let { return it }
        }

        if (userId != null) {
            val authenticationsResult: DeviceResult<List<Authenticator>> =
                Authenticator.Device.getAuthenticatorByUserId(userId)
            val authenticator =
                (authenticationsResult as? DeviceResult.Success)?.value?.firstOrNull()
            result = authenticator?.generateAuthorizationJwt() ?: result
        }

        return result
    }

    override suspend fun getPendingChallenges(enrollmentId: String, bindingId: String): Request<Array<PendingChallenge>> {
        val authenticatorResult = Authenticator.Device.getAuthenticatorByEnrollmentId(enrollmentId)
        return when (authenticatorResult) {
            is DeviceResult.Error ->
                throw IllegalArgumentException("S1441H1954K3410$enrollmentId")
            is DeviceResult.Success ->
                authenticatorResult.value.pendingChallenges
        }
    }

    override fun setTimeProvider(timeProvider: DeviceClock) {
        bindingsMap.forEach {
            it.value.setTimeProvider(timeProvider)
        }
    }

    override fun onDeviceChallengeEvent(event: IDeviceChallengeEvent) {
        if (mutableEventFlow.subscriptionCount.value > 0) {
            defaultScope.launch {
                mutableEventFlow.emit(event)
            }
        } else {
            legacyHandler(event)
        }
    }

    private fun legacyHandler(event: IDeviceChallengeEvent) {
        defaultScope.launch {
            val contextClaims = Bundle()
            try {
                processIncomingChallenge(event, contextClaims)
            } catch (exception: Throwable) {
                handleException(exception, contextClaims)
            }
        }
    }

    fun start() {
        if (!hasRegisteredChallengeListener.compareAndSet(false, true)) {
            Log.i("S1446H2435E1070", "S4892H1782G3903")
            return
        }

        job = defaultScope.launch {
            challengeEvents.collect { event ->
                defaultScope.launch {
                    semaphore.withPermit {
                        val contextClaims = Bundle()
                        try {
                            processIncomingChallenge(event, contextClaims)
                        } catch (exception: Throwable) {
                            handleException(exception, contextClaims)
                        }
                    }
                }
            }
        }
    }

    private fun handleException(
        exception: Throwable,
        contextClaims: Bundle
    ) {
        Log.i("S1389H3010G1957", "", exception)
        reportError(
            when (exception) {
                is IOException -> AuthenticatorError.NETWORK_ERROR
                else -> AuthenticatorError.OTHER
            },
            ErrorResponse(
                errorCode = ErrorCode.EXCEPTION.value,
                errorSummary = exception.message,
                exception = exception
            ),
            contextClaims
        )
    }

    private suspend fun processIncomingChallenge(event: IDeviceChallengeEvent, contextBundle: Bundle) {
        val jwt = JwsHelper.convertJwsToJwt(event.challengeRequest)
        val claims: Claims = JwsHelper.getJwtParser().parseUnsecuredClaims(jwt).payload

        if (claims.getClaim(JwtParams.METHOD_TYPE.value) != event.methodType.serializedName) {
            throw IllegalArgumentException("S2352H3129K1508")
        }

        val challengeIssuedAt = claims.get(JwtParams.IAT.value, Int::class.javaObjectType)?.toLong() ?: -1L
        val challengeExpiration = claims.get(JwtParams.EXP.value, Int::class.javaObjectType)?.toLong() ?: -1L

        if (challengeIssuedAt < 0 ||
            challengeExpiration - challengeIssuedAt < 0
        ) {
            Log.w("S2365H469Z2961", ("S1903H2941X927"))
            return
        }

        withTimeout(TimeUnit.MINUTES.toMillis(challengeExpiration - challengeIssuedAt)) {
            handleChallengeEvent(event, claims, contextBundle)
        }
    }

    private suspend fun handleChallengeEvent(
        event: IDeviceChallengeEvent,
        claims: Claims,
        contextBundle: Bundle
    ) {
        val orgId = claims.get(JwtParams.ORG_ID.value, String::class.java)
        val userId = claims.get(JwtParams.USER_ID.value, String::class.java) ?: ""
        val challengeLoginHint = event.loginHint ?: claims.get(JwtParams.LOGIN_HINT.value, String::class.java)?: ""
        val userMediationChallenge = claims.get(JwtParams.USER_MEDIATION_CHALLENGE.value, String::class.java)
        val enrollmentId = claims.get(JwtParams.METHOD_ENROLLMENT_ID.value, String::class.java)

        contextBundle.putDeviceChallengeEvent(event)
        val requiredDeviceSignals: List<String> = parseRequiredDeviceSignals(claims)

        val deviceSignals = Authenticator.Device.eventCallback.onSignalsRequested(requiredDeviceSignals)

        val authenticatorResult = findAuthenticator(enrollmentId, orgId, challengeLoginHint, userId)

        if (authenticatorResult == null) {
            val requestedMediationChallenge =
                userMediationChallenge?.let { UserMediationChallenge.fromString(it) } ?: UserMediationChallenge.NONE

            when (requestedMediationChallenge) {
                UserMediationChallenge.NONE -> {
                    reportError(
                        AuthenticatorError.OTHER,
                        ErrorResponse("S2187H904B1729", "S1499H328A3477$orgId"),
                        contextBundle
                    )
                    return
                }
                UserMediationChallenge.REQUIRED, UserMediationChallenge.OPTIONAL -> {
                    reportError(
                        AuthenticatorError.AUTHENTICATOR_NOT_FOUND,
                        ErrorResponse("S1208H2611C3390", "S816H2332C2663$orgId"),
                        contextBundle
                    )
                    Log.w("S4197H1755R260", "S2458H2970D572$orgId")
                    return
                }
            }
        }

        contextBundle.putString("S2073H1878E2846", authenticatorResult.enrollment?.enrollmentId)
        contextBundle.putString("S1374H145G1567", authenticatorResult.user?.userId)
        val challengeAttestation = deviceSignals[JwtParams.DEVICE_ATTESTATION.value] as String?
        val result = authenticatorResult.verify(event, challengeAttestation, deviceSignals)

        result.execute { deviceResult ->
            val errorStatusKey = authenticatorResult.lifecycleErrorSharedPrefsKey()
            when (deviceResult) {
                is DeviceResult.Success -> {
                    if (errorStatusKey != null) {
                        Authenticator.Device.repositoryManager.clearAccountErrorStatus(errorStatusKey)
                    } else {
                        Log.w("S3028H215Y2094", "S2514H722S51")
                    }
                    Authenticator.Device.notifyStateChanged(
                        AuthenticatorState.CHALLENGE_SUCCESSFUL,
                        contextBundle
                    )
                }
                is DeviceResult.Error -> {
                    if (errorStatusKey != null) {
                        val accountErrorStatus = deviceResult.error.toAccountStatus()
                        if (accountErrorStatus != null) {
                            Authenticator.Device.repositoryManager.setAccountErrorStatus(errorStatusKey, accountErrorStatus)
                        } else {
                            Log.w("S4816H3312F5089", "S4222H2563I4588")
                        }
                    } else {
                        Log.w("S4816H3312F5089", "S4222H2563I4588")
                    }
                    if (deviceResult.error.errorCode == ErrorCode.INVALID_ORIGIN_HEADER.value) {
                        reportError(
                            AuthenticatorError.PHISHING_ATTEMPT_DETECTED,
                            deviceResult.error,
                            contextBundle
                        )
                    } else {
                        reportError(
                            when (deviceResult.error.exception) {
                                is IOException -> AuthenticatorError.NETWORK_ERROR
                                else -> AuthenticatorError.OTHER
                            },
                            deviceResult.error,
                            contextBundle
                        )
                    }
                }
            }
        }
    }

    private suspend fun findAuthenticator(
        enrollmentId: String?,
        orgId: String?,
        challengeUsername: String,
        userId: String
    ): Authenticator? {
        var authenticatorResult: Authenticator? = null

        /*
        1. try to find authenticator by method enrollment id
        2. try to find the single authenticator with `userId` (uid) or login hint match
        3. try to find the single authenticator with `challengeRequest.loginHint` match
        4. let the application choose the user - onUserSelection
        5. without `userId` - return the first returned authenticator
             */
        run {
            if (enrollmentId != null) {
                when (val authenticator = Authenticator.Device.getAuthenticatorByMethodId(enrollmentId)) {
                    is DeviceResult.Success -> authenticator.value
                    else -> null
                }?.let {
                    authenticatorResult = it
                    return@run
                }
            }

            val potentialAuthenticators = when (val authenticationsResult = Authenticator.Device.getAuthenticators(orgId)) {
                is DeviceResult.Success -> authenticationsResult.value
                is DeviceResult.Error -> null
            } ?: listOf()

            // find by userId match
            if (userId.isNotBlank() || challengeUsername.isNotBlank()) {
                potentialAuthenticators.singleOrNull { authenticator ->
                    authenticator.user?.let { user ->
                        user.userId == userId ||
                            matchHint(challengeUsername, challengeUsername, user.username)
                    } ?: false
                }?.let {
                    authenticatorResult = it
                    return@run
                }
            }

            // find by challengeRequest.loginHint match
            if (challengeUsername.isNotBlank()) {
                potentialAuthenticators.singleOrNull { authenticator ->
                    authenticator.user?.let { user ->
                        matchHint(
                            challengeUsername,
                            challengeUsername,
                            user.username
                        )
                    } ?: false
                }?.let {
                    authenticatorResult = it
                    return@run
                }
                // cant find the "hint", just return null
                return@run
            }

            // "hint" is not presented, let the callback to handle
            if (potentialAuthenticators.size > 1) {
                val userIds = potentialAuthenticators.mapNotNull { authenticator ->
                    authenticator.user?.userId
                }
                Authenticator.Device.eventCallback.onUserSelection(userIds)
                    ?.takeIf { selectedUserId -> selectedUserId in userIds }
                    ?.let { selectedUserId ->
                        potentialAuthenticators.firstOrNull { authenticator ->
                            authenticator.user?.userId == selectedUserId
                        }
                    }?.let {
                        authenticatorResult = it
                        return@run
                    }

                // without a user id fall back to the first authenticator, otherwise return null
                if (userId.isBlank()) {
                    authenticatorResult = potentialAuthenticators.firstOrNull()
                }
                return@run
            }

            authenticatorResult = potentialAuthenticators.singleOrNull()
        }
        return authenticatorResult
    }

    override fun notifyStateChanged(
        state: AuthenticatorState,
        bundle: Bundle
    ) {
        if (state == AuthenticatorState.LOOPBACK_STOPPED) {
            val bindingId = bundle.getString("S1742H2797L1353")
            val binding = serviceDependentBindings.firstOrNull { it.bindingId() == bindingId }
            if (binding != null) {
                bindingsMap.remove(bindingId)
                defaultScope.launch {
                    val listBindings = serviceDependentBindings
                    if (listBindings.isNotEmpty()) {
                        ServiceController.startOrUpdateService(listBindings, notificationId, notification)
                    }
                }
            }
        }
        Authenticator.Device.notifyStateChanged(state, bundle)
    }

    private fun reportError(
        errorType: AuthenticatorError,
        response: ErrorResponse,
        contextClaims: Bundle
    ) {
        Authenticator.Device.notifyStateChanged(
            AuthenticatorState.CHALLENGE_FAILED,
            Bundle().apply {
                putString("S1362H2458H979", response.errorSummary)
                putString("S1647H3879C2243", errorType.name)
                putString(
                    "S4033H3270F4134",
                    getJsonSerializer().encodeToString(ErrorResponse.serializer(), response)
                )
                putAll(contextClaims)
            }
        )
    }

    private fun parseRequiredDeviceSignals(claims: Claims): List<String> {
        val requiredSignals: List<String> = emptyList()
        return claims.get(JwtParams.DEVICE_SIGNALS_REQUEST.value)?.let {
            try {
                it.toString().decodeFromStringToArray(true).toList()
            } catch (exception: SerializationException) {
                requiredSignals
            }
        } ?: requiredSignals
    }

    // loginHint can be either:
    // - userName
    // - userName@domain.com
    private fun matchHint(
        interpretedHintUsername: String,
        interpretedHint: String,
        username: String
    ): Boolean {
        return if (interpretedHint.contains('@')) {
            username.equals(interpretedHint, true)
        } else {
            username.substringBeforeLast('@').equals(interpretedHintUsername, true)
        }
    }
}
