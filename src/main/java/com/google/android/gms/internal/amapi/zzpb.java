package com.google.android.gms.internal.amapi;

public final class zzpb extends zzajl implements zzakx {
    public zzpb(zzpk ignored) {
        super(zzpe.zze());
    }

    // Not meant to be called; always throws.
    public zzpb() {
        super(null);
        throw null;
    }

    public final zzpb zza(String value) {
        zzC();
        zzpe.zzh((zzpe) zza, value);
        return this;
    }

    public final zzpb zzb(zzop value) {
        zzC();
        zzpe.zzi((zzpe) zza, value);
        return this;
    }

    public final zzpb zzc(zzpd value) {
        zzC();
        zzpe.zzj((zzpe) zza, value);
        return this;
    }

    public final zzpb zzd(zzop value) {
        zzC();
        zzpe.zzk((zzpe) zza, value);
        return this;
    }
}
