package com.google.android.gms.internal.amapi;

import app.integrity.KeySource;
import app.integrity.KeyTable;

public final class zzbox extends zzajq implements zzakx {
    public static final zzbox zzb = new zzbox();
    public static volatile zzald zze;

    static {
        zzajq.zzaC(zzbox.class, zzb);
    }

    public static zzbox zzc() {
        return zzb;
    }

    @Override // com.google.android.gms.internal.amapi.zzajq
    public final Object zzf(int i, Object arg1, Object arg2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return zzajq.zzaz(zzb, KeyTable.decode("", (short) (KeySource.nextKey() ^ 28201)), (Object[]) null);
            case 3:
                return new zzbox();
            case 4:
                return new zzbow(null);
            case 5:
                return zzb;
            case 6:
                zzald messageParser = zze;
                if (messageParser == null) {
                    synchronized (zzbox.class) {
                        zzald messageParser2 = zze;
                        messageParser = messageParser2;
                        if (messageParser2 == null) {
                            zzajm defaultInstanceParser = new zzajm(zzb);
                            zze = defaultInstanceParser;
                            messageParser = defaultInstanceParser;
                        }
                    }
                }
                return messageParser;
        }
    }
}
