package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.CounterSource;
import app.integrity.FileCacheUtilKt;
import app.integrity.KeyTable;
import app.integrity.SeededRandom;
import app.integrity.StateSource;
import app.integrity.StringCursor;

public final class zzbnm extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzbnm zzb = new zzbnm();
    public int zzf;
    public int zzg;

    static {
        zzajq.zzaC(zzbnm.class, zzb);
    }

    public static zzbnl zzc() {
        return (zzbnl) zzb.zzan();
    }

    public static zzbnm zzd() {
        return zzb;
    }

    public static void zze(zzbnm target, zzbrl sink) {
        target.zzg = sink.zza();
        target.zzf |= 1;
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
                            zzald parser = zzbnm.zze;
                            if (parser == null) {
                                synchronized (zzbnm.class) {
                                    zzald created = zzbnm.zze;
                                    if (created == null) {
                                        created = new zzajm(zzb);
                                        zzbnm.zze = created;
                                    }
                                    return created;
                                }
                            }
                            return parser;
                        }
                        return zzb;
                    }
                    return new zzbnl(null);
                }
                return new zzbnm();
            }
            short offset = (short) (SeededRandom.value() ^ 0x17de);
            short shift = (short) (SeededRandom.value() ^ 0xc3f);
            // Decode the first entry character by character.
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasMore()) {
                int c = cursor.nextChar();
                CharDecoder decoder = CharDecoder.of(c);
                chars[count] = decoder.encode(offset + count + decoder.decode(c) - shift);
                count++;
            }
            Object[] objects = {new String(chars, 0, count), KeyTable.decodeToken("", (short) (StateSource.value() ^ 0xffffe194)), zzbrl.zzb()};
            return zzajq.zzaz(zzb,
                    FileCacheUtilKt.decodeName("",
                    (short) (CounterSource.value() ^ 0x6e47)), objects);
        }
        return (byte) 1;
    }
}
