package com.google.android.gms.internal.amapi;

import app.integrity.ApkSignatureUtils;
import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.IntSource;
import app.integrity.RandomSource;
import app.integrity.RandomSource2;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public final class zzhg extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzhg zzb;
    public int zzf;
    public String zzh = "";
    public String zzi = "";
    public zzif zzg;

    static {
        zzhg instance = new zzhg();
        zzb = instance;
        zzajq.zzaC(zzhg.class, instance);
    }

    public static zzhg zza() {
        return zzb;
    }

    public static zzhg zzb() {
        return zzb;
    }

    @Override
    public final Object zzf(int method, Object first, Object second) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                String firstField = FileCacheUtilKt.decodeText("", (short) (SeededRandom.nextInt3() ^ 0xa4));
                // Decode an obfuscated string constant.
                short secondKey = (short) (RandomSource2.getEntropyInt() ^ 0xffff8c89);
                int[] secondCodes = new int["".length()];
                StringCursor secondCursor = new StringCursor("");
                int secondCount = 0;
                while (secondCursor.hasNext()) {
                    int codePoint = secondCursor.nextCodePoint();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    secondCodes[secondCount] = decoder.fromValue(decoder.toValue(codePoint) - (secondKey + secondKey + secondKey + secondCount));
                    secondCount++;
                }
                String secondField = new String(secondCodes, 0, secondCount);
                String thirdField = ApkSignatureUtils.decodeString("", (short) (SeededRandom.nextInt3() ^ 0x78ed), (short) (SeededRandom.nextInt3() ^ 0x499a));
                short fourthKey = (short) (RandomSource.nextInt() ^ 0xfffffef0);
                short fourthOffset = (short) (RandomSource.nextInt() ^ 0xffff8693);
                int[] fourthCodes = new int["".length()];
                StringCursor fourthCursor = new StringCursor("");
                int fourthCount = 0;
                while (fourthCursor.hasNext()) {
                    int codePoint = fourthCursor.nextCodePoint();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    fourthCodes[fourthCount] = decoder.fromValue(decoder.toValue(codePoint) - (fourthKey + fourthCount) - fourthOffset);
                    fourthCount++;
                }
                Object[] objects = {firstField, secondField, thirdField, new String(fourthCodes, 0, fourthCount)};
                short infoKey = (short) (IntSource.next() ^ 0xa22);
                int[] infoCodes = new int["".length()];
                StringCursor infoCursor = new StringCursor("");
                int infoCount = 0;
                while (infoCursor.hasNext()) {
                    int codePoint = infoCursor.nextCodePoint();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    infoCodes[infoCount] = decoder.fromValue(infoKey + infoKey + infoKey + infoCount + decoder.toValue(codePoint));
                    infoCount++;
                }
                return zzajq.zzaz(zzb, new String(infoCodes, 0, infoCount), objects);
            case 3:
                return new zzhg();
            case 4:
                return new zzhf(null);
            case 5:
                return zzb;
            case 6:
                zzald parser = zze;
                if (parser == null) {
                    synchronized (zzhg.class) {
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
