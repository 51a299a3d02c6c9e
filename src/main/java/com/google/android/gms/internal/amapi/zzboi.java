package com.google.android.gms.internal.amapi;

public final class zzboi extends zzajl implements zzakx {
    public zzboi() {
        super(null);
        throw null;
    }

    public zzboi(zzbqf marker) {
        super(zzboj.zzd());
    }
}
