package com.google.android.gms.internal.amapi

object zzabr {
    fun zza(name: String): zzabs {
        return zzabs(name)
    }
}
