package com.google.android.gms.internal.amapi;

public final class zzyq extends zzajl implements zzakx {
    // Always throws.
    public zzyq() {
        super(null);
        throw null;
    }

    public zzyq(zzyy marker) {
        super(zzyr.zza());
    }
}
