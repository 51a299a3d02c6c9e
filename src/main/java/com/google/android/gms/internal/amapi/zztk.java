package com.google.android.gms.internal.amapi;

import app.integrity.CertUtils;
import app.integrity.CertificateUtils;
import app.integrity.IntSource;
import integrity.RandomSource2;
import app.integrity.RegisterBank;
import app.integrity.SecurityChecks;

public final class zztk extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zztk zzb;
    public int zzf;
    public zzang zzg;

    static {
        zztk instance = new zztk();
        zzb = instance;
        zzajq.zzaC(zztk.class, instance);
    }

    public static zztj zza() {
        return (zztj) zzb.zzan();
    }

    public static zztk zzb() {
        return zzb;
    }

    public static zztk zzc() {
        return zzb;
    }

    public static void zzd(zztk message, zzang value) {
        value.getClass();
        message.zzg = value;
        message.zzf |= 1;
    }

    @Override
    public final Object zzf(int method, Object arg, Object arg2) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] fields = {
                        SecurityChecks.decodeKeyed("", (short) (RandomSource2.nextSeed2() ^ 0xffffa8b3),
                                (short) (RandomSource2.nextSeed2() ^ 0xffffc81f)),
                        CertificateUtils.decodeSingle("", (short) (RegisterBank.getHashSeed() ^ 0xffffbefb))};
                return zzajq.zzaz(zzb,
                        CertUtils.decodeWithKey("", (short) (IntSource.getInt() ^ 0x62b)), fields);
            }
            case 3:
                return new zztk();
            case 4:
                return new zztj(null);
            case 5:
                return zzb;
            case 6:
                zzald parser = zze;
                if (parser == null) {
                    synchronized (zztk.class) {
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
