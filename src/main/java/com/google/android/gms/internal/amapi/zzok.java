package com.google.android.gms.internal.amapi;

public final class zzok extends zzajl implements zzakx {
    public zzok() {
        super(null);
        throw null;
    }

    public zzok(zzpk unused) {
        super(zzol.zzb());
    }

    public final zzok zza(zzalw value) {
        zzC();
        zzol.zze((zzol) zza, value);
        return this;
    }
}
