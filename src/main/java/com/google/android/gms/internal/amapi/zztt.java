package com.google.android.gms.internal.amapi;

import app.integrity.FileCacheUtilKt;
import app.integrity.SeededRandom;

public final class zztt extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zztt zzb;

    static {
        zztt instance = new zztt();
        zzb = instance;
        zzajq.zzaC(zztt.class, instance);
    }

    public static zztt zza() {
        return zzb;
    }

    @Override
    public final Object zzf(int method, Object arg, Object arg2) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zzajq.zzaz(zzb, FileCacheUtilKt.decodeName("", (short) (SeededRandom.nextInt3() ^ 0x490f)), null);
            case 3:
                return new zztt();
            case 4:
                return new zzts(null);
            case 5:
                return zzb;
            case 6:
                zzald parser = zze;
                if (parser == null) {
                    synchronized (zztt.class) {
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
