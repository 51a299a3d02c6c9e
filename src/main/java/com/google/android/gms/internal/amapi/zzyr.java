package com.google.android.gms.internal.amapi;

import app.integrity.MiscUtil;
import integrity.RandomSource2;

@Deprecated
public final class zzyr extends zzajq implements zzakx {
    public static volatile zzald zze = null;
    public static final zzyr zzb;

    static {
        zzyr instance = new zzyr();
        zzb = instance;
        zzaC(zzyr.class, instance);
    }

    public static zzyr zza() {
        return zzb;
    }

    public static zzyr zzb() {
        return zzb;
    }

    // The operation is selected by i - 1; other values throw.
    @Override
    public final Object zzf(int i, Object arg0, Object arg1) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                zzyr message = zzb;
                short sKey1 = (short) (RandomSource2.getEntropyInt() ^ 0xffff8eb3);
                String decoded = MiscUtil.decodeText("", sKey1);
                return zzaz(message, decoded, null);
            case 3:
                return new zzyr();
            case 4:
                return new zzyq(null);
            case 5:
                return zzb;
            case 6:
                zzald messageParser = zzyr.zze;
                if (messageParser == null) {
                    synchronized (zzyr.class) {
                        messageParser = zzyr.zze;
                        if (messageParser == null) {
                            messageParser = new zzajm(zzb);
                            zzyr.zze = messageParser;
                        }
                    }
                }
                return messageParser;
        }
        throw null;
    }
}
