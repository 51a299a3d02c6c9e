package com.okta.android.auth.activity.inline_upgrade_enrollment

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.okta.android.auth.OktaApp
import com.okta.android.auth.activity.NewEnrollmentInfo
import com.okta.android.auth.data.AuthenticatorRepository
import com.okta.android.auth.data.EnrollmentDisplayInfo
import com.okta.android.auth.data.EnrollmentManager
import com.okta.android.auth.data.NewEnrollmentResult
import com.okta.android.auth.data.PreOIDCFlowInfo
import com.okta.android.auth.storage.data.OrganizationValues
import com.okta.android.auth.util.AuthenticatorSdkUtil
import com.okta.android.auth.util.UserVerificationUtil
import com.okta.devices.data.repository.MethodType
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class InlineEnrollmentDeciderViewModel(
    application: Application,
    @JvmField var enrollmentDisplayInfo: EnrollmentDisplayInfo?
) : AndroidViewModel(application) {

    @Inject
    lateinit var authenticatorRepository: AuthenticatorRepository

    @Inject
    lateinit var authenticatorSdkUtil: AuthenticatorSdkUtil

    @Inject
    lateinit var enrollmentManager: EnrollmentManager

    @Inject
    lateinit var userVerificationUtil: UserVerificationUtil

    @Inject
    lateinit var upgradeAccountManager: UpgradeAccountManager

    val orgSettingsLiveData = MutableLiveData<OrganizationValues>()
    val setupCompleteStatus = MutableLiveData<NewEnrollmentResult>()

    init {
        (application as OktaApp).getComponent().inject(this)
        // Publish the stored organization matching the enrollment's org URL
        authenticatorRepository.organizationsFlow.onEach { storedOrgs ->
            orgSettingsLiveData.value = storedOrgs.find {
                enrollmentDisplayInfo?.orgUrl == it.orgUrl
            }
        }.launchIn(viewModelScope)
    }

    fun getPreOIDCFlowInfo(): LiveData<Pair<PreOIDCFlowInfo?, EnrollmentDisplayInfo?>> {
        val retVal = MutableLiveData<Pair<PreOIDCFlowInfo?, EnrollmentDisplayInfo?>>()
        viewModelScope.launch {
            enrollmentManager
                .getPreOIDCFlowInfo(enrollmentDisplayInfo!!)
                .onSuccess { preOIDCFlowInfo ->
                    retVal.value = Pair(preOIDCFlowInfo, enrollmentDisplayInfo)
                }
                .onFailure {
                    retVal.value = Pair(null, enrollmentDisplayInfo)
                }
        }

        return retVal
    }

    fun getUserName(): String? {
        return enrollmentDisplayInfo?.username
    }

    fun handleMigrateFromV1(
        owner: LifecycleOwner,
        signInUrl: String,
        newEnrollmentInfo: NewEnrollmentInfo,
        enableUv: Boolean
    ) {
        enrollmentManager.handleMigrateFromV1(
            enrollmentDisplayInfo!!,
            signInUrl,
            orgSettingsLiveData.value?.orgId,
            newEnrollmentInfo,
            enableUv
        ).observe(
            owner,
            Observer {
                if (it is NewEnrollmentResult.Success) {
                    enrollmentDisplayInfo = runBlocking { EnrollmentDisplayInfo.fromEnrollmentValues(it.enrollmentsValues, userVerificationUtil) }
                    setupCompleteStatus.value = it
                } else {
                    setupCompleteStatus.value = it
                }
            }
        )
    }

    fun isMethodEnabled(methodType: MethodType): Boolean {
        return enrollmentDisplayInfo!!.enabledMethods.contains(methodType)
    }

    fun isUsernameMismatch(
        startUserName: String? = enrollmentDisplayInfo?.username,
        actualUserName: String
    ): Boolean {
        return !startUserName.isNullOrEmpty() && startUserName != actualUserName
    }
}
