package com.google.android.gms.internal.amapi;

public final class zzbpw extends zzajl implements zzakx {
    public zzbpw(zzbqf constructorMarker) {
        super(zzbpx.zzd());
    }

    public final zzbpw zza(zzbqd kind) {
        zzC();
        zzbpx.zze((zzbpx) this.zza, kind);
        return this;
    }

    // Not meant to be called; always fails.
    public zzbpw() {
        super(null);
        throw null;
    }
}
