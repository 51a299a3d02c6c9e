package com.instabug.library.util.threading

import java.util.Queue
import app.reflect.PairKeyDecoder
import app.reflect.SeedSource

internal class SerialExecutorTask(
    private val owner: KeyedOrderedExecutor,
    private val key: String,
    private val task: Runnable,
    private val queue: Queue<Runnable>?
) : Runnable {
    override fun run() {
        try {
            task.run()
        } finally {
            synchronized(
                PairKeyDecoder.decode(
                    "",
                    (SeedSource.next() xor 0x760d).toShort(),
                    (SeedSource.next() xor 0x70e7).toShort()
                ).intern()
            ) {
                val queue = queue
                val next = when {
                    queue != null && queue.isEmpty() -> {
                        owner.queues.remove(key)
                        null
                    }
                    else -> queue?.poll()
                }
                next?.let {
                    owner.delegate.execute(it)
                }
            }
        }
    }
}
