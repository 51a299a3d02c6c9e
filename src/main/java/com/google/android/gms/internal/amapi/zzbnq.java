package com.google.android.gms.internal.amapi;

public final class zzbnq extends zzajl implements zzakx {
    // Only the marker constructor is meant to be used.
    public zzbnq() {
        super(null);
        throw null;
    }

    public zzbnq(zzbqf constructorMarker) {
        super(zzbnr.zzd());
    }
}
