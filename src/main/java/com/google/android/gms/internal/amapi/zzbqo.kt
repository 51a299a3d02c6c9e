package com.google.android.gms.internal.amapi

/** Creates a [zzbqp] around the given builder. */
public object zzbqo {
    @JvmStatic
    @PublishedApi
    internal fun zza(builder: zzbns): zzbqp {
        return zzbqp(builder)
    }
}
