package com.okta.android.auth.activity

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.okta.android.auth.OktaApp
import com.okta.android.auth.activity.inline_upgrade_enrollment.UpgradeAccountManager
import com.okta.android.auth.auth.AppConfigManager
import com.okta.android.auth.data.AuthenticatorRepository
import com.okta.android.auth.data.EmptyOrganizationCuller
import com.okta.android.auth.data.EnrollmentDisplayInfo
import com.okta.android.auth.data.EnrollmentManager
import com.okta.android.auth.data.EnrollmentsRepository
import com.okta.android.auth.data.FactorListOrderManager
import com.okta.android.auth.data.IdType
import com.okta.android.auth.data.OrgSettingsRepository
import com.okta.android.auth.data.PreOIDCFlowInfo
import com.okta.android.auth.data.UpdateEnrollmentResult
import com.okta.android.auth.storage.data.OrganizationValues
import com.okta.android.auth.util.AuthenticatorSdkUtil
import com.okta.android.auth.util.DispatcherProvider
import com.okta.android.auth.util.UserVerificationKeysStatus
import com.okta.android.auth.util.UserVerificationUtil
import com.okta.devices.data.repository.AccountStatus
import com.okta.devices.data.repository.MethodType
import com.okta.devices.signals.api.AsyncSignals
import com.okta.devices.Authenticator
import com.okta.devices.request.DeviceResult
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * State of the manage-account screen for one enrollment: the enrollment as stored, its org's settings,
 * its methods and user verification, and the results of the updates made from the screen.
 */
