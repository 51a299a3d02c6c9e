package com.google.android.gms.internal.amapi;

import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.CertUtils;
import app.integrity.IntSource;
import app.integrity.KeyTable;
import app.integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public final class zzya {
    public static volatile zzary zza;
    public static volatile zzary zzb;

    public static zzary zza() {
        zzary cached = zzya.zza;
        if(cached == null) {
            Class lock = zzya.class;
            synchronized(lock) {
                zzary current = zzya.zza;
                if(current == null) {
                    zzaru settingsBuilder = zzary.zza(null, null);
                    settingsBuilder.zze(zzarw.zza);
                    settingsBuilder.zza(zzary.zzg(CertificateUtils.decryptStringShort("", ((short)(IntSource.seed() ^ 5275))), CertUtils.decodeString("", ((short)(SeededRandom.nextInt3() ^ 14673)))));
                    settingsBuilder.zzd(true);
                    settingsBuilder.zzb(zzbln.zza(zzyt.zzc()));
                    settingsBuilder.zzc(zzbln.zza(zzyh.zze()));
                    current = settingsBuilder.zzf();
                    zzya.zza = current;
                }

                return current;
            }
        }

        return cached;
    }

    public static zzary zzb() {
        zzary cached = zzya.zzb;
        if(cached == null) {
            Class lock = zzya.class;
            synchronized(lock) {
                zzary current = zzya.zzb;
                if(current == null) {
                    zzaru settingsBuilder = zzary.zza(null, null);
                    settingsBuilder.zze(zzarw.zza);
                    short firstKey = ((short)(RandomSource2.getEntropyInt() ^ 52063));
                    short secondKey = ((short)(RandomSource2.getEntropyInt() ^ 41585));
                    int[] chars = new int["".length()];
                    StringCursor reader1 = new StringCursor("");
                    int index = 0;
                    while(reader1.hasMore()) {
                        int codePoint = reader1.nextChar();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        int value = decoder.toValue(codePoint);
                        chars[index] = decoder.fromValue((KeyTable.keys[index % KeyTable.keys.length] ^ (firstKey + firstKey + index * secondKey)) + value);
                        ++index;
                    }

                    String firstPart = new String(chars, 0, index);
                    short thirdKey = ((short)(RandomSource3.nextInt2() ^ 57178));
                    int[] chars2 = new int["".length()];
                    StringCursor reader2 = new StringCursor("");
                    int index2 = 0;
                    while(reader2.hasMore()) {
                        int codePoint = reader2.nextChar();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        chars2[index2] = decoder.fromValue(thirdKey + index2 + decoder.toValue(codePoint));
                        ++index2;
                    }

                    settingsBuilder.zza(zzary.zzg(firstPart, new String(chars2, 0, index2)));
                    settingsBuilder.zzd(true);
                    settingsBuilder.zzb(zzbln.zza(zzyv.zzc()));
                    settingsBuilder.zzc(zzbln.zza(zzyx.zzc()));
                    current = settingsBuilder.zzf();
                    zzya.zzb = current;
                }

                return current;
            }
        }

        return cached;
    }
}
