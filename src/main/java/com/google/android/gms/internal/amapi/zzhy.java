package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.KeyTable;
import app.integrity.MaskedStringDecoder;
import app.integrity.RandomSource;
import app.integrity.RandomSource2;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public final class zzhy extends zzajq implements zzakx
{
    public static volatile zzald zze;
    public static final zzhy zzb;
    public zzakq zzg = zzakq.zza();
    public String zzf = "";

    static {
        zzb = new zzhy();
        zzaC(zzhy.class, zzb);
    }

    public static zzhy zza() {
        return zzhy.zzb;
    }

    public static zzhy zzb() {
        return zzhy.zzb;
    }

    @Override
    public final Object zzf(final int n, final Object o, final Object o2) {
        switch (n - 1) {
            default: {
                throw null;
            }
            case 6: {
                // Lazily create the shared parser
                zzald parser = zzhy.zze;
                if (parser == null) {
                    synchronized (zzhy.class) {
                        parser = zzhy.zze;
                        if (parser == null) {
                            parser = new zzajm(zzhy.zzb);
                            zzhy.zze = parser;
                        }
                    }
                }
                return parser;
            }
            case 5: {
                return zzhy.zzb;
            }
            case 4: {
                return new zzhw(null);
            }
            case 3: {
                return new zzhy();
            }
            case 2: {
                final short key = (short)(RandomSource.nextInt() ^ 0xffffa32e);
                final short key2 = (short)(RandomSource.nextInt() ^ 0xffffa3d9);
                final int[] codes = new int["".length()];
                final StringCursor cursor = new StringCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    final int codePoint = cursor.next();
                    final CharDecoder decoder = CharDecoder.of(codePoint);
                    codes[count] = decoder.encode(key + count + decoder.decode(codePoint) - key2);
                    count++;
                }
                final Object[] array = { new String(codes, 0, count), KeyTable.decodeWithSalt("", (short)(RandomSource2.nextInt() ^ 0xffffd6bb)), zzhx.zza };
                return zzaz(zzhy.zzb, MaskedStringDecoder.decode("", (short)(SeededRandom.nextInt() ^ 0x1322)), array);
            }
            case 0: {
                return (byte)1;
            }
        }
    }
}
