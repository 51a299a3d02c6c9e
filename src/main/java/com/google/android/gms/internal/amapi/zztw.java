package com.google.android.gms.internal.amapi;

public final class zztw extends zzajl implements zzakx {
    public zztw() {
        super(null);
        throw null;
    }

    public zztw(zzul marker) {
        super(zztx.zza());
    }
}
