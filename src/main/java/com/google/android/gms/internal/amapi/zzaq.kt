@file:JvmName("zzaq")

package com.google.android.gms.internal.amapi

/**
 * Creates [zzar] instances.
 */
@PublishedApi
internal fun zza(builder: zzan): zzar {
    return zzar(builder)
}
