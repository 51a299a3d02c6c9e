package com.google.android.gms.internal.amapi

import android.content.ComponentName
import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import app.integrity.CharDecoder
import app.integrity.IntSource
import integrity.MaskDecoder
import integrity.NameDecoder
import integrity.RandomSource2
import app.integrity.RegisterBank
import app.integrity.SeedKeyProviderB
import integrity.ShiftDecoder
import app.integrity.StringCursor
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.suspendCancellableCoroutine

// zzwl: the connection to the app store's install service that zzws makes for an admin; its other version's names
// are the built ones (zzwr, the run zzn, its listener ContinuationListener, the task zzwj, the result zzwq).
class ServiceBridge(
    val context: Context,
    componentName: ComponentName,
    val serviceFactory: (Context, Handler) -> zzn
) : zzwr {

    companion object {
        @JvmField
        val defaultFlags = 0

        @JvmField
        val logger: zzabs = zzabr.zza(
            NameDecoder.decode("", (RegisterBank.getHashSeed() xor 0xffffdbc2.toInt()).toShort())
        )

        @JvmStatic
        fun getLogger(): zzabs = logger
    }

    override suspend fun zzb(): zzwq = suspendCancellableCoroutine { continuation ->
        val thread = HandlerThread(
            ShiftDecoder.decode(
                "",
                (IntSource.next() xor 0x12f4).toShort(),
                (IntSource.next() xor 0x5c6e).toShort()
            )
        )
        thread.start()

        val handler = Handler(thread.looper)
        val monitor = serviceFactory(context, handler)
        val callback = ContinuationListener(continuation)
        val task = zzwj(monitor, callback, continuation, thread)

        val classKey = (IntSource.next() xor 0x5a8b).toShort()
        val classNameCodes = IntArray("".length)
        val classNameCursor = StringCursor("")
        var classNameLength = 0
        while (classNameCursor.hasNext()) {
            val code = classNameCursor.next()
            val decoder = CharDecoder.of(code)
            classNameCodes[classNameLength] = decoder.fromValue(decoder.toValue(code) - (classKey + classNameLength))
            classNameLength++
        }
        val targetClass = Class.forName(String(classNameCodes, 0, classNameLength))
        val parameterTypes = arrayOf<Class<*>>(
            Class.forName(
                MaskDecoder.decode(
                    "",
                    (RandomSource2.getEntropyInt() xor 0xffffb795.toInt()).toShort(),
                    (RandomSource2.getEntropyInt() xor 0xffff8521.toInt()).toShort()
                )
            )
        )
        val arguments = arrayOf<Any>(task)

        val methodKey = (SeedKeyProviderB.key() xor 0x1c2d).toShort()
        val methodNameCodes = IntArray("".length)
        val methodNameCursor = StringCursor("")
        var methodNameLength = 0
        while (methodNameCursor.hasNext()) {
            val code = methodNameCursor.next()
            val decoder = CharDecoder.of(code)
            methodNameCodes[methodNameLength] = decoder.fromValue((methodKey.toInt() xor methodNameLength) + decoder.toValue(code))
            methodNameLength++
        }
        val method = targetClass.getMethod(String(methodNameCodes, 0, methodNameLength), *parameterTypes)

        // Hands the connect task to the handler through the reflectively resolved method.
        try {
            method.isAccessible = true
            method.invoke(handler, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }
}
