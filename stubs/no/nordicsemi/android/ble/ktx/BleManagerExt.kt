// Stand-in for the Nordic Android BLE library's Kotlin extensions (no.nordicsemi.android:ble-ktx, not served by
// Maven Central): the connection state as a flow and a suspending request.
package no.nordicsemi.android.ble.ktx

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import no.nordicsemi.android.ble.BleManager
import no.nordicsemi.android.ble.Request
import no.nordicsemi.android.ble.ktx.state.ConnectionState

private fun toConnectionState(state: Int, reason: Int): ConnectionState = when (state) {
    BleManager.STATE_CONNECTING -> ConnectionState.Connecting
    BleManager.STATE_INITIALIZING -> ConnectionState.Initializing
    BleManager.STATE_READY -> ConnectionState.Ready
    BleManager.STATE_DISCONNECTING -> ConnectionState.Disconnecting
    else -> ConnectionState.Disconnected(reason)
}

fun BleManager.stateAsFlow(): StateFlow<ConnectionState> {
    val flow = MutableStateFlow(toConnectionState(connectionState, 0))
    addStateListener { state, reason -> flow.value = toConnectionState(state, reason) }
    return flow.asStateFlow()
}

suspend fun Request.suspend() {
    suspendCancellableCoroutine { continuation ->
        whenDone { status ->
            if (!continuation.isActive) return@whenDone
            if (status == 0) continuation.resume(Unit)
            else continuation.resumeWithException(IllegalStateException("request failed: $status"))
        }
        enqueue()
    }
}
