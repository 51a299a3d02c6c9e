package com.google.android.gms.internal.amapi;

public final class zzqf extends zzajl implements zzakx {
    // Not meant to be called; always throws.
    public zzqf() {
        super(null);
        throw null;
    }

    public zzqf(zzrj marker) {
        super(zzqg.zzb());
    }

    public final zzqf zza(String value) {
        zzC();
        zzqg.zzq((zzqg) this.zza, value);
        return this;
    }

    public final zzqf zzb(zzqo value) {
        zzC();
        zzqg.zzr((zzqg) this.zza, value);
        return this;
    }

    public final zzqf zzc(String value) {
        zzC();
        zzqg.zzs((zzqg) this.zza, value);
        return this;
    }

    public final zzqf zzd(zzqo value) {
        zzC();
        zzqg.zzt((zzqg) this.zza, value);
        return this;
    }

    public final zzqf zze(String value) {
        zzC();
        zzqg.zzu((zzqg) this.zza, value);
        return this;
    }

    public final zzqf zzf(zzqo value) {
        zzC();
        zzqg.zzv((zzqg) this.zza, value);
        return this;
    }

    public final zzqf zzg(String value) {
        zzC();
        zzqg.zzw((zzqg) this.zza, value);
        return this;
    }

    public final zzqf zzh(zzqo value) {
        zzC();
        zzqg.zzx((zzqg) this.zza, value);
        return this;
    }

    public final zzqf zzi(String value) {
        zzC();
        zzqg.zzy((zzqg) this.zza, value);
        return this;
    }

    public final zzqf zzj(zzqo value) {
        zzC();
        zzqg.zzz((zzqg) this.zza, value);
        return this;
    }

    public final zzqf zzk(String value) {
        zzC();
        zzqg.zzA((zzqg) this.zza, value);
        return this;
    }

    public final zzqf zzl(zzqo value) {
        zzC();
        zzqg.zzB((zzqg) this.zza, value);
        return this;
    }
}
