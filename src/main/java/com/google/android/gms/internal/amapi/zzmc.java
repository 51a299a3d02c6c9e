package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;

public class zzmc extends Converter {
    @Override
    public final Object doBackward(Object obj) {
        zzpw fourValueEnumD = (zzpw) obj;
        switch (fourValueEnumD.ordinal()) {
            case 0:
                return zznx.zza;
            case 1:
                return zznx.zzb;
            case 2:
                return zznx.zzc;
            case 3:
                return zznx.zzd;
            default:
                String valueOf = String.valueOf(fourValueEnumD);
                throw new IllegalArgumentException(KeyTable.decodeKeyedHex("", (short) (KeySource.getKey() ^ 0x4168)).concat(valueOf));
        }
    }

    @Override
    public final Object doForward(Object obj) {
        zznx fourValueEnumC = (zznx) obj;
        switch (fourValueEnumC.ordinal()) {
            case 0:
                return zzpw.zza;
            case 1:
                return zzpw.zzb;
            case 2:
                return zzpw.zzc;
            case 3:
                return zzpw.zzd;
            default:
                String valueOf = String.valueOf(fourValueEnumC);
                short seed = (short) (RandomSource3.nextInt2() ^ 0xffffc120);
                short shift = (short) (RandomSource3.nextInt2() ^ 0xffffc3d8);
                // Decodes the message prefix character by character.
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    codes[count] = decoder.charOf(seed + count + decoder.codeOf(ch) + shift);
                    count++;
                }
                throw new IllegalArgumentException(new String(codes, 0, count).concat(valueOf));
        }
    }
}
