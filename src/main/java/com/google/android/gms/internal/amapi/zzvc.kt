@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.google.android.gms.internal.amapi

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class zzvc(
    @JvmField val zzc: zzve,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    @JvmField
    var zza: Any? = null

    @JvmField
    var zzb: Any? = null

    @JvmField
    var zzd: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.zzb = result.value
        // flag the call as a resumption for the suspending function's state machine
        zzd = zzd or Int.MIN_VALUE
        return zzc.prepareEnvironment(null, null, this)
    }
}
