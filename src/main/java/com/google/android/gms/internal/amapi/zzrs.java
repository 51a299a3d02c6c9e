package com.google.android.gms.internal.amapi;

public final class zzrs extends zzrr {
    public static final zzrs zza = new zzrs();

    @Override
    public final zzsw zza() {
        return zzsw.zza;
    }

    @Override
    public final zzbrl zzb() {
        return zzbrl.zza;
    }

    @Override
    public final zzbrl zzc() {
        return zzbrl.zza;
    }
}
