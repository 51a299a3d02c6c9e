package com.google.android.gms.internal.amapi;

public final class zziq extends zzajl implements zzakx {
    public zziq() {
        super(null);
        throw null;
    }

    public zziq(zzjt unused) {
        super(zzis.zzc());
    }

    public final zziq zza(zzir value) {
        zzC();
        zzis.zze((zzis) zza, value);
        return this;
    }
}
