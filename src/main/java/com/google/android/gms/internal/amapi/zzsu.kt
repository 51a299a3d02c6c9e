package com.google.android.gms.internal.amapi

import kotlin.PublishedApi
import kotlin.jvm.JvmField
import kotlin.jvm.JvmName

class zzsu(@JvmField val zza: zzuj) {

    @PublishedApi
    internal fun zza(): zzuk = zza.zzy() as zzuk

    @JvmName("setNetworkId")
    fun zzb(networkId: Int) {
        zza.zza(networkId)
    }

    @JvmName("setSsid")
    fun zzc(ssid: String) {
        zza.zzb(ssid)
    }
}
