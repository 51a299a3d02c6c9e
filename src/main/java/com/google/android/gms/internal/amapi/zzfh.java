package com.google.android.gms.internal.amapi;

public final class zzfh extends zzajl implements zzakx {
    public zzfh() {
        super(null);
        throw null;
    }

    public zzfh(zzfr marker) {
        super(zzfi.zzb());
    }

    public final zzfh zza(zzla value) {
        zzC();
        zzfi.zzd((zzfi) zza, value);
        return this;
    }
}
