package com.google.android.gms.internal.amapi;

public final class zzbps extends zzajl implements zzakx {
    public zzbps(zzbqf constructorMarker) {
        super(zzbpt.zzd());
    }

    // Not meant to be called; always fails.
    public zzbps() {
        super(null);
        throw null;
    }
}
