package com.okta.android.auth.activity.enrollmentbootstrap

import android.app.Application
import android.bluetooth.BluetoothManager
import android.os.Handler
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.okta.android.auth.devicetransport.DeviceConnectionProvider
import com.okta.android.securedevicetransport.BondingManager
import com.okta.android.securedevicetransport.SecureDeviceMaterialProvider
import com.okta.devices.api.log.DeviceLog

class UntrustedOVViewModelFactory(
    @JvmField val application: Application,
    @JvmField val connectionProvider: DeviceConnectionProvider,
    @JvmField val bluetoothManager: BluetoothManager,
    @JvmField val bondingManager: BondingManager,
    @JvmField val secureMaterialProvider: SecureDeviceMaterialProvider,
    @JvmField val logger: DeviceLog,
    @JvmField val handler: Handler
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return UntrustedOVViewModel(
            application,
            connectionProvider,
            bluetoothManager,
            bondingManager,
            secureMaterialProvider,
            logger,
            handler
        ) as T
    }
}
