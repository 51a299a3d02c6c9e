package com.google.android.gms.internal.amapi;

public final class zzug extends zzajl implements zzakx {
    public zzug() {
        super(null);
        throw null;
    }

    public zzug(zzul marker) {
        super(zzuh.zza());
    }
}
