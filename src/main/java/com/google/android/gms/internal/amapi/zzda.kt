/*
 * Resumes a suspended zzdd.zzf call: invokeSuspend stores the result in zza, flags zzc, and
 * re-enters zzf with null arguments and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.google.android.gms.internal.amapi

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class zzda(@JvmField val zzb: zzdd, completion: Continuation<Any?>?)
    : ContinuationImpl(completion) {
  @JvmField var zza: Any? = null
  @JvmField var zzc: Int = 0
  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.zza = result
    // OR with Int.MIN_VALUE sets only the top bit; zero becomes 0x80000000.
    this.zzc = zzc or 0x80000000.toInt()
    return zzb.zzf(null, null, this)
  }
} // class zzda
