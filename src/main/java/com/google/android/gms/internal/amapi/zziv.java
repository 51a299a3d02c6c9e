package com.google.android.gms.internal.amapi;

public final class zziv extends zzajl implements zzakx {
    public zziv() {
        super(null);
        throw null;
    }

    public zziv(zzjt unused) {
        super(zziw.zzc());
    }

    public final zziv zza(zzhe value) {
        zzC();
        zziw.zze((zziw) zza, value);
        return this;
    }
}
