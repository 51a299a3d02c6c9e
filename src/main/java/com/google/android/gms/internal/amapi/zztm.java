package com.google.android.gms.internal.amapi;

import java.util.List;

import app.integrity.CertificateUtils;
import app.integrity.KeyTable;
import integrity.RandomSource2;

public final class zztm extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zztm zzb;
    public zzajx zzf = zzajq.zzav();

    static {
        zztm instance = new zztm();
        zzb = instance;
        zzajq.zzaC(zztm.class, instance);
    }

    public static zztm zza() {
        return zzb;
    }

    public static zztm zzb() {
        return zzb;
    }

    public final List zzc() {
        return this.zzf;
    }

    @Override
    public final Object zzf(int method, Object arg, Object arg2) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] fields = {
                        CertificateUtils.decodeDouble("", (short) (RandomSource2.nextSeed2() ^ 0xffff8649),
                                (short) (RandomSource2.nextSeed2() ^ 0xffffd3b7)),
                        zzsz.class};
                return zzajq.zzaz(zzb,
                        KeyTable.decodeLabel("", (short) (RandomSource2.nextSeed2() ^ 0xffffc587)), fields);
            }
            case 3:
                return new zztm();
            case 4:
                return new zztl(null);
            case 5:
                return zzb;
            case 6:
                zzald parser = zze;
                if (parser == null) {
                    synchronized (zztm.class) {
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
