package com.google.android.gms.internal.amapi;

import java.util.List;

import app.integrity.CharDecoder;
import app.integrity.PairKeyDecoder;
import app.integrity.RandomSource;
import app.integrity.RegisterBank;
import app.integrity.SeedKeyProviderB;
import app.integrity.StringCursor;
import app.integrity.StringDecoder;

public final class zzsy extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzsy zzb = new zzsy();
    public boolean zzg;
    public zzajx zzf = zzajq.zzav();

    static {
        zzajq.zzaC(zzsy.class, zzb);
    }

    public static zzsy zza() {
        return zzb;
    }

    public static zzsy zzb() {
        return zzb;
    }

    public final List zzc() {
        return this.zzf;
    }

    public final boolean zzd() {
        return this.zzg;
    }

    @Override
    public final Object zzf(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                String str = PairKeyDecoder.decode("", (short) (SeedKeyProviderB.nextSeed() ^ 6119), (short) (SeedKeyProviderB.nextSeed() ^ 12818));
                short s = (short) (RandomSource.nextInt() ^ (-19883));
                short s2 = (short) (RandomSource.nextInt() ^ (-3603));
                int[] codePoints = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int i = 0;
                while (stringCursor.hasMore()) {
                    int nextChar = stringCursor.nextChar();
                    CharDecoder decoder = CharDecoder.forCodePoint(nextChar);
                    codePoints[i] = decoder.fromValue((i * s2 ^ s) + decoder.toValue(nextChar));
                    i++;
                }
                return zzajq.zzaz(zzb, StringDecoder.decode("", (short) (RegisterBank.getHashSeed() ^ (-14608)), (short) (RegisterBank.getHashSeed() ^ (-8241))), new Object[]{str, zzuk.class, new String(codePoints, 0, i)});
            case 3:
                return new zzsy();
            case 4:
                return new zzsx(null);
            case 5:
                return zzb;
            case 6:
                zzald parser = zze;
                if (parser != null) {
                    return parser;
                }
                synchronized (zzsy.class) {
                    parser = zze;
                    if (parser == null) {
                        parser = new zzajm(zzb);
                        zze = parser;
                    }
                }
                return parser;
        }
    }
}
