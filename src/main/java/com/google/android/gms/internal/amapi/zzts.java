package com.google.android.gms.internal.amapi;

public final class zzts extends zzajl implements zzakx {
    public zzts() {
        super(null);
        throw null;
    }

    public zzts(zzul marker) {
        super(zztt.zza());
    }
}
