package com.google.android.gms.internal.amapi;

public final class zzns extends zzajl implements zzakx {

    public zzns() {
        super(null);
        throw null;
    }

    public final zzns zza(zznr value) {
        zzC();
        zzny.zzx((zzny) this.zza, value);
        return this;
    }

    public final zzns zzb(zzop value) {
        zzC();
        zzny.zzy((zzny) this.zza, value);
        return this;
    }

    public final zzns zzc(zzod value) {
        zzC();
        zzny.zzz((zzny) this.zza, value);
        return this;
    }

    public final zzns zzd(zzop value) {
        zzC();
        zzny.zzA((zzny) this.zza, value);
        return this;
    }

    public final zzns zze(zzoh value) {
        zzC();
        zzny.zzB((zzny) this.zza, value);
        return this;
    }

    public final zzns zzf(zzop value) {
        zzC();
        zzny.zzC((zzny) this.zza, value);
        return this;
    }

    public final zzns zzg(String value) {
        zzC();
        zzny.zzD((zzny) this.zza, value);
        return this;
    }

    public final zzns zzh(zzop value) {
        zzC();
        zzny.zzE((zzny) this.zza, value);
        return this;
    }

    public final zzns zzi(zznt value) {
        zzC();
        zzny.zzF((zzny) this.zza, value);
        return this;
    }

    public final zzns zzj(zzop value) {
        zzC();
        zzny.zzG((zzny) this.zza, value);
        return this;
    }

    public final zzns zzk(zznv value) {
        zzC();
        zzny.zzH((zzny) this.zza, value);
        return this;
    }

    public final zzns zzl(zzop value) {
        zzC();
        zzny.zzI((zzny) this.zza, value);
        return this;
    }

    public final zzns zzm(zzox value) {
        zzC();
        zzny.zzJ((zzny) this.zza, value);
        return this;
    }

    public final zzns zzn(zzop value) {
        zzC();
        zzny.zzK((zzny) this.zza, value);
        return this;
    }

    public final zzns zzo(zznw value) {
        zzC();
        zzny.zzL((zzny) this.zza, value);
        return this;
    }

    public final zzns zzp(zzop value) {
        zzC();
        zzny.zzM((zzny) this.zza, value);
        return this;
    }

    public final zzns zzq(zzpj value) {
        zzC();
        zzny.zzN((zzny) this.zza, value);
        return this;
    }

    public final zzns zzr(zzop value) {
        zzC();
        zzny.zzO((zzny) this.zza, value);
        return this;
    }

    public final zzns zzs(zznx value) {
        zzC();
        zzny.zzP((zzny) this.zza, value);
        return this;
    }

    public final zzns zzt(zzop value) {
        zzC();
        zzny.zzQ((zzny) this.zza, value);
        return this;
    }

    public zzns(zzpk placeHolder) {
        super(zzny.zzg());
    }
}
