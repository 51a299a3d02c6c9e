package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.RandomSource2;
import app.integrity.StringCursor;

public final class zzboj extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzboj zzb = new zzboj();

    static {
        zzajq.zzaC(zzboj.class, zzb);
    }

    public static zzboi zzc() {
        return (zzboi) zzb.zzan();
    }

    public static zzboj zzd() {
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
                            zzald parser = zzboj.zze;
                            if (parser == null) {
                                synchronized (zzboj.class) {
                                    zzald created = zzboj.zze;
                                    if (created == null) {
                                        created = new zzajm(zzboj.zzb);
                                        zzboj.zze = created;
                                    }
                                    return created;
                                }
                            }
                            return parser;
                        }
                        return zzboj.zzb;
                    }
                    return new zzboi(null);
                }
                return new zzboj();
            }
            zzboj instance = zzboj.zzb;
            // Decodes an obfuscated string.
            short key = (short) (RandomSource2.seed() ^ 0xfffff41b);
            short offset = (short) (RandomSource2.seed() ^ 0xffffccc4);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharDecoder decoder = CharDecoder.forChar(ch);
                codes[length] = decoder.fromValue(key + length + decoder.toValue(ch) + offset);
                length++;
            }
            return zzajq.zzaz(instance, new String(codes, 0, length), null);
        }
        return (byte) 1;
    }
}
