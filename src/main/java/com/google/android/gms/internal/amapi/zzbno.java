package com.google.android.gms.internal.amapi;

public final class zzbno extends zzajl implements zzakx {
    // Only the marker constructor is meant to be used.
    public zzbno() {
        super(null);
        throw null;
    }

    public zzbno(zzbqf constructorMarker) {
        super(zzbnp.zzd());
    }

    public final zzbno zza(zzbrj failureReason) {
        zzC();
        zzbnp.zze((zzbnp) zza, failureReason);
        return this;
    }
}
