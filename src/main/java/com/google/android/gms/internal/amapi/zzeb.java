package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.StringCursor;

public final class zzeb extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzeb zzb = new zzeb();

    static {
        zzajq.zzaC(zzeb.class, zzb);
    }

    public static zzea zza() {
        return (zzea) zzb.zzan();
    }

    public static zzeb zzb() {
        return zzb;
    }

    public static zzeb zzc() {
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
                zzeb instance = zzb;
                // Decode the obfuscated message-info string.
                short keyA = (short) (KeySource.nextKey() ^ 0x581c);
                short keyB = (short) (KeySource.nextKey() ^ 0x7104);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    codes[length] = decoder.fromValue(keyA + length + decoder.toValue(codePoint) + keyB);
                    length++;
                }
                return zzajq.zzaz(instance, new String(codes, 0, length), null);
            }
            case 3:
                return new zzeb();
            case 4:
                return new zzea(null);
            case 5:
                return zzb;
            case 6:
                zzald parser = zze;
                if (parser == null) {
                    synchronized (zzeb.class) {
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
