package com.google.android.gms.internal.amapi;

public final class zztd extends zzajl implements zzakx {
    public zztd() {
        super(null);
        throw null;
    }

    public zztd(zzul ignored) {
        super(zzte.zza());
    }
}
