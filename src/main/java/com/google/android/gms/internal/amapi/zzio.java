package com.google.android.gms.internal.amapi;

public final class zzio extends zzajl implements zzakx {
    public zzio() {
        super(null);
        throw null;
    }

    public zzio(zzjt unused) {
        super(zzjc.zzi());
    }

    public final zzio zza(zziu value) {
        zzC();
        zzjc.zzn((zzjc) zza, value);
        return this;
    }

    public final zzio zzb(String value) {
        zzC();
        zzjc.zzo((zzjc) zza, value);
        return this;
    }

    public final zzio zzc(zzalw value) {
        zzC();
        zzjc.zzp((zzjc) zza, value);
        return this;
    }

    public final zzio zzd(zzalw value) {
        zzC();
        zzjc.zzq((zzjc) zza, value);
        return this;
    }

    public final zzio zze(zziv builder) {
        zzC();
        zzjc.zzr((zzjc) zza, (zziw) builder.zzy());
        return this;
    }

    public final zzio zzf(zzix builder) {
        zzC();
        zzjc.zzs((zzjc) zza, (zziy) builder.zzy());
        return this;
    }

    public final zzio zzg(zzjb value) {
        zzC();
        zzjc.zzt((zzjc) zza, value);
        return this;
    }

    public final zzio zzh(zziv builder) {
        zzC();
        zzjc.zzu((zzjc) zza, (zziw) builder.zzy());
        return this;
    }

    public final zzio zzi(zziz builder) {
        zzC();
        zzjc.zzD((zzjc) zza, (zzja) builder.zzy());
        return this;
    }
}