class ManageAccountViewModel(
    application: Application,
    enrollmentInfo: EnrollmentDisplayInfo,
    private val asyncSignals: AsyncSignals?
) : AndroidViewModel(application) {

    @Inject
    lateinit var dispatcher: DispatcherProvider

    @Inject
    lateinit var organizationSettingsRepository: OrgSettingsRepository

    @Inject
    lateinit var authenticatorSdkUtil: AuthenticatorSdkUtil

    @Inject
    lateinit var enrollmentsRepository: EnrollmentsRepository

    @Inject
    lateinit var appConfigManager: AppConfigManager

    @Inject
    lateinit var authenticatorRepository: AuthenticatorRepository

    @Inject
    lateinit var factorListOrderManager: FactorListOrderManager

    @Inject
    lateinit var upgradeAccountManager: UpgradeAccountManager

    @Inject
    lateinit var emptyOrganizationCuller: EmptyOrganizationCuller

    @Inject
    lateinit var enrollmentManager: EnrollmentManager

    @Inject
    lateinit var userVerificationUtil: UserVerificationUtil

    enum class DefaultFeatureState {
        INELIGIBLE,
        DEFAULT,
        NOT_DEFAULT
    }

    var enrollmentDisplayInfo: EnrollmentDisplayInfo = enrollmentInfo

    val enrollmentInfoLiveData = MutableLiveData(enrollmentInfo)

    val enrollmentsLiveData: LiveData<List<EnrollmentDisplayInfo>> = MutableLiveData()

    val networkCallInProgress = MutableLiveData<Boolean>()

    val orgSettingsLiveData = MutableLiveData<OrganizationValues>()

    val updateResultLiveData = MutableLiveData<ManageAccountResult>()

    @Suppress("PropertyName")
    val _otdtLiveData = MutableLiveData<Result<String>>()
    val otdtLiveData: LiveData<Result<String>> = _otdtLiveData

    init {
        (application as OktaApp).getComponent().inject(this)
        authenticatorRepository.organizationsFlow.onEach { storedOrgs ->
            orgSettingsLiveData.value = storedOrgs.find { enrollmentDisplayInfo.orgUrl == it.orgUrl }
        }.launchIn(viewModelScope)
        enrollmentsRepository.combinedEnrollmentDisplayInfosFlow.onEach {
            EnrollmentsCollector(this)(it)
        }.launchIn(viewModelScope)
    }

    /**
     * Whether the org turned [methodType] on for this enrollment.
     */
    fun isMethodEnabled(methodType: MethodType): Boolean =
        enrollmentDisplayInfo.enabledMethods.contains(methodType)

    /**
     * Whether the device SDK holds an enrolled [methodType] for this enrollment.
     */
    suspend fun isIdxMethodEnrolled(methodType: MethodType): Boolean =
        authenticatorSdkUtil.isMethodEnrolled(enrollmentDisplayInfo.id, methodType)

    /**
     * Whether a legacy push factor is paired with this legacy one-time code factor.
     */
    fun isLegacyPushEnrolled(): Boolean = runBlocking {
        authenticatorRepository.getLegacyPushFactors().any {
            it.totpFactorId == enrollmentDisplayInfo.id || it.factorId == enrollmentDisplayInfo.id
        }
    }

    /**
     * The user verification keys of each method of this enrollment.
     */
    suspend fun isUserVerificationEnabledMap(): Map<MethodType, UserVerificationKeysStatus> =
        authenticatorSdkUtil.userVerificationStatusMap(enrollmentDisplayInfo.id)

    /**
     * Whether this account is the first of the list (the default), can be made so, or can't (a sole account
     * or one that isn't an active org account).
     */
    val defaultFeatureState: DefaultFeatureState
        get() {
            val order = factorListOrderManager.getEnrollments().orEmpty()
            return when {
                enrollmentDisplayInfo.idType != IdType.IDX_AUTHENTICATOR_ENROLLMENT ||
                    enrollmentDisplayInfo.accountErrorState != AccountErrorState.NO_ERROR ||
                    order.size < 2 -> DefaultFeatureState.INELIGIBLE
                order.first() == enrollmentDisplayInfo.id -> DefaultFeatureState.DEFAULT
                else -> DefaultFeatureState.NOT_DEFAULT
            }
        }

    /**
     * Loads what the sign-in flow of this enrollment's org needs.
     */
    fun getPreOIDCFlowInfo(): LiveData<PreOIDCFlowInfo?> {
        val data = MutableLiveData<PreOIDCFlowInfo?>()
        networkCallInProgress.value = true
        viewModelScope.launch { PreOidcFlowInfoLoader(data, this@ManageAccountViewModel).run() }
        return data
    }

    /**
     * Enables user verification for the enrollment with the access token of a new sign-in.
     */
    fun enableUserVerification(accessToken: String) {
        networkCallInProgress.value = true
        viewModelScope.launch(dispatcher.io()) {
            enrollmentManager.enableUVForEnrollment(
                enrollmentId = enrollmentDisplayInfo.id,
                accessToken = accessToken,
                callback = UpdateMethodCallback(this@ManageAccountViewModel)
            )
        }
    }

    /**
     * Publishes the result of an enrollment update and refreshes the stored enrollments.
     */
    fun handleUpdateEnrollmentResult(result: UpdateEnrollmentResult) {
        enrollmentsRepository.notifyIdxAuthenticatorDataUpdated()
        networkCallInProgress.postValue(false)
        when (result) {
            is UpdateEnrollmentResult.Failure -> updateResultLiveData.postValue(ManageAccountResult(false, result.error))
            is UpdateEnrollmentResult.Success -> updateResultLiveData.postValue(ManageAccountResult(true))
        }
    }

    /**
     * Disables user verification for the enrollment; the result is published to [updateResultLiveData].
     */
    fun disableUserVerification() {
        networkCallInProgress.value = true
        viewModelScope.launch(dispatcher.io()) {
            enrollmentManager.disableUVForEnrollment(enrollmentDisplayInfo.id) { result ->
                viewModelScope.launch(dispatcher.main()) {
                    networkCallInProgress.value = false
                    DisableUserVerificationJob(this@ManageAccountViewModel, result, updateResultLiveData).run()
                }
            }
        }
    }

    /**
     * Asks the org for a one-time device token of this enrollment; the result is published to [otdtLiveData].
     */
    fun requestOtdt() {
        viewModelScope.launch(dispatcher.io()) {
            val authenticator = (Authenticator.Device.getAuthenticatorByEnrollmentId(enrollmentDisplayInfo.id)
                as? DeviceResult.Success<Authenticator>)?.value
            val result = authenticator?.otdt?.execute()
            withContext(dispatcher.main()) {
                when (result) {
                    is DeviceResult.Success -> OtdtSuccessPublisher(this@ManageAccountViewModel, result.value).run()
                    is DeviceResult.Error -> OtdtFailurePublisher(
                        this@ManageAccountViewModel,
                        result.error.exception ?: IllegalStateException(result.error.errorCode)
                    ).run()
                    null -> OtdtIllegalStatePublisher(this@ManageAccountViewModel).run()
                }
            }
        }
    }

    /**
     * Makes this enrollment the first of the account list (the default account).
     */
    fun setAsDefaultAccount() {
        val order = factorListOrderManager.getEnrollments().orEmpty()
        factorListOrderManager.setEnrollments(listOf(enrollmentDisplayInfo.id) + (order - enrollmentDisplayInfo.id))
    }

    /**
     * Removes the enrollment from this device only (its org keeps it).
     */
    fun localDeleteEnrollment(): Job = viewModelScope.launch(dispatcher.io()) {
        enrollmentsRepository.deleteByEnrollmentId(enrollmentDisplayInfo.id, enrollmentDisplayInfo.orgUrl)
        emptyOrganizationCuller.cull()
    }
}

fun AccountStatus.toAccountErrorState(): AccountErrorState {
    return when (this) {
        AccountStatus.ACTIVE -> AccountErrorState.NO_ERROR
        AccountStatus.SUSPENDED_DEACTIVATED_USER, AccountStatus.DELETED_USER, AccountStatus.SUSPENDED_DEACTIVATED_DEVICE, AccountStatus.SUSPENDED_ENROLLMENT -> AccountErrorState.ERROR_LIFECYCLE_CANNOT_REENROLL
        AccountStatus.DELETED_DEVICE, AccountStatus.DELETED_ENROLLMENT -> AccountErrorState.ERROR_LIFECYCLE_CAN_REENROLL
        AccountStatus.PHISHING_ATTEMPT_DETECTED -> AccountErrorState.NO_ERROR
    }
}
