package com.google.android.gms.internal.amapi;

public final class zznq extends zzajl implements zzakx {

    public zznq() {
        super(null);
        throw null;
    }

    public zznq(zzpk placeHolder) {
        super(zznr.zzd());
    }

    public final zznq zza(Iterable values) {
        zzC();
        zznr.zzr((zznr) this.zza, values);
        return this;
    }

    public final zznq zzb(zznp value) {
        zzC();
        zznr.zzs((zznr) this.zza, value);
        return this;
    }

    public final zznq zzc(zzop value) {
        zzC();
        zznr.zzt((zznr) this.zza, value);
        return this;
    }

    public final zznq zzd(String value) {
        zzC();
        zznr.zzu((zznr) this.zza, value);
        return this;
    }

    public final zznq zze(zzop value) {
        zzC();
        zznr.zzv((zznr) this.zza, value);
        return this;
    }

    public final zznq zzf(zzalw value) {
        zzC();
        zznr.zzw((zznr) this.zza, value);
        return this;
    }

    public final zznq zzg(zzop value) {
        zzC();
        zznr.zzx((zznr) this.zza, value);
        return this;
    }

    public final zznq zzh(long value) {
        zzC();
        zznr.zzy((zznr) this.zza, value);
        return this;
    }

    public final zznq zzi(zzop value) {
        zzC();
        zznr.zzz((zznr) this.zza, value);
        return this;
    }

    public final zznq zzj(String value) {
        zzC();
        zznr.zzA((zznr) this.zza, value);
        return this;
    }

    public final zznq zzk(zzop value) {
        zzC();
        zznr.zzB((zznr) this.zza, value);
        return this;
    }

    public final zznq zzl(zzop value) {
        zzC();
        zznr.zzC((zznr) this.zza, value);
        return this;
    }

    public final zznq zzm(String value) {
        zzC();
        zznr.zzD((zznr) this.zza, value);
        return this;
    }

    public final zznq zzn(zzop value) {
        zzC();
        zznr.zzE((zznr) this.zza, value);
        return this;
    }
}
