package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.RandomSource3;
import app.integrity.SeedKeyProviderB;
import app.integrity.StringCursor;

public class zzmm extends Converter {
    @Override // com.google.common.base.Converter
    public final Object doBackward(Object obj) {
        zzrg hashTypeProto = (zzrg) obj;
        int ordinal = hashTypeProto.ordinal();
        if (ordinal == 0) {
            return zzph.zza;
        }
        if (ordinal == 1) {
            return zzph.zzb;
        }
        if (ordinal == 2) {
            return zzph.zzc;
        }
        if (ordinal == 3) {
            return zzph.zzd;
        }
        if (ordinal == 4) {
            return zzph.zze;
        }
        if (ordinal == 5) {
            return zzph.zzf;
        }
        String valueOf = String.valueOf(hashTypeProto);
        throw new IllegalArgumentException(CertificateUtils.decode("", (short) (RandomSource3.getKey() ^ 0xffffdd52)).concat(valueOf));
    }

    @Override // com.google.common.base.Converter
    public final Object doForward(Object obj) {
        zzph hashTypeEnum = (zzph) obj;
        int ordinal = hashTypeEnum.ordinal();
        if (ordinal == 0) {
            return zzrg.zza;
        }
        if (ordinal == 1) {
            return zzrg.zzb;
        }
        if (ordinal == 2) {
            return zzrg.zzc;
        }
        if (ordinal == 3) {
            return zzrg.zzd;
        }
        if (ordinal == 4) {
            return zzrg.zze;
        }
        if (ordinal == 5) {
            return zzrg.zzf;
        }
        String valueOf = String.valueOf(hashTypeEnum);
        short m = (short) (SeedKeyProviderB.getKey() ^ 0x961);
        int[] iArr = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        // Decode the message prefix character by character
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            iArr[i] = decoder.toCodePoint(decoder.getValue(codePoint) - (m ^ i));
            i++;
        }
        String str = new String(iArr, 0, i);
        throw new IllegalArgumentException(str + valueOf);
    }
}
