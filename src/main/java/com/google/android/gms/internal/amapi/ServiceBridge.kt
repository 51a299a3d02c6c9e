package com.google.android.gms.internal.amapi

import android.content.ComponentName
import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import app.integrity.IntSource
import integrity.NameDecoder
import app.integrity.RegisterBank
import integrity.ShiftDecoder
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

        // the reflective call's class and method names are hidden (empty): it is the direct call they name
        // (the connect task handed to the handler)
        handler.post(task)
    }
}
