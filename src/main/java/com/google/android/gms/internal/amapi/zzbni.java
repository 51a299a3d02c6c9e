package com.google.android.gms.internal.amapi;

public final class zzbni extends zzajl implements zzakx {
    // Only the marker constructor is meant to be used.
    public zzbni() {
        super(null);
        throw null;
    }

    public zzbni(zzbqf constructorMarker) {
        super(zzbnj.zzd());
    }
}
