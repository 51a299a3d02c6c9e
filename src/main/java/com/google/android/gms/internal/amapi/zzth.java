package com.google.android.gms.internal.amapi;

public final class zzth extends zzajl implements zzakx {
    public zzth() {
        super(null);
        throw null;
    }

    public zzth(zzul marker) {
        super(zzti.zzb());
    }
}
