package com.google.android.gms.internal.amapi;

public final class zzyw extends zzajl implements zzakx {
    // Always throws.
    public zzyw() {
        super(null);
        throw null;
    }

    public zzyw(zzyy marker) {
        super(zzyx.zzb());
    }
}
