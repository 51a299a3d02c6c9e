package com.google.android.gms.internal.amapi;

public final class zzbng extends zzajl implements zzakx {
    // Only the marker constructor is meant to be used.
    public zzbng() {
        super(null);
        throw null;
    }

    public zzbng(zzbqf constructorMarker) {
        super(zzbnh.zzd());
    }
}
