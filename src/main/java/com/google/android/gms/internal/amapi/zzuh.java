package com.google.android.gms.internal.amapi;

import app.integrity.CertificateUtils;
import app.integrity.RandomSource2;

public final class zzuh extends zzajq implements zzakx {
    public static final zzuh zzb;
    public static volatile zzald zze;

    public static zzuh zza() {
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
                zzuh instance = zzb;
                String spec = CertificateUtils.decryptString("", (short) (RandomSource2.getEntropyInt() ^ 0xFFFFCCF8), (short) (RandomSource2.getEntropyInt() ^ 0xFFFFF61A));
                return zzajq.zzaz(instance, spec, null);
            case 3:
                return new zzuh();
            case 4:
                return new zzug(null);
            case 5:
                return zzb;
            case 6:
                zzald parser = zze;
                if (parser == null) {
                    synchronized (zzuh.class) {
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
        zzuh instance = new zzuh();
        zzb = instance;
        zzajq.zzaC(zzuh.class, instance);
    }
}
