package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeyTable;
import app.integrity.NameDecoder;
import app.integrity.RandomSource;
import app.integrity.SeedSource;
import app.integrity.StringCursor;

public final class zzbnp extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzbnp zzb = new zzbnp();
    public int zzf;
    public int zzg;

    static {
        zzajq.zzaC(zzbnp.class, zzb);
    }

    public static zzbno zzc() {
        return (zzbno) zzb.zzan();
    }

    public static zzbnp zzd() {
        return zzb;
    }

    public static void zze(zzbnp scope, zzbrj failureReason) {
        scope.zzg = failureReason.zza();
        scope.zzf |= 1;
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
                            zzald parser = zzbnp.zze;
                            if (parser == null) {
                                synchronized (zzbnp.class) {
                                    zzald created = zzbnp.zze;
                                    if (created == null) {
                                        created = new zzajm(zzb);
                                        zzbnp.zze = created;
                                    }
                                    return created;
                                }
                            }
                            return parser;
                        }
                        return zzb;
                    }
                    return new zzbno(null);
                }
                return new zzbnp();
            }
            String firstEntry = KeyTable.decodeWord("", (short) (IntSource.value() ^ 0x1283));
            short offset = (short) (SeedSource.value() ^ 0x1500);
            short shift = (short) (SeedSource.value() ^ 0x3ed6);
            // Decode the second entry character by character.
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasMore()) {
                int c = cursor.nextChar();
                CharDecoder decoder = CharDecoder.of(c);
                chars[count] = decoder.encode(decoder.decode(c) - (offset + count) + shift);
                count++;
            }
            Object[] objects = {firstEntry, new String(chars, 0, count), zzbrj.zzb()};
            return zzajq.zzaz(zzb,
                    NameDecoder.decodeWithKeys("", (short) (RandomSource.value() ^ 0xffff83d7),
                    (short) (RandomSource.value() ^ 0xffff8cdd)), objects);
        }
        return (byte) 1;
    }
}
