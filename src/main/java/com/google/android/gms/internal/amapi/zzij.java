package com.google.android.gms.internal.amapi;

import com.google.common.base.Preconditions;

import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.MiscUtil;
import app.integrity.RandomSource3;
import app.integrity.RegisterBank;
import app.integrity.SeededRandom;
import integrity.TextDecoder;

public final class zzij {
    public static volatile zzary zza;
    public static volatile zzatp zzb;

    public static zzary zza() {
        zzary cached = zzij.zza;
        if (cached == null) {
            synchronized (zzij.class) {
                zzary created = zzij.zza;
                if (created == null) {
                    zzaru builder = zzary.zza(null, null);
                    builder.zze(zzarw.zza);
                    // Decode obfuscated string
                    short key = (short) (RandomSource3.nextInt2() ^ 0xffffc686);
                    int[] chars = new int[""
                            .length()];
                    CharDecoder reader = new CharDecoder("");
                    int index = 0;
                    while (reader.hasMore()) {
                        int codePoint = reader.nextChar();
                        MiscUtil codec = MiscUtil.forCodePoint(codePoint);
                        chars[index] = codec.toChar(codec.shift(codePoint) - (key ^ index));
                        index++;
                    }
                    builder.zza(zzary.zzg(new String(chars, 0, index),
                            CertificateUtils.decryptString("", (short) (KeySource.nextKey() ^ 0x3dc9),
                            (short) (KeySource.nextKey() ^ 0x149f))));
                    builder.zzd(true);
                    builder.zzb(zzbln.zza(zzjc.zzj()));
                    builder.zzc(zzbln.zza(zzje.zzb()));
                    created = builder.zzf();
                    zzij.zza = created;
                }
                return created;
            }
        }
        return cached;
    }

    public static final zzati zzb(zzih handler) {
        zzatp descriptor = zzij.zzb;
        if (descriptor == null) {
            synchronized (zzij.class) {
                descriptor = zzij.zzb;
                if (descriptor == null) {
                    zzatn serviceBuilder = zzatp.zza(KeyTable.decodeKey("",
                            (short) (RegisterBank.getHashSeed() ^ 0xffff989c)));
                    serviceBuilder.zzb(zza());
                    descriptor = serviceBuilder.zzc();
                    zzij.zzb = descriptor;
                }
            }
        }
        zzatg builder = zzati.zza(descriptor);
        zzary method = zza();
        zzatc adapter = zzbmf.zza(new zzii(handler, 0));
        // Decode obfuscated string
        short key = (short) (SeededRandom.nextInt3() ^ 0x6c40);
        int[] chars = new int["".length()];
        CharDecoder reader = new CharDecoder("");
        int index = 0;
        while (reader.hasMore()) {
            int codePoint = reader.nextChar();
            MiscUtil codec = MiscUtil.forCodePoint(codePoint);
            chars[index] = codec.toChar(key + key + index + codec.shift(codePoint));
            index++;
        }
        builder.zza(zzatf.zzc(Preconditions.checkNotNull(method, new String(chars, 0, index)),
                Preconditions.checkNotNull(adapter,
                TextDecoder.decodeText("",
                (short) (KeySource.nextKey() ^ 0x3aaa)))));
        return builder.zzb();
    }
}
