package com.google.android.gms.internal.amapi;

public final class zzbne extends zzajl implements zzakx {
    // Only the marker constructor is meant to be used.
    public zzbne() {
        super(null);
        throw null;
    }

    public zzbne(zzbqf constructorMarker) {
        super(zzbnf.zzd());
    }

    public final zzbne zza(zzbnd mode) {
        zzC();
        zzbnf.zze((zzbnf) zza, mode);
        return this;
    }

    public final zzbne zzb(int limit) {
        zzC();
        zzbnf.zzg((zzbnf) zza, limit);
        return this;
    }
}
