package com.okta.android.auth.devicetransport

import app.integrity.CharDecoder
import integrity.HashSeed
import integrity.KeySeed
import app.integrity.StringCursor

public sealed class ConnectionInfo {

    /**
     * A representation of a bluetooth connection.
     *
     * @property servicePrefix the service prefix of the advertising device.
     */
    public data class BluetoothConnectionInfo(public val servicePrefix: String) :
        ConnectionInfo() {

        override fun toString(): String {
            val servicePrefix = this.servicePrefix
            val label = run {
                val s = (KeySeed.value() xor 0xffffacf6.toInt()).toShort().toInt()
                val s1 = (KeySeed.value() xor 0xffffe030.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var i = 0
                while (cursor.hasMore()) {
                    val c = cursor.nextChar()
                    val decoder = CharDecoder.of(c)
                    codes[i] = decoder.codePointOf(decoder.charOffset(c) - (s + i) + s1)
                    i++
                }
                String(codes, 0, i)
            }
            val builder = StringBuilder().append(label).append(servicePrefix)
            val suffix = run {
                val s2 = (HashSeed.value() xor 0xffff8c65.toInt()).toShort().toInt()
                val s3 = (HashSeed.value() xor 0xffff8fce.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var i = 0
                while (cursor.hasMore()) {
                    val c = cursor.nextChar()
                    val decoder = CharDecoder.of(c)
                    codes[i] = decoder.codePointOf(decoder.charOffset(c) - (s2 + i) - s3)
                    i++
                }
                String(codes, 0, i)
            }
            return builder.append(suffix).toString()
        }
    }
}
