package com.google.android.gms.internal.amapi;

import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.MiscUtil;
import app.integrity.RandomSource;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;

public final class zzbon extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzbon zzb = new zzbon();
    public int zzf;
    public int zzg;

    static {
        zzajq.zzaC(zzbon.class, zzb);
    }

    public static zzbon zzc() {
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
                            zzald parser = zzbon.zze;
                            if (parser == null) {
                                synchronized (zzbon.class) {
                                    zzald created = zzbon.zze;
                                    if (created == null) {
                                        created = new zzajm(zzbon.zzb);
                                        zzbon.zze = created;
                                    }
                                    return created;
                                }
                            }
                            return parser;
                        }
                        return zzbon.zzb;
                    }
                    return new zzbom(null);
                }
                return new zzbon();
            }
            Object[] objects = {MiscUtil.decode("", (short) (RandomSource.seed() ^ 0xffffcfea)),
                    CertificateUtils.decodePair("", (short) (KeySource.seed() ^ 0x52e3), (short) (KeySource.seed() ^ 0x1e5)),
                    zzbrp.zza()};
            zzbon instance = zzbon.zzb;
            // Decodes an obfuscated string.
            short key = (short) (RandomSource3.seed() ^ 0xfffff95d);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharDecoder decoder = CharDecoder.forChar(ch);
                codes[length] = decoder.fromValue(decoder.toValue(ch) - (key + key + length));
                length++;
            }
            return zzajq.zzaz(instance, new String(codes, 0, length), objects);
        }
        return (byte) 1;
    }
}
