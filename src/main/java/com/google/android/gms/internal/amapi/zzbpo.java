package com.google.android.gms.internal.amapi;

public final class zzbpo extends zzajl implements zzakx {
    public zzbpo(zzbqf constructorMarker) {
        super(zzbpp.zzd());
    }

    // Not meant to be called; always fails.
    public zzbpo() {
        super(null);
        throw null;
    }
}
