package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import integrity.RandomSource;
import app.integrity.StringCursor;

public final class zztr extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zztr zzb;

    static {
        zztr instance = new zztr();
        zzb = instance;
        zzajq.zzaC(zztr.class, instance);
    }

    public static zztr zza() {
        return zzb;
    }

    @Override
    public final Object zzf(int method, Object arg, Object arg2) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                short key = (short) (RandomSource.nextSeed() ^ 0x1300);
                short key2 = (short) (RandomSource.nextSeed() ^ 0x7214);
                // Decode the obfuscated string one code point at a time
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    chars[length] = decoder.encode(decoder.decode(codePoint) - (key + length) - key2);
                    length++;
                }
                return zzajq.zzaz(zzb, new String(chars, 0, length), null);
            }
            case 3:
                return new zztr();
            case 4:
                return new zztq(null);
            case 5:
                return zzb;
            case 6:
                zzald parser = zze;
                if (parser == null) {
                    synchronized (zztr.class) {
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
