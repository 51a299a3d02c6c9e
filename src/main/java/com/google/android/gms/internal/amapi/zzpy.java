package com.google.android.gms.internal.amapi;

public final class zzpy extends zzajl implements zzakx {
    public zzpy() {
        super(null);
        throw null;
    }

    public zzpy(zzrj marker) {
        super(zzqc.zze());
    }

    public final zzpy zza(zzpz value) {
        zzC();
        zzqc.zzk((zzqc) this.zza, value);
        return this;
    }

    public final zzpy zzb(zzqo value) {
        zzC();
        zzqc.zzl((zzqc) this.zza, value);
        return this;
    }

    public final zzpy zzc(zzqa value) {
        zzC();
        zzqc.zzm((zzqc) this.zza, value);
        return this;
    }

    public final zzpy zzd(zzqo value) {
        zzC();
        zzqc.zzn((zzqc) this.zza, value);
        return this;
    }

    public final zzpy zze(zzqb value) {
        zzC();
        zzqc.zzo((zzqc) this.zza, value);
        return this;
    }

    public final zzpy zzf(zzqo value) {
        zzC();
        zzqc.zzp((zzqc) this.zza, value);
        return this;
    }
}
