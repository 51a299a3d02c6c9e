package com.instabug.apm.uitrace.uihangs

import android.os.Handler
import android.view.Choreographer
import com.instabug.apm.logger.internal.InternalLogger
import com.instabug.library.core.InstabugCore
import app.integrity.CharDecoder
import integrity.DualKeyDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import integrity.RandomSource
import app.integrity.RegisterBank
import app.integrity.SeededRandom
import integrity.SingleKeyDecoder
import app.integrity.StringCursor
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.Executor

/**
 * An implementation of [FrameCallbackRegistry] that forwards [Choreographer] frames to the registered callbacks.
 * Registration changes are handed to [handler], and any throwable raised by a callback is reported on [executor].
 */
internal class ChoreographerFrameDispatcher(
    private val handler: Handler,
    private val executor: Executor,
    private val logger: InternalLogger
) : Choreographer.FrameCallback, FrameCallbackRegistry {

    private var currentChoreographer: Choreographer? = null

    private val callbacks = Collections.newSetFromMap(WeakHashMap<Choreographer.FrameCallback, Boolean>())

    override fun addCallback(callback: Choreographer.FrameCallback) {
        val action = Runnable {
            callbacks.add(callback)
            scheduleFrame()
        }
        val classKey = (RandomSource.seed() xor 0xffffb337.toInt()).toShort()
        val classNameCodes = IntArray("".length)
        val classNameCursor = StringCursor("")
        var classNameLength = 0
        while (classNameCursor.hasNext()) {
            val code = classNameCursor.next()
            val decoder = CharDecoder.of(code)
            classNameCodes[classNameLength] =
                decoder.encode(classKey + classKey + classKey + classNameLength + decoder.decode(code))
            classNameLength++
        }
        val targetClass = Class.forName(String(classNameCodes, 0, classNameLength))
        val parameterTypes = arrayOf<Class<*>>(
            Class.forName(
                DualKeyDecoder.decode(
                    "",
                    (KeySource.seed() xor 0xffffb0b3.toInt()).toShort(),
                    (KeySource.seed() xor 0xffffa319.toInt()).toShort()
                )
            )
        )
        val methodKey = (KeySource.seed() xor 0xfffff151.toInt()).toShort()
        val methodStep = (KeySource.seed() xor 0xffffaf62.toInt()).toShort()
        val methodNameCodes = IntArray("".length)
        val methodNameCursor = StringCursor("")
        var methodNameLength = 0
        while (methodNameCursor.hasNext()) {
            val code = methodNameCursor.next()
            val decoder = CharDecoder.of(code)
            methodNameCodes[methodNameLength] =
                decoder.encode(((methodNameLength * methodStep) xor methodKey.toInt()) + decoder.decode(code))
            methodNameLength++
        }
        // The target method is resolved by reflection and invoked on the handler with the action.
        val method = targetClass.getMethod(String(methodNameCodes, 0, methodNameLength), *parameterTypes)
        try {
            method.isAccessible = true
            method.invoke(handler, action)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    override fun removeCallback(callback: Choreographer.FrameCallback) {
        val action = Runnable {
            callbacks.remove(callback)
            if (callbacks.isEmpty()) {
                currentChoreographer?.removeFrameCallback(this)
                currentChoreographer = null
            }
        }
        val classKey = (IntSource.seed() xor 0xffffcb26.toInt()).toShort()
        val classNameCodes = IntArray("".length)
        val classNameCursor = StringCursor("")
        var classNameLength = 0
        while (classNameCursor.hasNext()) {
            val code = classNameCursor.next()
            val decoder = CharDecoder.of(code)
            classNameCodes[classNameLength] = decoder.encode(decoder.decode(code) - (classKey + classNameLength))
            classNameLength++
        }
        val targetClass = Class.forName(String(classNameCodes, 0, classNameLength))
        val parameterKey = (SeededRandom.seed() xor 0x4cba).toShort()
        val parameterOffset = (SeededRandom.seed() xor 0x43ad).toShort()
        val parameterNameCodes = IntArray("".length)
        val parameterNameCursor = StringCursor("")
        var parameterNameLength = 0
        while (parameterNameCursor.hasNext()) {
            val code = parameterNameCursor.next()
            val decoder = CharDecoder.of(code)
            parameterNameCodes[parameterNameLength] =
                decoder.encode(parameterKey + parameterNameLength + decoder.decode(code) + parameterOffset)
            parameterNameLength++
        }
        val parameterTypes = arrayOf<Class<*>>(Class.forName(String(parameterNameCodes, 0, parameterNameLength)))
        // The target method is resolved by reflection and invoked on the handler with the action.
        val method = targetClass.getMethod(
            SingleKeyDecoder.decode("", (RegisterBank.seed() xor 0x1d71).toShort()),
            *parameterTypes
        )
        try {
            method.isAccessible = true
            method.invoke(handler, action)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    private fun scheduleFrame() {
        if (currentChoreographer == null) run {
            currentChoreographer = Choreographer.getInstance().also { it?.postFrameCallback(this) }
        }
    }

    private fun dispatchFrame(frameTimeNanos: Long) {
        callbacks.forEach { callback ->
            try {
                callback.doFrame(frameTimeNanos)
            } catch (throwable: Throwable) {
                postThrowable(throwable)
            }
        }
    }

    private fun postThrowable(throwable: Throwable) {
        executor.execute { reportThrowable(throwable) }
    }

    private fun reportThrowable(e: Throwable) {
        logger.error(e.message)
        val messageKey = (KeySource.seed() xor 0xffffbb8f.toInt()).toShort()
        val messageCodes = IntArray("".length)
        val messageCursor = StringCursor("")
        var messageLength = 0
        while (messageCursor.hasNext()) {
            val code = messageCursor.next()
            val decoder = CharDecoder.of(code)
            val decoded = decoder.decode(code)
            messageCodes[messageLength] = decoder.encode(
                (KeyTable.KEYS[messageLength % KeyTable.KEYS.size] xor (messageKey + messageKey + messageLength)) + decoded
            )
            messageLength++
        }
        InstabugCore.reportError(e, String(messageCodes, 0, messageLength))
    }

    override fun doFrame(frameTimeNanos: Long) {
        try {
            dispatchFrame(frameTimeNanos)
        } catch (dispatchFrame: Throwable) {
            logger.error(dispatchFrame.message)
        } finally {
            currentChoreographer?.postFrameCallback(this)
        }
    }
}
