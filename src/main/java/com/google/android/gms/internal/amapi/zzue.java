package com.google.android.gms.internal.amapi;

public final class zzue extends zzajl implements zzakx {
    public zzue() {
        super(null);
        throw null;
    }

    public zzue(zzul marker) {
        super(zzuf.zza());
    }
}
