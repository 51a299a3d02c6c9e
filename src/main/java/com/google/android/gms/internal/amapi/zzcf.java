package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

import app.integrity.CertUtils;
import app.integrity.CharDecoder;
import integrity.RandomSource;
import app.integrity.StringCursor;
import integrity.StringDecoder;

public class zzcf extends Converter {
    @Override
    public final Object doBackward(Object obj) {
        switch (((zzdr) obj).ordinal()) {
            case 0:
                return zzcj.zza;
            case 1:
                return zzcj.zzb;
            case 2:
                return zzcj.zzc;
            case 3:
                return zzcj.zzd;
            case 4:
                return zzcj.zze;
            case 5:
                return zzcj.zzf;
            default:
                String valueOf = String.valueOf((zzdr) obj);
                String message = StringDecoder.decode("",
                        (short) (RandomSource.nextInt() ^ 0x360b), (short) (RandomSource.nextInt() ^ 0x2ba)).concat(valueOf);
                throw new IllegalArgumentException(message);
        }
    }

    @Override
    public final Object doForward(Object obj) {
        switch (((zzcj) obj).ordinal()) {
            case 0:
                return zzdr.zza;
            case 1:
                return zzdr.zzb;
            case 2:
                return zzdr.zzc;
            case 3:
                return zzdr.zzd;
            case 4:
                return zzdr.zze;
            case 5:
                return zzdr.zzf;
            default:
                String valueOf = String.valueOf((zzcj) obj);
                short key = (short) (CertUtils.getIndex() ^ 0xffffa580);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder codec = CharDecoder.forCodePoint(codePoint);
                    chars[index] = codec.fromIndex(codec.toIndex(codePoint) - (key + index));
                    index++;
                }
                String message = new String(chars, 0, index).concat(valueOf);
                throw new IllegalArgumentException(message);
        }
    }
}
