package com.google.android.gms.internal.amapi;

public final class zzef extends zzajl implements zzakx {
    // Not meant to be called; always throws.
    public zzef() {
        super(null);
        throw null;
    }

    public zzef(zzfr unused) {
        super(zzeg.zzc());
    }

    public final zzef zza(zzee value) {
        zzC();
        zzeg.zze((zzeg) zza, value);
        return this;
    }
}
