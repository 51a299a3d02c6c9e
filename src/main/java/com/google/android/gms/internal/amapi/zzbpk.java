package com.google.android.gms.internal.amapi;

public final class zzbpk extends zzajl implements zzakx {
    public zzbpk() {
        super(null);
        throw null;
    }

    public zzbpk(zzbqf constructorMarker) {
        super(zzbpl.zzc());
    }
}
