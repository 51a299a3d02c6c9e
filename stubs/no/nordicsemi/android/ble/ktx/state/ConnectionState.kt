// Stand-in for the Kotlin connection state of the Nordic Android BLE library (no.nordicsemi.android:ble-ktx, refused
// by the registry at every version tried): the states that stateAsFlow (BleManagerExt.kt) maps the real BleManager's
// connection observer calls to.
package no.nordicsemi.android.ble.ktx.state

sealed class ConnectionState {
    object Connecting : ConnectionState()
    object Initializing : ConnectionState()
    object Ready : ConnectionState()
    object Disconnecting : ConnectionState()
    data class Disconnected(val reason: Int) : ConnectionState()
}
