package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

import app.integrity.RandomSource;
import app.integrity.CharDecoder;
import app.integrity.CertificateUtils;
import app.integrity.StringCursor;
import app.integrity.KeySource;

public abstract class zzrr extends Converter {
    @Override
    public final Object doBackward(Object obj) {
        zzbrl value = (zzbrl) obj;
        switch (value.ordinal()) {
            case 0:
                return zza();
            case 1:
                return zzsw.zzb;
            case 2:
                return zzsw.zzc;
            case 3:
                return zzsw.zzd;
            case 4:
                return zzsw.zze;
            case 5:
                return zzsw.zzf;
            case 6:
                return zzsw.zzg;
            case 7:
                return zzsw.zzh;
            case 8:
                return zzsw.zzi;
            case 9:
                return zzsw.zzj;
            case 10:
                return zzsw.zzk;
            case 11:
                return zzsw.zzl;
            case 12:
                return zzsw.zzm;
            default: {
                String name = String.valueOf(value);
                String message = CertificateUtils.decodeString("",
                        (short) (KeySource.getKey() ^ 0x118c)).concat(name);
                throw new IllegalArgumentException(message);
            }
        }
    }

    @Override
    public final Object doForward(Object obj) {
        zzsw value = (zzsw) obj;
        switch (value.ordinal()) {
            case 0:
                return zzb();
            case 1:
                return zzbrl.zzb;
            case 2:
                return zzbrl.zzc;
            case 3:
                return zzbrl.zzd;
            case 4:
                return zzbrl.zze;
            case 5:
                return zzbrl.zzf;
            case 6:
                return zzbrl.zzg;
            case 7:
                return zzbrl.zzh;
            case 8:
                return zzbrl.zzi;
            case 9:
                return zzbrl.zzj;
            case 10:
                return zzbrl.zzk;
            case 11:
                return zzbrl.zzl;
            case 12:
                return zzbrl.zzm;
            case 13:
                return zzc();
            default: {
                String name = String.valueOf(value);
                short key = (short) (RandomSource.nextInt() ^ 0xfffffd04);
                // Decode the obfuscated text character by character.
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.forChar(codePoint);
                    chars[index] = decoder.encode(decoder.decode(codePoint) - (key ^ index));
                    index++;
                }
                String message = new String(chars, 0, index).concat(name);
                throw new IllegalArgumentException(message);
            }
        }
    }

    public abstract zzsw zza();

    public abstract zzbrl zzb();

    public abstract zzbrl zzc();
}
