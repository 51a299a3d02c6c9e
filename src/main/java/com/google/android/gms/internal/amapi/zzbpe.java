package com.google.android.gms.internal.amapi;

public final class zzbpe extends zzajl implements zzakx {
    public zzbpe() {
        super(null);
        throw null;
    }

    public zzbpe(zzbqf constructorMarker) {
        super(zzbpf.zzc());
    }
}
