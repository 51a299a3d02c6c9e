package com.google.android.gms.internal.amapi;

public final class zzuc extends zzajl implements zzakx {
    public zzuc() {
        super(null);
        throw null;
    }

    public zzuc(zzul marker) {
        super(zzud.zza());
    }
}
