package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

import app.integrity.CharDecoder;
import app.integrity.SeedKeyProviderB;
import integrity.SeedProvider;
import app.integrity.StringCursor;

public class zzmg extends Converter {
    @Override
    public final Object doBackward(Object obj) {
        zzql apiPolicyKind = (zzql) obj;
        switch (apiPolicyKind.ordinal()) {
            case 0:
                return zzom.zza;
            case 1:
                return zzom.zzb;
            case 2:
                return zzom.zzc;
            case 3:
                return zzom.zzd;
            default:
                String valueOf = String.valueOf(apiPolicyKind);
                short seed = (short) (SeedKeyProviderB.nextSeed() ^ 0x6c1c);
                short shift = (short) (SeedKeyProviderB.nextSeed() ^ 0x309d);
                // Decodes the message prefix character by character.
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    codes[count] = decoder.charOf(seed + count + decoder.codeOf(ch) - shift);
                    count++;
                }
                throw new IllegalArgumentException(new String(codes, 0, count).concat(valueOf));
        }
    }

    @Override
    public final Object doForward(Object obj) {
        zzom conditionScope = (zzom) obj;
        switch (conditionScope.ordinal()) {
            case 0:
                return zzql.zza;
            case 1:
                return zzql.zzb;
            case 2:
                return zzql.zzc;
            case 3:
                return zzql.zzd;
            default:
                String valueOf = String.valueOf(conditionScope);
                short seed = (short) (SeedProvider.nextSeed() ^ 0xfffff136);
                // Decodes the message prefix character by character.
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    codes[count] = decoder.charOf(decoder.codeOf(ch) - (seed + seed + count));
                    count++;
                }
                throw new IllegalArgumentException(new String(codes, 0, count).concat(valueOf));
        }
    }
}
