package com.google.android.gms.internal.amapi;

public final class zzfa extends zzajl implements zzakx {
    public zzfa() {
        super(null);
        throw null;
    }

    public zzfa(zzfr marker) {
        super(zzfb.zzb());
    }
}
