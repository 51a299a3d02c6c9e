package com.google.android.gms.internal.amapi;

import app.integrity.ReflectiveInvoker3;
import app.integrity.RegisterBank;

public final class zztv extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zztv zzb;

    static {
        zztv instance = new zztv();
        zzb = instance;
        zzajq.zzaC(zztv.class, instance);
    }

    public static zztv zza() {
        return zzb;
    }

    @Override
    public final Object zzf(int method, Object arg, Object arg2) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zzajq.zzaz(zzb, ReflectiveInvoker3.decodeString("", (short) (RegisterBank.getHashSeed() ^ 0xffffbabf), (short) (RegisterBank.getHashSeed() ^ 0xffff8716)), null);
            case 3:
                return new zztv();
            case 4:
                return new zztu(null);
            case 5:
                return zzb;
            case 6:
                zzald parser = zze;
                if (parser == null) {
                    synchronized (zztv.class) {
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
