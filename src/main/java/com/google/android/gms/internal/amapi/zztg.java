package com.google.android.gms.internal.amapi;

import app.integrity.ApkSignatureUtils;
import app.integrity.CertUtils;
import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.IntSource;
import integrity.RandomSource;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public final class zztg extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zztg zzb;
    public int zzf;
    public zzang zzh;
    public String zzg = "";

    static {
        zztg instance = new zztg();
        zzb = instance;
        zzajq.zzaC(zztg.class, instance);
    }

    public static zztf zza() {
        return (zztf) zzb.zzan();
    }

    public static zztg zzb() {
        return zzb;
    }

    public static zztg zzc() {
        return zzb;
    }

    public static void zze(zztg message, zzang value) {
        value.getClass();
        message.zzh = value;
        message.zzf |= 1;
    }

    public static void zzg(zztg message, String value) {
        value.getClass();
        message.zzg = value;
    }

    public final String zzd() {
        return this.zzg;
    }

    @Override
    public final Object zzf(int method, Object arg, Object arg2) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] fields = {
                        ApkSignatureUtils.decodeText("", (short) (SeededRandom.nextInt3() ^ 0xfe6),
                                (short) (SeededRandom.nextInt3() ^ 0x1f40)),
                        CertUtils.decodeWithKeys("", (short) (RandomSource.nextSeed() ^ 0x4001),
                                (short) (RandomSource.nextSeed() ^ 0x401)),
                        FileCacheUtilKt.decodeName("", (short) (IntSource.getInt() ^ 0x3ee2))};
                short key = (short) (SeededRandom.nextInt3() ^ 0x85);
                short key2 = (short) (SeededRandom.nextInt3() ^ 0x7dac);
                // Decode the obfuscated string one code point at a time
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    chars[length] = decoder.encode(decoder.decode(codePoint) - (length * key2 ^ key));
                    length++;
                }
                return zzajq.zzaz(zzb, new String(chars, 0, length), fields);
            }
            case 3:
                return new zztg();
            case 4:
                return new zztf(null);
            case 5:
                return zzb;
            case 6:
                zzald parser = zze;
                if (parser == null) {
                    synchronized (zztg.class) {
                        parser = zze;
                        if (parser == null) {
                            parser = new zzajm(zzb);
                            zze = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
