package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;

public final class zzabb extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzabb zzb = new zzabb();
    public String zzf = "";

    static {
        zzajq.zzaC(zzabb.class, zzb);
    }

    public static zzabb zza() {
        return zzb;
    }

    @Override
    public final Object zzf(int methodToInvoke, Object arg1, Object arg2) {
        int i = methodToInvoke - 1;
        if (i == 0) return (byte) 1;
        if (i == 2) {
            Object[] objects = {KeyTable.decodeWithKey("", (short) (RandomSource3.seed() ^ 0xffffa336))};
            // Decode an obfuscated string
            short key = (short) (KeySource.seed() ^ 0x3cc7);
            int[] infoCodes = new int["".length()];
            StringCursor infoCursor = new StringCursor("");
            int infoCount = 0;
            while (infoCursor.hasNext()) {
                int ch = infoCursor.next();
                CharDecoder decoder = CharDecoder.of(ch);
                int code = decoder.codeOf(ch);
                infoCodes[infoCount] = decoder.charOf((KeyTable.KEYS[infoCount % KeyTable.KEYS.length] ^ key + key + infoCount) + code);
                infoCount++;
            }
            return zzajq.zzaz(zzb, new String(infoCodes, 0, infoCount), objects);
        }
        if (i == 3) return new zzabb();
        if (i == 4) return new zzaba(null);
        if (i != 5) {
            if (i != 6) throw null;
            zzald parser = zze;
            if (parser != null) return parser;
            synchronized (zzabb.class) {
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
