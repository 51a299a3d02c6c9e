package com.okta.android.securedevicetransport.bluetooth

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import com.okta.devices.api.log.DeviceLog
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import no.nordicsemi.android.ble.ktx.suspend

/**
 * Device connection as a GATT client: connects to the remote device's service, turns notifications of its
 * characteristic on, reads what the remote notifies and writes to the characteristic.
 *
 * @param dataListener told of each chunk that the remote sends, besides queueing it for [read]
 */
class BluetoothClientConnection(
    context: Context,
    scope: CoroutineScope,
    device: BluetoothDevice,
    serviceUUID: UUID,
    characteristicUUID: UUID,
    private val dataListener: ((ByteArray) -> Unit)?,
    logger: DeviceLog,
) : BluetoothConnection(context, scope, device, serviceUUID, characteristicUUID, logger) {

    override val TAG: String = BluetoothClientConnection::class.java.simpleName

    /** Connects to the remote device and suspends until the connection is ready or has failed. */
    suspend fun awaitConnectionState() {
        connect()
    }

    override fun isRequiredServiceSupported(gatt: BluetoothGatt): Boolean {
        characteristic = gatt.getService(serviceUUID)?.getCharacteristic(characteristicUUID)
        return characteristic != null
    }

    override fun initialize() {
        setNotificationCallback(characteristic).with { _, data ->
            val value = data.value ?: return@with
            incomingDataQueue.add(value)
            dataListener?.invoke(value)
            invokeDataChangedListeners()
        }
        enableNotifications(characteristic).enqueue()
    }

    override suspend fun write(data: ByteArray): Result<Unit> = runCatching {
        writeCharacteristic(characteristic, data, BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE).suspend()
    }
}
