package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public class zzml extends Converter {
    @Override // com.google.common.base.Converter
    public final Object doBackward(Object obj) {
        zzqz cipherModeProto = (zzqz) obj;
        int ordinal = cipherModeProto.ordinal();
        if (ordinal == 0) {
            return zzpa.zza;
        }
        if (ordinal == 1) {
            return zzpa.zzb;
        }
        if (ordinal == 2) {
            return zzpa.zzc;
        }
        if (ordinal == 3) {
            return zzpa.zzd;
        }
        if (ordinal == 4) {
            return zzpa.zze;
        }
        if (ordinal == 5) {
            return zzpa.zzf;
        }
        if (ordinal != 6) {
            String valueOf = String.valueOf(cipherModeProto);
            throw new IllegalArgumentException(KeyTable.decode("", (short) (SeededRandom.getKey() ^ 0x5050)).concat(valueOf));
        }
        return zzpa.zzg;
    }

    @Override // com.google.common.base.Converter
    public final Object doForward(Object obj) {
        zzpa cipherModeEnum = (zzpa) obj;
        int ordinal = cipherModeEnum.ordinal();
        if (ordinal == 0) {
            return zzqz.zza;
        }
        if (ordinal == 1) {
            return zzqz.zzb;
        }
        if (ordinal == 2) {
            return zzqz.zzc;
        }
        if (ordinal == 3) {
            return zzqz.zzd;
        }
        if (ordinal == 4) {
            return zzqz.zze;
        }
        if (ordinal == 5) {
            return zzqz.zzf;
        }
        if (ordinal != 6) {
            String valueOf = String.valueOf(cipherModeEnum);
            short m = (short) (KeySource.getKey() ^ 0xa5a);
            short m2 = (short) (KeySource.getKey() ^ 0x567f);
            int[] iArr = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i = 0;
            // Decode the message prefix character by character
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                iArr[i] = decoder.toCodePoint(m + i + decoder.getValue(codePoint) + m2);
                i++;
            }
            String str = new String(iArr, 0, i);
            throw new IllegalArgumentException(str + valueOf);
        }
        return zzqz.zzg;
    }
}
