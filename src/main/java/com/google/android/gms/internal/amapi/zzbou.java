package com.google.android.gms.internal.amapi;

public final class zzbou extends zzajl implements zzakx {
    public zzbou() {
        super(null);
        throw null;
    }

    public zzbou(zzbqf marker) {
        super(zzbov.zzc());
    }
}
