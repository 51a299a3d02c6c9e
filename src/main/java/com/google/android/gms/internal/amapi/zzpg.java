package com.google.android.gms.internal.amapi;

public final class zzpg extends zzajl implements zzakx {
    // Not meant to be called; always fails.
    public zzpg() {
        super(null);
        throw null;
    }

    public zzpg(zzpk marker) {
        super(zzpi.zze());
    }

    public final zzpg zza(zzalw value) {
        zzC();
        zzpi.zzi((zzpi) zza, value);
        return this;
    }

    public final zzpg zzb(zzop value) {
        zzC();
        zzpi.zzj((zzpi) zza, value);
        return this;
    }

    public final zzpg zzc(zzph value) {
        zzC();
        zzpi.zzk((zzpi) zza, value);
        return this;
    }

    public final zzpg zzd(zzop value) {
        zzC();
        zzpi.zzl((zzpi) zza, value);
        return this;
    }
}
