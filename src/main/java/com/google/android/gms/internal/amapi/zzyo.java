package com.google.android.gms.internal.amapi;

public final class zzyo extends zzajl implements zzakx {
    // Always throws.
    public zzyo() {
        super(null);
        throw null;
    }

    public zzyo(zzyy marker) {
        super(zzyp.zza());
    }
}
