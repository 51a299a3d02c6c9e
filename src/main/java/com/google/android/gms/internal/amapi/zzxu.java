package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.RegisterBank;
import app.integrity.RandomSource2;
import app.integrity.SeedKeyProviderB;
import app.integrity.StringCursor;
import app.integrity.ZipEocdReader;
import app.integrity.ReflectiveInvoker3;

public final class zzxu {
    public static volatile zzary zza;
    public static volatile zzary zzb;
    public static volatile zzatp zzc;

    public static zzary zza() {
        zzary cached = zzxu.zza;
        if(cached == null) {
            Class lock = zzxu.class;
            synchronized(lock) {
                zzary current = zzxu.zza;
                if(current == null) {
                    zzaru settingsBuilder = zzary.zza(null, null);
                    settingsBuilder.zze(zzarw.zza);
                    short firstKey = ((short)(RegisterBank.getHashSeed() ^ 0xffffd629));
                    short secondKey = ((short)(RegisterBank.getHashSeed() ^ 0xffffce7f));
                    int[] chars = new int["".length()];
                    StringCursor reader1 = new StringCursor("");
                    int index = 0;
                    while(reader1.hasMore()) {
                        int codePoint = reader1.nextChar();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        chars[index] = decoder.fromValue(decoder.toValue(codePoint) - (firstKey + index) + secondKey);
                        ++index;
                    }

                    String firstPart = new String(chars, 0, index);
                    short thirdKey = ((short)(RegisterBank.getHashSeed() ^ 0xffff891e));
                    short fourthKey = ((short)(RegisterBank.getHashSeed() ^ 0xffffa223));
                    int[] chars2 = new int["".length()];
                    StringCursor reader2 = new StringCursor("");
                    int index2 = 0;
                    while(reader2.hasMore()) {
                        int codePoint = reader2.nextChar();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        chars2[index2] = decoder.fromValue(decoder.toValue(codePoint) - (thirdKey + index2) - fourthKey);
                        ++index2;
                    }

                    settingsBuilder.zza(zzary.zzg(firstPart, new String(chars2, 0, index2)));
                    settingsBuilder.zzd(true);
                    settingsBuilder.zzb(zzbln.zza(zzyp.zzb()));
                    settingsBuilder.zzc(zzbln.zza(zzyr.zzb()));
                    current = settingsBuilder.zzf();
                    zzxu.zza = current;
                }

                return current;
            }
        }

        return cached;
    }

    public static zzary zzb() {
        zzary cached = zzxu.zzb;
        if(cached == null) {
            Class lock = zzxu.class;
            synchronized(lock) {
                zzary current = zzxu.zzb;
                if(current == null) {
                    zzaru settingsBuilder = zzary.zza(null, null);
                    settingsBuilder.zze(zzarw.zza);
                    short key = ((short)(RandomSource2.getEntropyInt() ^ 0xFFFFEA47));
                    int[] chars = new int["".length()];
                    StringCursor reader1 = new StringCursor("");
                    int index = 0;
                    while(reader1.hasMore()) {
                        int codePoint = reader1.nextChar();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        chars[index] = decoder.fromValue(key + key + key + index + decoder.toValue(codePoint));
                        ++index;
                    }

                    String firstPart = new String(chars, 0, index);
                    settingsBuilder.zza(zzary.zzg(firstPart, ReflectiveInvoker3.decodeString("", ((short)(SeedKeyProviderB.key() ^ 20546)), ((short)(SeedKeyProviderB.key() ^ 7771)))));
                    settingsBuilder.zzd(true);
                    settingsBuilder.zzb(zzbln.zza(zzyl.zzc()));
                    settingsBuilder.zzc(zzbln.zza(zzyn.zzb()));
                    current = settingsBuilder.zzf();
                    zzxu.zzb = current;
                }

                return current;
            }
        }

        return cached;
    }

    public static zzatp zzc() {
        zzatp cached = zzxu.zzc;
        if(cached == null) {
            Class lock = zzxu.class;
            synchronized(lock) {
                zzatp current = zzxu.zzc;
                if(current == null) {
                    int seed = RandomSource2.getEntropyInt();
                    zzatn handleBuilder = zzatp.zza(ZipEocdReader.transformText("", ((short)(seed ^ 0xffffb3d7)), ((short)(RandomSource2.getEntropyInt() ^ 48356))));
                    handleBuilder.zzb(zzxu.zza());
                    handleBuilder.zzb(zzxu.zzb());
                    current = handleBuilder.zzc();
                    zzxu.zzc = current;
                }

                return current;
            }
        }

        return cached;
    }
}
