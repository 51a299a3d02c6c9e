package com.google.android.gms.internal.amapi;

public final class zzjd extends zzajl implements zzakx {
    public zzjd() {
        super(null);
        throw null;
    }

    public zzjd(zzjt marker) {
        super(zzje.zza());
    }
}
