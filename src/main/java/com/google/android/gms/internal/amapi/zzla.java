package com.google.android.gms.internal.amapi;

/** A message with one enum field (zzkz), the counterpart of zzko; zzky is its builder. */
public final class zzla extends zzajq implements zzakx {
    public static final zzla zzb;
    public int zzf;

    static {
        zzla instance = new zzla();
        zzb = instance;
        zzajq.zzaC(zzla.class, instance);
    }

    public static void zzd(zzla message, zzkz value) {
        message.zzf = value.zza();
    }

    public static zzla zzc() {
        return zzb;
    }

    public static zzky zza() {
        return (zzky) zzb.zzan();
    }

    public final zzkz zzb() {
        for (zzkz value : zzkz.values()) {
            if (value != zzkz.zzg && value.zza() == this.zzf) return value;
        }
        return zzkz.zzg;
    }

    @Override
    public final Object zzf(int operation, Object arg, Object extra) {
        return answer(zzb, operation, zzla::new, () -> new zzky(null));
    }
}
