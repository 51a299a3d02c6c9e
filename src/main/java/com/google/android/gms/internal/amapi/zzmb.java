package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

import app.integrity.CharDecoder;
import integrity.NumericEncoder;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;

public class zzmb extends Converter {
    @Override
    public final Object doBackward(Object obj) {
        zzpv fourValueEnumB = (zzpv) obj;
        switch (fourValueEnumB.ordinal()) {
            case 0:
                return zznw.zza;
            case 1:
                return zznw.zzb;
            case 2:
                return zznw.zzc;
            case 3:
                return zznw.zzd;
            default:
                String valueOf = String.valueOf(fourValueEnumB);
                short seed = (short) (RandomSource2.getEntropyInt() ^ 0xffffcc8f);
                short shift = (short) (RandomSource2.getEntropyInt() ^ 0xffffe704);
                // Decodes the message prefix character by character.
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    codes[count] = decoder.charOf((count * shift ^ seed) + decoder.codeOf(ch));
                    count++;
                }
                throw new IllegalArgumentException(new String(codes, 0, count).concat(valueOf));
        }
    }

    @Override
    public final Object doForward(Object obj) {
        zznw fourValueEnumA = (zznw) obj;
        switch (fourValueEnumA.ordinal()) {
            case 0:
                return zzpv.zza;
            case 1:
                return zzpv.zzb;
            case 2:
                return zzpv.zzc;
            case 3:
                return zzpv.zzd;
            default:
                String valueOf = String.valueOf(fourValueEnumA);
                throw new IllegalArgumentException(NumericEncoder.decodeStringUnKeyed("", (short) (RandomSource3.nextInt2() ^ 0xfffffd5b), (short) (RandomSource3.nextInt2() ^ 0xffff9839)).concat(valueOf));
        }
    }
}
