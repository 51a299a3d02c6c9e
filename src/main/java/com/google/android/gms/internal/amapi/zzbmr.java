package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.KeyTable;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;

public final class zzbmr {
    public static final zzbmu zza = new zzbmu("", Long.MIN_VALUE);
    public static final zzbms zzb = new zzbms(Long.MIN_VALUE);

    public zzbmr(zzbmu config) {
        // Only the shared placeholder is accepted; anything else is rejected.
        if (config != zza) {
            short seed = (short) (RandomSource3.nextInt2() ^ 0xffffb233);
            short step = (short) (RandomSource3.nextInt2() ^ 0xffffced1);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasMore()) {
                int codePoint = cursor.nextChar();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                int offset = decoder.getOffset(codePoint);
                codes[index] = decoder.decodeChar((KeyTable.keys[index % KeyTable.keys.length] ^ seed + seed + index * step) + offset);
                index++;
            }
            throw new AssertionError(new String(codes, 0, index));
        }
    }
}
