package com.google.android.gms.internal.amapi

import app.integrity.CharDecoder
import app.integrity.KeySource
import app.integrity.MaskSource
import app.integrity.StringCursor
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import java.util.concurrent.CancellationException

/**
 * A [ChannelSink] forwards values to a [Channel] and notifies [callback] once the channel no
 * longer accepts them.
 */
internal class ChannelSink<T>(
    private val job: Job,
    private val channel: Channel<T>,
    private val callback: ResultCallback,
    private val completion: ChannelListener,
) : ChannelCollector<T>() {
    private var open = true

    override fun cancel() {
        job.cancel(
            run {
                val first = (KeySource.value() xor 0xffff9842.toInt()).toShort()
                val second = (KeySource.value() xor 0xffff8c0b.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val decoder = CharDecoder.of(c)
                    codes[index] = decoder.fromValue(first + index + decoder.toValue(c) - second)
                    index++
                }
                String(codes, 0, index)
            },
        )
    }

    override fun close() {
        channel.close()
    }

    override fun send(t: T) {
        if (open) {
            val r = channel.trySend(t)
            open = r.isSuccess
            if (r.isFailure) {
                val e = r.exceptionOrNull()
                if (e !is CancellationException) {
                    throw ErrorException(
                        MigrationErrorType.DEFAULT.withMessage(
                            run {
                                val seed = (MaskSource.value() xor 0x45fc).toShort()
                                val codes = IntArray("".length)
                                val cursor = StringCursor("")
                                var index = 0
                                while (cursor.hasNext()) {
                                    val c = cursor.next()
                                    val decoder = CharDecoder.of(c)
                                    codes[index] = decoder.fromValue(decoder.toValue(c) - (seed + seed + index))
                                    index++
                                }
                                String(codes, 0, index)
                            },
                        ).withCause(
                            e,
                        ),
                        null,
                    )
                }
            }
        }
        if (!open) {
            callback.onFailure(1)
        }
    }

    override fun onComplete() {
        completion.notifyComplete()
    }
}
