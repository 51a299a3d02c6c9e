package com.google.android.gms.internal.amapi

import io.grpc.ServerServiceDefinition
import io.grpc.kotlin.AbstractCoroutineServerImpl
import kotlin.coroutines.CoroutineContext

/** The base of the coroutine services: their calls run in [context] (io.grpc.kotlin's AbstractCoroutineServerImpl). */
abstract class zzbkf(context: CoroutineContext) : AbstractCoroutineServerImpl(context), zzanm {
    fun zzd(): CoroutineContext = context

    override fun bindService(): ServerServiceDefinition = zzb().zza
}
