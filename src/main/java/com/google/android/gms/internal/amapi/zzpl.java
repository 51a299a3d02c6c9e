package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeyTable;
import integrity.RandomSource2;
import app.integrity.StringCursor;

public final class zzpl {
    public static volatile zzary zza;

    public static zzary zza() {
        zzary result = zzpl.zza;
        if (result == null) {
            synchronized (zzpl.class) {
                result = zzpl.zza;
                if (result == null) {
                    zzaru defaultClientSettings = zzary.zza(null, null);
                    defaultClientSettings.zze(zzarw.zza);
                    // Both name parts are stored encoded and decoded at runtime.
                    short firstKey = (short) (RandomSource2.seed() ^ 0xffffa99c);
                    short firstStep = (short) (RandomSource2.seed() ^ 0xfffface0);
                    int[] firstChars = new int["".length()];
                    StringCursor firstCursor = new StringCursor("");
                    int firstLength = 0;
                    while (firstCursor.hasNext()) {
                        int codePoint = firstCursor.next();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        firstChars[firstLength] = decoder.encode(decoder.decode(codePoint) - (KeyTable.keys[firstLength % KeyTable.keys.length] ^ firstLength * firstStep + firstKey));
                        firstLength++;
                    }
                    String firstPart = new String(firstChars, 0, firstLength);
                    short secondKey = (short) (IntSource.seed() ^ 0x47a1);
                    int[] secondChars = new int["".length()];
                    StringCursor secondCursor = new StringCursor("");
                    int secondLength = 0;
                    while (secondCursor.hasNext()) {
                        int codePoint = secondCursor.next();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        secondChars[secondLength] = decoder.encode(decoder.decode(codePoint) - (secondKey + secondLength));
                        secondLength++;
                    }
                    defaultClientSettings.zza(zzary.zzg(firstPart, new String(secondChars, 0, secondLength)));
                    defaultClientSettings.zzd(true);
                    defaultClientSettings.zzb(zzbln.zza(zzqe.zzc()));
                    defaultClientSettings.zzc(zzbln.zza(zzpx.zzh()));
                    result = defaultClientSettings.zzf();
                    zzpl.zza = result;
                }
            }
        }
        return result;
    }
}
