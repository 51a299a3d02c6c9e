package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import integrity.RandomSource;
import app.integrity.SeedKeyProviderB;
import app.integrity.StringCursor;

public class zzma extends Converter {

    @Override
    public final Object doForward(Object proto) {
        zznt mode = (zznt) proto;
        switch (mode.ordinal()) {
            case 0:
                return zzps.zza;
            case 1:
                return zzps.zzb;
            case 2:
                return zzps.zzc;
            case 3:
                return zzps.zzd;
            case 4:
                return zzps.zze;
            default:
                String valueOf = String.valueOf(mode);
                short key = (short) (RandomSource.nextInt() ^ 0xfffffd39);
                short step = (short) (RandomSource.nextInt() ^ 0xffff9bc0);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                // decodes the obfuscated text one code point at a time
                while (cursor.hasNext()) {
                    int current = cursor.next();
                    CharDecoder decoder = CharDecoder.forChar(current);
                    codes[index] = decoder.fromValue(decoder.toValue(current) - (index * step ^ key));
                    index++;
                }
                throw new IllegalArgumentException(new String(codes, 0, index).concat(valueOf));
        }
    }

    @Override
    public final Object doBackward(Object proto) {
        zzps kindEnum = (zzps) proto;
        switch (kindEnum.ordinal()) {
            case 0:
                return zznt.zza;
            case 1:
                return zznt.zzb;
            case 2:
                return zznt.zzc;
            case 3:
                return zznt.zzd;
            case 4:
                return zznt.zze;
            default:
                String valueOf = String.valueOf(kindEnum);
                throw new IllegalArgumentException(FileCacheUtilKt.decodeString("", (short) (SeedKeyProviderB.nextSeed() ^ 0x7bb1)).concat(valueOf));
        }
    }
}
