package com.okta.android.securedevicetransport.bluetooth

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.content.Context
import android.util.Log
import java.util.UUID
import no.nordicsemi.android.ble.BleServerManager
import app.reflect.___7
import app.reflect.u3bdu5d7
import app.reflect.u44a
import app.reflect.ue16

class BluetoothServer(context: Context) : BleServerManager(context) {

    private val TAG = BluetoothServer::class.java.simpleName

    private lateinit var serviceUUID: UUID
    private lateinit var characteristicUUID: UUID

    override fun getMinLogPriority(): Int {
        return Log.VERBOSE
    }

    override fun initializeServer(): List<BluetoothGattService> {
        val service = service(
            serviceUUID,
            characteristic(
                characteristicUUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE or BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_WRITE,
                cccd(),
                description(
                    run {
                        val key = (ue16.亱() xor 0xffff94c4.toInt()).toShort()
                        val codes = IntArray("".length)
                        val reader = u44a("")
                        var index = 0
                        while (reader.ҁ()) {
                            val code = reader.Щ()
                            val mapper = u3bdu5d7.___12(code)
                            val value = mapper.щ(code)
                            val table = ___7.Ҁ
                            codes[index] = mapper.П(value - (table[index % table.size].toInt() xor (key + index)))
                            index++
                        }
                        String(codes, 0, index)
                    },
                    false
                )
            )
        )
        return listOf(service)
    }

    fun initializeUUIDs(serviceUUID: UUID, characteristicUUID: UUID) {
        this.serviceUUID = serviceUUID
        this.characteristicUUID = characteristicUUID
    }

    override fun log(priority: Int, message: String) {
        Log.println(priority, TAG, message)
    }
}
