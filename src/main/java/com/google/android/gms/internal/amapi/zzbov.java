package com.google.android.gms.internal.amapi;

import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.RandomSource2;
import app.integrity.StringCursor;

public final class zzbov extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzbov zzb = new zzbov();
    public int zzf;
    public int zzg;

    static {
        zzajq.zzaC(zzbov.class, zzb);
    }

    public static zzbov zzc() {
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
                            zzald parser = zzbov.zze;
                            if (parser == null) {
                                synchronized (zzbov.class) {
                                    zzald created = zzbov.zze;
                                    if (created == null) {
                                        created = new zzajm(zzb);
                                        zzbov.zze = created;
                                    }
                                    return created;
                                }
                            }
                            return parser;
                        }
                        return zzb;
                    }
                    return new zzbou(null);
                }
                return new zzbov();
            }
            String first = CertificateUtils.decode("", (short) (RandomSource2.seed() ^ 0xffffb6a6));
            // Decodes an obfuscated string.
            short key = (short) (KeySource.seed() ^ 0x10c);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharDecoder decoder = CharDecoder.forChar(ch);
                codes[length] = decoder.fromValue(decoder.toValue(ch) - (key ^ length));
                length++;
            }
            Object[] objects = {first, new String(codes, 0, length), zzbrt.zza()};
            return zzajq.zzaz(zzb,
                    CertificateUtils.unscramble("", (short) (IntSource.seed() ^ 0x5651),
                    (short) (IntSource.seed() ^ 0x2c63)), objects);
        }
        return (byte) 1;
    }
}
