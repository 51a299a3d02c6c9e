package com.okta.android.auth.activity.enrollmentbootstrap

import android.bluetooth.BluetoothDevice
import com.okta.android.securedevicetransport.bluetooth.BluetoothServerConnection
import javax.crypto.SecretKey

sealed class TrustedOVViewState {

    object NotStarted : TrustedOVViewState()

    object Initializing : TrustedOVViewState()

    object Advertising : TrustedOVViewState()

    data class Paired(
        val device: BluetoothDevice,
        val connection: BluetoothServerConnection
    ) : TrustedOVViewState()

    data class Bonding(val device: BluetoothDevice) : TrustedOVViewState()

    data class BondingError(val error: Throwable) : TrustedOVViewState()

    data class Bonded(val encryptionKey: SecretKey) : TrustedOVViewState()

    data class PendingVerification(
        val device: BluetoothDevice,
        val encryptionKey: SecretKey,
        val verificationPin: String,
        val numAttempts: Int
    ) : TrustedOVViewState()

    object BootstrapInfoSent : TrustedOVViewState()

    data class AdvertiseError(val message: String) : TrustedOVViewState()

    data class Terminated(val reason: EnrollmentBootstrapTerminateReason) : TrustedOVViewState()

    object Disconnected : TrustedOVViewState()

    data class BootstrapError(val error: Throwable) : TrustedOVViewState()
}
