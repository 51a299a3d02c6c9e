package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.PairDecoder;
import app.integrity.RandomSource;
import app.integrity.ShiftDecoder;
import app.integrity.StringCursor;

public final class zzbnf extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzbnf zzb = new zzbnf();
    public int zzf;
    public int zzg;
    public int zzh;

    static {
        zzajq.zzaC(zzbnf.class, zzb);
    }

    public static zzbne zzc() {
        return (zzbne) zzb.zzan();
    }

    public static zzbnf zzd() {
        return zzb;
    }

    public static void zze(zzbnf rule, zzbnd mode) {
        rule.zzg = mode.zza();
        rule.zzf |= 1;
    }

    public static void zzg(zzbnf rule, int limit) {
        rule.zzf |= 2;
        rule.zzh = limit;
    }

    @Override
    public final Object zzf(int methodToInvoke, Object arg0, Object arg1) {
        int operation = methodToInvoke - 1;
        if (operation != 0) {
            if (operation != 2) {
                if (operation != 3) {
                    if (operation != 4) {
                        if (operation != 5) {
                            if (operation != 6) {
                                throw null;
                            }
                            zzald parser = zzbnf.zze;
                            if (parser == null) {
                                synchronized (zzbnf.class) {
                                    zzald created = zzbnf.zze;
                                    if (created == null) {
                                        created = new zzajm(zzb);
                                        zzbnf.zze = created;
                                    }
                                    return created;
                                }
                            }
                            return parser;
                        }
                        return zzb;
                    }
                    return new zzbne(null);
                }
                return new zzbnf();
            }
            String firstEntry = PairDecoder.decode("", (short) (IntSource.value() ^ 0x6e7f), (short) (IntSource.value() ^ 0x78b0));
            String secondEntry = ShiftDecoder.decode("", (short) (RandomSource.value() ^ 0xfffff87d), (short) (RandomSource.value() ^ 0xfffff1ca));
            zzajt verifier = zzbnc.zza;
            short offset = (short) (RandomSource.value() ^ 0xffffd591);
            short step = (short) (RandomSource.value() ^ 0xffffdbb8);
            // Decode the last entry character by character.
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasMore()) {
                int c = cursor.nextChar();
                CharDecoder decoder = CharDecoder.of(c);
                chars[count] = decoder.encode(decoder.decode(c) - (KeyTable.keys[count % KeyTable.keys.length] ^ count * step + offset));
                count++;
            }
            Object[] objects = {firstEntry, secondEntry, verifier, new String(chars, 0, count)};
            return zzajq.zzaz(zzb,
                    KeyTable.decode("",
                    (short) (KeySource.value() ^ 0xfffff86d)), objects);
        }
        return (byte) 1;
    }
}
