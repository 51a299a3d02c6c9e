@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.google.android.gms.internal.amapi

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class zzvj(@JvmField val zzc: zzvk, completion: Continuation<Any?>?) : ContinuationImpl(completion) {

   @JvmField
   var zza: Any? = null

   @JvmField
   var zzb: Int = 0

   public override fun invokeSuspend(result: Result<Any?>): Any? {
      this.zza = result.value
      // flag the call as a resumption for the suspending function's state machine
      this.zzb = this.zzb or Integer.MIN_VALUE
      // the collector's suspending emit, resumed with this continuation (its value is not read on resumption)
      @Suppress("UNCHECKED_CAST")
      return (zzc::emit as (Any?, Continuation<Any?>) -> Any?).invoke(null, this)
   }
}
