package com.google.android.gms.internal.amapi;

public final class zztl extends zzajl implements zzakx {
    public zztl() {
        super(null);
        throw null;
    }

    public zztl(zzul marker) {
        super(zztm.zza());
    }
}
