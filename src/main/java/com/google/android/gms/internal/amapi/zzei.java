package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.RandomSource;
import app.integrity.StringCursor;

public final class zzei extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzei zzb = new zzei();

    static {
        zzajq.zzaC(zzei.class, zzb);
    }

    public static zzei zza() {
        return zzb;
    }

    public static zzei zzb() {
        return zzb;
    }

    @Override
    public final Object zzf(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2: {
                zzei instance = zzb;
                // Decode the obfuscated message-info string.
                short keyA = (short) (RandomSource.nextInt() ^ 0xffffdd4f);
                short keyB = (short) (RandomSource.nextInt() ^ 0xffffc373);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    codes[length] = decoder.fromValue((length * keyB ^ keyA) + decoder.toValue(codePoint));
                    length++;
                }
                return zzajq.zzaz(instance, new String(codes, 0, length), null);
            }
            case 3:
                return new zzei();
            case 4:
                return new zzeh(null);
            case 5:
                return zzb;
            case 6:
                zzald parser = zze;
                if (parser == null) {
                    synchronized (zzei.class) {
                        parser = zze;
                        if (parser == null) {
                            parser = new zzajm(zzb);
                            zze = parser;
                        }
                    }
                }
                return parser;
        }
    }
}
