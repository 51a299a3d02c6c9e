package com.google.android.gms.internal.amapi;

public final class zziz extends zzajl implements zzakx {
    public zziz() {
        super(null);
        throw null;
    }

    public zziz(zzjt marker) {
        super(zzja.zzc());
    }

    public final zziz zza(zzhm value) {
        zzC();
        zzja.zze((zzja) this.zza, value);
        return this;
    }
}
