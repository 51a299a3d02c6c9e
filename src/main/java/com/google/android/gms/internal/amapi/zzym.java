package com.google.android.gms.internal.amapi;

public final class zzym extends zzajl implements zzakx {
    // Always throws.
    public zzym() {
        super(null);
        throw null;
    }

    public zzym(zzyy marker) {
        super(zzyn.zza());
    }
}
