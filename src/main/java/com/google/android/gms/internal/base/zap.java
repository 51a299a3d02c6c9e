package com.google.android.gms.internal.base;

import com.google.android.gms.common.Feature;

import app.integrity.CharDecoder;
import app.integrity.SeedKeyProviderB;
import app.integrity.StringCursor;

public final class zap {
    public static final Feature zaa;
    public static final Feature[] zab;

    static {
        Object creator = Feature.CREATOR;
        short key = (short) (SeedKeyProviderB.getSeed() ^ 0x4cab);
        short step = (short) (SeedKeyProviderB.getSeed() ^ 0x677e);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasMore()) {
            int nextChar = cursor.nextChar();
            CharDecoder decoder = CharDecoder.of(nextChar);
            codePoints[length] = decoder.toCodePoint((length * step ^ key) + decoder.getOffset(nextChar));
            length++;
        }
        zaa = new Feature(new String(codePoints, 0, length), 7L);
        Feature[] featureArr = new Feature[1];
        featureArr[0] = zaa;
        zab = featureArr;
    }
}
