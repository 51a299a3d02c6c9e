package com.okta.android.securedevicetransport.bluetooth

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.util.Log
import com.okta.android.securedevicetransport.IOChannel
import com.okta.devices.api.log.DeviceLog
import java.io.IOException
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import no.nordicsemi.android.ble.BleManager
import no.nordicsemi.android.ble.ktx.suspend
import app.reflect.u3bfu5d7
import app.reflect.u4e4bu41f

abstract class BluetoothConnection(
    context: Context,
    val scope: CoroutineScope,
    val device: BluetoothDevice,
    val serviceUUID: UUID,
    val characteristicUUID: UUID,
    private val logger: DeviceLog
) : BleManager(context), IOChannel {

    var characteristic: BluetoothGattCharacteristic? = null

    val incomingDataQueue: ConcurrentLinkedQueue<ByteArray> = ConcurrentLinkedQueue()

    // listeners for when data has changed, used to synchronously read by continuance
    private var incomingDataChangedListeners: ConcurrentHashMap<String, (() -> Unit)> = ConcurrentHashMap()

    abstract val TAG: String

    override fun getMinLogPriority(): Int {
        return if (logger.shouldDebugLog()) {
            Log.VERBOSE
        } else {
            Log.INFO
        }
    }

    public override fun onServicesInvalidated() {
        // release objects
        characteristic = null
    }

    override suspend fun read(): Result<ByteArray> = suspendCancellableCoroutine { continuation ->
        try {
            // if we already have data to consume, immediately return it
            incomingDataQueue.poll()?.let { data ->
                continuation.resumeIfActive(Result.success(data))
            } ?: run {
                // prepare the continuation to listen for data in the form of a listener
                val callbackId = UUID.randomUUID().toString()
                val callback = {
                    incomingDataChangedListeners.remove(callbackId)
                    incomingDataQueue.poll()?.let { data ->
                        continuation.resumeIfActive(Result.success(data))
                    } ?: run {
                        continuation.resumeIfActive(
                            Result.failure(
                                IOException(
                                    u4e4bu41f.乍(
                                        "",
                                        (u3bfu5d7.亰() xor 0x1557).toShort(),
                                        (u3bfu5d7.亰() xor 0x1898).toShort()
                                    )
                                )
                            )
                        )
                    }
                }
                incomingDataChangedListeners[callbackId] = callback
            }
        } catch (e: Throwable) {
            Result.failure<ByteArray>(e)
        }
        continuation.invokeOnCancellation {
            continuation.resumeIfActive(Result.failure(CancellationException()))
        }
    }

    fun invokeDataChangedListeners() {
        for (listener in incomingDataChangedListeners) {
            listener.value.invoke()
        }
    }

    suspend fun connect() {
        connect(device)
            .retry(4, 300)
            .useAutoConnect(false)
            .suspend()
    }

    override fun log(priority: Int, message: String) {
        logger.println(priority, TAG, message)
    }

    // release the resources
    fun release() {
        cancelQueue()
        disconnect().enqueue()
        incomingDataChangedListeners.clear()
    }

    // resumes only while the continuation has not completed or been cancelled
    fun <T> CancellableContinuation<T>.resumeIfActive(value: T) {
        if (isActive) {
            resume(value)
        }
    }
}
