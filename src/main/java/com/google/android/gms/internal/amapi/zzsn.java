package com.google.android.gms.internal.amapi;

import app.integrity.CertUtils;
import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.RandomSource2;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public final class zzsn {
    public static volatile zzary zza;
    public static volatile zzary zzb;
    public static volatile zzary zzc;

    public static zzary zza() {
        zzary clientSettings2 = zzsn.zzb;
        if (clientSettings2 == null) {
            synchronized (zzsn.class) {
                clientSettings2 = zzsn.zzb;
                if (clientSettings2 == null) {
                    zzaru builder = zzary.zza(null, null);
                    builder.zze(zzarw.zza);
                    builder.zza(zzary.zzg(KeyTable.decodeKeyed("", (short) (SeededRandom.nextInt3() ^ 29291)), FileCacheUtilKt.decodeText("", (short) (SeededRandom.nextInt3() ^ 16599))));
                    builder.zzd(true);
                    builder.zzb(zzbln.zza(zztg.zzc()));
                    builder.zzc(zzbln.zza(zzti.zzc()));
                    clientSettings2 = builder.zzf();
                    zzsn.zzb = clientSettings2;
                }
            }
        }
        return clientSettings2;
    }

    public static zzary zzb() {
        zzary clientSettings2 = zzsn.zzc;
        if (clientSettings2 == null) {
            synchronized (zzsn.class) {
                clientSettings2 = zzsn.zzc;
                if (clientSettings2 == null) {
                    zzaru builder = zzary.zza(null, null);
                    builder.zze(zzarw.zza);
                    short s = (short) (IntSource.nextInt() ^ 27551);
                    int[] codePoints = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int i = 0;
                    while (stringCursor.hasMore()) {
                        int nextChar = stringCursor.nextChar();
                        CharDecoder decoder = CharDecoder.forCodePoint(nextChar);
                        codePoints[i] = decoder.fromValue(decoder.toValue(nextChar) - (s + s + s + i));
                        i++;
                    }
                    String str = new String(codePoints, 0, i);
                    short s2 = (short) (KeySource.nextKey() ^ 636);
                    short s3 = (short) (KeySource.nextKey() ^ 14917);
                    int[] codePoints2 = new int["".length()];
                    StringCursor stringCursor2 = new StringCursor("");
                    int i2 = 0;
                    while (stringCursor2.hasMore()) {
                        int nextChar2 = stringCursor2.nextChar();
                        CharDecoder decoder2 = CharDecoder.forCodePoint(nextChar2);
                        codePoints2[i2] = decoder2.fromValue(decoder2.toValue(nextChar2) - (s2 + i2) + s3);
                        i2++;
                    }
                    builder.zza(zzary.zzg(str, new String(codePoints2, 0, i2)));
                    builder.zzd(true);
                    builder.zzb(zzbln.zza(zztk.zzc()));
                    builder.zzc(zzbln.zza(zztm.zzb()));
                    clientSettings2 = builder.zzf();
                    zzsn.zzc = clientSettings2;
                }
            }
        }
        return clientSettings2;
    }

    public static zzary zzc() {
        zzary clientSettings2 = zzsn.zza;
        if (clientSettings2 == null) {
            synchronized (zzsn.class) {
                clientSettings2 = zzsn.zza;
                if (clientSettings2 == null) {
                    zzaru builder = zzary.zza(null, null);
                    builder.zze(zzarw.zza);
                    String str = CertUtils.decodeStringWithKeys("", (short) (SeedKeyProviderB.nextSeed() ^ 30551), (short) (SeedKeyProviderB.nextSeed() ^ 10336));
                    short s = (short) (RandomSource2.getEntropyInt() ^ (-11550));
                    int[] codePoints = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int i = 0;
                    while (stringCursor.hasMore()) {
                        int nextChar = stringCursor.nextChar();
                        CharDecoder decoder = CharDecoder.forCodePoint(nextChar);
                        codePoints[i] = decoder.fromValue(s + s + s + i + decoder.toValue(nextChar));
                        i++;
                    }
                    builder.zza(zzary.zzg(str, new String(codePoints, 0, i)));
                    builder.zzd(true);
                    builder.zzb(zzbln.zza(zzto.zzc()));
                    builder.zzc(zzbln.zza(zzui.zzc()));
                    clientSettings2 = builder.zzf();
                    zzsn.zza = clientSettings2;
                }
            }
        }
        return clientSettings2;
    }
}
