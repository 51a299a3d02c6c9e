package com.okta.android.auth.activity.enrollmentbootstrap

import android.bluetooth.BluetoothDevice
import com.okta.android.auth.logger.OkLog
import com.okta.android.securedevicetransport.bluetooth.BluetoothServerConnection
import app.integrity.___7
import app.integrity._u5d7
import app.integrity.u13a0
import app.integrity.u44f
import app.integrity.ue14u44a

class InitializationStateObserver(
    private val model: TrustedOVViewModel,
    private val connection: BluetoothServerConnection,
    private val device: BluetoothDevice
) {

    fun onState(initializationState: BluetoothServerConnection.InitializationState) {
        // decode the obfuscated log message prefix
        val prefixKey = (_u5d7.ח() xor 0x4417).toShort()
        val prefixChars = IntArray("".length)
        val prefixCursor = u44f("")
        var prefixLength = 0
        while (prefixCursor.亲()) {
            val codePoint = prefixCursor.___21()
            val charMap = u13a0.ח(codePoint)
            prefixChars[prefixLength] = charMap.п(prefixKey + prefixLength + charMap.___18(codePoint))
            prefixLength++
        }
        OkLog.d(
            model.TAG,
            String(prefixChars, 0, prefixLength) + initializationState
        )
        when (initializationState) {
            BluetoothServerConnection.InitializationState.NOT_STARTED -> {
                // nothing to do yet
            }

            BluetoothServerConnection.InitializationState.DONE -> {
                // the trusted device is connected, stop advertising the server
                model.stopAdvertisement()

                if (!model.hasConnectedToADevice.compareAndSet(false, true)) {
                    // only allow initial entry into this condition for one device.
                    // decode the obfuscated warning message
                    val warningKey = (_u5d7.ח() xor 0x5243).toShort()
                    val warningChars = IntArray("".length)
                    val warningCursor = u44f("")
                    var warningLength = 0
                    while (warningCursor.亲()) {
                        val codePoint = warningCursor.___21()
                        val charMap = u13a0.ח(codePoint)
                        warningChars[warningLength] = charMap.п(
                            charMap.___18(codePoint) -
                                (ue14u44a.ח[warningLength % ue14u44a.ח.size] xor (warningKey + warningLength))
                        )
                        warningLength++
                    }
                    OkLog.w(model.TAG, String(warningChars, 0, warningLength))
                    model.terminateFlow(
                        EnrollmentBootstrapTerminateReason.MultipleConnect
                    )
                } else {
                    model.connectionToUntrusted = connection
                    val deviceConnectionState = TrustedOVViewState.Paired(device, connection)
                    model._deviceConnectionState.value = deviceConnectionState
                }
            }

            BluetoothServerConnection.InitializationState.FAILED -> {
                OkLog.w(model.TAG, ue14u44a.Љ("", (___7.ח() xor 0xffffa09b.toInt()).toShort()))
            }
        }
    }

}
