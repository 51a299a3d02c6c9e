package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.MiscUtil;
import app.integrity.StringCursor;

public class zzmf extends Converter {
    @Override
    public final Object doBackward(Object obj) {
        zzqb sixValueEnumB = (zzqb) obj;
        switch (sixValueEnumB.ordinal()) {
            case 0:
                return zzoc.zza;
            case 1:
                return zzoc.zzb;
            case 2:
                return zzoc.zzc;
            case 3:
                return zzoc.zzd;
            case 4:
                return zzoc.zze;
            case 5:
                return zzoc.zzf;
            default:
                String valueOf = String.valueOf(sixValueEnumB);
                short seed = (short) (KeySource.getKey() ^ 0x3937);
                // Decodes the message prefix character by character.
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    codes[count] = decoder.charOf(seed + seed + count + decoder.codeOf(ch));
                    count++;
                }
                throw new IllegalArgumentException(new String(codes, 0, count).concat(valueOf));
        }
    }

    @Override
    public final Object doForward(Object obj) {
        zzoc levelEnum = (zzoc) obj;
        switch (levelEnum.ordinal()) {
            case 0:
                return zzqb.zza;
            case 1:
                return zzqb.zzb;
            case 2:
                return zzqb.zzc;
            case 3:
                return zzqb.zzd;
            case 4:
                return zzqb.zze;
            case 5:
                return zzqb.zzf;
            default:
                String valueOf = String.valueOf(levelEnum);
                throw new IllegalArgumentException(MiscUtil.decodeString("", (short) (IntSource.nextValue() ^ 0x601d)).concat(valueOf));
        }
    }
}
