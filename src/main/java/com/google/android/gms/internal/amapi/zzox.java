package com.google.android.gms.internal.amapi;

import java.util.List;

import app.integrity.ApkSignatureUtils;
import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.KeyTable;
import integrity.RandomSource;
import app.integrity.RegisterBank;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public final class zzox extends zzajq implements zzakx {
    public static final zzox zzb = new zzox();
    public static volatile zzald zze;
    public int zzf;
    public zzop zzh;
    public zzajx zzg = zzajq.zzav();

    static {
        zzajq.zzaC(zzox.class, zzb);
    }

    public static zzoq zzb() {
        return (zzoq) zzb.zzan();
    }

    public static zzox zzc() {
        return zzb;
    }

    public static zzox zzd() {
        return zzb;
    }

    public static void zzg(zzox message, zzow entry) {
        entry.getClass();
        zzajx list = message.zzg;
        if (!list.zzc()) {
            message.zzg = zzajq.zzaw(list);
        }
        message.zzg.add(entry);
    }

    public static void zzh(zzox message, zzop value) {
        value.getClass();
        message.zzh = value;
        message.zzf |= 1;
    }

    @Override
    public final Object zzf(int i, Object arg1, Object arg2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {FileCacheUtilKt.decodeText("", (short) (SeededRandom.nextInt3() ^ 0x215d)),
                        KeyTable.decodeName("", (short) (RegisterBank.getHashSeed() ^ 0xffff8c82)), zzow.class,
                        ApkSignatureUtils.decodeString("", (short) (SeedKeyProviderB.seedKey() ^ 0x34a0), (short) (SeedKeyProviderB.seedKey() ^ 0xee8))};
                zzox instance = zzb;
                short offset = (short) (RandomSource.nextInt() ^ 0xffffab5a);
                short shift = (short) (RandomSource.nextInt() ^ 0xffffea74);
                int[] decoded = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                // Decodes the message info string character by character.
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    decoded[length] = decoder.fromIndex(decoder.toIndex(codePoint) - (offset + length) - shift);
                    length++;
                }
                return zzajq.zzaz(instance, new String(decoded, 0, length), objects);
            }

            case 3:
                return new zzox();

            case 4:
                return new zzoq(null);

            case 5:
                return zzb;

            case 6:
                zzald defaultInstanceParser = zze;
                if (defaultInstanceParser == null) {
                    synchronized (zzox.class) {
                        defaultInstanceParser = zze;
                        if (defaultInstanceParser == null) {
                            defaultInstanceParser = new zzajm(zzb);
                            zze = defaultInstanceParser;
                        }
                    }
                }
                return defaultInstanceParser;

            default:
                throw null;
        }
    }

    public final boolean zzi() {
        return (this.zzf & 1) != 0;
    }

    public final zzop zza() {
        zzop defaultInstance = this.zzh;
        return defaultInstance == null ? zzop.zzc() : defaultInstance;
    }

    public final List zze() {
        return this.zzg;
    }
}
