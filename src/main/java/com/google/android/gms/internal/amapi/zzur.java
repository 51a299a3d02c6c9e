package com.google.android.gms.internal.amapi;

import kotlin.jvm.functions.Function1;

public final class zzur implements Function1 {
    public final zzve zza;
    public final zzang zzb;

    public zzur(zzve zza, zzang zzb) {
        this.zza = zza;
        this.zzb = zzb;
    }

    @Override
    public final Object invoke(Object item) {
        zzbpn config = (zzbpn) item;
        zzve.zzh(this.zza, this.zzb, config);
        return kotlin.Unit.INSTANCE;
    }
}
