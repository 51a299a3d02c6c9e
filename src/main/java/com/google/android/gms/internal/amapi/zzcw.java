package com.google.android.gms.internal.amapi;

import integrity.RandomSource;
import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import integrity.StringDecoder;
import integrity.RandomSource2;
import app.integrity.StringCursor;
import app.integrity.ZipEocdReader;
import app.integrity.ApkSignatureUtils;
import app.integrity.SeededRandom;
import app.integrity.KeySource;
import app.integrity.IntSource;
import app.integrity.KeyTable;

public final class zzcw {
    public static volatile zzary zza;
    public static volatile zzary zzb;
    public static volatile zzary zzc;
    public static volatile zzary zzd;
    public static volatile zzary zze;
    public static volatile zzary zzf;

    public static zzary zza() {
        zzary settings = zzcw.zzd;
        if (settings == null) {
            synchronized (zzcw.class) {
                settings = zzcw.zzd;
                if (settings == null) {
                    zzaru builder = zzary.zza(null, null);
                    builder.zze(zzarw.zza);
                    // Both name parts are decoded character by character.
                    short firstKey = (short) (KeySource.getKeyValue() ^ 0x238e);
                    int[] firstCodes = new int["".length()];
                    StringCursor firstCursor = new StringCursor("");
                    int firstLength = 0;
                    while (firstCursor.hasNext()) {
                        int code = firstCursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(code);
                        firstCodes[firstLength] = decoder.valueToChar(decoder.charToValue(code) - (KeyTable.KEYS[firstLength % KeyTable.KEYS.length] ^ firstKey + firstLength));
                        firstLength++;
                    }
                    String firstPart = new String(firstCodes, 0, firstLength);
                    short secondBase = (short) (IntSource.nextValue() ^ 0x3930);
                    short secondOffset = (short) (IntSource.nextValue() ^ 0x7b3c);
                    int[] secondCodes = new int["".length()];
                    StringCursor secondCursor = new StringCursor("");
                    int secondLength = 0;
                    while (secondCursor.hasNext()) {
                        int code = secondCursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(code);
                        secondCodes[secondLength] = decoder.valueToChar(secondBase + secondLength + decoder.charToValue(code) - secondOffset);
                        secondLength++;
                    }
                    builder.zza(zzary.zzg(firstPart, new String(secondCodes, 0, secondLength)));
                    builder.zzd(true);
                    builder.zzb(zzbln.zza(zzek.zzc()));
                    builder.zzc(zzbln.zza(zzem.zzc()));
                    settings = builder.zzf();
                    zzcw.zzd = settings;
                }
            }
        }
        return settings;
    }

    public static zzary zzb() {
        zzary settings = zzcw.zzb;
        if (settings == null) {
            synchronized (zzcw.class) {
                settings = zzcw.zzb;
                if (settings == null) {
                    zzaru builder = zzary.zza(null, null);
                    builder.zze(zzarw.zza);
                    short firstKey = (short) (RandomSource.nextInt() ^ 0xffff9fe1);
                    int[] firstCodes = new int["".length()];
                    StringCursor firstCursor = new StringCursor("");
                    int firstLength = 0;
                    while (firstCursor.hasNext()) {
                        int code = firstCursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(code);
                        firstCodes[firstLength] = decoder.valueToChar(decoder.charToValue(code) - (firstKey + firstKey + firstLength));
                        firstLength++;
                    }
                    String firstPart = new String(firstCodes, 0, firstLength);
                    short secondKey = (short) (IntSource.nextValue() ^ 0x6784);
                    int[] secondCodes = new int["".length()];
                    StringCursor secondCursor = new StringCursor("");
                    int secondLength = 0;
                    while (secondCursor.hasNext()) {
                        int code = secondCursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(code);
                        int value = decoder.charToValue(code);
                        secondCodes[secondLength] = decoder.valueToChar((KeyTable.KEYS[secondLength % KeyTable.KEYS.length] ^ secondKey + secondKey + secondLength) + value);
                        secondLength++;
                    }
                    builder.zza(zzary.zzg(firstPart, new String(secondCodes, 0, secondLength)));
                    builder.zzd(true);
                    builder.zzb(zzbln.zza(zzeu.zzc()));
                    builder.zzc(zzbln.zza(zzew.zzb()));
                    settings = builder.zzf();
                    zzcw.zzb = settings;
                }
            }
        }
        return settings;
    }

    public static zzary zzc() {
        zzary settings = zzcw.zze;
        if (settings == null) {
            synchronized (zzcw.class) {
                settings = zzcw.zze;
                if (settings == null) {
                    zzaru builder = zzary.zza(null, null);
                    builder.zze(zzarw.zza);
                    short firstKey = (short) (RandomSource2.getEntropyInt() ^ 0xffffb7cb);
                    int[] firstCodes = new int["".length()];
                    StringCursor firstCursor = new StringCursor("");
                    int firstLength = 0;
                    while (firstCursor.hasNext()) {
                        int code = firstCursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(code);
                        firstCodes[firstLength] = decoder.valueToChar(decoder.charToValue(code) - (firstKey + firstKey + firstKey + firstLength));
                        firstLength++;
                    }
                    builder.zza(zzary.zzg(new String(firstCodes, 0, firstLength), ApkSignatureUtils.decodeString("", (short) (IntSource.nextValue() ^ 0x5c11), (short) (IntSource.nextValue() ^ 0x64fc))));
                    builder.zzd(true);
                    builder.zzb(zzbln.zza(zzfc.zzc()));
                    builder.zzc(zzbln.zza(zzfe.zzb()));
                    settings = builder.zzf();
                    zzcw.zze = settings;
                }
            }
        }
        return settings;
    }

