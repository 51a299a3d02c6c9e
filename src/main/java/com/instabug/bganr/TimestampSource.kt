package com.instabug.bganr

import java.io.File
import app.integrity.BaseKey
import app.integrity.CharCodec
import app.integrity.KeyTable
import app.integrity.MaskKey
import app.integrity.OffsetKey
import app.integrity.ShiftKey
import app.integrity.StringCursor
import app.integrity.StringDecoder

internal sealed interface TimestampSource {

    val timestamp: Long
    val sessionId: Long?

    class FileTimestamp(
        val file: File,
        override val timestamp: Long,
        val flagged: Boolean,
        val name: String?,
        override val sessionId: Long?,
    ) : TimestampSource {

        override fun equals(other: Any?) = other is FileTimestamp
                && file == other.file
                && timestamp == other.timestamp
                && flagged == other.flagged
                && name == other.name
                && sessionId == other.sessionId

        override fun hashCode() =
            (((file.hashCode() * 31 + timestamp.hashCode()) * 31 + (if (flagged) 1 else 0)) * 31 +
                    (name?.hashCode() ?: 0)) * 31 + (sessionId?.hashCode() ?: 0)

        // The labels are obfuscated strings decoded at runtime.
        override fun toString(): String {
            val builder = StringBuilder()
            builder.append(run {
                val offset = (ShiftKey.key() xor 0x29d0).toShort().toInt()
                val step = (ShiftKey.key() xor 0x32d0).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    codes[length] = codec.fromValue(
                        codec.toValue(codePoint) -
                                (KeyTable.table[length % KeyTable.table.size] xor (length * step + offset))
                    )
                    length++
                }
                String(codes, 0, length)
            }).append(file)
            builder.append(run {
                val offset = (OffsetKey.key() xor 0x360f).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    codes[length] = codec.fromValue(codec.toValue(codePoint) - (offset + length))
                    length++
                }
                String(codes, 0, length)
            }).append(timestamp)
            builder.append(run {
                val first = (MaskKey.key() xor 0x3431).toShort().toInt()
                val second = (MaskKey.key() xor 0x1feb).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    codes[length] = codec.fromValue(first + length + codec.toValue(codePoint) + second)
                    length++
                }
                String(codes, 0, length)
            }).append(flagged)
                .append(StringDecoder.decode("", (OffsetKey.key() xor 0x62b2).toShort())).append(name)
            builder.append(run {
                val key = (ShiftKey.key() xor 0x6866).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    codes[length] = codec.fromValue(codec.toValue(codePoint) - (key xor length))
                    length++
                }
                String(codes, 0, length)
            }).append(sessionId).append(')')
            return builder.toString()
        }
    }

    class FixedTimestamp(
        override val timestamp: Long,
        override val sessionId: Long?,
    ) : TimestampSource {

        override fun equals(other: Any?) = other is FixedTimestamp
                && timestamp == other.timestamp
                && sessionId == other.sessionId

        override fun hashCode() =
            timestamp.hashCode() * 31 + (sessionId?.hashCode() ?: 0)

        // The labels are obfuscated strings decoded at runtime.
        override fun toString(): String {
            val builder = StringBuilder()
            builder.append(run {
                val key = (BaseKey.key() xor 0xfffff4fa.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    codes[length] = codec.fromValue(key + key + key + length + codec.toValue(codePoint))
                    length++
                }
                String(codes, 0, length)
            }).append(timestamp)
            builder.append(run {
                val mask = (BaseKey.key() xor 0xfffff654.toInt()).toShort().toInt()
                val step = (BaseKey.key() xor 0xffffc07b.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    codes[length] = codec.fromValue(codec.toValue(codePoint) - ((length * step) xor mask))
                    length++
                }
                String(codes, 0, length)
            }).append(sessionId).append(')')
            return builder.toString()
        }
    }
}
