package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.CertificateUtils;
import app.integrity.RandomSource2;
import app.integrity.StringCursor;
import app.integrity.KeyTable;

public final class zzsk {
    public static volatile zzary zza;
    public static volatile zzatp zzb;

    public static zzary zza() {
        zzary cached = zzsk.zza;
        if (cached == null) {
            synchronized (zzsk.class) {
                zzary current = zzsk.zza;
                if (current == null) {
                    zzaru builder = zzary.zza(null, null);
                    builder.zze(zzarw.zza);
                    String first = CertificateUtils.decryptString("",
                            (short) (RandomSource2.getEntropyInt() ^ 0xffffa5bd), (short) (RandomSource2.getEntropyInt() ^ 0xffffa06d));
                    short key = (short) (RandomSource2.getEntropyInt() ^ 0xffff9c5b);
                    // Decode the obfuscated text character by character.
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharDecoder decoder = CharDecoder.forChar(codePoint);
                        chars[index] = decoder.encode(key + index + decoder.decode(codePoint));
                        index++;
                    }
                    builder.zza(zzary.zzg(first, new String(chars, 0, index)));
                    builder.zzd(true);
                    builder.zzb(zzbln.zza(zztb.zze()));
                    builder.zzc(zzbln.zza(zzte.zzb()));
                    current = builder.zzf();
                    zzsk.zza = current;
                }
                return current;
            }
        }
        return cached;
    }

    public static zzatp zzb() {
        zzatp cached = zzsk.zzb;
        if (cached == null) {
            synchronized (zzsk.class) {
                zzatp current = zzsk.zzb;
                if (current == null) {
                    zzatn builder = zzatp.zza(KeyTable.decodeKeyTwo("",
                            (short) (RandomSource2.getEntropyInt() ^ 0xffffbf16)));
                    builder.zzb(zza());
                    current = builder.zzc();
                    zzsk.zzb = current;
                }
                return current;
            }
        }
        return cached;
    }
}
