package com.google.android.gms.internal.amapi;

public final class zztf extends zzajl implements zzakx {
    public zztf() {
        super(null);
        throw null;
    }

    public zztf(zzul ignored) {
        super(zztg.zzb());
    }

    public final zztf zza(zzang value) {
        zzC();
        zztg.zze((zztg) this.zza, value);
        return this;
    }

    public final zztf zzb(String value) {
        zzC();
        zztg.zzg((zztg) this.zza, value);
        return this;
    }
}
