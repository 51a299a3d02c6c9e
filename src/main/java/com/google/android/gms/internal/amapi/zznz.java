package com.google.android.gms.internal.amapi;

public final class zznz extends zzajl implements zzakx {
    public zznz(zzpk ignored) {
        super(zzod.zze());
    }

    public final zznz zza(zzoa value) {
        zzC();
        zzod.zzk((zzod) zza, value);
        return this;
    }

    public final zznz zzb(zzop value) {
        zzC();
        zzod.zzl((zzod) zza, value);
        return this;
    }

    public final zznz zzc(zzob value) {
        zzC();
        zzod.zzm((zzod) zza, value);
        return this;
    }

    public final zznz zzd(zzop value) {
        zzC();
        zzod.zzn((zzod) zza, value);
        return this;
    }

    public final zznz zze(zzoc value) {
        zzC();
        zzod.zzo((zzod) zza, value);
        return this;
    }

    public final zznz zzf(zzop value) {
        zzC();
        zzod.zzp((zzod) zza, value);
        return this;
    }

    // Not meant to be used: always throws.
    public zznz() {
        super(null);
        throw null;
    }
}
