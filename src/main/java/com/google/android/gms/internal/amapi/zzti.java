package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import integrity.CharDecoder2;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import integrity.SeedSource;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public final class zzti extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzti zzb;
    public int zzf;
    public zzsz zzg;

    static {
        zzti instance = new zzti();
        zzb = instance;
        zzajq.zzaC(zzti.class, instance);
    }

    public static zzti zzb() {
        return zzb;
    }

    public static zzti zzc() {
        return zzb;
    }

    public final zzsz zza() {
        zzsz value = this.zzg;
        if (value == null) {
            value = zzsz.zzg();
        }

        return value;
    }

    public final boolean zzd() {
        return (this.zzf & 1) != 0;
    }

    @Override
    public final Object zzf(int method, Object arg, Object arg2) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                short key = (short) (SeedSource.getSeed() ^ 0xffffe938);
                short key2 = (short) (SeedSource.getSeed() ^ 0xffffb1c7);
                // Decode the obfuscated string one code point at a time
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    chars[length] = decoder.encode((length * key2 ^ key) + decoder.decode(codePoint));
                    length++;
                }
                Object[] fields = {new String(chars, 0, length),
                        CharDecoder2.decodePair("", (short) (SeededRandom.nextInt3() ^ 0xc21),
                                (short) (SeededRandom.nextInt3() ^ 0x16ee))};
                return zzajq.zzaz(zzb,
                        KeyTable.decodeEntry("", (short) (KeySource.getKey() ^ 0x3980)), fields);
            }
            case 3:
                return new zzti();
            case 4:
                return new zzth(null);
            case 5:
                return zzb;
            case 6:
                zzald parser = zze;
                if (parser == null) {
                    synchronized (zzti.class) {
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
