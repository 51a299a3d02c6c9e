package com.google.android.gms.internal.amapi;

import app.integrity.FileCacheUtilKt;
import app.integrity.SeededRandom;

public final class zzbnr extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzbnr zzb = new zzbnr();

    static {
        zzajq.zzaC(zzbnr.class, zzb);
    }

    public static zzbnq zzc() {
        return (zzbnq) zzb.zzan();
    }

    public static zzbnr zzd() {
        return zzb;
    }

    @Override
    public final Object zzf(int methodToInvoke, Object arg0, Object arg1) {
        int operation = methodToInvoke - 1;
        if (operation != 0) {
            if (operation != 2) {
                if (operation != 3) {
                    if (operation != 4) {
                        if (operation != 5) {
                            if (operation != 6) {
                                throw null;
                            }
                            zzald parser = zzbnr.zze;
                            if (parser == null) {
                                synchronized (zzbnr.class) {
                                    zzald created = zzbnr.zze;
                                    if (created == null) {
                                        created = new zzajm(zzb);
                                        zzbnr.zze = created;
                                    }
                                    return created;
                                }
                            }
                            return parser;
                        }
                        return zzb;
                    }
                    return new zzbnq(null);
                }
                return new zzbnr();
            }
            return zzajq.zzaz(zzb, FileCacheUtilKt.decodeEntry("", (short) (SeededRandom.value() ^ 0x5cf3)), null);
        }
        return (byte) 1;
    }
}
