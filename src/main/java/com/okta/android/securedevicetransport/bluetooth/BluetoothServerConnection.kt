package com.okta.android.securedevicetransport.bluetooth

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import com.okta.devices.api.log.DeviceLog
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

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

    override fun onNotificationsEnabled(characteristic: BluetoothGattCharacteristic, enabled: Boolean) {
        if (characteristic.uuid != characteristicUUID) return
        this.characteristic = characteristic
        _initializationState.value = enabled
    }

    override fun onDataReceived(characteristic: BluetoothGattCharacteristic, value: ByteArray?) {
        if (characteristic.uuid != characteristicUUID || value == null) return
        this.characteristic = characteristic
        incomingDataQueue.add(value)
        invokeDataChangedListeners()
    }

    override fun onServicesInvalidated() {
        super.onServicesInvalidated()
        _initializationState.value = false
    }

    override suspend fun write(data: ByteArray): Result<Unit> =
        if (writeCharacteristic(characteristic, data)) Result.success(Unit) else Result.failure(IOException())
}
