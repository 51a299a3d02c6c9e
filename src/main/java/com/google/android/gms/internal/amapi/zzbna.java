package com.google.android.gms.internal.amapi;

import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.RegisterBank;
import app.integrity.SeedKeyProviderB;
import app.integrity.StringCursor;

public final class zzbna extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzbna zzb = new zzbna();
    public int zzf;
    public int zzg;
    public int zzh;
    public int zzi;

    static {
        zzajq.zzaC(zzbna.class, zzb);
    }

    public zzbna() {
    }

    public static zzbmz zzc() {
        return (zzbmz) zzb.zzan();
    }

    public static zzbna zzd() {
        return zzb;
    }

    public static void zze(zzbna builder, zzbqz value) {
        builder.zzg = value.zza();
        builder.zzf |= 1;
    }

    public static void zzg(zzbna builder, zzbqx value) {
        builder.zzh = value.zza();
        builder.zzf |= 2;
    }

    public static void zzh(zzbna builder, zzbrd value) {
        builder.zzi = value.zza();
        builder.zzf |= 4;
    }

    @Override
    public final Object zzf(int method, Object arg1, Object arg2) {
        zzald parser;
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                short firstKey = (short) (RegisterBank.getHashSeed() ^ 0xffffccd2);
                int[] firstCodes = new int["".length()];
                StringCursor firstCursor = new StringCursor("");
                int firstLength = 0;
                while (firstCursor.hasMore()) {
                    int codePoint = firstCursor.nextChar();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    firstCodes[firstLength] = decoder.decodeChar((firstKey ^ firstLength) + decoder.getOffset(codePoint));
                    firstLength++;
                }
                String firstEntry = new String(firstCodes, 0, firstLength);
                short secondKey = (short) (SeedKeyProviderB.nextSeed() ^ 0x20f9);
                int[] secondCodes = new int["".length()];
                StringCursor secondCursor = new StringCursor("");
                int secondLength = 0;
                while (secondCursor.hasMore()) {
                    int codePoint = secondCursor.nextChar();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    secondCodes[secondLength] = decoder.decodeChar(decoder.getOffset(codePoint) - (secondKey ^ secondLength));
                    secondLength++;
                }
                Object[] objects = {firstEntry, new String(secondCodes, 0, secondLength), zzbqz.zzb(),
                        CertificateUtils.decryptString("", (short) (KeySource.nextKey() ^ 0xe4e), (short) (KeySource.nextKey() ^ 0x24f6)),
                        zzbqx.zzb(), KeyTable.decode("", (short) (RegisterBank.getHashSeed() ^ 0xffffbea9)), zzbrd.zzb()};
                zzbna defaultInstance = zzbna.zzb;
                short infoKey = (short) (SeedKeyProviderB.nextSeed() ^ 0x2ddb);
                int[] infoCodes = new int["".length()];
                StringCursor infoCursor = new StringCursor("");
                int infoLength = 0;
                while (infoCursor.hasMore()) {
                    int codePoint = infoCursor.nextChar();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    infoCodes[infoLength] = decoder.decodeChar(infoKey + infoKey + infoLength + decoder.getOffset(codePoint));
                    infoLength++;
                }
                return zzajq.zzaz(defaultInstance, new String(infoCodes, 0, infoLength), objects);
            case 5:
                return zzbna.zzb;
            case 6:
                parser = zzbna.zze;
                if (parser == null) {
                    synchronized (zzbna.class) {
                        parser = zzbna.zze;
                        if (parser == null) {
                            parser = new zzajm(zzbna.zzb);
                            zzbna.zze = parser;
                        }
                    }
                    return parser;
                } else {
                    return parser;
                }
            case 3:
                return new zzbna();
            case 4:
                return new zzbmz(null);
            default:
                throw null;
        }
    }
}
