package com.google.android.gms.internal.amapi;

import app.integrity.CertificateUtils;
import app.integrity.IntSource;
import app.integrity.KeyTable;
import app.integrity.MiscUtil;
import app.integrity.RandomSource;
import app.integrity.RandomSource2;
import app.integrity.RegisterBank;

public final class zzhe extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzhe zzb;
    public int zzg;
    public String zzf = "";
    public String zzh = "";
    public String zzi = "";
    public String zzj = "";

    static {
        zzhe instance = new zzhe();
        zzb = instance;
        zzajq.zzaC(zzhe.class, instance);
    }

    public static zzhe zza() {
        return zzb;
    }

    public static zzhe zzb() {
        return zzb;
    }

    @Override
    public final Object zzf(int method, Object first, Object second) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {CertificateUtils.decryptString("", (short) (RandomSource2.getEntropyInt() ^ 0xfffff06a), (short) (RandomSource2.getEntropyInt() ^ 0xffff95e1)), KeyTable.decodeValue("", (short) (IntSource.next() ^ 0x64ae)), KeyTable.decodeLabel("", (short) (RandomSource.nextInt() ^ 0xffffe1e4)), MiscUtil.decodeText("", (short) (RandomSource.nextInt() ^ 0xfffff660)), CertificateUtils.decryptStringAlt("", (short) (RegisterBank.getHashSeed() ^ 0xffffc37b), (short) (RegisterBank.getHashSeed() ^ 0xffff9114))};
                return zzajq.zzaz(zzb, KeyTable.decodeText("", (short) (RandomSource2.getEntropyInt() ^ 0xffffe2e0)), objects);
            case 3:
                return new zzhe();
            case 4:
                return new zzhd(null);
            case 5:
                return zzb;
            case 6:
                zzald parser = zze;
                if (parser == null) {
                    synchronized (zzhe.class) {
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
