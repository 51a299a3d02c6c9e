package com.google.android.gms.internal.amapi;

public final class zzfd extends zzajl implements zzakx {
    public zzfd() {
        super(null);
        throw null;
    }

    public zzfd(zzfr marker) {
        super(zzfe.zza());
    }
}
