package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeyedDecoder;
import app.integrity.PairDecoder;
import app.integrity.RandomSource;
import app.integrity.RandomSource3;
import app.integrity.RegisterBank;
import app.integrity.StringCursor;

public final class zzago {
    public static Object zza(Object obj, String str) {
        if (obj != null) {
            return obj;
        }
        short seed = (short) (RegisterBank.getHashSeed() ^ 0xffffea9d);
        int[] codes = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i = 0;
        while (stringCursor.hasMore()) {
            int codePointAt = stringCursor.nextChar();
            CharDecoder decoder = CharDecoder.select(codePointAt);
            codes[i] = decoder.mapChar(decoder.offsetOf(codePointAt) - (seed + i));
            i++;
        }
        throw new NullPointerException(str.concat(new String(codes, 0, i)));
    }

    // Accepts only a letter followed by letters, digits or underscores.
    public static String zzb(String str) {
        if (str.isEmpty()) {
            throw new IllegalArgumentException(KeyedDecoder.decode("",
                    (short) (RandomSource3.nextInt() ^ 0xffffacf1)));
        }
        if (zze(str.charAt(0))) {
            for (int i = 1; i < str.length(); i++) {
                char charAt = str.charAt(i);
                if (!zze(charAt) && (charAt < '0' || charAt > '9') && charAt != '_') {
                    String message = PairDecoder.decode("",
                            (short) (RandomSource.nextInt() ^ 0xffff9fae), (short) (RandomSource.nextInt() ^ 0xffff8859)).concat(str);
                    throw new IllegalArgumentException(message);
                }
            }
            return str;
        }
        short seed = (short) (IntSource.next() ^ 0x2995);
        int[] codes = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i = 0;
        while (stringCursor.hasMore()) {
            int codePointAt = stringCursor.nextChar();
            CharDecoder decoder = CharDecoder.select(codePointAt);
            codes[i] = decoder.mapChar((seed ^ i) + decoder.offsetOf(codePointAt));
            i++;
        }
        throw new IllegalArgumentException(new String(codes, 0, i).concat(str));
    }

    public static void zzc(boolean z, String str) {
        if (!z) {
            throw new IllegalArgumentException(str);
        }
    }

    public static void zzd(boolean z, String str) {
        if (!z) {
            throw new IllegalStateException(str);
        }
    }

    public static boolean zze(char c) {
        if (c >= 'a' && c <= 'z') {
            return true;
        }
        return c >= 'A' && c <= 'Z';
    }
}
