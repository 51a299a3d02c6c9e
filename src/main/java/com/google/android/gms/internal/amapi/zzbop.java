package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.KeyTable;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public final class zzbop extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzbop zzb = new zzbop();

    static {
        zzajq.zzaC(zzbop.class, zzb);
    }

    public static zzbop zzc() {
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
                            zzald parser = zzbop.zze;
                            if (parser == null) {
                                synchronized (zzbop.class) {
                                    zzald created = zzbop.zze;
                                    if (created == null) {
                                        created = new zzajm(zzbop.zzb);
                                        zzbop.zze = created;
                                    }
                                    return created;
                                }
                            }
                            return parser;
                        }
                        return zzbop.zzb;
                    }
                    return new zzboo(null);
                }
                return new zzbop();
            }
            zzbop instance = zzbop.zzb;
            // Decodes an obfuscated string.
            short key = (short) (SeededRandom.seed() ^ 0x418f);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharDecoder decoder = CharDecoder.forChar(ch);
                int value = decoder.toValue(ch);
                codes[length] = decoder.fromValue((KeyTable.KEYS[length % KeyTable.KEYS.length] ^ key + key + length) + value);
                length++;
            }
            return zzajq.zzaz(instance, new String(codes, 0, length), null);
        }
        return (byte) 1;
    }
}
