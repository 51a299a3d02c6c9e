package com.google.android.gms.internal.amapi;

import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.KeyTable;
import app.integrity.MiscUtil;
import app.integrity.RandomSource;
import app.integrity.RandomSource2;
import app.integrity.RegisterBank;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public final class zzaaz extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzaaz zzb = new zzaaz();
    public int zzf;
    public int zzh;
    public zzabf zzi;
    public String zzg = "";

    static {
        zzajq.zzaC(zzaaz.class, zzb);
    }

    public static zzaaz zza() {
        return zzb;
    }

    public static zzaaz zzb() {
        return zzb;
    }

    @Override
    public final Object zzf(int methodToInvoke, Object arg1, Object arg2) {
        int i = methodToInvoke - 1;
        if (i == 0) return (byte) 1;
        if (i == 2) {
            String str = CertificateUtils.decode("", (short) (SeededRandom.seed() ^ 0x767a), (short) (SeededRandom.seed() ^ 0x1a57));
            // Decode an obfuscated string
            short key = (short) (RegisterBank.seed() ^ 0xffffebbd);
            int[] argCodes = new int["".length()];
            StringCursor argCursor = new StringCursor("");
            int argCount = 0;
            while (argCursor.hasNext()) {
                int ch = argCursor.next();
                CharDecoder decoder = CharDecoder.of(ch);
                argCodes[argCount] = decoder.charOf(key + argCount + decoder.codeOf(ch));
                argCount++;
            }
            Object[] objects = {str, new String(argCodes, 0, argCount), KeyTable.decodeAlternate("", (short) (RandomSource.seed() ^ 0xffffc7b5)),
                    MiscUtil.decode("", (short) (RandomSource2.seed() ^ 0xffff9b3c))};
            return zzajq.zzaz(zzb,
                    CertificateUtils.decodeAlternate("", (short) (SeededRandom.seed() ^ 0x1f83),
                    (short) (SeededRandom.seed() ^ 0x6747)), objects);
        }
        if (i == 3) return new zzaaz();
        if (i == 4) return new zzaay(null);
        if (i != 5) {
            if (i != 6) throw null;
            zzald parser = zze;
            if (parser != null) return parser;
            synchronized (zzaaz.class) {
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
