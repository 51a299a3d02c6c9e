package com.okta.android.auth.activity

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.okta.android.auth.data.EnrollmentsRepository
import com.okta.android.auth.security.unmanagedchecks.DeviceHealthCheckUtil
import com.okta.android.auth.util.LatestPatchResult
import com.okta.android.auth.util.triggerFlow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class DeviceHealthViewModel(
    application: Application,
    private val dispatcher: CoroutineDispatcher,
    private val deviceHealthCheckUtil: DeviceHealthCheckUtil,
    private val enrollmentsRepository: EnrollmentsRepository,
) : AndroidViewModel(application), LifecycleEventObserver {

    private val _deviceHealthButtonUiState = MutableStateFlow(value = DeviceHealthButtonState.HIDDEN)

    /**
     * Exposes the state of health as checked by [deviceHealthCheckUtil] for
     * the device health button.
     */
    val deviceHealthButtonUiState: StateFlow<DeviceHealthButtonState> =
        _deviceHealthButtonUiState.asStateFlow()

    private val osHealthState = MutableStateFlow(value = LatestPatchResult.UNKNOWN)

    private val forceRefreshDeviceHealthChecks: MutableSharedFlow<Unit> = triggerFlow(true)

    init {
        viewModelScope.launch(context = dispatcher) {
            combine(
                enrollmentsRepository.combinedEnrollmentDisplayInfosFlow,
                osHealthState,
                forceRefreshDeviceHealthChecks,
            ) { enrollmentDisplayInfos, osHealth, _ ->
                // The button is only shown when there is an Okta enrollment
                if (enrollmentDisplayInfos.any { it.idType.isOktaEnrollment() }) {
                    if ((osHealth == LatestPatchResult.LATEST || osHealth == LatestPatchResult.UNKNOWN) &&
                        deviceHealthCheckUtil.isDiskEncrypted() &&
                        deviceHealthCheckUtil.areBiometricsEnabled() &&
                        deviceHealthCheckUtil.isScreenLockEnabled()
                    ) {
                        DeviceHealthButtonState.HEALTHY
                    } else {
                        DeviceHealthButtonState.UNHEALTHY
                    }
                } else {
                    DeviceHealthButtonState.HIDDEN
                }
            }.collectLatest {
                _deviceHealthButtonUiState.value = it
            }
        }

        refreshOsHealth()
    }

    private fun refreshOsHealth() {
        viewModelScope.launch(dispatcher) {
            osHealthState.value = deviceHealthCheckUtil.isDeviceOnLatestAndroidOS().first
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                forceRefreshDeviceHealthChecks.tryEmit(
                    value = Unit
                )
            }
            else -> Unit
        }
    }
}
