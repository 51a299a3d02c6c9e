package com.instabug.library.util.threading

import android.os.Process
import com.instabug.library.apichecker.ReturnableRunnable
import com.instabug.library.internal.servicelocator.CoreServiceLocator
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import app.reflect.Mapper2
import app.reflect.RandomSource
import app.reflect.SaltSource
import app.reflect.SingleKeyDecoder
import app.reflect.TextCursor

internal class MonitoredSingleThreadExecutor(
    private val queueMonitor: TaskQueueMonitor = CoreServiceLocator.getQueueMonitoringHelper()
)
    : ReturnableSingleThreadExecutor(
        SingleKeyDecoder.decode("", (SaltSource.next() xor 0x7473).toShort()),
        15,
        TimeUnit.SECONDS,
        LinkedBlockingQueue<Runnable>(),
        PriorityThreadFactory(
                // the thread name is decoded at runtime
                run {
                    val base = (RandomSource.next() xor 0xffffd066.toInt()).toShort()
                    val shift = (RandomSource.next() xor 0xfffff15c.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = TextCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val mapper = Mapper2.forCodePoint(codePoint)
                        codes[index] = mapper.fromValue(base + index + mapper.toValue(codePoint) + shift)
                        index++
                    }
                    String(codes, 0, index)
                },
                Process.THREAD_PRIORITY_BACKGROUND
        )
) {

    /**
     * {@inheritDoc}
     */
    override fun beforeExecute(t: Thread?, r: Runnable?) {
        super.beforeExecute(t, r)
        queueMonitor.markDequeued(r?.hashCode()?.toString())
    }

    /**
     * {@inheritDoc}
     */
    override fun afterExecute(r: Runnable?, t: Throwable?) {
        super.afterExecute(r, t)
        queueMonitor.markCompleted(r.hashCode().toString())
    }

    /**
     * {@inheritDoc}
     */
    override fun execute(r: Runnable?) {
        queueMonitor.markEnqueued(r.hashCode().toString())

        super.execute(runDefensive(r))
    }

    override fun executeAndGet(runnable: ReturnableRunnable<*>?): Any? {
        queueMonitor.markEnqueued(runnable.hashCode().toString())
        return super.executeAndGet(runnable)
    }
}
