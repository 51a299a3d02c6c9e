package com.google.android.gms.internal.amapi;

public final class zzjf extends zzajl implements zzakx {
    public zzjf() {
        super(null);
        throw null;
    }

    public zzjf(zzjt marker) {
        super(zzjg.zzb());
    }

    public final zzjf zza(String value) {
        zzC();
        zzjg.zze((zzjg) this.zza, value);
        return this;
    }
}
