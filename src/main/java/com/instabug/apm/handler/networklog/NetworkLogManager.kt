package com.instabug.apm.handler.networklog

import com.instabug.apm.model.APMNetworkLog
import com.instabug.apm.sanitization.Sanitizer
import decoder.CharCursor
import decoder.CharMapper
import decoder.RandomSource

internal class NetworkLogManager(
    @JvmField val delegate: NetworkLogHandler,
    @JvmField val sanitizer: Sanitizer<APMNetworkLog>,
    @JvmField val logger: com.instabug.apm.logger.internal.InternalLogger,
) : NetworkLogHandler by delegate {
    override fun insertNetworkLog(networkLog: APMNetworkLog): Long {
        val sanitizedLog = try {
            sanitizer.sanitize(networkLog)
        } catch (e: Throwable) {
            val key1 = (RandomSource.nextSeed() xor 0xfffff197.toInt()).toShort()
            val key2 = (RandomSource.nextSeed() xor 0xfffff640.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val mapper = CharMapper.of(code)
                codes[index] = mapper.fromCode(mapper.toCode(code) - (key1 + index) + key2)
                index++
            }
            logger.debugWithSdk(
                String(codes, 0, index),
                e,
            )
            null
        } ?: return -1
        return delegate.insertNetworkLog(sanitizedLog)
    }
}
