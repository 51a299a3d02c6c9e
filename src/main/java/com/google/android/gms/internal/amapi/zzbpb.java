package com.google.android.gms.internal.amapi;

public final class zzbpb extends zzajl implements zzakx {
    public zzbpb() {
        super(null);
        throw null;
    }

    public zzbpb(zzbqf constructorMarker) {
        super(zzbpi.zzc());
    }
}
