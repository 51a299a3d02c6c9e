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
        int[] codePoints = new int["ACUIDGBTTY[][O".length()];
        StringCursor cursor = new StringCursor("ACUIDGBTTY[][O");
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
