package com.instabug.library.util.threading

import app.integrity.CharDecoder
import app.integrity.KeySource
import app.integrity.StringCursor
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.FutureTask
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

internal class SimpleCompletableFuture<V> : Future<V> {
    private val completion = LinkedBlockingQueue<Completion>(1)

    private sealed class Completion {
        abstract fun resolve(): Any?

        class Failed(val exception: Throwable) : Completion() {
            override fun resolve(): Nothing = throw exception
        }

        class Success(val value: Any?) : Completion() {
            override fun resolve(): Any? = value
        }

        object Cancelled : Completion() {
            override fun resolve(): Nothing = throw CancellationException()
        }
    }

    private val result = FutureTask<V> {
        val completed = completion.peek()
        if (completed != null) {
            completed.resolve() as V
        } else {
            val key = (KeySource.key() xor 0x6363).toShort()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codePoints[index] = decoder.encode(decoder.decode(codePoint) - (key + key + index))
                index++
            }
            throw IllegalArgumentException(String(codePoints, 0, index))
        }
    }

    fun complete(value: V): Boolean {
        val success = completion.offer(Completion.Success(value))
        if (success) result.run()

        return success
    }

    fun complete(value: Future<V>): Boolean {
        return complete(value.get())
    }

    override fun get(): V {
        return result.get()
    }

    override fun get(timeout: Long, unit: TimeUnit): V {
        return result.get(timeout, unit)
    }

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        val success = completion.offer(Completion.Cancelled)
        if (success) result.cancel(mayInterruptIfRunning)
        return success
    }

    override fun isCancelled(): Boolean {
        return completion.peek() == Completion.Cancelled
    }

    override fun isDone(): Boolean {
        return completion.isNotEmpty()
    }

    fun completeExceptionally(ex: Throwable): Boolean {
        val success = completion.offer(Completion.Failed(ex))
        if (success) result.run()

        return success
    }
}
