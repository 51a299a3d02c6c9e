/*
 * Resumes a suspended call to zzdd.zzd by keeping its result and a flag word here, then calling
 * zzd again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.google.android.gms.internal.amapi

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class zzcz(@JvmField val zzb: zzdd, completion: Continuation<Any?>?)
    : ContinuationImpl(completion) {
  @JvmField var zza: Any? = null
  @JvmField var zzc: Int = 0
  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.zza = result
    // Sets the highest bit and keeps the low bits, so a zzc of 1 becomes 0x80000001.
    this.zzc = zzc or 0x80000000.toInt()
    return zzb.zzd(null, null, this)
  }
} // class zzcz
