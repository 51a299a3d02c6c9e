package com.okta.android.auth.devicetransport

import android.app.Application
import android.bluetooth.BluetoothManager
import android.os.Handler

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.okta.android.auth.activity.enrollmentbootstrap.TrustedOVViewModel
import com.okta.android.auth.activity.enrollmentbootstrap.TrustedOVViewModelFactory
import com.okta.android.auth.data.EnrollmentDisplayInfo
import com.okta.android.auth.data.EnrollmentsRepository
import com.okta.android.auth.util.CustomLog
import com.okta.android.securedevicetransport.BondingManager
import com.okta.android.securedevicetransport.SecureDeviceMaterialProvider
import com.okta.android.securedevicetransport.bluetooth.BluetoothServer

import javax.inject.Inject

internal class TrustedOVViewModelCreatorImpl @Inject constructor(
    private val application: Application,
    private val connectionProvider: DeviceConnectionProvider,
    private val bluetoothManager: BluetoothManager,
    private val server: BluetoothServer,
    private val bondingManager: BondingManager,
    private val enrollmentsRepository: EnrollmentsRepository,
    private val secureMaterialProvider: SecureDeviceMaterialProvider,
    private val handler: Handler
) : TrustedOVViewModelCreator {
    override fun create(
        viewModelStoreOwner: ViewModelStoreOwner,
        enrollmentInfo: EnrollmentDisplayInfo,
        activationToken: String
    ): TrustedOVViewModel {
        val factory = TrustedOVViewModelFactory(
            application,
            connectionProvider,
            bluetoothManager,
            server,
            bondingManager,
            enrollmentsRepository,
            secureMaterialProvider,
            CustomLog,
            handler,
            enrollmentInfo,
            activationToken
        )
        return ViewModelProvider(viewModelStoreOwner, factory)[TrustedOVViewModel::class.java]
    }
}
