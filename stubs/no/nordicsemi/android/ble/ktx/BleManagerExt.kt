// Stand-in for the Kotlin extensions of the Nordic Android BLE library (no.nordicsemi.android:ble-ktx, refused by the
// registry at every version tried): only what the app calls, written from its callers over the real BleManager of
// no.nordicsemi.android:ble: the connection state as a flow (through the manager's connection observer) and a
// suspending request (through the request's done/fail/invalid callbacks).
package no.nordicsemi.android.ble.ktx

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import no.nordicsemi.android.ble.BleManager
import no.nordicsemi.android.ble.Request
import no.nordicsemi.android.ble.TimeoutableRequest
import no.nordicsemi.android.ble.callback.FailCallback
import no.nordicsemi.android.ble.exception.BluetoothDisabledException
import no.nordicsemi.android.ble.exception.DeviceDisconnectedException
import no.nordicsemi.android.ble.exception.InvalidRequestException
import no.nordicsemi.android.ble.exception.RequestFailedException
import no.nordicsemi.android.ble.ktx.state.ConnectionState
import no.nordicsemi.android.ble.observer.ConnectionObserver

/** The manager's connection observer, kept as the state flow that [stateAsFlow] gives. */
private class StateFlowObserver(initial: ConnectionState) : ConnectionObserver {
    val state = MutableStateFlow(initial)

    override fun onDeviceConnecting(device: BluetoothDevice) { state.value = ConnectionState.Connecting }
    override fun onDeviceConnected(device: BluetoothDevice) { state.value = ConnectionState.Initializing }
    override fun onDeviceFailedToConnect(device: BluetoothDevice, reason: Int) { state.value = ConnectionState.Disconnected(reason) }
    override fun onDeviceReady(device: BluetoothDevice) { state.value = ConnectionState.Ready }
    override fun onDeviceDisconnecting(device: BluetoothDevice) { state.value = ConnectionState.Disconnecting }
    override fun onDeviceDisconnected(device: BluetoothDevice, reason: Int) { state.value = ConnectionState.Disconnected(reason) }
}

/** The connection state as a flow; it takes the manager's connection observer (one flow per manager). */
fun BleManager.stateAsFlow(): StateFlow<ConnectionState> {
    val observer = connectionObserver as? StateFlowObserver ?: StateFlowObserver(
        when (connectionState) {
            BluetoothProfile.STATE_CONNECTING -> ConnectionState.Connecting
            BluetoothProfile.STATE_CONNECTED -> if (isReady) ConnectionState.Ready else ConnectionState.Initializing
            BluetoothProfile.STATE_DISCONNECTING -> ConnectionState.Disconnecting
            else -> ConnectionState.Disconnected(ConnectionObserver.REASON_UNKNOWN)
        }
    ).also { connectionObserver = it }
    return observer.state.asStateFlow()
}

/** Enqueues the request and suspends until it is done; a failure is thrown as the library's exceptions. */
suspend fun Request.suspend() {
    suspendCancellableCoroutine { continuation ->
        done { if (continuation.isActive) continuation.resume(Unit) }
        fail { _, status ->
            if (!continuation.isActive) return@fail
            continuation.resumeWithException(
                when (status) {
                    FailCallback.REASON_DEVICE_DISCONNECTED -> DeviceDisconnectedException()
                    FailCallback.REASON_BLUETOOTH_DISABLED -> BluetoothDisabledException()
                    else -> RequestFailedException(this, status)
                }
            )
        }
        invalid { if (continuation.isActive) continuation.resumeWithException(InvalidRequestException(this)) }
        if (this is TimeoutableRequest) continuation.invokeOnCancellation { cancel() }
        enqueue()
    }
}
