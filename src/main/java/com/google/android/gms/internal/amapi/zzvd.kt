@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.google.android.gms.internal.amapi

import android.content.ComponentName
import com.google.android.managementapi.environment.model.PrepareEnvironmentRequest
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

class zzvd(
    @JvmField val zzb: zzve,
    @JvmField val zzc: PrepareEnvironmentRequest,
    @JvmField val zzd: ComponentName,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var zza: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return zzvd(zzb, zzc, zzd, completion as Continuation<Any?>?) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as zzvd).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        val state = zza
        val value: Any? = result.getOrThrow()
        if (state != 0) {
            return value
        }
        val owner = this.zzb
        val request = this.zzc
        val component = this.zzd
        zza = 1
        val value1: Any? = owner.prepareEnvironment(request, component, this)
        if (value1 == coroutineSuspended) {
            return coroutineSuspended
        }
        return value1
    }
}
