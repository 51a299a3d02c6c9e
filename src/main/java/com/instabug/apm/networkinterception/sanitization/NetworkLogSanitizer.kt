package com.instabug.apm.networkinterception.sanitization

import com.instabug.apm.logger.internal.InternalLogger
import com.instabug.apm.model.APMNetworkLog
import com.instabug.apm.networkinterception.map.applySnapshot
import com.instabug.apm.sanitization.Sanitizer
import com.instabug.library.logging.listeners.networklogs.NetworkLogListener
import com.instabug.library.logging.listeners.networklogs.NetworkLogSnapshot
import com.instabug.library.map.Mapper
import app.integrity.u13a0
import app.integrity.u3c2u44a
import app.integrity.u44f

internal class NetworkLogSanitizer(
    private val listener: NetworkLogListener,
    private val networkLogMapper: Mapper<APMNetworkLog, NetworkLogSnapshot>,
    private val logger: InternalLogger
) :
    Sanitizer<APMNetworkLog> {
    override fun sanitize(data: APMNetworkLog): APMNetworkLog? {
        val snapshot = listener.onNetworkLogCaptured(networkLogMapper.map(data))

        return if (snapshot != null) {
            val sanitizedLog = data.applySnapshot(snapshot)
                .takeIf { it.url != null }

            if (sanitizedLog == null) {
                val key = (u3c2u44a.ח() xor 0xffff8de6.toInt()).toShort()
                val codePoints = IntArray("".length)
                val cursor = u44f("")
                var index = 0
                while (cursor.亲()) {
                    val codePoint = cursor.___21()
                    val decoder = u13a0.ח(codePoint)
                    codePoints[index] = decoder.п(decoder.___18(codePoint) - (key + index))
                    index++
                }
                logger.e(String(codePoints, 0, index))
            }

            sanitizedLog
        } else null
    }
}
