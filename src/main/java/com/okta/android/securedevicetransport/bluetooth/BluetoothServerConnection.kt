package com.okta.android.securedevicetransport.bluetooth

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattServer
import android.content.Context
import com.okta.devices.api.log.DeviceLog
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import no.nordicsemi.android.ble.ktx.suspend

/**
 * Device connection of the GATT server with one connected client: the client's writes to the server's
 * characteristic are read, and writes go to the client as notifications. The connection is initialized once the
 * client has turned notifications on.
 */
class BluetoothServerConnection(
    context: Context,
    scope: CoroutineScope,
    device: BluetoothDevice,
    serviceUUID: UUID,
    characteristicUUID: UUID,
    logger: DeviceLog,
) : BluetoothConnection(context, scope, device, serviceUUID, characteristicUUID, logger) {

    /** Where the client's initialization of the connection stands. */
    enum class InitializationState {
        NOT_STARTED,
        DONE,
        FAILED
    }

    override val TAG: String = BluetoothServerConnection::class.java.simpleName

    private val _initializationState = MutableStateFlow(false)

    /** True once the client has turned notifications on, so that data can go both ways. */
    val initializationState: StateFlow<Boolean> = _initializationState.asStateFlow()

    // the client serves nothing that this side reads: the data goes through this side's own server
    override fun isRequiredServiceSupported(gatt: BluetoothGatt): Boolean = true

    override fun onServerReady(server: BluetoothGattServer) {
        characteristic = server.getService(serviceUUID)?.getCharacteristic(characteristicUUID)
    }

    override fun initialize() {
        setWriteCallback(characteristic).with { _, data ->
            val value = data.value ?: return@with
            incomingDataQueue.add(value)
            invokeDataChangedListeners()
        }
        waitUntilNotificationsEnabled(characteristic).done { _initializationState.value = true }.enqueue()
    }

    override fun onServicesInvalidated() {
        super.onServicesInvalidated()
        _initializationState.value = false
    }

    override suspend fun write(data: ByteArray): Result<Unit> = runCatching {
        sendNotification(characteristic, data).suspend()
    }
}
