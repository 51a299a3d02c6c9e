package com.instabug.commons.session

import com.instabug.commons.models.Incident
import com.instabug.library.model.v3Session.IBGSessionData
import org.json.JSONArray
import org.json.JSONObject
import app.integrity.CharDecoder
import app.integrity.CipherSeed
import app.integrity.KeyTable
import app.integrity.MaskSeed
import app.integrity.NonceSeed
import app.integrity.OffsetSeed
import app.integrity.PadSeed
import app.integrity.SaltSeed
import app.integrity.ShiftSeed
import app.integrity.ShortKeyDecoder
import app.integrity.StringCursor

internal fun List<IncidentEntry>.toSessionData(): IBGSessionData =
    groupByType()
        .collectIdentifiers()
        .wrapSessionData()

/** Maps an incident type to the key its identifiers are stored under. */
internal fun Incident.Type.toTypeName(): String = when (this) {
    Incident.Type.FatalCrash -> {
        val key = (ShiftSeed.value() xor 0x8540).toShort().toInt()
        val offset = (ShiftSeed.value() xor 0x98f2).toShort().toInt()
        val chars = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val decoder = CharDecoder.forChar(ch)
            chars[i] = decoder.fromValue(decoder.toValue(ch) - (key + i) + offset)
            i++
        }
        String(chars, 0, i)
    }
    Incident.Type.ANR -> {
        val key = (CipherSeed.value() xor 0xd2aa).toShort().toInt()
        val step = (CipherSeed.value() xor 0x8892).toShort().toInt()
        val chars = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val decoder = CharDecoder.forChar(ch)
            chars[i] = decoder.fromValue(decoder.toValue(ch) - ((i * step) xor key))
            i++
        }
        String(chars, 0, i)
    }
    Incident.Type.BG_ANR -> ShortKeyDecoder.decode("", (MaskSeed.value() xor 0x997e).toShort())
    Incident.Type.FatalHang -> {
        val key = (OffsetSeed.value() xor 0xf604).toShort().toInt()
        val offset = (OffsetSeed.value() xor 0xca13).toShort().toInt()
        val chars = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val decoder = CharDecoder.forChar(ch)
            chars[i] = decoder.fromValue(decoder.toValue(ch) - (key + i) - offset)
            i++
        }
        String(chars, 0, i)
    }
    Incident.Type.NDKCrash -> {
        val key = (CipherSeed.value() xor 0xd418).toShort().toInt()
        val chars = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val decoder = CharDecoder.forChar(ch)
            val value = decoder.toValue(ch)
            chars[i] = decoder.fromValue((KeyTable.keys[i % KeyTable.keys.size] xor (key + key + i)) + value)
            i++
        }
        String(chars, 0, i)
    }
    Incident.Type.NonFatalCrash -> KeyTable.decode("", (SaltSeed.value() xor 0x4a31).toShort())
    Incident.Type.Termination -> {
        val key = (PadSeed.value() xor 0x2b55).toShort().toInt()
        val chars = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val decoder = CharDecoder.forChar(ch)
            chars[i] = decoder.fromValue(decoder.toValue(ch) - (key + key + i))
            i++
        }
        String(chars, 0, i)
    }
}

internal fun List<IncidentEntry>.groupByType(): Map<String, List<IncidentEntry>> =
    groupBy { it.type }
        .mapKeys { it.key.toTypeName() }

internal fun Map<String, List<IncidentEntry>>.collectIdentifiers(): Map<String, List<String>> =
    mapValues { (_, entries) -> entries.mapNotNull { it.identifier } }

internal fun Map<String, List<String>>.toJson(): JSONObject = JSONObject().apply {
    for ((key, identifiers) in this@toJson) {
        if (identifiers.isEmpty()) continue
        put(key, JSONArray(identifiers))
    }
}

internal fun Map<String, List<String>>.wrapSessionData(): IBGSessionData {
    val json = toJson()
    val key = (NonceSeed.value() xor 0x2c7d).toShort().toInt()
    val offset = (NonceSeed.value() xor 0x4867).toShort().toInt()
    val chars = IntArray("".length)
    val cursor = StringCursor("")
    var i = 0
    while (cursor.hasNext()) {
        val ch = cursor.next()
        val decoder = CharDecoder.forChar(ch)
        chars[i] = decoder.fromValue(key + i + decoder.toValue(ch) + offset)
        i++
    }
    return IBGSessionData(String(chars, 0, i), json)
}

/** Adds an empty session data entry for every id that has none yet. */
internal fun Map<String, IBGSessionData>.addEmptySessions(
    sessionIds: List<String>,
): Map<String, IBGSessionData> = (sessionIds - keys).associateWith {
    val json = JSONObject()
    val key = (NonceSeed.value() xor 0x45f8).toShort().toInt()
    val chars = IntArray("".length)
    val cursor = StringCursor("")
    var i = 0
    while (cursor.hasNext()) {
        val ch = cursor.next()
        val decoder = CharDecoder.forChar(ch)
        chars[i] = decoder.fromValue(decoder.toValue(ch) - (key + i))
        i++
    }
    IBGSessionData(String(chars, 0, i), json)
} + this

internal fun List<IncidentEntry>.groupById(): Map<String, MutableList<IncidentEntry>> =
    groupByTo(LinkedHashMap()) { it.sessionId }

internal fun List<IncidentEntry>.buildSessionsById(): Map<String, IBGSessionData> =
    groupById().mapValues { (_, entries) -> entries.toSessionData() }