    public static zzary zzd() {
        zzary settings = zzcw.zzf;
        if (settings == null) {
            synchronized (zzcw.class) {
                settings = zzcw.zzf;
                if (settings == null) {
                    zzaru builder = zzary.zza(null, null);
                    builder.zze(zzarw.zza);
                    short firstBase = (short) (RandomSource.nextInt() ^ 0xffffe28d);
                    short firstOffset = (short) (RandomSource.nextInt() ^ 0xffffb40d);
                    int[] firstCodes = new int["".length()];
                    StringCursor firstCursor = new StringCursor("");
                    int firstLength = 0;
                    while (firstCursor.hasNext()) {
                        int code = firstCursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(code);
                        firstCodes[firstLength] = decoder.valueToChar(decoder.charToValue(code) - (firstBase + firstLength) - firstOffset);
                        firstLength++;
                    }
                    String firstPart = new String(firstCodes, 0, firstLength);
                    short secondKey = (short) (KeySource.getKeyValue() ^ 0x7e25);
                    int[] secondCodes = new int["".length()];
                    StringCursor secondCursor = new StringCursor("");
                    int secondLength = 0;
                    while (secondCursor.hasNext()) {
                        int code = secondCursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(code);
                        secondCodes[secondLength] = decoder.valueToChar(secondKey + secondKey + secondKey + secondLength + decoder.charToValue(code));
                        secondLength++;
                    }
                    builder.zza(zzary.zzg(firstPart, new String(secondCodes, 0, secondLength)));
                    builder.zzd(true);
                    builder.zzb(zzbln.zza(zzfi.zzc()));
                    builder.zzc(zzbln.zza(zzfg.zzb()));
                    settings = builder.zzf();
                    zzcw.zzf = settings;
                }
            }
        }
        return settings;
    }

    public static zzary zze() {
        zzary settings = zzcw.zzc;
        if (settings == null) {
            synchronized (zzcw.class) {
                settings = zzcw.zzc;
                if (settings == null) {
                    zzaru builder = zzary.zza(null, null);
                    builder.zze(zzarw.zza);
                    short firstKey = (short) (SeededRandom.nextInt() ^ 0x70b5);
                    short firstStep = (short) (SeededRandom.nextInt() ^ 0x27f6);
                    int[] firstCodes = new int["".length()];
                    StringCursor firstCursor = new StringCursor("");
                    int firstLength = 0;
                    while (firstCursor.hasNext()) {
                        int code = firstCursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(code);
                        firstCodes[firstLength] = decoder.valueToChar(decoder.charToValue(code) - (firstLength * firstStep ^ firstKey));
                        firstLength++;
                    }
                    builder.zza(zzary.zzg(new String(firstCodes, 0, firstLength), ZipEocdReader.transformText("", (short) (KeySource.getKeyValue() ^ 0x3558), (short) (KeySource.getKeyValue() ^ 0x4bf5))));
                    builder.zzd(true);
                    builder.zzb(zzbln.zza(zzfk.zzc()));
                    builder.zzc(zzbln.zza(zzfm.zzb()));
                    settings = builder.zzf();
                    zzcw.zzc = settings;
                }
            }
        }
        return settings;
    }

    public static zzary zzf() {
        zzary settings = zzcw.zza;
        if (settings == null) {
            synchronized (zzcw.class) {
                settings = zzcw.zza;
                if (settings == null) {
                    zzaru builder = zzary.zza(null, null);
                    builder.zze(zzarw.zza);
                    String firstPart = StringDecoder.decodeString("", (short) (RegisterBank.getHashSeed() ^ 0xffffb48e), (short) (RegisterBank.getHashSeed() ^ 0xffff9e22));
                    short secondKey = (short) (IntSource.nextValue() ^ 0x6bb2);
                    int[] secondCodes = new int["".length()];
                    StringCursor secondCursor = new StringCursor("");
                    int secondLength = 0;
                    while (secondCursor.hasNext()) {
                        int code = secondCursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(code);
                        secondCodes[secondLength] = decoder.valueToChar(decoder.charToValue(code) - (secondKey + secondLength));
                        secondLength++;
                    }
                    builder.zza(zzary.zzg(firstPart, new String(secondCodes, 0, secondLength)));
                    builder.zzd(true);
                    builder.zzb(zzbln.zza(zzfo.zzc()));
                    builder.zzc(zzbln.zza(zzfq.zzc()));
                    settings = builder.zzf();
                    zzcw.zza = settings;
                }
            }
        }
        return settings;
    }
}
