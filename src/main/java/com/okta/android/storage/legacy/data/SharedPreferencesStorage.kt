package com.okta.android.storage.legacy.data

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import app.integrity.CharDecoder
import app.integrity.KeyTable
import app.integrity.RandomSource
import app.integrity.RandomSource3
import app.integrity.SeedKeyProviderB
import app.integrity.StringCursor
import java.lang.reflect.InvocationTargetException

/**
 * Provides key/value data store using [SharedPreferences].
 */
@SuppressLint("ApplySharedPref")
internal class SharedPreferencesStorage(context: Context) : Storage {
    @JvmField
    val prefs: SharedPreferences

    init {
        val nameKey = (RandomSource3.nextInt() xor 0x9bc).toShort().toInt()
        val nameStep = (RandomSource3.nextInt() xor 0x2482).toShort().toInt()
        val nameCodes = IntArray("".length)
        val nameCursor = StringCursor("")
        var nameLength = 0
        while (nameCursor.hasNext()) {
            val codePoint = nameCursor.next()
            val decoder = CharDecoder.of(codePoint)
            nameCodes[nameLength] = decoder.toChar(decoder.offset(codePoint) - (nameLength * nameStep xor nameKey))
            nameLength++
        }
        val name = String(nameCodes, 0, nameLength)

        val classKey = (RandomSource.nextInt() xor 0xffffda6f.toInt()).toShort().toInt()
        val classStep = (RandomSource.nextInt() xor 0xffff81c5.toInt()).toShort().toInt()
        val classCodes = IntArray("".length)
        val classCursor = StringCursor("")
        var classLength = 0
        while (classCursor.hasNext()) {
            val codePoint = classCursor.next()
            val decoder = CharDecoder.of(codePoint)
            classCodes[classLength] = decoder.toChar((classLength * classStep xor classKey) + decoder.offset(codePoint))
            classLength++
        }
        val c = Class.forName(String(classCodes, 0, classLength))

        val typeKey = (SeedKeyProviderB.nextSeed() xor 0x61ba).toShort().toInt()
        val typeStep = (SeedKeyProviderB.nextSeed() xor 0x1886).toShort().toInt()
        val typeCodes = IntArray("".length)
        val typeCursor = StringCursor("")
        var typeLength = 0
        while (typeCursor.hasNext()) {
            val codePoint = typeCursor.next()
            val decoder = CharDecoder.of(codePoint)
            typeCodes[typeLength] = decoder.toChar(
                decoder.offset(codePoint) - (KeyTable.keys[typeLength % KeyTable.keys.size].toInt() xor typeLength * typeStep + typeKey)
            )
            typeLength++
        }
        val parameterTypes = arrayOf<Class<*>>(Class.forName(String(typeCodes, 0, typeLength)), Int::class.java)

        // The preferences are resolved through a reflective call on the context.
        val m = c.getMethod(KeyTable.decode("", (RandomSource.nextInt() xor 0xffffca6a.toInt()).toShort()), *parameterTypes)
        val result = try {
            m.isAccessible = true
            m.invoke(context, name, Context.MODE_PRIVATE)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        prefs = result as SharedPreferences
    }

    override fun put(key: String, data: String): Boolean {
        return prefs.edit().putString(key, data).commit()
    }

    override fun put(list: Map<String, String>): Boolean {
        with(prefs.edit()) {
            list.forEach {
                putString(it.key, it.value)
            }
            return commit()
        }
    }

    override fun remove(key: String): Boolean {
        return prefs.edit().remove(key).commit()
    }

    override fun remove(keys: List<String>): Boolean {
        with(prefs.edit()) {
            keys.forEach {
                remove(it)
            }
            return commit()
        }
    }

    override fun get(key: String): String {
        return prefs.getString(key, null) ?: ""
    }

    override fun getKeys(): List<String> {
        return prefs.all.keys.toList()
    }

    override fun removeAll(): Boolean {
        return prefs.edit().clear().commit()
    }
}
