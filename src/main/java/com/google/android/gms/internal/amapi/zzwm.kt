package com.google.android.gms.internal.amapi

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The state of the policy app's install or update run, shared by the DPC's environment clients. */
class zzwm private constructor() : zzxn {
    private val zzb = MutableStateFlow<zzxm>(zzxj.zza)

    override fun zza(): StateFlow<zzxm> = zzb.asStateFlow()

    override fun zzb(state: zzxm) {
        zzb.value = state
    }

    companion object {
        @JvmField
        val zza = zzwm()
    }
}
