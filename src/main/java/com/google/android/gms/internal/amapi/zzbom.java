package com.google.android.gms.internal.amapi;

public final class zzbom extends zzajl implements zzakx {
    public zzbom() {
        super(null);
        throw null;
    }

    public zzbom(zzbqf marker) {
        super(zzbon.zzc());
    }
}
