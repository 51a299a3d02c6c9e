package com.google.android.gms.internal.amapi;

/** Builds a zzkl. */
public final class zzkk extends zzajl implements zzakx {
    public zzkk(zzlb marker) {
        super(zzkl.zzh());
    }

    public final zzkk zza(boolean value) {
        zzC();
        zzkl.zzk((zzkl) this.zza, value);
        return this;
    }

    public final zzkk zzb(zzkj value) {
        zzC();
        zzkl.zzl((zzkl) this.zza, value);
        return this;
    }

    public final zzkk zzc(double value) {
        zzC();
        zzkl.zzm((zzkl) this.zza, value);
        return this;
    }

    public final zzkk zzd(float value) {
        zzC();
        zzkl.zzn((zzkl) this.zza, value);
        return this;
    }

    public final zzkk zze(int value) {
        zzC();
        zzkl.zzo((zzkl) this.zza, value);
        return this;
    }

    public final zzkk zzf(long value) {
        zzC();
        zzkl.zzp((zzkl) this.zza, value);
        return this;
    }

    public final zzkk zzg(String value) {
        zzC();
        zzkl.zzq((zzkl) this.zza, value);
        return this;
    }
}
