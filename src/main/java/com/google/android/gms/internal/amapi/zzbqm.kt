package com.google.android.gms.internal.amapi

/** Creates a [zzbqn] around the given builder. */
public object zzbqm {
    @JvmStatic
    @PublishedApi
    internal fun zza(builder: zzbnq): zzbqn {
        return zzbqn(builder)
    }
}
