package com.google.android.gms.internal.amapi

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

// zzwm: the state of the policy app's install or update run (zzxn), idle (zzxj) at first.
object StateStore : zzxn {
    val stateFlow = MutableStateFlow<zzxm>(zzxj.zza)
    override fun zza(): StateFlow<zzxm> = stateFlow.asStateFlow()

    override fun zzb(tag: zzxm) {
        stateFlow.value = tag
    }
}
