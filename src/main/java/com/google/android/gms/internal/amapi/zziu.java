package com.google.android.gms.internal.amapi;

import java.util.Collections;
import java.util.Map;

import app.integrity.CertUtils;
import app.integrity.CertificateUtils;
import app.integrity.IntSource;
import app.integrity.RandomSource3;

public final class zziu extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zziu zzb = new zziu();
    public zzakq zzf = zzakq.zza();

    static {
        zzajq.zzaC(zziu.class, zzb);
    }

    public static zzip zza() {
        return (zzip) zzb.zzan();
    }

    public static zziu zzb() {
        return zzb;
    }

    public static zziu zzc() {
        return zzb;
    }

    // Makes the map mutable before returning it
    public static Map zzd(zziu message) {
        if (!message.zzf.zze()) {
            message.zzf = message.zzf.zzb();
        }
        return message.zzf;
    }

    public final Map zze() {
        return Collections.unmodifiableMap(zzf);
    }

    // Dispatches on the requested message operation
    @Override
    public final Object zzf(int i, Object obj, Object obj2) {
        int op = i - 1;
        if (op != 0) {
            if (op != 2) {
                if (op != 3) {
                    if (op != 4) {
                        if (op != 5) {
                            if (op != 6) {
                                throw null;
                            }
                            zzald parser = zziu.zze;
                            if (parser == null) {
                                synchronized (zziu.class) {
                                    zzald created = zziu.zze;
                                    if (created == null) {
                                        created = new zzajm(zzb);
                                        zziu.zze = created;
                                    }
                                    return created;
                                }
                            }
                            return parser;
                        }
                        return zzb;
                    }
                    return new zzip(null);
                }
                return new zziu();
            }
            Object[] fields = {CertUtils.decodeString("", (short) (IntSource.nextInt() ^ 0x34de)), zzit.zza};
            return zzajq.zzaz(zzb,
                    CertificateUtils.decryptString("", (short) (RandomSource3.nextInt2() ^ 0xffffe3fe),
                    (short) (RandomSource3.nextInt2() ^ 0xffff95f0)), fields);
        }
        return (byte) 1;
    }
}
