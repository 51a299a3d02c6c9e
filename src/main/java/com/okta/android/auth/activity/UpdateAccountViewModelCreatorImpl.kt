package com.okta.android.auth.activity

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.okta.android.auth.data.EnrollmentManager
import com.okta.android.auth.data.EnrollmentsRepository
import com.okta.android.auth.util.UserVerificationUtil
import com.okta.android.auth.util.coroutines.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class UpdateAccountViewModelCreatorImpl @Inject constructor(
        private val application: Application,
        private val enrollmentManager: EnrollmentManager,
        private val enrollmentsRepository: EnrollmentsRepository,
        @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
        private var userVerificationUtil: UserVerificationUtil
) : UpdateAccountViewModelCreator {

    override fun create(viewModelStoreOwner: ViewModelStoreOwner, enrollmentId: String): UpdateAccountViewModel {
        return ViewModelProvider(
                viewModelStoreOwner,
                UpdateAccountViewModelFactory(
                        application,
                        enrollmentManager,
                        enrollmentsRepository,
                        ioDispatcher,
                        enrollmentId,
                        userVerificationUtil
                )
        ).get(UpdateAccountViewModel::class.java)
    }
}
