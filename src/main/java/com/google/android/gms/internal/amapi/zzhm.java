package com.google.android.gms.internal.amapi;

import app.integrity.CertUtils;
import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeyTable;
import app.integrity.RegisterBank;
import app.integrity.SecurityChecks;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public final class zzhm extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzhm zzb;
    public int zzf = 0;
    public Object zzg;
    public int zzh;

    static {
        zzhm instance = new zzhm();
        zzb = instance;
        zzajq.zzaC(zzhm.class, instance);
    }

    public static zzhm zza() {
        return zzb;
    }

    public static zzhm zzb() {
        return zzb;
    }

    @Override
    public final Object zzf(int method, Object first, Object second) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {SecurityChecks.decodeString("", (short) (SeedKeyProviderB.next() ^ 0x53cc), (short) (SeedKeyProviderB.next() ^ 0x2982)), CertificateUtils.decryptStringShort("", (short) (SeededRandom.nextInt3() ^ 0x1f26)), CertUtils.decodeString("", (short) (RegisterBank.getHashSeed() ^ 0xffffb1ab)), zzhl.class};
                // Decode an obfuscated string constant.
                short infoKey = (short) (IntSource.next() ^ 0x6519);
                short infoStep = (short) (IntSource.next() ^ 0x5383);
                int[] infoCodes = new int["".length()];
                StringCursor infoCursor = new StringCursor("");
                int infoCount = 0;
                while (infoCursor.hasNext()) {
                    int codePoint = infoCursor.nextCodePoint();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    int value = decoder.toValue(codePoint);
                    infoCodes[infoCount] = decoder.fromValue((KeyTable.table[infoCount % KeyTable.table.length] ^ infoKey + infoKey + infoCount * infoStep) + value);
                    infoCount++;
                }
                return zzajq.zzaz(zzb, new String(infoCodes, 0, infoCount), objects);
            case 3:
                return new zzhm();
            case 4:
                return new zzhh(null);
            case 5:
                return zzb;
            case 6:
                zzald parser = zze;
                if (parser == null) {
                    synchronized (zzhm.class) {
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
