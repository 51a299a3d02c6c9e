package com.google.android.gms.internal.amapi;

public final class zzix extends zzajl implements zzakx {
    public zzix() {
        super(null);
        throw null;
    }

    public zzix(zzjt marker) {
        super(zziy.zzc());
    }

    public final zzix zza(zzhg value) {
        zzC();
        zziy.zze((zziy) this.zza, value);
        return this;
    }
}
