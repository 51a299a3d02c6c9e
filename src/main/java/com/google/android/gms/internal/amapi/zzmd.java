package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import integrity.RandomSource2;
import app.integrity.SeedKeyProviderB;
import app.integrity.StringCursor;

public class zzmd extends Converter {
    @Override
    public final Object doBackward(Object obj) {
        zzpz eightValueEnumB = (zzpz) obj;
        switch (eightValueEnumB.ordinal()) {
            case 0:
                return zzoa.zza;
            case 1:
                return zzoa.zzb;
            case 2:
                return zzoa.zzc;
            case 3:
                return zzoa.zzd;
            case 4:
                return zzoa.zze;
            case 5:
                return zzoa.zzf;
            case 6:
                return zzoa.zzg;
            case 7:
                return zzoa.zzh;
            default:
                String valueOf = String.valueOf(eightValueEnumB);
                throw new IllegalArgumentException(CertificateUtils.transformStringWithKeysSkipConsumer("", (short) (RandomSource2.getEntropyInt() ^ 0xffffdfc4)).concat(valueOf));
        }
    }

    @Override
    public final Object doForward(Object obj) {
        zzoa eightValueEnumA = (zzoa) obj;
        switch (eightValueEnumA.ordinal()) {
            case 0:
                return zzpz.zza;
            case 1:
                return zzpz.zzb;
            case 2:
                return zzpz.zzc;
            case 3:
                return zzpz.zzd;
            case 4:
                return zzpz.zze;
            case 5:
                return zzpz.zzf;
            case 6:
                return zzpz.zzg;
            case 7:
                return zzpz.zzh;
            default:
                String valueOf = String.valueOf(eightValueEnumA);
                short seed = (short) (SeedKeyProviderB.nextSeed() ^ 0xff9);
                // Decodes the message prefix character by character.
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    codes[count] = decoder.charOf(decoder.codeOf(ch) - (seed ^ count));
                    count++;
                }
                throw new IllegalArgumentException(new String(codes, 0, count).concat(valueOf));
        }
    }
}
