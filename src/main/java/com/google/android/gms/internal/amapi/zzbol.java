package com.google.android.gms.internal.amapi;

public final class zzbol extends zzajl implements zzakx {
    public zzbol() {
        super(null);
        throw null;
    }

    public zzbol(zzbqf marker) {
        super(zzbos.zzc());
    }
}
