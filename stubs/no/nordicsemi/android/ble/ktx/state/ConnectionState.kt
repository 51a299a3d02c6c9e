// Stand-in for the Nordic Android BLE library's Kotlin connection state (no.nordicsemi.android:ble-ktx, not served
// by Maven Central).
package no.nordicsemi.android.ble.ktx.state

sealed class ConnectionState {
    object Connecting : ConnectionState()
    object Initializing : ConnectionState()
    object Ready : ConnectionState()
    object Disconnecting : ConnectionState()
    data class Disconnected(val reason: Int) : ConnectionState()
}
