package com.google.android.gms.internal.amapi;

/** A message holding a flattened component name (see zzkq); zzan is its builder. */
public final class zzap extends zzajq implements zzakx {
    public static final zzap zzb;
    public static volatile zzald zze;
    public String zzf = "";

    static {
        zzap instance = new zzap();
        zzb = instance;
        zzajq.zzaC(zzap.class, instance);
    }

    public static zzan zza() {
        return (zzan) zzb.zzan();
    }

    public static zzap zzc() {
        return zzb;
    }

    public static void zze(zzap message, String value) {
        value.getClass();
        message.zzf = value;
    }

    /** The flattened component name. */
    public final String zzd() {
        return this.zzf;
    }

    @Override
    public final Object zzf(int operation, Object arg, Object extra) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zzajq.zzaz(zzb, "", null);
            case 3:
                return new zzap();
            case 4:
                return new zzan();
            case 5:
                return zzb;
            case 6:
                zzald parser = zze;
                if (parser == null) {
                    synchronized (zzap.class) {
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
