package com.google.android.gms.internal.amapi

class zzbqh(@JvmField val zza: zzbne) {
    @PublishedApi
    internal fun zza(): zzbnf = zza.zzy() as zzbnf

    // Sets the failure reason.
    fun zzb(value: zzbnd) {
        zza.zza(value)
    }

    // Sets the status code.
    fun zzc(value: Int) {
        zza.zzb(value)
    }
}
