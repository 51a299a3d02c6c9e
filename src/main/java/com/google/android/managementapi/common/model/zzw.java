package com.google.android.managementapi.common.model;

import app.integrity.CertUtils;
import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import integrity.MaskSource;
import app.integrity.RandomSource3;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public final class zzw {

    /** Returns the decoded text stored under the given id. */
    public static String zza(int id) {
        switch (id) {
            case 1:
                {
                    short key = (short) (SeededRandom.nextInt3() ^ 0x5135);
                    short step = (short) (SeededRandom.nextInt3() ^ 0xb9a);
                    int[] codePoints = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasMore()) {
                        int codePoint = cursor.nextChar();
                        CharDecoder decoder = CharDecoder.select(codePoint);
                        codePoints[index] = decoder.decode(decoder.offsetOf(codePoint) - (index * step ^ key));
                        index++;
                    }
                    return new String(codePoints, 0, index);
                }
            case 2:
                {
                    short key = (short) (SeededRandom.nextInt3() ^ 0x2db6);
                    int[] codePoints = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasMore()) {
                        int codePoint = cursor.nextChar();
                        CharDecoder decoder = CharDecoder.select(codePoint);
                        codePoints[index] = decoder.decode(key + key + key + index + decoder.offsetOf(codePoint));
                        index++;
                    }
                    return new String(codePoints, 0, index);
                }
            case 3:
                return CertUtils.decodeStringWithKeys("", (short) (SeedKeyProviderB.nextKey() ^ 0x27b3), (short) (SeedKeyProviderB.nextKey() ^ 0x59b2));
            case 4:
                {
                    short key = (short) (RandomSource3.nextInt2() ^ 0xffffe43c);
                    short step = (short) (RandomSource3.nextInt2() ^ 0xfffff83d);
                    int[] codePoints = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasMore()) {
                        int codePoint = cursor.nextChar();
                        CharDecoder decoder = CharDecoder.select(codePoint);
                        codePoints[index] = decoder.decode(decoder.offsetOf(codePoint) - (key + index) + step);
                        index++;
                    }
                    return new String(codePoints, 0, index);
                }
            case 5:
                {
                    short key = (short) (KeySource.nextKey() ^ 0x1330);
                    int[] codePoints = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasMore()) {
                        int codePoint = cursor.nextChar();
                        CharDecoder decoder = CharDecoder.select(codePoint);
                        codePoints[index] = decoder.decode(decoder.offsetOf(codePoint) - (key + key + key + index));
                        index++;
                    }
                    return new String(codePoints, 0, index);
                }
            case 6:
                return FileCacheUtilKt.decodeText("", (short) (MaskSource.nextMask() ^ 0xffffc82f));
            case 7:
                return KeyTable.decodeShifted("", (short) (SeededRandom.nextInt3() ^ 0x448d));
            default:
                return CertificateUtils.decryptStringAlt("", (short) (SeededRandom.nextInt3() ^ 0x5ecc), (short) (SeededRandom.nextInt3() ^ 0x4c03));
        }
    }
}
