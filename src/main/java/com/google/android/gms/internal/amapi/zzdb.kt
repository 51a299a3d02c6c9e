/*
 * Continuation for zzdd.zzg that records the resumed result and re-enters zzg, passing itself so
 * the call continues with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.google.android.gms.internal.amapi

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class zzdb(@JvmField val zzb: zzdd, completion: Continuation<Any?>?)
    : ContinuationImpl(completion) {
  @JvmField var zza: Any? = null
  @JvmField var zzc: Int = 0
  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.zza = result
    // Marks zzc by setting its sign bit; the other bits stay as they were.
    this.zzc = zzc or 0x80000000.toInt()
    return zzb.zzg(null, null, this)
  }
} // class zzdb
