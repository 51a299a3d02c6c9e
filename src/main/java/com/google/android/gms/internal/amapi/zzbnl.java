package com.google.android.gms.internal.amapi;

public final class zzbnl extends zzajl implements zzakx {
    // Only the marker constructor is meant to be used.
    public zzbnl() {
        super(null);
        throw null;
    }

    public zzbnl(zzbqf constructorMarker) {
        super(zzbnm.zzd());
    }

    public final zzbnl zza(zzbrl sink) {
        zzC();
        zzbnm.zze((zzbnm) zza, sink);
        return this;
    }
}
