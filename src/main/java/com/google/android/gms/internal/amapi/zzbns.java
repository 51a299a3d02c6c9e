package com.google.android.gms.internal.amapi;

public final class zzbns extends zzajl implements zzakx {
    // Only the marker constructor is meant to be used.
    public zzbns() {
        super(null);
        throw null;
    }

    public zzbns(zzbqf constructorMarker) {
        super(zzbnt.zzd());
    }
}
