package com.okta.android.auth.devicetransport

import android.app.Application
import android.bluetooth.BluetoothManager
import android.os.Handler

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.okta.android.auth.activity.enrollmentbootstrap.UntrustedOVViewModel
import com.okta.android.auth.activity.enrollmentbootstrap.UntrustedOVViewModelFactory
import com.okta.android.auth.util.CustomLog
import com.okta.android.securedevicetransport.BondingManager
import com.okta.android.securedevicetransport.SecureDeviceMaterialProvider

import javax.inject.Inject

internal class UntrustedOVViewModelCreatorImpl @Inject constructor(
    private val application: Application,
    private val connectionProvider: DeviceConnectionProvider,
    private val bluetoothManager: BluetoothManager,
    private val bondingManager: BondingManager,
    private val secureMaterialProvider: SecureDeviceMaterialProvider,
    private val handler: Handler
) : UntrustedOVViewModelCreator {
    override fun create(
        viewModelStoreOwner: ViewModelStoreOwner
    ): UntrustedOVViewModel {
        val factory = UntrustedOVViewModelFactory(
            application,
            connectionProvider,
            bluetoothManager,
            bondingManager,
            secureMaterialProvider,
            CustomLog,
            handler
        )
        return ViewModelProvider(viewModelStoreOwner, factory)[UntrustedOVViewModel::class.java]
    }
}
