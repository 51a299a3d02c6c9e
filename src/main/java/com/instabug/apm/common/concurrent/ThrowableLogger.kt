package com.instabug.apm.common.concurrent

import com.instabug.apm.di.ServiceLocator
import com.instabug.apm.logger.internal.InternalLogger
import com.instabug.library.diagnostics.IBGDiagnostics
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import integrity.MessageDecoder
import integrity.NoiseSource
import integrity.SeedSource
import app.integrity.StringCursor
import integrity.StringDecoder
import java.util.concurrent.ExecutionException

internal fun Throwable.log() {
    logException(this)
}

/**
 * @return a runtime-decoded prefix followed by the current thread's name and `)`
 */
private fun describeCurrentThread(): String {
    val builder = StringBuilder()
    val seed = (SeedSource.nextInt() xor 0xffffb19c.toInt()).toShort()
    val step = (SeedSource.nextInt() xor 0xffffbb76.toInt()).toShort()
    val chars = IntArray("".length)
    val cursor = StringCursor("")
    var index = 0
    while (cursor.hasNext()) {
        val ch = cursor.next()
        val decoder = CharDecoder.of(ch)
        chars[index] = decoder.encode(
            decoder.decode(ch) - (KeyTable.KEYS[index % KeyTable.KEYS.size] xor index * step + seed)
        )
        index++
    }
    return builder.append(String(chars, 0, index)).append(Thread.currentThread().name).append(')').toString()
}

private fun reportError(logger: InternalLogger, message: String, throwable: Throwable) {
    logger.logError(message, throwable)
    IBGDiagnostics.reportNonFatal(throwable, message)
}

private fun logException(throwable: Throwable) {
    val logger: InternalLogger = ServiceLocator.getLogger()

    when (throwable) {
        is InterruptedException -> {
            logger.logMessage(describeCurrentThread() +
                    MessageDecoder.decode(
                        "",
                        (KeySource.nextInt() xor 0x2fc7).toShort(),
                        (KeySource.nextInt() xor 0x1e81).toShort()
                    ))
        }
        is ExecutionException -> {
            val builder = StringBuilder().append(describeCurrentThread())
            val seed = (NoiseSource.nextInt() xor 0x5e0).toShort()
            val chars = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val decoder = CharDecoder.of(ch)
                chars[index] = decoder.encode((seed.toInt() xor index) + decoder.decode(ch))
                index++
            }
            val message = builder.append(String(chars, 0, index)).append(throwable.message).toString()

            reportError(logger, message, throwable)
        }
        is OutOfMemoryError -> {
            val message = describeCurrentThread() +
                    StringDecoder.decodeString("", (IntSource.nextInt() xor 0xffff85d3.toInt()).toShort())
            reportError(logger, message, throwable)
        }
        else -> {
            val builder = StringBuilder().append(describeCurrentThread())
            val seed = (SeedSource.nextInt() xor 0xffffeda7.toInt()).toShort()
            val step = (SeedSource.nextInt() xor 0xffffae60.toInt()).toShort()
            val chars = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val decoder = CharDecoder.of(ch)
                chars[index] = decoder.encode(
                    (KeyTable.KEYS[index % KeyTable.KEYS.size] xor seed + seed + index * step) + decoder.decode(ch)
                )
                index++
            }
            val message = builder.append(String(chars, 0, index)).append(throwable.message).toString()
            reportError(logger, message, throwable)
        }
    }
}
