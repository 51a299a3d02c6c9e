package com.instabug.library.util.threading

import java.util.LinkedList
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.FutureTask
import app.reflect.KeyTable
import app.reflect.Mapper2
import app.reflect.RandomSource
import app.reflect.TextCursor

internal class KeyedOrderedExecutor(val delegate: ExecutorService) : OrderedExecutorService, ExecutorService by delegate {

    @Volatile
    var queues = linkedMapOf<String, LinkedList<Runnable>>()

    override fun execute(key: String, command: Runnable) {
        enqueue(key, command)
    }

    override fun <T : Any> submit(key: String, task: Callable<T>): Future<T> {
        val futureTask = FutureTask(task)
        enqueue(key, futureTask)
        return futureTask
    }

    private fun enqueue(key: String, task: Runnable) {
        var queue: LinkedList<Runnable>?
        var executeTask = false
        // the lock name is decoded at runtime
        val offset = (RandomSource.next() xor 0xffff8619.toInt()).toShort()
        val step = (RandomSource.next() xor 0xffffd18f.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = TextCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val mapper = Mapper2.forCodePoint(codePoint)
            val keys = KeyTable.keys
            codes[index] = mapper.fromValue(
                mapper.toValue(codePoint) - (keys[index % keys.size].toInt() xor (index * step + offset))
            )
            index++
        }
        val serialTask: SerialExecutorTask
        synchronized(String(codes, 0, index).intern()) {
            queue = queues[key]
            if (queue == null) {
                executeTask = true
                queues[key] = LinkedList<Runnable>()
                queue = queues[key]
            }

            serialTask = SerialExecutorTask(this, key, task, queue)
            if (!executeTask) {
                queue?.let {
                    if (queues[key] == null) {
                        queues[key] = it
                        execute(serialTask)
                    } else {
                        it.offerLast(serialTask)
                    }
                }
            }
        }
        if (executeTask) {
            // execute outside of the synchronized block
            execute(serialTask)
        }
    }
}
