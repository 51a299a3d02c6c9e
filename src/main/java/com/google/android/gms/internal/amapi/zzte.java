package com.google.android.gms.internal.amapi;

import app.integrity.KeyTable;
import app.integrity.RandomSource;

public final class zzte extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzte zzb = new zzte();

    static {
        zzajq.zzaC(zzte.class, zzb);
    }

    public static zzte zza() {
        return zzb;
    }

    public static zzte zzb() {
        return zzb;
    }

    @Override
    public final Object zzf(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return zzajq.zzaz(zzb, KeyTable.decodeRotated("", (short) (RandomSource.nextInt() ^ (-10424))), null);
            case 3:
                return new zzte();
            case 4:
                return new zztd(null);
            case 5:
                return zzb;
            case 6:
                zzald parser = zze;
                if (parser != null) {
                    return parser;
                }
                synchronized (zzte.class) {
                    parser = zze;
                    if (parser == null) {
                        parser = new zzajm(zzb);
                        zze = parser;
                    }
                }
                return parser;
        }
    }
}
