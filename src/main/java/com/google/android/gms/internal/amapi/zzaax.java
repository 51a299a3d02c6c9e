package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.RegisterBank;
import app.integrity.SecurityChecks;
import app.integrity.StringCursor;

public final class zzaax extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzaax zzb = new zzaax();
    public zzakq zzg = zzakq.zza();
    public zzaio zzf = zzaio.zzb;
    public String zzh = "";

    static {
        zzajq.zzaC(zzaax.class, zzb);
    }

    public static zzaax zza() {
        return zzb;
    }

    @Override
    public final Object zzf(int methodToInvoke, Object arg1, Object arg2) {
        int i = methodToInvoke - 1;
        if (i == 0) return (byte) 1;
        if (i == 2) {
            String str = KeyTable.decode("", (short) (KeySource.seed() ^ 0x2886));
            String str2 = SecurityChecks.decode("", (short) (RegisterBank.seed() ^ 0xffff8355), (short) (RegisterBank.seed() ^ 0xfffff22a));
            zzakp defaultEntry = zzaaw.zza;
            // Decode an obfuscated string
            short key = (short) (KeySource.seed() ^ 0x4cef);
            int[] argCodes = new int["".length()];
            StringCursor argCursor = new StringCursor("");
            int argCount = 0;
            while (argCursor.hasNext()) {
                int ch = argCursor.next();
                CharDecoder decoder = CharDecoder.of(ch);
                argCodes[argCount] = decoder.charOf((key ^ argCount) + decoder.codeOf(ch));
                argCount++;
            }
            Object[] objects = {str, str2, defaultEntry, new String(argCodes, 0, argCount)};
            short infoKey = (short) (KeySource.seed() ^ 0x6e82);
            int[] infoCodes = new int["".length()];
            StringCursor infoCursor = new StringCursor("");
            int infoCount = 0;
            while (infoCursor.hasNext()) {
                int ch = infoCursor.next();
                CharDecoder decoder = CharDecoder.of(ch);
                infoCodes[infoCount] = decoder.charOf(decoder.codeOf(ch) - (infoKey ^ infoCount));
                infoCount++;
            }
            return zzajq.zzaz(zzb, new String(infoCodes, 0, infoCount), objects);
        }
        if (i == 3) return new zzaax();
        if (i == 4) return new zzaav(null);
        if (i != 5) {
            if (i != 6) throw null;
            zzald parser = zze;
            if (parser != null) return parser;
            synchronized (zzaax.class) {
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
