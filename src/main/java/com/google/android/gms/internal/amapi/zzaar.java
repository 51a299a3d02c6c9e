package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.IntSource;
import app.integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public final class zzaar {
    public static volatile zzary zza;
    public static volatile zzary zzb;
    public static volatile zzatp zzc;

    public static zzary zza() {
        zzary registry = zzb;
        if (registry != null) return registry;
        synchronized (zzaar.class) {
            zzary created = zzb;
            if (created == null) {
                zzaru builder = zzary.zza(null, null);
                builder.zze(zzarw.zza);
                // Decode two obfuscated strings
                short key = (short) (SeededRandom.seed() ^ 0x6e11);
                short offset = (short) (SeededRandom.seed() ^ 0x4825);
                int[] firstCodes = new int["".length()];
                StringCursor firstCursor = new StringCursor("");
                int firstCount = 0;
                while (firstCursor.hasNext()) {
                    int ch = firstCursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    firstCodes[firstCount] = decoder.charOf(key + firstCount + decoder.codeOf(ch) - offset);
                    firstCount++;
                }
                String first = new String(firstCodes, 0, firstCount);
                short shift = (short) (RandomSource3.seed() ^ 0xfffff168);
                int[] secondCodes = new int["".length()];
                StringCursor secondCursor = new StringCursor("");
                int secondCount = 0;
                while (secondCursor.hasNext()) {
                    int ch = secondCursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    secondCodes[secondCount] = decoder.charOf(decoder.codeOf(ch) - (shift + shift + secondCount));
                    secondCount++;
                }
                builder.zza(zzary.zzg(first, new String(secondCodes, 0, secondCount)));
                builder.zzd(true);
                builder.zzb(zzbln.zza(zzabh.zzb()));
                builder.zzc(zzbln.zza(zzaaz.zzb()));
                created = builder.zzf();
                zzb = created;
            }
            return created;
        }
    }

    public static zzary zzb() {
        zzary registry = zza;
        if (registry != null) return registry;
        synchronized (zzaar.class) {
            zzary created = zza;
            if (created == null) {
                zzaru builder = zzary.zza(null, null);
                builder.zze(zzarw.zza);
                String first = FileCacheUtilKt.decode("", (short) (RandomSource3.seed() ^ 0xfffff975));
                // Decode an obfuscated string
                short shift = (short) (RandomSource2.seed() ^ 0xffffc2f1);
                int[] secondCodes = new int["".length()];
                StringCursor secondCursor = new StringCursor("");
                int secondCount = 0;
                while (secondCursor.hasNext()) {
                    int ch = secondCursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    secondCodes[secondCount] = decoder.charOf(decoder.codeOf(ch) - (shift + shift + shift + secondCount));
                    secondCount++;
                }
                builder.zza(zzary.zzg(first, new String(secondCodes, 0, secondCount)));
                builder.zzd(true);
                builder.zzb(zzbln.zza(zzabj.zzb()));
                builder.zzc(zzbln.zza(zzabl.zzb()));
                created = builder.zzf();
                zza = created;
            }
            return created;
        }
    }

    public static zzatp zzc() {
        zzatp combined = zzc;
        if (combined != null) return combined;
        synchronized (zzaar.class) {
            zzatp created = zzc;
            if (created == null) {
                // Decode an obfuscated string
                short key = (short) (IntSource.seed() ^ 0x2763);
                short offset = (short) (IntSource.seed() ^ 0x242);
                int[] nameCodes = new int["".length()];
                StringCursor nameCursor = new StringCursor("");
                int nameCount = 0;
                while (nameCursor.hasNext()) {
                    int ch = nameCursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    nameCodes[nameCount] = decoder.charOf(decoder.codeOf(ch) - (key + nameCount) + offset);
                    nameCount++;
                }
                zzatn builder = zzatp.zza(new String(nameCodes, 0, nameCount));
                builder.zzb(zzb());
                builder.zzb(zza());
                created = builder.zzc();
                zzc = created;
            }
            return created;
        }
    }
}
