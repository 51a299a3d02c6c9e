package com.google.android.gms.internal.amapi

/** A unary method and the suspending function that answers its calls. */
internal class zzbla(@JvmField val zza: zzary, @JvmField val zzb: Function2<Any?, Any?, Any?>) {
    @Suppress("UNCHECKED_CAST")
    suspend fun zza(request: Any): Any = (zzb as suspend (Any?) -> Any?)(request)!!
}
