package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeyTable;
import app.integrity.RandomSource;
import app.integrity.RegisterBank;
import app.integrity.StringCursor;

public final class zzaam extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzaam zzb = new zzaam();
    public int zzf;
    public zzang zzg;

    static {
        zzajq.zzaC(zzaam.class, zzb);
    }

    public static zzaam zza() {
        return zzb;
    }

    public static zzaam zzb() {
        return zzb;
    }

    @Override
    public final Object zzf(int methodToInvoke, Object arg1, Object arg2) {
        int i = methodToInvoke - 1;
        if (i == 0) return (byte) 1;
        if (i == 2) {
            // Decode an obfuscated string
            short key = (short) (IntSource.seed() ^ 0x330a);
            short step = (short) (IntSource.seed() ^ 0x3382);
            int[] argCodes = new int["".length()];
            StringCursor argCursor = new StringCursor("");
            int argCount = 0;
            while (argCursor.hasNext()) {
                int ch = argCursor.next();
                CharDecoder decoder = CharDecoder.of(ch);
                argCodes[argCount] = decoder.charOf(decoder.codeOf(ch) - (KeyTable.KEYS[argCount % KeyTable.KEYS.length] ^ argCount * step + key));
                argCount++;
            }
            Object[] objects = {new String(argCodes, 0, argCount), KeyTable.decode("", (short) (RegisterBank.seed() ^ 0xffffe977))};
            short base = (short) (RandomSource.seed() ^ 0xffffe0bf);
            short offset = (short) (RandomSource.seed() ^ 0xffff86cd);
            int[] infoCodes = new int["".length()];
            StringCursor infoCursor = new StringCursor("");
            int infoCount = 0;
            while (infoCursor.hasNext()) {
                int ch = infoCursor.next();
                CharDecoder decoder = CharDecoder.of(ch);
                infoCodes[infoCount] = decoder.charOf(base + infoCount + decoder.codeOf(ch) + offset);
                infoCount++;
            }
            return zzajq.zzaz(zzb, new String(infoCodes, 0, infoCount), objects);
        }
        if (i == 3) return new zzaam();
        if (i == 4) return new zzaal(null);
        if (i != 5) {
            if (i != 6) throw null;
            zzald parser = zze;
            if (parser != null) return parser;
            synchronized (zzaam.class) {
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
