package com.google.android.gms.internal.amapi;

public final class zzbpg extends zzajl implements zzakx {
    public zzbpg() {
        super(null);
        throw null;
    }

    public zzbpg(zzbqf constructorMarker) {
        super(zzbph.zzc());
    }
}
