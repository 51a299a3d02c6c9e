package com.google.android.gms.internal.amapi;

public final class zzty extends zzajl implements zzakx {
    public zzty() {
        super(null);
        throw null;
    }

    public zzty(zzul marker) {
        super(zztz.zza());
    }
}
