package com.google.android.gms.internal.amapi;

public final class zztj extends zzajl implements zzakx {
    public zztj() {
        super(null);
        throw null;
    }

    public zztj(zzul marker) {
        super(zztk.zzb());
    }

    public final zztj zza(zzang value) {
        this.zzC();
        zztk.zzd((zztk) this.zza, value);
        return this;
    }
}
