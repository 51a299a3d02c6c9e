package com.google.android.gms.internal.amapi;

public final class zzpr extends zzajl implements zzakx {
    public zzpr() {
        super(null);
        throw null;
    }

    public zzpr(zzrj ignored) {
        super(zzpx.zzg());
    }

    public final zzpr zza(zzpq value) {
        zzC();
        zzpx.zzy((zzpx) zza, value);
        return this;
    }

    public final zzpr zzb(zzqo value) {
        zzC();
        zzpx.zzz((zzpx) zza, value);
        return this;
    }

    public final zzpr zzc(zzqc value) {
        zzC();
        zzpx.zzA((zzpx) zza, value);
        return this;
    }

    public final zzpr zzd(zzqo value) {
        zzC();
        zzpx.zzB((zzpx) zza, value);
        return this;
    }

    public final zzpr zze(zzqg value) {
        zzC();
        zzpx.zzC((zzpx) zza, value);
        return this;
    }

    public final zzpr zzf(zzqo value) {
        zzC();
        zzpx.zzD((zzpx) zza, value);
        return this;
    }

    public final zzpr zzg(String value) {
        zzC();
        zzpx.zzE((zzpx) zza, value);
        return this;
    }

    public final zzpr zzh(zzqo value) {
        zzC();
        zzpx.zzF((zzpx) zza, value);
        return this;
    }

    public final zzpr zzi(zzps value) {
        zzC();
        zzpx.zzG((zzpx) zza, value);
        return this;
    }

    public final zzpr zzj(zzqo value) {
        zzC();
        zzpx.zzH((zzpx) zza, value);
        return this;
    }

    public final zzpr zzk(zzpu value) {
        zzC();
        zzpx.zzI((zzpx) zza, value);
        return this;
    }

    public final zzpr zzl(zzqo value) {
        zzC();
        zzpx.zzJ((zzpx) zza, value);
        return this;
    }

    public final zzpr zzm(zzqw value) {
        zzC();
        zzpx.zzK((zzpx) zza, value);
        return this;
    }

    public final zzpr zzn(zzqo value) {
        zzC();
        zzpx.zzL((zzpx) zza, value);
        return this;
    }

    public final zzpr zzo(zzpv value) {
        zzC();
        zzpx.zzM((zzpx) zza, value);
        return this;
    }

    public final zzpr zzp(zzqo value) {
        zzC();
        zzpx.zzN((zzpx) zza, value);
        return this;
    }

    public final zzpr zzq(zzri value) {
        zzC();
        zzpx.zzO((zzpx) zza, value);
        return this;
    }

    public final zzpr zzr(zzqo value) {
        zzC();
        zzpx.zzP((zzpx) zza, value);
        return this;
    }

    public final zzpr zzs(zzpw value) {
        zzC();
        zzpx.zzQ((zzpx) zza, value);
        return this;
    }

    public final zzpr zzt(zzqo value) {
        zzC();
        zzpx.zzR((zzpx) zza, value);
        return this;
    }
}
