package com.google.android.gms.internal.amapi

object zzbqg {
    @JvmStatic
    @PublishedApi
    internal fun zza(delegate: zzbne): zzbqh = zzbqh(delegate)
}
