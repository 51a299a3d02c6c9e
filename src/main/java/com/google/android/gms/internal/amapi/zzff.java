package com.google.android.gms.internal.amapi;

public final class zzff extends zzajl implements zzakx {
    public zzff() {
        super(null);
        throw null;
    }

    public zzff(zzfr marker) {
        super(zzfg.zza());
    }
}
