package com.okta.android.auth.activity.enrollmentbootstrap

import android.app.Application
import android.bluetooth.BluetoothManager
import android.os.Handler
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.okta.android.auth.data.EnrollmentDisplayInfo
import com.okta.android.auth.data.EnrollmentsRepository
import com.okta.android.auth.devicetransport.DeviceConnectionProvider
import com.okta.android.securedevicetransport.BondingManager
import com.okta.android.securedevicetransport.SecureDeviceMaterialProvider
import com.okta.android.securedevicetransport.bluetooth.BluetoothServer
import com.okta.devices.api.log.DeviceLog

class TrustedOVViewModelFactory(
    val application: Application,
    val connectionProvider: DeviceConnectionProvider,
    val bluetoothManager: BluetoothManager,
    val server: BluetoothServer,
    val bondingManager: BondingManager,
    val enrollmentsRepository: EnrollmentsRepository,
    val secureMaterialProvider: SecureDeviceMaterialProvider,
    val logger: DeviceLog,
    val handler: Handler,
    val enrollmentInfo: EnrollmentDisplayInfo,
    val activationToken: String,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return TrustedOVViewModel(
            application,
            connectionProvider,
            bluetoothManager,
            server,
            bondingManager,
            enrollmentsRepository,
            secureMaterialProvider,
            logger,
            handler,
            enrollmentInfo,
            activationToken
        ) as T
    }
}
