package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;

public final class zzbor extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzbor zzb = new zzbor();

    static {
        zzajq.zzaC(zzbor.class, zzb);
    }

    public static zzbor zzc() {
        return zzb;
    }

    @Override
    public final Object zzf(int method, Object arg, Object extra) {
        int op = method - 1;
        if (op != 0) {
            if (op != 2) {
                if (op != 3) {
                    if (op != 4) {
                        if (op != 5) {
                            if (op != 6) {
                                throw null;
                            }
                            zzald parser = zzbor.zze;
                            if (parser == null) {
                                synchronized (zzbor.class) {
                                    zzald created = zzbor.zze;
                                    if (created == null) {
                                        created = new zzajm(zzbor.zzb);
                                        zzbor.zze = created;
                                    }
                                    return created;
                                }
                            }
                            return parser;
                        }
                        return zzbor.zzb;
                    }
                    return new zzboq(null);
                }
                return new zzbor();
            }
            zzbor instance = zzbor.zzb;
            // Decodes an obfuscated string.
            short key = (short) (RandomSource3.seed() ^ 0xffffbbf3);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharDecoder decoder = CharDecoder.forChar(ch);
                codes[length] = decoder.fromValue(decoder.toValue(ch) - (key + key + key + length));
                length++;
            }
            return zzajq.zzaz(instance, new String(codes, 0, length), null);
        }
        return (byte) 1;
    }
}
