package com.google.android.gms.internal.amapi;

public final class zzboq extends zzajl implements zzakx {
    public zzboq() {
        super(null);
        throw null;
    }

    public zzboq(zzbqf marker) {
        super(zzbor.zzc());
    }
}
