package com.instabug.library.networkDiagnostics.caching

import android.content.Context
import android.content.SharedPreferences
import app.integrity.CharDecoder
import app.integrity.KeyTable
import integrity.MaskSeed
import integrity.PadSeed
import integrity.SaltSeed
import integrity.ShiftSeed
import app.integrity.StringCursor
import integrity.TableSeed
import integrity.TextDecoder
import com.instabug.library.networkDiagnostics.model.NetworkDiagnosticsEndpoint
import com.instabug.library.networkDiagnostics.model.NetworkDiagnosticsSnapshot
import com.instabug.library.networkDiagnostics.model.NetworkDiagnosticsSnapshotSerializer
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * [SharedPreferences]-backed implementation of [NetworkDiagnosticsCache]. The
 * context is sourced through [contextProvider]. If the context is unavailable,
 * saving and clearing do nothing and [load] returns an empty snapshot.
 */
internal class SharedPreferencesNetworkDiagnosticsCache(
    private val contextProvider: () -> Context?
) : NetworkDiagnosticsCache {

    private var preferences: SharedPreferences? = null
    private var editor: SharedPreferences.Editor? = null

    init {
        val context = contextProvider()
        preferences = if (context != null) {
            val nameBase = (PadSeed.value() xor 0x50de).toShort().toInt()
            val nameStep = (PadSeed.value() xor 0x3082).toShort().toInt()
            val nameCodes = IntArray("".length)
            val nameReader = StringCursor("")
            var nameIndex = 0
            while (nameReader.hasMore()) {
                val original = nameReader.nextChar()
                val rotor = CharDecoder.of(original)
                val residual = rotor.offset(original)
                codesAssign(nameCodes, nameIndex, rotor.decode(residual - (KeyTable.keys[nameIndex % KeyTable.keys.size] xor (nameIndex * nameStep + nameBase))))
                nameIndex++
            }
            val preferencesName = String(nameCodes, 0, nameIndex)
            val receiverClass = Class.forName(
                KeyTable.decode("", (TableSeed.value() xor 0xffffd6fc.toInt()).toShort())
            )
            val parameterTypes = arrayOfNulls<Class<*>>(2)
            val typeBase = (MaskSeed.value() xor 0x1bfc).toShort().toInt()
            val typeShift = (MaskSeed.value() xor 0x45dd).toShort().toInt()
            val typeCodes = IntArray("".length)
            val typeReader = StringCursor("")
            var typeIndex = 0
            while (typeReader.hasMore()) {
                val original = typeReader.nextChar()
                val rotor = CharDecoder.of(original)
                typeCodes[typeIndex] = rotor.decode(typeBase + typeIndex + rotor.offset(original) + typeShift)
                typeIndex++
            }
            parameterTypes[0] = Class.forName(String(typeCodes, 0, typeIndex))
            parameterTypes[1] = Int::class.javaPrimitiveType
            val arguments = arrayOf<Any?>(preferencesName, 0)
            val method: Method = receiverClass.getMethod(
                TextDecoder.decode("", (SaltSeed.value() xor 0x6e97).toShort()),
                *parameterTypes
            )
            // The preferences are obtained reflectively and any failure inside the call is rethrown as-is
            val result = try {
                method.isAccessible = true
                method.invoke(context, *arguments)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            result as SharedPreferences?
        } else {
            null
        }
        editor = preferences?.edit()
    }

    private fun codesAssign(codes: IntArray, index: Int, value: Int) {
        codes[index] = value
    }

    override fun load(): NetworkDiagnosticsSnapshot {
        val currentPreferences = preferences
        if (currentPreferences != null) {
            val salt = (SaltSeed.value() xor 0x274).toShort().toInt()
            val codes = IntArray("".length)
            val reader = StringCursor("")
            var index = 0
            while (reader.hasMore()) {
                val original = reader.nextChar()
                val rotor = CharDecoder.of(original)
                codes[index] = rotor.decode(salt + salt + index + rotor.offset(original))
                index++
            }
            val serialized = currentPreferences.getString(String(codes, 0, index), "")
            if (serialized != null) {
                NetworkDiagnosticsSnapshotSerializer.deserialize(serialized)?.let { return it }
            }
        }
        return NetworkDiagnosticsSnapshot(NetworkDiagnosticsEndpoint(), NetworkDiagnosticsEndpoint())
    }

    override fun save(snapshot: NetworkDiagnosticsSnapshot) {
        val currentEditor = editor
        if (currentEditor != null) {
            val serialized = NetworkDiagnosticsSnapshotSerializer.serialize(snapshot)
            val shift = (ShiftSeed.value() xor 0xffffe06e.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val reader = StringCursor("")
            var index = 0
            while (reader.hasMore()) {
                val original = reader.nextChar()
                val rotor = CharDecoder.of(original)
                codes[index] = rotor.decode(shift + index + rotor.offset(original))
                index++
            }
            currentEditor.putString(String(codes, 0, index), serialized)?.commit()
        }
    }

    override fun clear() {
        val currentEditor = editor
        if (currentEditor != null) {
            val mask = (MaskSeed.value() xor 0x4f06).toShort().toInt()
            val codes = IntArray("".length)
            val reader = StringCursor("")
            var index = 0
            while (reader.hasMore()) {
                val original = reader.nextChar()
                val rotor = CharDecoder.of(original)
                codes[index] = rotor.decode(rotor.offset(original) - (mask xor index))
                index++
            }
            currentEditor.remove(String(codes, 0, index))?.commit()
        }
    }
}
