/*
 * Carries the suspended state of zzdd.zzh; on resumption it saves the result, flags zzc and
 * returns whatever zzh returns when re-entered.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.google.android.gms.internal.amapi

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class zzdc(@JvmField val zzb: zzdd, completion: Continuation<Any?>?)
    : ContinuationImpl(completion) {
  @JvmField var zza: Any? = null
  @JvmField var zzc: Int = 0
  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.zza = result
    this.zzc = zzc or 0x80000000.toInt()
    // Both ordinary arguments are null here; zzh receives only this continuation.
    return zzb.zzh(null, null, this)
  }
} // class zzdc
