package com.okta.android.storage.legacy.model

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName
import java.lang.reflect.InvocationTargetException
import java.nio.charset.StandardCharsets
import app.integrity.___8
import app.integrity._u5d7
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u3c2_
import app.integrity.u3c2u44a
import app.integrity.u44au44a
import app.integrity.u44f
import app.integrity.u4eae
import app.integrity.u909u5d7

@Deprecated("Unused due to DataStore refactor")
data class SharedSecret(
    @SerializedName("shared-secret-kid")
    val kid: String,
    @SerializedName("shared-secret")
    val value: String,
    @SerializedName("initialization-vector")
    val iv: String
) {

    override fun toString(): String {
        val builder = StringBuilder()
        val prefixKey = (u4eae.ח() xor 0x74c).toShort()
        val prefixOffset = (u4eae.ח() xor 0x42f2).toShort()
        val prefixCodes = IntArray("".length)
        val prefixCursor = u44f("")
        var prefixCount = 0
        while (prefixCursor.亲()) {
            val code = prefixCursor.___21()
            val decoder = u13a0.ח(code)
            prefixCodes[prefixCount] = decoder.п(decoder.___18(code) - (prefixKey + prefixCount) - prefixOffset)
            prefixCount++
        }
        val withKid = builder.append(String(prefixCodes, 0, prefixCount)).append(kid)

        val valueKey = (_u5d7_4.ח() xor 0xffffc9b1.toInt()).toShort()
        val valueCodes = IntArray("".length)
        val valueCursor = u44f("")
        var valueCount = 0
        while (valueCursor.亲()) {
            val code = valueCursor.___21()
            val decoder = u13a0.ח(code)
            valueCodes[valueCount] = decoder.п(valueKey + valueKey + valueKey + valueCount + decoder.___18(code))
            valueCount++
        }
        val withValue = withKid.append(String(valueCodes, 0, valueCount)).append(value)

        val ivKey = (_u5d7_4.ח() xor 0xffffd387.toInt()).toShort()
        val ivStep = (_u5d7_4.ח() xor 0xfffff3a6.toInt()).toShort()
        val ivCodes = IntArray("".length)
        val ivCursor = u44f("")
        var ivCount = 0
        while (ivCursor.亲()) {
            val code = ivCursor.___21()
            val decoder = u13a0.ח(code)
            ivCodes[ivCount] = decoder.п(decoder.___18(code) - ((ivCount * ivStep) xor ivKey.toInt()))
            ivCount++
        }
        val withIv = withValue.append(String(ivCodes, 0, ivCount)).append(iv)

        val suffixKey = (u44au44a.ח() xor 0xfffff1fa.toInt()).toShort()
        val suffixStep = (u44au44a.ח() xor 0xffffb57d.toInt()).toShort()
        val suffixCodes = IntArray("".length)
        val suffixCursor = u44f("")
        var suffixCount = 0
        while (suffixCursor.亲()) {
            val code = suffixCursor.___21()
            val decoder = u13a0.ח(code)
            suffixCodes[suffixCount] = decoder.п(((suffixCount * suffixStep) xor suffixKey.toInt()) + decoder.___18(code))
            suffixCount++
        }
        return withIv.append(String(suffixCodes, 0, suffixCount)).toString()
    }

    companion object {
        fun String.toSharedSecret(): SharedSecret {
            val gson = Gson()
            // The receiver is decoded to bytes by a reflectively resolved static (String, int) method.
            val decoderClass = Class.forName(
                ___8.ρ("", (_u5d7.ח() xor 0x2451).toShort(), (_u5d7.ח() xor 0xc6f).toShort())
            )
            val parameterTypes = arrayOf<Class<*>?>(
                Class.forName(u3c2_.亰("", (u909u5d7.ח() xor 0xde).toShort())),
                Int::class.javaPrimitiveType
            )
            val arguments = arrayOf<Any?>(this, 0)
            val nameKey = (u3c2u44a.ח() xor 0xffffd547.toInt()).toShort()
            val nameCodes = IntArray("".length)
            val nameCursor = u44f("")
            var nameCount = 0
            while (nameCursor.亲()) {
                val code = nameCursor.___21()
                val decoder = u13a0.ח(code)
                nameCodes[nameCount] = decoder.п(decoder.___18(code) - (nameKey.toInt() xor nameCount))
                nameCount++
            }
            val decodeMethod = decoderClass.getDeclaredMethod(String(nameCodes, 0, nameCount), *parameterTypes)
            val result = try {
                decodeMethod.isAccessible = true
                decodeMethod.invoke(null, *arguments)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val bytes = result as ByteArray
            return gson.fromJson(String(bytes, StandardCharsets.UTF_8), SharedSecret::class.java)
                ?: run {
                    val messageKey = (u44au44a.ח() xor 0xfffff418.toInt()).toShort()
                    val messageCodes = IntArray("".length)
                    val messageCursor = u44f("")
                    var messageCount = 0
                    while (messageCursor.亲()) {
                        val code = messageCursor.___21()
                        val decoder = u13a0.ח(code)
                        messageCodes[messageCount] = decoder.п(messageKey + messageKey + messageCount + decoder.___18(code))
                        messageCount++
                    }
                    throw JsonSyntaxException(String(messageCodes, 0, messageCount))
                }
        }
    }
}
