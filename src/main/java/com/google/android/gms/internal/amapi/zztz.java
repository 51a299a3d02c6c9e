package com.google.android.gms.internal.amapi;

import app.integrity.SeededRandom;
import app.integrity.StringDecoder;

public final class zztz extends zzajq implements zzakx {
    public static final zztz zzb;
    public static volatile zzald zze;

    public static zztz zza() {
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
                zztz instance = zzb;
                String spec = StringDecoder.decode("", (short) (SeededRandom.nextInt3() ^ 0x329F), (short) (SeededRandom.nextInt3() ^ 0x4B82));
                return zzajq.zzaz(instance, spec, null);
            case 3:
                return new zztz();
            case 4:
                return new zzty(null);
            case 5:
                return zzb;
            case 6:
                zzald parser = zze;
                if (parser == null) {
                    synchronized (zztz.class) {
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
        zztz instance = new zztz();
        zzb = instance;
        zzajq.zzaC(zztz.class, instance);
    }
}
