package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

import app.integrity.CharDecoder;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public class zzmj extends Converter {
    @Override
    public final Object doBackward(Object obj) {
        zzqt childKindMessage = (zzqt) obj;
        switch (childKindMessage.ordinal()) {
            case 0:
                return zzou.zza;
            case 1:
                return zzou.zzb;
            case 2:
                return zzou.zzc;
            case 3:
                return zzou.zzd;
            default:
                String valueOf = String.valueOf(childKindMessage);
                short seed = (short) (SeedKeyProviderB.nextSeed() ^ 0x6c2d);
                // Decodes the message prefix character by character.
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    codes[count] = decoder.charOf(seed + seed + seed + count + decoder.codeOf(ch));
                    count++;
                }
                throw new IllegalArgumentException(new String(codes, 0, count).concat(valueOf));
        }
    }

    @Override
    public final Object doForward(Object obj) {
        zzou childKindData = (zzou) obj;
        switch (childKindData.ordinal()) {
            case 0:
                return zzqt.zza;
            case 1:
                return zzqt.zzb;
            case 2:
                return zzqt.zzc;
            case 3:
                return zzqt.zzd;
            default:
                String valueOf = String.valueOf(childKindData);
                short seed = (short) (SeededRandom.nextInt3() ^ 0x672c);
                short shift = (short) (SeededRandom.nextInt3() ^ 0xa75);
                // Decodes the message prefix character by character.
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    codes[count] = decoder.charOf(decoder.codeOf(ch) - (count * shift ^ seed));
                    count++;
                }
                throw new IllegalArgumentException(new String(codes, 0, count).concat(valueOf));
        }
    }
}
