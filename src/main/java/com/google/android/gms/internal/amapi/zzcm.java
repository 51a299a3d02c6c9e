package com.google.android.gms.internal.amapi;

public final class zzcm extends zzajl implements zzakx {
    public zzcm() {
        super(null);
        throw null;
    }

    public zzcm(zzcv marker) {
        super(zzcn.zzb());
    }

    public final zzcm zza(zzkj message) {
        zzC();
        zzcn.zze((zzcn) this.zza, message);
        return this;
    }
}
