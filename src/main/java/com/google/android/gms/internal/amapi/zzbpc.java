package com.google.android.gms.internal.amapi;

public final class zzbpc extends zzajl implements zzakx {
    public zzbpc() {
        super(null);
        throw null;
    }

    public zzbpc(zzbqf constructorMarker) {
        super(zzbpd.zzc());
    }
}
