package com.google.android.gms.internal.amapi

/**
 * Wraps a [zzan] builder.
 */
class zzar(@JvmField val zza: zzan) {
    @PublishedApi
    internal fun zza(): zzap {
        return zza.zzy() as zzap
    }

    @JvmName(name = "setFlattenedComponentName")
    fun zzb(flattenedComponentName: String) {
        zza.zza(flattenedComponentName)
    }
}
