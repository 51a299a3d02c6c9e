package com.google.android.gms.internal.amapi;

public final class zzpp extends zzajl implements zzakx {
    public zzpp() {
        super(null);
        throw null;
    }

    public zzpp(zzrj ignored) {
        super(zzpq.zzd());
    }

    public final zzpp zza(Iterable values) {
        zzC();
        zzpq.zzr((zzpq) zza, values);
        return this;
    }

    public final zzpp zzb(zzpo value) {
        zzC();
        zzpq.zzs((zzpq) zza, value);
        return this;
    }

    public final zzpp zzc(zzqo value) {
        zzC();
        zzpq.zzt((zzpq) zza, value);
        return this;
    }

    public final zzpp zzd(String value) {
        zzC();
        zzpq.zzu((zzpq) zza, value);
        return this;
    }

    public final zzpp zze(zzqo value) {
        zzC();
        zzpq.zzv((zzpq) zza, value);
        return this;
    }

    public final zzpp zzf(zzalw value) {
        zzC();
        zzpq.zzw((zzpq) zza, value);
        return this;
    }

    public final zzpp zzg(zzqo value) {
        zzC();
        zzpq.zzx((zzpq) zza, value);
        return this;
    }

    public final zzpp zzh(long value) {
        zzC();
        zzpq.zzy((zzpq) zza, value);
        return this;
    }

    public final zzpp zzi(zzqo value) {
        zzC();
        zzpq.zzz((zzpq) zza, value);
        return this;
    }

    public final zzpp zzj(String value) {
        zzC();
        zzpq.zzA((zzpq) zza, value);
        return this;
    }

    public final zzpp zzk(zzqo value) {
        zzC();
        zzpq.zzB((zzpq) zza, value);
        return this;
    }

    public final zzpp zzl(zzqo value) {
        zzC();
        zzpq.zzC((zzpq) zza, value);
        return this;
    }

    public final zzpp zzm(String value) {
        zzC();
        zzpq.zzD((zzpq) zza, value);
        return this;
    }

    public final zzpp zzn(zzqo value) {
        zzC();
        zzpq.zzE((zzpq) zza, value);
        return this;
    }
}
