package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.StringCursor;

/** @noinspection ALL*/
public final class zzet extends zzajq implements zzakx {
    public static zzes zza() {
        return (zzes) zzb.zzan();
    }

    @Override
    public final Object zzf(int m, Object obj, Object obj2) {
        zzald parser;
        switch (m - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // Message info: the layout string is stored obfuscated.
                short key = (short) (IntSource.get() ^ 0x5654);
                short offset = (short) (IntSource.get() ^ 0x11d0);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    codes[index] = decoder.fromValue(key + index + decoder.toValue(ch) - offset);
                    index++;
                }
                return zzajq.zzaz(zzb, new String(codes, 0, index), null);
            }
            case 3:
                return new zzet();
            case 4:
                return new zzes(null);
            case 5:
                return zzb;
            case 6:
                zzald parser2 = zze;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (zzet.class) {
                    parser = zze;
                    if (parser == null) {
                        parser = new zzajm(zzb);
                        zze = parser;
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public static volatile zzald zze;
    public static final zzet zzb = new zzet();

    static {
        zzajq.zzaC(zzet.class, zzb);
    }

    public static zzet zzb() {
        return zzb;
    }
}
