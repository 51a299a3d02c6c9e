package com.okta.android.auth.storage.roomagnosticdecryption

import java.lang.reflect.InvocationTargetException
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.PairDecoder
import app.integrity.RandomSource
import app.integrity.RegisterBank
import app.integrity.SeededRandom
import app.integrity.ShiftDecoder
import app.integrity.StringCursor

class RoomAgnosticAndroidKeyStoreUtils(
    @JvmField val keyManager: RoomAgnosticSystemKeyManager
) {

    companion object {
        @JvmField
        val AES_CIPHER_INSTANCE_TYPE: String = PairDecoder.decode(
            "",
            (IntSource.value() xor 0x79f3).toShort(),
            (IntSource.value() xor 0x4868).toShort()
        )
        const val TAG_LENGTH = 128
    }

    fun decrypt(
        alias: String,
        message: String,
        iv: String
    ): String {
        val secretKey = keyManager.getSecretKey(alias)

        // The cipher transformation is kept encoded and decoded at runtime.
        val cipherSeed = (KeySource.value() xor 0x91f).toShort()
        val cipherChars = IntArray("".length)
        val cipherCursor = StringCursor("")
        var cipherLength = 0
        while (cipherCursor.hasNext()) {
            val codePoint = cipherCursor.next()
            val decoder = CharDecoder.forChar(codePoint)
            cipherChars[cipherLength] =
                decoder.fromIndex(decoder.toIndex(codePoint) - (cipherSeed.toInt() xor cipherLength))
            cipherLength++
        }
        val cipher = Cipher.getInstance(String(cipherChars, 0, cipherLength))
        val decodedIv = base64Decode(iv)
        val spec = GCMParameterSpec(TAG_LENGTH, decodedIv)
        cipher.init(Cipher.DECRYPT_MODE, secretKey, spec)

        // The message is decoded through reflection with runtime-decoded names.
        val classSeed = (SeededRandom.value() xor 0x4253).toShort()
        val classStep = (SeededRandom.value() xor 0x5ef8).toShort()
        val classChars = IntArray("".length)
        val classCursor = StringCursor("")
        var classLength = 0
        while (classCursor.hasNext()) {
            val codePoint = classCursor.next()
            val decoder = CharDecoder.forChar(codePoint)
            val index = decoder.toIndex(codePoint)
            classChars[classLength] = decoder.fromIndex(
                (KeyTable.KEYS[classLength % KeyTable.KEYS.size].toInt() xor
                    (classSeed + classSeed + classLength * classStep)) + index
            )
            classLength++
        }
        val base64Class = Class.forName(String(classChars, 0, classLength))

        val paramSeed = (KeySource.value() xor 0x7a9).toShort()
        val paramChars = IntArray("".length)
        val paramCursor = StringCursor("")
        var paramLength = 0
        while (paramCursor.hasNext()) {
            val codePoint = paramCursor.next()
            val decoder = CharDecoder.forChar(codePoint)
            paramChars[paramLength] = decoder.fromIndex(paramSeed + paramLength + decoder.toIndex(codePoint))
            paramLength++
        }
        val params = arrayOf<Class<*>>(Class.forName(String(paramChars, 0, paramLength)), Int::class.java)
        val args = arrayOf<Any>(message, 0)
        val method = base64Class.getDeclaredMethod(
            KeyTable.decode("", (RegisterBank.value() xor 0xffffbb24.toInt()).toShort()),
            *params
        )

        val encodedPassword = try {
            method.isAccessible = true
            method.invoke(null, *args)
        } catch (invocationTargetException: InvocationTargetException) {
            throw invocationTargetException.cause!!
        }
        val decryptedPassword = cipher.doFinal(encodedPassword as ByteArray)
        return String(decryptedPassword)
    }

    /**
     * Decodes a Base64 string through reflection, with class and method names decoded at runtime.
     */
    private fun base64Decode(data: String): ByteArray {
        val classSeed = (KeySource.value() xor 0x2e31).toShort()
        val classChars = IntArray("".length)
        val classCursor = StringCursor("")
        var classLength = 0
        while (classCursor.hasNext()) {
            val codePoint = classCursor.next()
            val decoder = CharDecoder.forChar(codePoint)
            classChars[classLength] =
                decoder.fromIndex(classSeed + classSeed + classSeed + classLength + decoder.toIndex(codePoint))
            classLength++
        }
        val base64Class = Class.forName(String(classChars, 0, classLength))
        val params = arrayOf<Class<*>>(
            Class.forName(
                ShiftDecoder.decode(
                    "",
                    (RandomSource.value() xor 0xffffd05a.toInt()).toShort(),
                    (RandomSource.value() xor 0xffffdb13.toInt()).toShort()
                )
            ),
            Int::class.java
        )
        val args = arrayOf<Any>(data, 0)

        val methodSeed = (SeededRandom.value() xor 0x31e2).toShort()
        val methodStep = (SeededRandom.value() xor 0x112d).toShort()
        val methodChars = IntArray("".length)
        val methodCursor = StringCursor("")
        var methodLength = 0
        while (methodCursor.hasNext()) {
            val codePoint = methodCursor.next()
            val decoder = CharDecoder.forChar(codePoint)
            methodChars[methodLength] = decoder.fromIndex(
                ((methodLength * methodStep) xor methodSeed.toInt()) + decoder.toIndex(codePoint)
            )
            methodLength++
        }
        val method = base64Class.getDeclaredMethod(String(methodChars, 0, methodLength), *params)

        try {
            method.isAccessible = true
            return method.invoke(null, *args) as ByteArray
        } catch (invocationTargetException: InvocationTargetException) {
            throw invocationTargetException.cause!!
        }
    }
}
