package com.google.android.gms.internal.amapi;

public final class zzog extends zzajl implements zzakx {
    public zzog() {
        super(null);
        throw null;
    }

    public zzog(zzpk unused) {
        super(zzoh.zzb());
    }

    public final zzog zza(String value) {
        zzC();
        zzoh.zzq((zzoh) zza, value);
        return this;
    }

    public final zzog zzb(zzop value) {
        zzC();
        zzoh.zzr((zzoh) zza, value);
        return this;
    }

    public final zzog zzc(String value) {
        zzC();
        zzoh.zzs((zzoh) zza, value);
        return this;
    }

    public final zzog zzd(zzop value) {
        zzC();
        zzoh.zzt((zzoh) zza, value);
        return this;
    }

    public final zzog zze(String value) {
        zzC();
        zzoh.zzu((zzoh) zza, value);
        return this;
    }

    public final zzog zzf(zzop value) {
        zzC();
        zzoh.zzv((zzoh) zza, value);
        return this;
    }

    public final zzog zzg(String value) {
        zzC();
        zzoh.zzw((zzoh) zza, value);
        return this;
    }

    public final zzog zzh(zzop value) {
        zzC();
        zzoh.zzx((zzoh) zza, value);
        return this;
    }

    public final zzog zzi(String value) {
        zzC();
        zzoh.zzy((zzoh) zza, value);
        return this;
    }

    public final zzog zzj(zzop value) {
        zzC();
        zzoh.zzz((zzoh) zza, value);
        return this;
    }

    public final zzog zzk(String value) {
        zzC();
        zzoh.zzA((zzoh) zza, value);
        return this;
    }

    public final zzog zzl(zzop value) {
        zzC();
        zzoh.zzB((zzoh) zza, value);
        return this;
    }
}
