package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.StringCursor;

public final class zzboh extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzboh zzb = new zzboh();

    static {
        zzajq.zzaC(zzboh.class, zzb);
    }

    public static zzbog zzc() {
        return (zzbog) zzb.zzan();
    }

    public static zzboh zzd() {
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
                            zzald parser = zzboh.zze;
                            if (parser == null) {
                                synchronized (zzboh.class) {
                                    zzald created = zzboh.zze;
                                    if (created == null) {
                                        created = new zzajm(zzboh.zzb);
                                        zzboh.zze = created;
                                    }
                                    return created;
                                }
                            }
                            return parser;
                        }
                        return zzboh.zzb;
                    }
                    return new zzbog(null);
                }
                return new zzboh();
            }
            zzboh instance = zzboh.zzb;
            // Decodes an obfuscated string.
            short key = (short) (IntSource.seed() ^ 0x448e);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharDecoder decoder = CharDecoder.forChar(ch);
                codes[length] = decoder.fromValue(decoder.toValue(ch) - (key + length));
                length++;
            }
            return zzajq.zzaz(instance, new String(codes, 0, length), null);
        }
        return (byte) 1;
    }
}
