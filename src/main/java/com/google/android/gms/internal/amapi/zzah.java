package com.google.android.gms.internal.amapi;

import android.net.Uri;

import app.integrity.ByteKeyTable;
import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.RandomSource2;
import app.integrity.StringCursor;

public final class zzah {
    public static final Uri zza = Uri.parse(ByteKeyTable.decodeKey("",
            (short) (KeySource.next() ^ 0x1e1e)));
    public static final Uri zzb;

    static {
        short seed = (short) (RandomSource2.getEntropyInt() ^ 0xffffa92d);
        short seed2 = (short) (RandomSource2.getEntropyInt() ^ 0xffffb2fc);
        int[] codes = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i = 0;
        while (stringCursor.hasMore()) {
            int codePointAt = stringCursor.nextChar();
            CharDecoder decoder = CharDecoder.select(codePointAt);
            codes[i] = decoder.mapChar(seed + i + decoder.offsetOf(codePointAt) + seed2);
            i++;
        }
        zzb = Uri.parse(new String(codes, 0, i));
    }
}
