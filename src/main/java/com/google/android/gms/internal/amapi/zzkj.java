package com.google.android.gms.internal.amapi;

import java.util.Collections;
import java.util.Map;

/** A message holding a map of named values (zzkl), read into a Bundle by zzka. */
public final class zzkj extends zzajq implements zzakx {
    public static final zzkj zzb;
    public static volatile zzald zze;
    public zzakq zzf = zzakq.zza();

    static {
        zzkj instance = new zzkj();
        zzb = instance;
        zzajq.zzaC(zzkj.class, instance);
    }

    public static zzkj zzc() {
        return zzb;
    }

    /** The named values. */
    public final Map<String, zzkl> zze() {
        return Collections.unmodifiableMap((Map<String, zzkl>) this.zzf);
    }

    @Override
    public final Object zzf(int operation, Object arg, Object extra) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zzajq.zzaz(zzb, "", null);
            case 3:
                return new zzkj();
            case 5:
                return zzb;
            case 6:
                zzald parser = zze;
                if (parser == null) {
                    synchronized (zzkj.class) {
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
