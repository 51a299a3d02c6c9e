package com.google.android.gms.internal.amapi;

import app.integrity.RandomSource3;
import app.integrity.SecurityChecks;

public final class zzub extends zzajq implements zzakx {
    public static final zzub zzb;
    public static volatile zzald zze;

    public static zzub zza() {
        return zzb;
    }

    @Override
    public final Object zzf(int method, Object arg1, Object arg2) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                zzub instance = zzb;
                String spec = SecurityChecks.decodeString("", (short) (RandomSource3.nextInt2() ^ 0xFFFF8CE5), (short) (RandomSource3.nextInt2() ^ 0xFFFFBFCC));
                return zzajq.zzaz(instance, spec, null);
            case 3:
                return new zzub();
            case 4:
                return new zzua(null);
            case 5:
                return zzb;
            case 6:
                zzald parser = zze;
                if (parser == null) {
                    synchronized (zzub.class) {
                        parser = zze;
                        if (parser == null) {
                            parser = new zzajm(zzb);
                            zze = parser;
                        }
                    }
                }
                return parser;
        }
    }

    static {
        zzub instance = new zzub();
        zzb = instance;
        zzajq.zzaC(zzub.class, instance);
    }
}
