package com.google.android.gms.internal.amapi;

public final class zzboo extends zzajl implements zzakx {
    public zzboo() {
        super(null);
        throw null;
    }

    public zzboo(zzbqf marker) {
        super(zzbop.zzc());
    }
}
