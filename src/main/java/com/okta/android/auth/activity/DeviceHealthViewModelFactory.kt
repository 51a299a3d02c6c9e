package com.okta.android.auth.activity

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.okta.android.auth.data.EnrollmentsRepository
import com.okta.android.auth.security.unmanagedchecks.DeviceHealthCheckUtil
import kotlinx.coroutines.CoroutineDispatcher

class DeviceHealthViewModelFactory(
    @JvmField val application: Application,
    @JvmField val dispatcher: CoroutineDispatcher,
    @JvmField val deviceHealthCheckUtil: DeviceHealthCheckUtil,
    @JvmField val enrollmentsRepository: EnrollmentsRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DeviceHealthViewModel(application, dispatcher, deviceHealthCheckUtil, enrollmentsRepository) as T
    }

}
