package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.KeyTable;
import app.integrity.RandomSource2;
import app.integrity.StringCursor;

/** @noinspection ALL*/
public final class zzep extends zzajq implements zzakx {
    public static zzeo zza() {
        return (zzeo) zzb.zzan();
    }

    @Override
    public final Object zzf(int m, Object obj, Object obj2) {
        zzald parser;
        switch (m - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // Message info: the layout string is stored obfuscated.
                short key = (short) (RandomSource2.get() ^ 0xffffc2c8);
                short step = (short) (RandomSource2.get() ^ 0xffffabf1);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    int value = decoder.toValue(ch);
                    codes[index] = decoder.fromValue((KeyTable.keys[index % KeyTable.keys.length] ^ key + key + index * step) + value);
                    index++;
                }
                return zzajq.zzaz(zzb, new String(codes, 0, index), null);
            }
            case 3:
                return new zzep();
            case 4:
                return new zzeo(null);
            case 5:
                return zzb;
            case 6:
                zzald parser2 = zze;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (zzep.class) {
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
    public static final zzep zzb = new zzep();

    static {
        zzajq.zzaC(zzep.class, zzb);
    }

    public static zzep zzb() {
        return zzb;
    }
}
