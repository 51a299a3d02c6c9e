package com.okta.android.auth.constants

import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import encoding.RandomSource2
import app.integrity.RandomSource3
import app.integrity.StringCursor

object CommandConstants {

    @JvmField
    val PUSH_COMMAND_PAYLOAD_TYPE: String = run {
        val str = ""
        val key = (KeySource.nextKey() xor 0xe19).toShort().toInt()
        val chars = IntArray(str.length)
        val cursor = StringCursor(str)
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharDecoder.of(ch)
            chars[index] = codec.encode(codec.shift(ch) - (key xor index))
            index++
        }
        String(chars, 0, index)
    }


    @JvmField
    val COMMAND_TYPE_KEY: String = KeyTable.decodeKey("", (RandomSource3.nextInt2() xor 0xffff8434.toInt()).toShort())

    @JvmField
    val COMMAND_KEY: String = KeyTable.decodeName("", (RandomSource2.getEntropyInt() xor 0xffff99f7.toInt()).toShort())

    @JvmField
    val COMMAND_ID_KEY: String = run {
        val str = ""
        val x = (IntSource.nextInt() xor 0x4946).toShort().toInt()
        val chars = IntArray(str.length)
        val cursor = StringCursor(str)
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharDecoder.of(ch)
            val tableKey = KeyTable.keys[index % KeyTable.keys.size].toInt()
            chars[index] = codec.encode(codec.shift(ch) - (tableKey xor (x + index)))
            index++
        }
        String(chars, 0, index)
    }

    @JvmField
    val PARAMS_ID_KEY: String = run {
        val str = ""
        val x = (IntSource.nextInt() xor 0x789c).toShort().toInt()
        val y = (IntSource.nextInt() xor 0x4688).toShort().toInt()
        val chars = IntArray(str.length)
        val cursor = StringCursor(str)
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharDecoder.of(ch)
            val shifted = codec.shift(ch)
            val y_key = index * y
            val tableKey = KeyTable.keys[index % KeyTable.keys.size].toInt()
            chars[index] = codec.encode((tableKey xor (x + x + y_key)) + shifted)
            index++
        }
        String(chars, 0, index)
    }

    object PushTransactionCompleteConstants {
        @JvmField
        val TRANSACTION_ID_KEY: String = run {
            val str = ""
            val x = (RandomSource2.getEntropyInt() xor 0xffffc151.toInt()).toShort().toInt()
            val xx = (RandomSource2.getEntropyInt() xor 0xffffe6e3.toInt()).toShort().toInt()
            val chars = IntArray(str.length)
            val cursor = StringCursor(str)
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharDecoder.of(ch)
                chars[index] = codec.encode(x + index + codec.shift(ch) + xx)
                index++
            }
            String(chars, 0, index)
        }

        @JvmField
        val STATUS_KEY: String = run {
            val str = ""
            val x = (KeySource.nextKey() xor 0x31ec).toShort().toInt()
            val chars = IntArray(str.length)
            val cursor = StringCursor(str)
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharDecoder.of(ch)
                chars[index] = codec.encode((x xor index) + codec.shift(ch))
                index++
            }
            String(chars, 0, index)
        }
    }
}
