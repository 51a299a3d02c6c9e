package com.google.android.gms.internal.amapi;

public final class zzii implements zzbmb, zzbma {
    public final zzih zza;

    public zzii(zzih service, int i) {
        this.zza = service;
    }

    @Override
    public final void zza(Object obj, zzbmg responder) {
        zza.zzc((zzjc) obj, responder);
    }
}
