package com.okta.android.auth.activity

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.okta.android.auth.data.EnrollmentManager
import com.okta.android.auth.data.EnrollmentsRepository
import com.okta.android.auth.util.UserVerificationUtil
import kotlinx.coroutines.CoroutineDispatcher

class UpdateAccountViewModelFactory(
        val application: Application,
        val enrollmentManager: EnrollmentManager,
        val enrollmentsRepository: EnrollmentsRepository,
        val ioDispatcher: CoroutineDispatcher,
        val enrollmentId: String,
        val userVerificationUtil: UserVerificationUtil
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return UpdateAccountViewModel(
                application,
                enrollmentManager,
                enrollmentsRepository,
                ioDispatcher,
                enrollmentId,
                userVerificationUtil
        ) as T
    }
}
