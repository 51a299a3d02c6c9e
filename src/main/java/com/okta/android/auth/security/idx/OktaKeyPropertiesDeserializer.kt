package com.okta.android.auth.security.idx

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import app.integrity.CharDecoder
import integrity.CodePointReader
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import integrity.LabelDecoder
import integrity.NameDecoder
import integrity.RandomSource
import integrity.RandomSource2
import app.integrity.RandomSource3
import app.integrity.RegisterBank
import integrity.SeedKeyProvider
import app.integrity.SeededRandom
import integrity.TextDecoder
import java.lang.reflect.Type

class OktaKeyPropertiesDeserializer : JsonDeserializer<OktaKeyProperties> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): OktaKeyProperties {
        val jsonObject = json.asJsonObject
        // Field names are decoded at runtime
        val keyTag = jsonObject.get(
            KeyTable.decodeLabel("", (RandomSource3.next() xor 0xffff85db.toInt()).toShort())
        ).asString
        val purposeKey = run {
            val seed = (RandomSource2.next() xor 0xffffd25b.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codes[index] = decoder.fromValue(
                    decoder.toValue(codePoint) -
                        (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (seed + index))
                )
                index++
            }
            String(codes, 0, index)
        }
        val purpose = context.deserialize<KeyPurpose>(jsonObject.get(purposeKey), KeyPurpose::class.java)
        val blockSizeKey = run {
            val seed = (SeededRandom.next() xor 0x3319).toShort()
            val shift = (SeededRandom.next() xor 0x18fb).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codes[index] = decoder.fromValue(seed + index + decoder.toValue(codePoint) - shift)
                index++
            }
            String(codes, 0, index)
        }
        val blockSize = jsonObject.get(blockSizeKey).asInt
        val deviceSignalsKey = run {
            val seed = (RegisterBank.next() xor 0x57dd).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codes[index] = decoder.fromValue(decoder.toValue(codePoint) - (seed + seed + index))
                index++
            }
            String(codes, 0, index)
        }
        val deviceSignals =
            context.deserialize<Any>(jsonObject.get(deviceSignalsKey), Set::class.java) as Set<String>
        val keyAlgorithmKey = run {
            val seed = (KeySource.next() xor 0x548b).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codes[index] = decoder.fromValue(decoder.toValue(codePoint) - (seed + seed + seed + index))
                index++
            }
            String(codes, 0, index)
        }
        val keyAlgorithm = jsonObject.get(keyAlgorithmKey).asString
        val hashAlgorithmKey = run {
            val seed = (RegisterBank.next() xor 0x5fe9).toShort()
            val shift = (RegisterBank.next() xor 0x6216).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codes[index] = decoder.fromValue(decoder.toValue(codePoint) - (seed + index) + shift)
                index++
            }
            String(codes, 0, index)
        }
        val hashAlgorithm = jsonObject.get(hashAlgorithmKey).asString
        val userVerificationRequired = jsonObject.get(
            TextDecoder.decode(
                "",
                (SeedKeyProvider.next() xor 0xfffffc3e.toInt()).toShort(),
                (SeedKeyProvider.next() xor 0xffffb249.toInt()).toShort()
            )
        ).asBoolean
        val keyLabel = jsonObject.get(
            LabelDecoder.decode("", (IntSource.next() xor 0xffffb5bb.toInt()).toShort())
        ).asString
        val suffix = run {
            val seed = (RandomSource.next() xor 0x2214).toShort()
            val step = (RandomSource.next() xor 0x3aa).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codes[index] = decoder.fromValue(decoder.toValue(codePoint) - ((index * step) xor seed.toInt()))
                index++
            }
            String(codes, 0, index)
        }
        val userVerificationType = if (keyLabel.endsWith(suffix, true)) {
            if (userVerificationRequired) {
                UserVerificationType.BIO
            } else {
                UserVerificationType.NONE
            }
        } else {
            context.deserialize<UserVerificationType>(
                jsonObject.get(
                    NameDecoder.decode(
                        "",
                        (SeededRandom.next() xor 0x3dae).toShort(),
                        (SeededRandom.next() xor 0x6409).toShort()
                    )
                ),
                UserVerificationType::class.java
            )
        }

        return OktaKeyProperties(
            keyAlgorithm = keyTag,
            purpose = purpose,
            keySize = blockSize,
            digests = deviceSignals,
            blockMode = keyAlgorithm,
            padding = hashAlgorithm,
            userVerificationRequired = userVerificationRequired,
            userVerificationType = userVerificationType
        )
    }
}
