package com.google.android.gms.internal.amapi;

public final class zzbmx extends zzajl implements zzakx {
    // Not meant to be used; always throws.
    public zzbmx() {
        super(null);
        throw null;
    }

    public zzbmx(zzbqf unused) {
        super(zzbmy.zzd());
    }

    public final zzbmx zza(String value) {
        zzC();
        zzbmy.zze((zzbmy) this.zza, value);
        return this;
    }

    public final zzbmx zzb(long value) {
        zzC();
        zzbmy.zzg((zzbmy) this.zza, value);
        return this;
    }

    public final zzbmx zzc(String value) {
        zzC();
        zzbmy.zzh((zzbmy) this.zza, value);
        return this;
    }

    public final zzbmx zzd(zzbna value) {
        zzC();
        zzbmy.zzi((zzbmy) this.zza, value);
        return this;
    }

    public final zzbmx zze(zzbnk value) {
        zzC();
        zzbmy.zzj((zzbmy) this.zza, value);
        return this;
    }

    public final zzbmx zzf(zzboa value) {
        zzC();
        zzbmy.zzk((zzbmy) this.zza, value);
        return this;
    }

    public final zzbmx zzg(zzbrf value) {
        zzC();
        zzbmy.zzl((zzbmy) this.zza, value);
        return this;
    }

    public final zzbmx zzh(zzang value) {
        zzC();
        zzbmy.zzm((zzbmy) this.zza, value);
        return this;
    }

    public final zzbmx zzi(zzbok value) {
        zzC();
        zzbmy.zzn((zzbmy) this.zza, value);
        return this;
    }

    public final zzbmx zzj(zzbpu value) {
        zzC();
        zzbmy.zzo((zzbmy) this.zza, value);
        return this;
    }

    public final zzbmx zzk(zzbqe value) {
        zzC();
        zzbmy.zzp((zzbmy) this.zza, value);
        return this;
    }
}
