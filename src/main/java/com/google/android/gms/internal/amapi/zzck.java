package com.google.android.gms.internal.amapi;

public final class zzck extends zzajl implements zzakx {
    public zzck() {
        super(null);
        throw null;
    }

    public zzck(zzcv marker) {
        super(zzcl.zzc());
    }

    public final zzck zza(zzcj value) {
        zzC();
        zzcl.zze((zzcl) this.zza, value);
        return this;
    }
}
