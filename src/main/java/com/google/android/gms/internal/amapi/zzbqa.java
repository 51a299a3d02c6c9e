package com.google.android.gms.internal.amapi;

public final class zzbqa extends zzajl implements zzakx {
    public zzbqa(zzbqf constructorMarker) {
        super(zzbqb.zzd());
    }

    // Not meant to be called; always fails.
    public zzbqa() {
        super(null);
        throw null;
    }
}
