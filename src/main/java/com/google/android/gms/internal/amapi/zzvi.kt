@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.google.android.gms.internal.amapi

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class zzvi(@JvmField val zzb: zzvq, completion: Continuation<Any?>?) : ContinuationImpl(completion) {

   @JvmField
   var zza: Any? = null

   @JvmField
   var zzc: Int = 0

   public override fun invokeSuspend(result: Result<Any?>): Any? {
      this.zza = result.value
      // flag the call as a resumption for the suspending function's state machine
      this.zzc = this.zzc or Integer.MIN_VALUE
      return zzvq.zzd(this.zzb, this)
   }
}
