package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.StringCursor;

public final class zzaao extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzaao zzb = new zzaao();

    static {
        zzajq.zzaC(zzaao.class, zzb);
    }

    public static zzaao zza() {
        return zzb;
    }

    public static zzaao zzb() {
        return zzb;
    }

    @Override
    public final Object zzf(int methodToInvoke, Object arg1, Object arg2) {
        int i = methodToInvoke - 1;
        if (i == 0) return (byte) 1;
        if (i == 2) {
            // Decode an obfuscated string
            short key = (short) (KeySource.seed() ^ 0x68f9);
            int[] infoCodes = new int["".length()];
            StringCursor infoCursor = new StringCursor("");
            int infoCount = 0;
            while (infoCursor.hasNext()) {
                int ch = infoCursor.next();
                CharDecoder decoder = CharDecoder.of(ch);
                infoCodes[infoCount] = decoder.charOf((key ^ infoCount) + decoder.codeOf(ch));
                infoCount++;
            }
            return zzajq.zzaz(zzb, new String(infoCodes, 0, infoCount), null);
        }
        if (i == 3) return new zzaao();
        if (i == 4) return new zzaan(null);
        if (i != 5) {
            if (i != 6) throw null;
            zzald parser = zze;
            if (parser != null) return parser;
            synchronized (zzaao.class) {
                zzald created = zze;
                if (created == null) {
                    created = new zzajm(zzb);
                    zze = created;
                }
                return created;
            }
        }
        return zzb;
    }
}
