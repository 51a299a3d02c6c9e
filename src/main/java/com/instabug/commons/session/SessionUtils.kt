@file:JvmName("SessionUtils")

package com.instabug.commons.session

import com.instabug.commons.models.Incident
import com.instabug.library.model.v3Session.IBGSessionData
import org.json.JSONArray
import org.json.JSONObject
import app.reflect.ApkUtils
import reflect.CipherText
import reflect.GlyphMapper
import reflect.KeyTable
import reflect.MaskProvider
import reflect.OffsetProvider
import reflect.SaltProvider
import app.reflect.SeedKeys
import reflect.StringDecoder
import app.reflect.TextCursor
import reflect.TextDecoder

fun groupByType(incidentList: List<SessionRecord>): Map<String, List<SessionRecord>> {
    return incidentList
        .groupBy { it.type }
        .mapKeys { (type, _) -> type.stringValue() }
}

fun toStringLists(groupedByType: Map<String, List<SessionRecord>>): Map<String, ArrayList<String>> {
    return groupedByType.mapValues { (_, records) ->
        ArrayList(records.mapNotNull { it.incidentUuid })
    }
}

fun toSessionData(mapped: Map<String, List<String>>): IBGSessionData {
    val json = toJson(mapped)
    val first = (SeedKeys.cachedClassHashInt() xor 0xffffd0ce.toInt()).toShort()
    val second = (SeedKeys.cachedClassHashInt() xor 0xffffb353.toInt()).toShort()
    val codePoints = IntArray("".length)
    val cursor = TextCursor("")
    var i = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val mapper = GlyphMapper.of(codePoint)
        codePoints[i] = mapper.fromValue(first + i + mapper.toValue(codePoint) - second)
        i++
    }
    return IBGSessionData(String(codePoints, 0, i), json)
}

fun toJson(mapped: Map<String, List<String>>): JSONObject {
    return JSONObject().apply {
        mapped.forEach { (type, ids) ->
            if (ids.isNotEmpty()) {
                put(type, JSONArray(ids))
            }
        }
    }
}

fun Incident.Type.stringValue(): String = when (this) {
    Incident.Type.FatalCrash -> ApkUtils.decryptPair(
        "",
        (SaltProvider.salt() xor 0x26b2).toShort(),
        (SaltProvider.salt() xor 0x7a06).toShort()
    )
    Incident.Type.NonFatalCrash -> TextDecoder.decode("", (SaltProvider.salt() xor 0x4c16).toShort())
    Incident.Type.FatalHang -> CipherText.decodePair(
        "",
        (SaltProvider.salt() xor 0x43a9).toShort(),
        (SaltProvider.salt() xor 0x21b).toShort()
    )
    Incident.Type.Termination -> StringDecoder.decode("", (OffsetProvider.offset() xor 0x3d8d).toShort())
    Incident.Type.BG_ANR -> CipherText.decode("", (SaltProvider.salt() xor 0x6f6c).toShort())
    Incident.Type.ANR -> {
        val key = (OffsetProvider.offset() xor 0x45d2).toShort()
        val codePoints = IntArray("".length)
        val cursor = TextCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val mapper = GlyphMapper.of(codePoint)
            val value = mapper.toValue(codePoint)
            val table = KeyTable.keys
            codePoints[i] = mapper.fromValue((table[i % table.size].toInt() xor (key + key + i)) + value)
            i++
        }
        String(codePoints, 0, i)
    }
    Incident.Type.NDKCrash -> {
        val key = (MaskProvider.mask() xor 0xffff9596.toInt()).toShort()
        val codePoints = IntArray("".length)
        val cursor = TextCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val mapper = GlyphMapper.of(codePoint)
            codePoints[i] = mapper.fromValue(mapper.toValue(codePoint) - (key.toInt() xor i))
            i++
        }
        String(codePoints, 0, i)
    }
}

fun groupByKey(incidentList: List<SessionRecord>): Map<String, List<SessionRecord>> {
    return incidentList.groupBy { it.sessionId }
}

fun buildSessionData(incidentList: List<SessionRecord>): IBGSessionData {
    val groupedByType = groupByType(incidentList)
    val mapped = toStringLists(groupedByType)
    return toSessionData(mapped)
}

fun buildSessionDataMap(incidentList: List<SessionRecord>): Map<String, IBGSessionData> {
    val groupedByKey = groupByKey(incidentList)
    return groupedByKey.mapValues { (_, incidents) ->
        buildSessionData(incidents)
    }
}

fun addMissingSessions(
    incidentsSessionData: Map<String, IBGSessionData>,
    sessionIds: List<String>
): Map<String, IBGSessionData> {
    val missingSessionIds = sessionIds - incidentsSessionData.keys
    val missingSessions = missingSessionIds.associateWith { sessionId ->
        IBGSessionData(
            ApkUtils.decryptString(
                "",
                (SeedKeys.cachedClassHashInt() xor 0xffffc1b3.toInt()).toShort()
            ),
            JSONObject()
        )
    }
    return missingSessions + incidentsSessionData
}
