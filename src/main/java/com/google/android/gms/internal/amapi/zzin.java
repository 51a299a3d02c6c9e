package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeyTable;
import app.integrity.MiscUtil;
import integrity.RandomSource;

public final class zzin {
    public static volatile zzary zza;
    public static volatile zzary zzb;

    public static zzil zza(zzans amapiContext) {
        return (zzil) zzblo.zza(new zzik(), amapiContext, zzanr.zza);
    }

    public static zzary zzb() {
        zzary cached = zzin.zzb;
        if (cached == null) {
            synchronized (zzin.class) {
                zzary created = zzin.zzb;
                if (created == null) {
                    zzaru builder = zzary.zza(null, null);
                    builder.zze(zzarw.zza);
                    // Decode obfuscated strings
                    short key = (short) (RandomSource.nextInt() ^ 0xffffb189);
                    short key2 = (short) (RandomSource.nextInt() ^ 0xffff96d4);
                    int[] chars = new int[""
                            .length()];
                    CharDecoder reader = new CharDecoder("");
                    int index = 0;
                    while (reader.hasMore()) {
                        int codePoint = reader.nextChar();
                        MiscUtil codec = MiscUtil.forCodePoint(codePoint);
                        chars[index] = codec.toChar(key + index + codec.shift(codePoint) - key2);
                        index++;
                    }
                    String decoded = new String(chars, 0, index);
                    short key3 = (short) (IntSource.nextInt() ^ 0x7c03);
                    int[] chars2 = new int["".length()];
                    CharDecoder reader2 = new CharDecoder("");
                    int index2 = 0;
                    while (reader2.hasMore()) {
                        int codePoint = reader2.nextChar();
                        MiscUtil codec = MiscUtil.forCodePoint(codePoint);
                        chars2[index2] = codec.toChar(codec.shift(codePoint) - (key3 + key3 + index2));
                        index2++;
                    }
                    builder.zza(zzary.zzg(decoded, new String(chars2, 0, index2)));
                    builder.zzd(true);
                    builder.zzb(zzbln.zza(zzjg.zzc()));
                    builder.zzc(zzbln.zza(zzjc.zzj()));
                    created = builder.zzf();
                    zzin.zzb = created;
                }
                return created;
            }
        }
        return cached;
    }

    public static zzary zzc() {
        zzary cached = zzin.zza;
        if (cached == null) {
            synchronized (zzin.class) {
                zzary created = zzin.zza;
                if (created == null) {
                    zzaru builder = zzary.zza(null, null);
                    builder.zze(zzarw.zza);
                    // Decode obfuscated string
                    short key = (short) (RandomSource.nextInt() ^ 0xffffcef7);
                    int[] chars = new int[""
                            .length()];
                    CharDecoder reader = new CharDecoder("");
                    int index = 0;
                    while (reader.hasMore()) {
                        int codePoint = reader.nextChar();
                        MiscUtil codec = MiscUtil.forCodePoint(codePoint);
                        int shifted = codec.shift(codePoint);
                        chars[index] = codec.toChar((KeyTable.keys[index % KeyTable.keys.length] ^ key + key + index) + shifted);
                        index++;
                    }
                    builder.zza(zzary.zzg(new String(chars, 0, index),
                            KeyTable.decodeValue("", (short) (RandomSource.nextInt() ^ 0xffffbaed))));
                    builder.zzd(true);
                    builder.zzb(zzbln.zza(zzjs.zzi()));
                    builder.zzc(zzbln.zza(zzjc.zzj()));
                    created = builder.zzf();
                    zzin.zza = created;
                }
                return created;
            }
        }
        return cached;
    }
}
