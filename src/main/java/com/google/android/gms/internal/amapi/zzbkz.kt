package com.google.android.gms.internal.amapi

import io.grpc.Metadata
import io.grpc.ServerCall
import io.grpc.kotlin.ServerCalls
import kotlin.coroutines.CoroutineContext

/** Handles a unary method's calls in [zza]: each call runs the method's function (io.grpc.kotlin's ServerCalls). */
internal class zzbkz(private val zza: CoroutineContext, private val zzb: zzbla) : zzatc() {
    private val zzc = ServerCalls.unaryServerMethodDefinition(zza, zzb.zza.zzh()) { request: Any -> zzb.zza(request) }

    override fun startCall(call: ServerCall<Any, Any>, headers: Metadata): ServerCall.Listener<Any> =
        zzc.serverCallHandler.startCall(call, headers)
}
