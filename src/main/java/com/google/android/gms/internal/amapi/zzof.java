package com.google.android.gms.internal.amapi;

import app.integrity.ApkSignatureUtils;
import app.integrity.RandomSource;

public final class zzof extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzof zzb = new zzof();

    static {
        zzajq.zzaC(zzof.class, zzb);
    }

    public static zzoe zza() {
        return (zzoe) zzb.zzan();
    }

    public static zzof zzb() {
        return zzb;
    }

    @Override
    public final Object zzf(int operation, Object arg0, Object arg1) {
        int index = operation - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            }
                            zzald parser = zzof.zze;
                            if (parser == null) {
                                synchronized (zzof.class) {
                                    zzald current = zzof.zze;
                                    if (current == null) {
                                        current = new zzajm(zzb);
                                        zzof.zze = current;
                                    }
                                    return current;
                                }
                            }
                            return parser;
                        }
                        return zzb;
                    }
                    return new zzoe(null);
                }
                return new zzof();
            }
            return zzajq.zzaz(zzb,
                    ApkSignatureUtils.decode("", (short) (RandomSource.nextInt() ^ 0xffffe191), (short) (RandomSource.nextInt() ^ 0xffffa461)), null);
        }
        return (byte) 1;
    }
}
