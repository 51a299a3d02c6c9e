package com.google.android.gms.internal.amapi;

import app.integrity.CertUtils;
import app.integrity.CharDecoder;
import integrity.RandomSource2;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public final class zzqe extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzqe zzb = new zzqe();
    public int zzf;
    public zzang zzh;
    public String zzg = "";

    static {
        zzajq.zzaC(zzqe.class, zzb);
    }

    public static zzqd zza() {
        return (zzqd) zzb.zzan();
    }

    public static zzqe zzb() {
        return zzb;
    }

    public static zzqe zzc() {
        return zzb;
    }

    public static void zzd(zzqe message, String value) {
        value.getClass();
        message.zzg = value;
    }

    public static void zze(zzqe message, zzang value) {
        value.getClass();
        message.zzh = value;
        message.zzf |= 1;
    }

    @Override
    public final Object zzf(int method, Object arg0, Object arg1) {
        int functionId = method - 1;
        if (functionId != 0) {
            if (functionId != 2) {
                if (functionId != 3) {
                    if (functionId != 4) {
                        if (functionId != 5) {
                            if (functionId != 6) {
                                throw null;
                            }
                            zzald messageParser = zzqe.zze;
                            if (messageParser == null) {
                                synchronized (zzqe.class) {
                                    messageParser = zzqe.zze;
                                    if (messageParser == null) {
                                        messageParser = new zzajm(zzqe.zzb);
                                        zzqe.zze = messageParser;
                                    }
                                }
                                return messageParser;
                            }
                            return messageParser;
                        }
                        return zzqe.zzb;
                    }
                    return new zzqd(null);
                }
                return new zzqe();
            }
            // The strings passed on below are decoded at runtime.
            short firstSeed = (short) (SeededRandom.nextInt3() ^ 0xffffc891);
            int[] firstCodes = new int["".length()];
            StringCursor firstCursor = new StringCursor("");
            int firstLength = 0;
            while (firstCursor.hasNext()) {
                int codePoint = firstCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                firstCodes[firstLength] = decoder.fromValue(decoder.toValue(codePoint) - (firstSeed + firstSeed + firstSeed + firstLength));
                firstLength++;
            }
            String first = new String(firstCodes, 0, firstLength);
            short secondSeed = (short) (SeededRandom.nextInt3() ^ 0xfffffd2f);
            short secondOffset = (short) (SeededRandom.nextInt3() ^ 0xffff93b3);
            int[] secondCodes = new int["".length()];
            StringCursor secondCursor = new StringCursor("");
            int secondLength = 0;
            while (secondCursor.hasNext()) {
                int codePoint = secondCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                secondCodes[secondLength] = decoder.fromValue(decoder.toValue(codePoint) - (secondSeed + secondLength) + secondOffset);
                secondLength++;
            }
            Object[] objects = {first, new String(secondCodes, 0, secondLength),
                    CertUtils.decodeStringWithKeys("", (short) (RandomSource2.getEntropyInt() ^ 0x1f69), (short) (RandomSource2.getEntropyInt() ^ 0x79f9))};
            zzqe defaultInstance = zzqe.zzb;
            short infoSeed = (short) (SeedKeyProviderB.nextValue() ^ 0x4c2f);
            int[] infoCodes = new int[""
                    .length()];
            StringCursor infoCursor = new StringCursor("");
            int infoLength = 0;
            while (infoCursor.hasNext()) {
                int codePoint = infoCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                infoCodes[infoLength] = decoder.fromValue(infoSeed + infoSeed + infoSeed + infoLength + decoder.toValue(codePoint));
                infoLength++;
            }
            return zzajq.zzaz(defaultInstance, new String(infoCodes, 0, infoLength), objects);
        }
        return (byte) 1;
    }
}
