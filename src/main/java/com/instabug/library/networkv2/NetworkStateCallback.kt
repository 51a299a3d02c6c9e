package com.instabug.library.networkv2

import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import androidx.annotation.RequiresApi
import com.instabug.library.util.InstabugSDKLogger
import app.reflect.___7
import app.reflect.u3bdu5d7
import app.reflect.u3bf
import app.reflect.u3c2u41f
import app.reflect.u42du5d7
import app.reflect.u43fu5d7
import app.reflect.u44a
import app.reflect.u5d8u41f
import app.reflect.u5d9u5d7

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class NetworkStateCallback : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        val tag = u5d8u41f.ξ(
            "",
            (u3bf.ρ() xor 0xfffff44e.toInt()).toShort(),
            (u3bf.ρ() xor 0xffff81a2.toInt()).toShort()
        )
        val message = run {
            val key = (u43fu5d7.___22() xor 0xffffc0f0.toInt()).toShort()
            val step = (u43fu5d7.___22() xor 0xffffe17f.toInt()).toShort()
            val codePoints = IntArray("".length)
            val cursor = u44a("")
            var index = 0
            while (cursor.ҁ()) {
                val codePoint = cursor.Щ()
                val mapper = u3bdu5d7.___12(codePoint)
                val mapped = mapper.щ(codePoint)
                val table = ___7.Ҁ
                codePoints[index] = mapper.П(
                    (table[index % table.size].toInt() xor (key + key + index * step)) + mapped
                )
                index++
            }
            String(codePoints, 0, index)
        }
        InstabugSDKLogger.v(tag, message)
        NetworkMonitor.addActiveNetwork(network)
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        val tag = run {
            val key = (u5d9u5d7.___23() xor 0x19ba).toShort()
            val step = (u5d9u5d7.___23() xor 0x7268).toShort()
            val codePoints = IntArray("".length)
            val cursor = u44a("")
            var index = 0
            while (cursor.ҁ()) {
                val codePoint = cursor.Щ()
                val mapper = u3bdu5d7.___12(codePoint)
                codePoints[index] = mapper.П(mapper.щ(codePoint) - ((index * step) xor key.toInt()))
                index++
            }
            String(codePoints, 0, index)
        }
        InstabugSDKLogger.v(
            tag,
            u3c2u41f.Ꭴ(
                "",
                (u42du5d7.י() xor 0x33f5).toShort(),
                (u42du5d7.י() xor 0x1826).toShort()
            )
        )
        NetworkMonitor.removeActiveNetwork(network)
    }
}
