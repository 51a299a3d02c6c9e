package com.google.android.gms.internal.amapi;

import android.content.pm.Signature;

import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.RandomSource;
import app.integrity.StringCursor;
import decoder.StringDecoder;

public final class zzd {
    public static final Signature zza;
    public static final Signature zzb;

    static {
        // Each signature string is decoded code point by code point at class load.
        short firstKey = (short) (IntSource.next() ^ 0x44c);
        short secondKey = (short) (IntSource.next() ^ 0x53cd);
        int[] firstCodePoints = new int[""
                .length()];
        StringCursor firstCursor = new StringCursor("");
        int firstLength = 0;
        while (firstCursor.hasNext()) {
            int codePoint = firstCursor.nextCodePoint();
            CharDecoder charDecoder = CharDecoder.forCodePoint(codePoint);
            firstCodePoints[firstLength] = charDecoder.encode(firstKey + firstLength + charDecoder.decode(codePoint) + secondKey);
            firstLength++;
        }
        String firstSignature = new String(firstCodePoints, 0, firstLength);
        zza = new Signature(firstSignature);
        String secondSignature = StringDecoder.decrypt("",
                (short) (RandomSource.nextInt() ^ 0xffff90fb));
        zzb = new Signature(secondSignature);
        short thirdKey = (short) (IntSource.next() ^ 0x5008);
        int[] thirdCodePoints = new int[""
                .length()];
        StringCursor thirdCursor = new StringCursor("");
        int thirdLength = 0;
        while (thirdCursor.hasNext()) {
            int codePoint = thirdCursor.nextCodePoint();
            CharDecoder charDecoder = CharDecoder.forCodePoint(codePoint);
            thirdCodePoints[thirdLength] = charDecoder.encode(charDecoder.decode(codePoint) - (thirdKey ^ thirdLength));
            thirdLength++;
        }
        String thirdSignature = new String(thirdCodePoints, 0, thirdLength);
        new Signature(thirdSignature);
    }
}
