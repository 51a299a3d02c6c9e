package com.google.android.gms.internal.amapi;

public final class zztq extends zzajl implements zzakx {
    public zztq() {
        super(null);
        throw null;
    }

    public zztq(zzul marker) {
        super(zztr.zza());
    }
}
