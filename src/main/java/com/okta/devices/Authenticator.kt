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
import com.okta.devices.storage.api.DeviceStore
import com.okta.devices.storage.model.AccountInformation
import com.okta.devices.storage.model.EnrollmentInformation
import com.okta.devices.storage.model.MethodInformation
import com.okta.devices.storage.model.PolicyInformation
import com.okta.devices.storage.model.UserInformation
import com.okta.devices.time.Time
import com.okta.devices.util.lifecyclePrefsKey
import java.util.concurrent.CopyOnWriteArraySet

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

    val oktaOrgId: String?
        get() = accountInformation?.organizationInformation?.orgId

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

    companion object Device {
        private const val LIFECYCLE_PREFS = "com.okta.devices.lifecycle"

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
