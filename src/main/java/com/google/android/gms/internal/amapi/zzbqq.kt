package com.google.android.gms.internal.amapi

/** Creates a [zzbqr] around the given builder. */
public object zzbqq {
    @JvmStatic
    @PublishedApi
    internal fun zza(builder: zzbnv): zzbqr {
        return zzbqr(builder)
    }
}
