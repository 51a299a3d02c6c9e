package com.google.android.gms.internal.amapi;

import kotlinx.coroutines.flow.StateFlow;

public interface zzxn {

    StateFlow zza();

    void zzb(zzxm state);
}
