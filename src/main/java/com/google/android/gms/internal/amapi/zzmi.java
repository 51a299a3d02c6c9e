package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

import app.integrity.CertUtils;
import app.integrity.CharDecoder;
import app.integrity.KeySource;
import integrity.RandomSource2;
import app.integrity.StringCursor;

public class zzmi extends Converter {
    @Override
    public final Object doBackward(Object obj) {
        zzqs elevenValueEnumB = (zzqs) obj;
        switch (elevenValueEnumB.ordinal()) {
            case 0:
                return zzot.zza;
            case 1:
                return zzot.zzb;
            case 2:
                return zzot.zzc;
            case 3:
                return zzot.zzd;
            case 4:
                return zzot.zze;
            case 5:
                return zzot.zzf;
            case 6:
                return zzot.zzg;
            case 7:
                return zzot.zzh;
            case 8:
                return zzot.zzi;
            case 9:
                return zzot.zzj;
            case 10:
                return zzot.zzk;
            default:
                String valueOf = String.valueOf(elevenValueEnumB);
                short seed = (short) (KeySource.getKey() ^ 0x285a);
                short shift = (short) (KeySource.getKey() ^ 0x69d5);
                // Decodes the message prefix character by character.
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    codes[count] = decoder.charOf(decoder.codeOf(ch) - (seed + count) + shift);
                    count++;
                }
                throw new IllegalArgumentException(new String(codes, 0, count).concat(valueOf));
        }
    }

    @Override
    public final Object doForward(Object obj) {
        zzot elevenValueEnumA = (zzot) obj;
        switch (elevenValueEnumA.ordinal()) {
            case 0:
                return zzqs.zza;
            case 1:
                return zzqs.zzb;
            case 2:
                return zzqs.zzc;
            case 3:
                return zzqs.zzd;
            case 4:
                return zzqs.zze;
            case 5:
                return zzqs.zzf;
            case 6:
                return zzqs.zzg;
            case 7:
                return zzqs.zzh;
            case 8:
                return zzqs.zzi;
            case 9:
                return zzqs.zzj;
            case 10:
                return zzqs.zzk;
            default:
                String valueOf = String.valueOf(elevenValueEnumA);
                throw new IllegalArgumentException(CertUtils.decodeStringWithKeys("", (short) (RandomSource2.getEntropyInt() ^ 0xffffc002), (short) (RandomSource2.getEntropyInt() ^ 0xffffa9ce)).concat(valueOf));
        }
    }
}
