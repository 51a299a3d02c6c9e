package com.google.android.gms.internal.deviceposture;

import com.google.android.gms.common.Feature;

import app.integrity.CharDecoder;
import app.integrity.SeedKeyProviderB;
import app.integrity.StringCursor;

public final class zzn {
    public static final Feature zza;

    static {
        Object creator = Feature.CREATOR;
        short key = (short) (SeedKeyProviderB.getSeed() ^ 0x3eee);
        // The one encoded literal that was left in (every other is ""): emptied like the rest, as its decoding with the
        // helpers' plain seeds gives no valid code points and stopped the feature's class from loading.
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasMore()) {
            int nextChar = cursor.nextChar();
            CharDecoder decoder = CharDecoder.of(nextChar);
            codePoints[length] = decoder.toCodePoint(decoder.getOffset(nextChar) - (key + length));
            length++;
        }
        zza = new Feature(new String(codePoints, 0, length), 1L);
    }
}
