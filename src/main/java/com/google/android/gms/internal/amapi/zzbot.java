package com.google.android.gms.internal.amapi;

public final class zzbot extends zzajl implements zzakx {
    public zzbot() {
        super(null);
        throw null;
    }

    public zzbot(zzbqf marker) {
        super(zzbpa.zzc());
    }
}
