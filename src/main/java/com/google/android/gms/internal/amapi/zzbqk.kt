package com.google.android.gms.internal.amapi

/** Creates a [zzbql] around the given builder. */
public object zzbqk {
    @JvmStatic
    @PublishedApi
    internal fun zza(builder: zzbno): zzbql {
        return zzbql(builder)
    }
}
