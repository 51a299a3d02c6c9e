package com.google.android.gms.internal.amapi;

import app.integrity.IntSource;
import app.integrity.KeyTable;

public final class zzboz extends zzajq implements zzakx {
    public static final zzboz zzb = new zzboz();
    public static volatile zzald zze;

    static {
        zzajq.zzaC(zzboz.class, zzb);
    }

    public static zzboz zzc() {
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
                return zzajq.zzaz(zzb, KeyTable.unscramble("", (short) (IntSource.next() ^ 18021)), (Object[]) null);
            case 3:
                return new zzboz();
            case 4:
                return new zzboy(null);
            case 5:
                return zzb;
            case 6:
                zzald messageParser = zze;
                if (messageParser == null) {
                    synchronized (zzboz.class) {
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
