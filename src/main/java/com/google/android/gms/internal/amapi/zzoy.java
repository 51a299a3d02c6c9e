package com.google.android.gms.internal.amapi;

public final class zzoy extends zzajl implements zzakx {
    public zzoy(zzpk ignored) {
        super(zzpj.zzn());
    }

    // Not meant to be called; always throws.
    public zzoy() {
        super(null);
        throw null;
    }

    public final zzoy zza(zzpf value) {
        zzC();
        zzpj.zzu((zzpj) zza, value);
        return this;
    }

    public final zzoy zzb(zzpf value) {
        zzC();
        zzpj.zzv((zzpj) zza, value);
        return this;
    }

    public final zzoy zzc(int value) {
        zzC();
        zzpj.zzw((zzpj) zza, value);
        return this;
    }

    public final zzoy zzd(zzop value) {
        zzC();
        zzpj.zzx((zzpj) zza, value);
        return this;
    }

    public final zzoy zze(String value) {
        zzC();
        zzpj.zzy((zzpj) zza, value);
        return this;
    }

    public final zzoy zzf(zzop value) {
        zzC();
        zzpj.zzz((zzpj) zza, value);
        return this;
    }

    public final zzoy zzg(int value) {
        zzC();
        zzpj.zzA((zzpj) zza, value);
        return this;
    }

    public final zzoy zzh(zzop value) {
        zzC();
        zzpj.zzB((zzpj) zza, value);
        return this;
    }

    public final zzoy zzi(String value) {
        zzC();
        zzpj.zzC((zzpj) zza, value);
        return this;
    }

    public final zzoy zzj(zzop value) {
        zzC();
        zzpj.zzD((zzpj) zza, value);
        return this;
    }

    public final zzoy zzk(zzop value) {
        zzC();
        zzpj.zzE((zzpj) zza, value);
        return this;
    }

    public final zzoy zzl(zzop value) {
        zzC();
        zzpj.zzF((zzpj) zza, value);
        return this;
    }

    public final zzoy zzm(zzpi value) {
        zzC();
        zzpj.zzG((zzpj) zza, value);
        return this;
    }

    public final zzoy zzn(zzop value) {
        zzC();
        zzpj.zzH((zzpj) zza, value);
        return this;
    }

    public final zzoy zzo(String value) {
        zzC();
        zzpj.zzI((zzpj) zza, value);
        return this;
    }

    public final zzoy zzp(zzop value) {
        zzC();
        zzpj.zzJ((zzpj) zza, value);
        return this;
    }
}
