package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.KeySource;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;

public class zzmh extends Converter {
    @Override
    public final Object doBackward(Object obj) {
        zzqm apiPolicyType = (zzqm) obj;
        switch (apiPolicyType.ordinal()) {
            case 0:
                return zzon.zza;
            case 1:
                return zzon.zzb;
            case 2:
                return zzon.zzc;
            case 3:
                return zzon.zzd;
            case 4:
                return zzon.zze;
            case 5:
                return zzon.zzf;
            case 6:
                return zzon.zzg;
            default:
                String valueOf = String.valueOf(apiPolicyType);
                throw new IllegalArgumentException(FileCacheUtilKt.decodeText("", (short) (KeySource.getKey() ^ 0x3156)).concat(valueOf));
        }
    }

    @Override
    public final Object doForward(Object obj) {
        zzon conditionTrigger = (zzon) obj;
        switch (conditionTrigger.ordinal()) {
            case 0:
                return zzqm.zza;
            case 1:
                return zzqm.zzb;
            case 2:
                return zzqm.zzc;
            case 3:
                return zzqm.zzd;
            case 4:
                return zzqm.zze;
            case 5:
                return zzqm.zzf;
            case 6:
                return zzqm.zzg;
            default:
                String valueOf = String.valueOf(conditionTrigger);
                short seed = (short) (RandomSource3.nextInt2() ^ 0xffffe012);
                // Decodes the message prefix character by character.
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    codes[count] = decoder.charOf(decoder.codeOf(ch) - (seed + seed + seed + count));
                    count++;
                }
                throw new IllegalArgumentException(new String(codes, 0, count).concat(valueOf));
        }
    }
}
