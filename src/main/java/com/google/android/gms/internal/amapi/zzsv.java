package com.google.android.gms.internal.amapi;

public final class zzsv extends zzajl implements zzakx {
    public zzsv() {
        super(null);
        throw null;
    }

    public zzsv(zzul ignored) {
        super(zzsz.zze());
    }

    public final zzsv zza(zzalw value) {
        zzC();
        zzsz.zzj((zzsz) this.zza, value);
        return this;
    }

    public final zzsv zzb(String value) {
        zzC();
        zzsz.zzk((zzsz) this.zza, value);
        return this;
    }

    public final zzsv zzc(zzsw value) {
        zzC();
        zzsz.zzl((zzsz) this.zza, value);
        return this;
    }
}
