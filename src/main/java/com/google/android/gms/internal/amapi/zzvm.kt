@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.google.android.gms.internal.amapi

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class zzvm(
    @JvmField val zzb: zzvq,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    companion object {
        const val zzc: Int = 0
    }

    @JvmField
    var zza: Int = zzc

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return zzvm(zzb, completion as Continuation<Any?>?) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as zzvm).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        val state = zza
        val value = result.getOrThrow()
        if (state != zzc) {
            return value
        }
        val flow = zzvq.zzg(zzb)
        val flow2 = zzvl(flow).filterNotNull()
        zza = 1
        val firstValue: suspend Flow<Any>.() -> Any = Flow<Any>::first
        val o1 = firstValue.startCoroutineUninterceptedOrReturn(flow2, this)
        if (o1 === coroutineSuspended) {
            return coroutineSuspended
        }
        return o1
    }
}
