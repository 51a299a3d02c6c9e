package com.okta.android.auth.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.okta.android.auth.data.EnrollmentDisplayInfo
import kotlinx.coroutines.launch

/**
 * This class collects the current list of enrollment display infos.
 * Updates the live data and sets the [ManageAccountViewModel.enrollmentDisplayInfo]
 */
class EnrollmentsCollector(private val viewModel: ManageAccountViewModel) {
    operator fun invoke(accountInfoList: List<EnrollmentDisplayInfo>) {
        (viewModel.enrollmentsLiveData as MutableLiveData<List<EnrollmentDisplayInfo>>).postValue(accountInfoList)
        accountInfoList.find { it.id == viewModel.enrollmentDisplayInfo.id }?.let {
            viewModel.enrollmentInfoLiveData.postValue(it)

            viewModel.viewModelScope.launch {
                viewModel.enrollmentDisplayInfo = it
            }
        }
    }
}
