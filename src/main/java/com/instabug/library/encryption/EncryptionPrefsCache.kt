/*
 * Opens one SharedPreferences instance the first time the object is touched, and exposes two
 * string slots in it for writing and reading. The init block gets the application from
 * InstabugApplicationProvider and builds the preferences name, owner class and method name from
 * decoded literals. It then calls that method reflectively with the name and mode 0, and keeps the
 * result and its editor in the two shared fields. If no application is available, both fields stay
 * null, so each store call does nothing and each read returns an empty string.
 */
package com.instabug.library.encryption

import android.content.SharedPreferences
import com.instabug.library.internal.contentprovider.InstabugApplicationProvider
import integrity.BiasSource
import app.integrity.CharDecoder
import app.integrity.KeySource
import app.integrity.KeyTable
import integrity.MaskSource
import integrity.OffsetSource
import integrity.SaltSource
import integrity.SeedSource
import integrity.ShiftSource
import app.integrity.StringCursor
import integrity.TextDecoder
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object EncryptionPrefsCache {
    @JvmField
    var preferences: SharedPreferences? = null

    /**
     * Taken once from preferences in init and reused by both store methods.
     */
    @JvmField
    var editor: SharedPreferences.Editor? = null

    init {
        // An exception thrown anywhere in this block escapes object initialization, so the first
        // access to the object fails with ExceptionInInitializerError.
        InstabugApplicationProvider.getInstance()?.application?.let { application ->
            val nameSeed = (ShiftSource.get() xor 0x9cf).toShort().toInt()
            val preferencesName = "".decodeValue { index, value ->
                value - (KeyTable.KEYS[index % KeyTable.KEYS.size] xor (nameSeed + index))
            }
            // The preferences are looked up reflectively on the application
            val ownerClass = Class.forName(
                TextDecoder.decode(
                    "",
                    (KeySource.get() xor 0x19cf).toShort(),
                    (KeySource.get() xor 0x2f8).toShort()
                )
            )
            val parameterTypes = arrayOf<Class<*>?>(
                Class.forName(KeyTable.decode("", (OffsetSource.get() xor 0xffff8be1.toInt()).toShort())),
                Int::class.javaPrimitiveType
            )
            val arguments = arrayOf<Any?>(preferencesName, 0)
            val methodSeed = (SeedSource.get() xor 0x298c).toShort().toInt()
            val methodName = "".decodeValue { index, value ->
                (KeyTable.KEYS[index % KeyTable.KEYS.size] xor (methodSeed + methodSeed + index)) + value
            }
            val method: Method = ownerClass.getMethod(methodName, *parameterTypes)
            // Only InvocationTargetException is unwrapped here, which rethrows the exception that
            // the invoked method itself threw; a lookup failure from getMethod above propagates as
            // it is.
            val result: Any? = try {
                method.isAccessible = true
                method.invoke(application, *arguments)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            preferences = result as SharedPreferences?
            editor = preferences!!.edit()
        }
    }

    fun storeValue(value: String) {
        editor?.let {
            val first = (BiasSource.get() xor 0x46c8).toShort().toInt()
            val second = (BiasSource.get() xor 0x2b33).toShort().toInt()
            it.putString("".decodeValue { index, code -> code - (first + index) - second }, value)
            // apply queues the write and returns at once, so a read right after it sees the new
            // value in memory even before it reaches disk.
            it.apply()
        }
    }

    fun storeSecondValue(value: String) {
        editor?.let {
            val first = (MaskSource.get() xor 0xffffa92b.toInt()).toShort().toInt()
            val second = (MaskSource.get() xor 0xffffa9f3.toInt()).toShort().toInt()
            it.putString("".decodeValue { index, code -> (index * second xor first) + code }, value)
            it.apply()
        }
    }

    fun getStoredValue(): String = preferences?.let {
        val seed = (SaltSource.get() xor 0xffffe2b4.toInt()).toShort().toInt()
        // A missing key yields the "" default, and orEmpty also turns a null preferences into "".
        it.getString("".decodeValue { index, code -> code - (seed + seed + seed + index) }, "")
    }.orEmpty()

    fun getStoredSecondValue(): String = preferences?.let {
        val seed = (SeedSource.get() xor 0x1c0b).toShort().toInt()
        it.getString("".decodeValue { index, code -> seed + seed + seed + index + code }, "")
    }.orEmpty()
}

// Rebuilds a string code point by code point, mapping each decoded value through the given transform.
private inline fun String.decodeValue(transform: (index: Int, value: Int) -> Int): String {
    // Sized by UTF-16 length, which is at least the code-point count, so a surrogate pair leaves a
    // spare slot that the final String call trims off through index.
    val codePoints = IntArray(length)
    val cursor = StringCursor(this)
    var index = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val decoder = CharDecoder.of(codePoint)
        codePoints[index] = decoder.fromValue(transform(index, decoder.toValue(codePoint)))
        index++
    }
    return String(codePoints, 0, index)
}
