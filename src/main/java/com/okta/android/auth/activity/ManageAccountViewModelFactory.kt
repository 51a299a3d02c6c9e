package com.okta.android.auth.activity

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.okta.android.auth.data.EnrollmentDisplayInfo
import com.okta.devices.signals.api.AsyncSignals

class ManageAccountViewModelFactory(
    private val application: Application,
    private val enrollmentInfo: EnrollmentDisplayInfo,
    private val asyncSignals: AsyncSignals?
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ManageAccountViewModel(application, enrollmentInfo, asyncSignals) as T
    }
}
