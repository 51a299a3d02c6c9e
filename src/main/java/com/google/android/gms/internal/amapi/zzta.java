package com.google.android.gms.internal.amapi;

public final class zzta extends zzajl implements zztc {
    public zzta() {
        super(null);
        throw null;
    }

    public zzta(zzul ignored) {
        super(zztb.zzd());
    }

    @Override
    public final zzang zza() {
        return ((zztb) this.zza).zza();
    }

    @Override
    public final boolean zzb() {
        return ((zztb) this.zza).zzb();
    }
}
