package com.okta.android.auth.activity

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.okta.android.auth.data.EnrollmentsRepository
import com.okta.android.auth.security.unmanagedchecks.DeviceHealthCheckUtil
import com.okta.android.auth.util.coroutines.DefaultDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Creates [DeviceHealthViewModel] instances through [DeviceHealthViewModelFactory]
 * with the injected dependencies.
 *
 * @param application Application instance
 * @param dispatcher The default Coroutine Dispatcher
 */
class DeviceHealthViewModelCreatorImpl @Inject constructor(
    private val application: Application,
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher,
    private val deviceHealthCheckUtil: DeviceHealthCheckUtil,
    private val enrollmentsRepository: EnrollmentsRepository,
) : DeviceHealthViewModelCreator {

    override fun create(viewModelStoreOwner: ViewModelStoreOwner): DeviceHealthViewModel {
        return ViewModelProvider(
            viewModelStoreOwner,
            DeviceHealthViewModelFactory(
                application = application,
                dispatcher = dispatcher,
                deviceHealthCheckUtil = deviceHealthCheckUtil,
                enrollmentsRepository = enrollmentsRepository
            )
        ).get(DeviceHealthViewModel::class.java)
    }
}
