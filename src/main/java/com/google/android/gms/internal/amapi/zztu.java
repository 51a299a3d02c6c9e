package com.google.android.gms.internal.amapi;

public final class zztu extends zzajl implements zzakx {
    public zztu() {
        super(null);
        throw null;
    }

    public zztu(zzul marker) {
        super(zztv.zza());
    }
}
