package com.google.android.gms.internal.amapi;

public final class zztp extends zzajl implements zzakx {
    public zztp() {
        super(null);
        throw null;
    }

    public zztp(zzul marker) {
        super(zzui.zzb());
    }
}
