package com.google.android.gms.internal.amapi;

/** A message with one enum field (zzkz), the counterpart of zzko; zzky is its builder. */
public final class zzla extends zzajq implements zzakx {
    public static final zzla zzb;
    public static volatile zzald zze;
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
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zzajq.zzaz(zzb, "", null);
            case 3:
                return new zzla();
            case 4:
                return new zzky(null);
            case 5:
                return zzb;
            case 6:
                zzald parser = zze;
                if (parser == null) {
                    synchronized (zzla.class) {
                        parser = zze;
                        if (parser == null) {
                            parser = new zzajm(zzb);
                            zze = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
