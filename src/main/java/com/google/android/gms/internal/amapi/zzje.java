package com.google.android.gms.internal.amapi;

import app.integrity.RegisterBank;
import app.integrity.FileCacheUtilKt;

public final class zzje extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzje zzb = new zzje();

    static {
        zzajq.zzaC(zzje.class, zzb);
    }

    public static zzje zza() {
        return zzb;
    }

    public static zzje zzb() {
        return zzb;
    }

    @Override
    public final Object zzf(int methodToInvoke, Object arg1, Object value) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zzajq.zzaz(zzb, FileCacheUtilKt.decodeText("", (short) (RegisterBank.getHashSeed() ^ 0xffffb71a)), null);
            case 3:
                return new zzje();
            case 4:
                return new zzjd(null);
            case 5:
                return zzb;
            case 6: {
                zzald parser = zze;
                if (parser == null) {
                    synchronized (zzje.class) {
                        parser = zze;
                        if (parser == null) {
                            parser = new zzajm(zzb);
                            zze = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }
}
