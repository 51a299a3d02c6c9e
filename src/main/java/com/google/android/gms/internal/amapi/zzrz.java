package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

import app.integrity.SeedKeyProviderB;
import app.integrity.CharDecoder;
import app.integrity.RandomSource2;
import app.integrity.StringCursor;
import app.integrity.KeyTable;

public class zzrz extends Converter {
    @Override
    public final Object doBackward(Object obj) {
        zzsw value = (zzsw) obj;
        switch (value.ordinal()) {
            case 0:
                return zzsf.zza;
            case 1:
                return zzsf.zzb;
            case 2:
                return zzsf.zzc;
            case 3:
                return zzsf.zzd;
            case 4:
                return zzsf.zze;
            case 5:
                return zzsf.zzf;
            case 6:
                return zzsf.zzg;
            case 7:
                return zzsf.zzh;
            case 8:
                return zzsf.zzi;
            case 9:
                return zzsf.zzj;
            case 10:
                return zzsf.zzk;
            case 11:
                return zzsf.zzl;
            case 12:
                return zzsf.zzm;
            case 13:
                return zzsf.zzn;
            default: {
                String name = String.valueOf(value);
                short key = (short) (SeedKeyProviderB.getSeed() ^ 0x77b0);
                // Decode the obfuscated text character by character.
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.forChar(codePoint);
                    int decoded = decoder.decode(codePoint);
                    chars[index] = decoder.encode((KeyTable.keys[index % KeyTable.keys.length] ^ key + key + index) + decoded);
                    index++;
                }
                String message = new String(chars, 0, index).concat(name);
                throw new IllegalArgumentException(message);
            }
        }
    }

    @Override
    public final Object doForward(Object obj) {
        zzsf value = (zzsf) obj;
        switch (value.ordinal()) {
            case 0:
                return zzsw.zza;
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
            case 13:
                return zzsw.zzn;
            default: {
                String name = String.valueOf(value);
                String message = KeyTable.decodeEntry("",
                        (short) (RandomSource2.getEntropyInt() ^ 0xffffa720)).concat(name);
                throw new IllegalArgumentException(message);
            }
        }
    }
}
