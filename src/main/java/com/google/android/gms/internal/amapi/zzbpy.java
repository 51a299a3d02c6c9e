package com.google.android.gms.internal.amapi;

public final class zzbpy extends zzajl implements zzakx {
    public zzbpy(zzbqf constructorMarker) {
        super(zzbpz.zzd());
    }

    // Not meant to be called; always fails.
    public zzbpy() {
        super(null);
        throw null;
    }
}
