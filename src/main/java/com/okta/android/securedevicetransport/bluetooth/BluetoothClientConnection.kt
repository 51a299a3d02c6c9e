package com.okta.android.securedevicetransport.bluetooth

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import com.okta.devices.api.log.DeviceLog
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.CoroutineScope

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

    override fun initialize(gatt: BluetoothGatt) {
        characteristic = gatt.getService(serviceUUID)?.getCharacteristic(characteristicUUID)
        enableNotifications(characteristic)
    }

    override fun onDataReceived(characteristic: BluetoothGattCharacteristic, value: ByteArray?) {
        if (characteristic.uuid != characteristicUUID || value == null) return
        incomingDataQueue.add(value)
        dataListener?.invoke(value)
        invokeDataChangedListeners()
    }

    override suspend fun write(data: ByteArray): Result<Unit> =
        if (writeCharacteristic(characteristic, data)) Result.success(Unit) else Result.failure(IOException())
}
