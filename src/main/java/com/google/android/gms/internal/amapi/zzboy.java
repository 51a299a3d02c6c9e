package com.google.android.gms.internal.amapi;

public final class zzboy extends zzajl implements zzakx {
    public zzboy() {
        super(null);
        throw null;
    }

    public zzboy(zzbqf constructorMarker) {
        super(zzboz.zzc());
    }
}
