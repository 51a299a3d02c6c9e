package com.google.android.gms.internal.amapi;

import integrity.RandomSource2;
import app.integrity.SecurityChecks;

public final class zzyn extends zzajq implements zzakx {
    public static volatile zzald zze = null;
    public static final zzyn zzb;

    static {
        zzyn instance = new zzyn();
        zzb = instance;
        zzaC(zzyn.class, instance);
    }

    public static zzyn zza() {
        return zzb;
    }

    public static zzyn zzb() {
        return zzb;
    }

    // The operation is selected by i - 1; other values throw.
    @Override
    public final Object zzf(int i, Object arg0, Object arg1) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                zzyn message = zzb;
                short s1 = (short) (RandomSource2.getEntropyInt() ^ 0xffffce47);
                short sKey2 = (short) (RandomSource2.getEntropyInt() ^ 0xffffb438);
                String decoded = SecurityChecks.decodeString("", s1, sKey2);
                return zzaz(message, decoded, null);
            case 3:
                return new zzyn();
            case 4:
                return new zzym(null);
            case 5:
                return zzb;
            case 6:
                zzald messageParser = zzyn.zze;
                if (messageParser == null) {
                    synchronized (zzyn.class) {
                        messageParser = zzyn.zze;
                        if (messageParser == null) {
                            messageParser = new zzajm(zzb);
                            zzyn.zze = messageParser;
                        }
                    }
                }
                return messageParser;
        }
        throw null;
    }
}
