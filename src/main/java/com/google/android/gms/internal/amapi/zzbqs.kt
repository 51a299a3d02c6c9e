package com.google.android.gms.internal.amapi

/** Creates a [zzbqt] around the given builder. */
public object zzbqs {
    @JvmStatic
    @PublishedApi
    internal fun zza(builder: zzbpm): zzbqt {
        return zzbqt(builder)
    }
}
