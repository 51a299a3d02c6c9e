package com.okta.devices.binding

import com.okta.devices.data.repository.MethodType
import com.okta.devices.util.BindingType
import app.reflect.Entropy
import app.reflect.KeyTable
import app.reflect.Mapper2
import app.reflect.NoiseSource
import app.reflect.RandomSource
import app.reflect.SaltSource
import app.reflect.SeedSource
import app.reflect.ShortKeyDecoder
import app.reflect.StringDecoder
import app.reflect.TextCursor

data class DeviceChallengeEvent(
    override val challengeRequest: String,
    override val requestOrigin: String,
    override val methodType: MethodType,
    override val bindingId: String,
    override val loginHint: String? = null,
    val timeReceived: Long = 0,
    override val bindingType: BindingType = BindingType.PUSH,
) : IDeviceChallengeEvent {
    override val timestamp: Long
        get() = timeReceived

    override fun toString(): String {
        return buildString {
            append(run {
                val key = (RandomSource.seed() xor 0xffff921a.toInt()).toShort()
                val step = (RandomSource.seed() xor 0xffffd6d7.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = TextCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val mapper = Mapper2.forCodePoint(code)
                    val shift = mapper.toCode(code)
                    val keys = KeyTable.KEYS
                    codes[index] = mapper.fromCode(
                        (keys[index % keys.size].toInt() xor (key + key + index * step)) + shift
                    )
                    index++
                }
                String(codes, 0, index)
            }).append(challengeRequest)

            append(ShortKeyDecoder.decode("", (Entropy.seed() xor 0xffffbde1.toInt()).toShort()))
                .append(requestOrigin)

            append(run {
                val key = (SeedSource.seed() xor 0x6ee0).toShort()
                val step = (SeedSource.seed() xor 0xbd5).toShort()
                val codes = IntArray("".length)
                val cursor = TextCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val mapper = Mapper2.forCodePoint(code)
                    codes[index] = mapper.fromCode(mapper.toCode(code) - (index * step xor key.toInt()))
                    index++
                }
                String(codes, 0, index)
            }).append(methodType)

            append(run {
                val key = (NoiseSource.seed() xor 0xffff95cc.toInt()).toShort()
                val offset = (NoiseSource.seed() xor 0xffffb65b.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = TextCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val mapper = Mapper2.forCodePoint(code)
                    codes[index] = mapper.fromCode(mapper.toCode(code) - (key + index) - offset)
                    index++
                }
                String(codes, 0, index)
            }).append(bindingId)

            append(
                StringDecoder.decodeWithKeys(
                    "",
                    (SaltSource.seed() xor 0x11b1).toShort(),
                    (SaltSource.seed() xor 0x7800).toShort()
                )
            ).append(loginHint)

            append(StringDecoder.decodeWithKey("", (SeedSource.seed() xor 0x4707).toShort()))
                .append(timestamp)

            append(run {
                val key = (SaltSource.seed() xor 0x20e).toShort()
                val codes = IntArray("".length)
                val cursor = TextCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val mapper = Mapper2.forCodePoint(code)
                    codes[index] = mapper.fromCode(mapper.toCode(code) - (key.toInt() xor index))
                    index++
                }
                String(codes, 0, index)
            })
        }
    }
}
