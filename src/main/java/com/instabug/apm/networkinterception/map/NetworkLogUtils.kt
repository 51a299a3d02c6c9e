package com.instabug.apm.networkinterception.map

import com.instabug.apm.logger.APMLogger
import com.instabug.apm.model.APMNetworkLog
import com.instabug.library.logging.listeners.networklogs.NetworkLogSnapshot
import com.instabug.library.util.extenstions.toMap
import org.json.JSONObject
import app.integrity.___7
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u13a0_
import app.integrity.u44f
import app.integrity.u909u5d7
import app.integrity.ue14u44a

internal fun APMNetworkLog.applySnapshot(
    snapshot: NetworkLogSnapshot
): APMNetworkLog {
    url = snapshot.url
    isModified = true
    return this
}

internal fun APMNetworkLog.createSnapshot(): NetworkLogSnapshot = NetworkLogSnapshot(
    url,
    requestHeaders?.parseHeaders(
        u13a0_.к(
            "",
            (_u5d7_4.ח() xor 0xffffb927.toInt()).toShort(),
            (_u5d7_4.ח() xor 0xffff81b6.toInt()).toShort()
        )
    ),
    requestBody,
    responseHeaders?.parseHeaders(ue14u44a.ח("", (u909u5d7.ח() xor 0x6105).toShort())),
    responseBody,
    responseCode
)

internal fun String.parseHeaders(tag: String): Map<String, Any>? = try {
    JSONObject(this).toMap()
} catch (t: Throwable) {
    val first = (___7.ח() xor 0xffffa3d3.toInt()).toShort()
    val second = (___7.ח() xor 0xffffc39b.toInt()).toShort()
    val codePoints = IntArray("".length)
    val cursor = u44f("")
    var index = 0
    while (cursor.亲()) {
        val codePoint = cursor.___21()
        val decoder = u13a0.ח(codePoint)
        codePoints[index] = decoder.п(first + index + decoder.___18(codePoint) + second)
        index++
    }
    APMLogger.i(tag + String(codePoints, 0, index) + t.message)
    null
}
