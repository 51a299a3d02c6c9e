package com.okta.android.auth.activity.enrollmentbootstrap

import android.bluetooth.BluetoothDevice
import com.okta.android.securedevicetransport.bluetooth.BluetoothConnection
import java.util.UUID
import javax.crypto.SecretKey

/**
 * States of the untrusted device's side of the bootstrap: scan for the trusted device, connect,
 * bond (key establishment and pin confirmation), then receive the bootstrap information.
 */
sealed class UntrustedOVViewState {
    object NotStarted : UntrustedOVViewState()
    data class Scanning(val uuid: UUID) : UntrustedOVViewState()
    data class ScanSuccess(val device: BluetoothDevice, val uuid: UUID) : UntrustedOVViewState()
    data class ScanError(val message: String) : UntrustedOVViewState()
    data class Paired(
        val connection: BluetoothConnection,
        val device: BluetoothDevice,
        val serviceUUID: UUID
    ) : UntrustedOVViewState()
    object Bonding : UntrustedOVViewState()
    data class BondingError(val error: Throwable) : UntrustedOVViewState()
    data class PendingVerification(val encryptionKey: SecretKey, val verificationPin: String) : UntrustedOVViewState()
    data class Bonded(val encryptionKey: SecretKey) : UntrustedOVViewState()
    data class BootstrapInfoReceived(val bootstrapInfo: EnrollmentBootstrapOtdt) : UntrustedOVViewState()
    data class BootstrapError(val error: Throwable) : UntrustedOVViewState()
    object Disconnected : UntrustedOVViewState()
    data class Terminated(val reason: EnrollmentBootstrapTerminateReason) : UntrustedOVViewState()
}
