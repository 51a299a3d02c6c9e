package com.okta.android.auth.activity

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.okta.android.auth.data.EnrollmentDisplayInfo
import com.okta.android.auth.data.EnrollmentManager
import com.okta.android.auth.data.EnrollmentsRepository
import com.okta.android.auth.data.PreOIDCFlowInfo
import com.okta.android.auth.data.UpdateEnrollmentResult
import com.okta.android.auth.util.UserVerificationUtil
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class UpdateAccountViewModel(
    application: Application,
    private val enrollmentManager: EnrollmentManager,
    private val enrollmentsRepository: EnrollmentsRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val enrollmentId: String,
    private val userVerificationUtil: UserVerificationUtil
) : AndroidViewModel(application) {

    private val _networkCallInProgress = MutableLiveData<Boolean>()
    val networkCallInProgress: LiveData<Boolean> = _networkCallInProgress

    private val _updateCompleteStatus =
        MutableLiveData<Pair<UpdateEnrollmentResult, EnrollmentDisplayInfo>>()
    val updateCompleteStatus: LiveData<Pair<UpdateEnrollmentResult, EnrollmentDisplayInfo>> =
        _updateCompleteStatus

    lateinit var enrollmentDisplayInfo: EnrollmentDisplayInfo

    init {
        viewModelScope.launch {
            _networkCallInProgress.postValue(true)
            enrollmentsRepository.getEnrollmentInfoByEnrollmentId(enrollmentId)?.let {
                enrollmentDisplayInfo =
                    EnrollmentDisplayInfo.fromEnrollmentValues(it, userVerificationUtil)
                        ?: error("")
                _networkCallInProgress.postValue(false)
            } ?: error("")
        }
    }

    private fun setCompleteStatus(status: UpdateEnrollmentResult) {
        _updateCompleteStatus.postValue(status to enrollmentDisplayInfo)
    }

    fun enableUserVerification(accessToken: String) {
        viewModelScope.launch(ioDispatcher) {
            _networkCallInProgress.postValue(true)
            enrollmentManager.enableUVForEnrollment(
                enrollmentId = enrollmentDisplayInfo.id,
                accessToken = accessToken
            ) {
                enrollmentsRepository.notifyIdxAuthenticatorDataUpdated()
                if (it is UpdateEnrollmentResult.Failure) {
                    _networkCallInProgress.postValue(false)
                }
                setCompleteStatus(it)
            }
        }
    }

    fun getPreOIDCFlowInfo(): LiveData<Pair<PreOIDCFlowInfo, EnrollmentDisplayInfo>> {
        val preOIDCFlowInfoLiveData = MutableLiveData<Pair<PreOIDCFlowInfo, EnrollmentDisplayInfo>>()
        viewModelScope.launch(ioDispatcher) {
            val preOIDCFlowInfo = enrollmentManager.getPreOIDCFlowInfo(enrollmentDisplayInfo)
            if (preOIDCFlowInfo.isSuccess && preOIDCFlowInfo.getOrNull() != null) {
                preOIDCFlowInfoLiveData.postValue(
                    preOIDCFlowInfo.getOrNull()!! to enrollmentDisplayInfo
                )
            }
        }

        return preOIDCFlowInfoLiveData
    }
}
