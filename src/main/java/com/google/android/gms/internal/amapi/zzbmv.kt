@file:JvmName("zzbmv")

package com.google.android.gms.internal.amapi

/**
 * Constructs a new [zzbmw].
 */
@PublishedApi
internal fun zza(input: zzbmx): zzbmw {
    return zzbmw(input)
}
