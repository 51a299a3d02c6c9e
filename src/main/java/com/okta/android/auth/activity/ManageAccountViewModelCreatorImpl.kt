package com.okta.android.auth.activity

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.okta.android.auth.data.EnrollmentDisplayInfo
import com.okta.devices.signals.api.AsyncSignals
import javax.inject.Inject

class ManageAccountViewModelCreatorImpl @Inject constructor(
    private val application: Application,
    private val asyncSignals: AsyncSignals?
) : ManageAccountActivity.ManageAccountViewModelCreator {
    override fun create(
        viewModelStoreOwner: ViewModelStoreOwner,
        enrollmentInfo: EnrollmentDisplayInfo
    ): ManageAccountViewModel {
        return ViewModelProvider(
            viewModelStoreOwner,
            ManageAccountViewModelFactory(
                application,
                enrollmentInfo,
                asyncSignals
            )
        )[ManageAccountViewModel::class.java]
    }
}
