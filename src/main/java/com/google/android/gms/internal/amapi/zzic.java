package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.RandomSource;
import app.integrity.RegisterBank;
import app.integrity.StringCursor;

public final class zzic extends zzajq implements zzakx
{
    public static volatile zzald zze;
    public static final zzic zzb;
    public String zzf = "";

    static {
        zzb = new zzic();
        zzaC(zzic.class, zzb);
    }

    public static zzic zza() {
        return zzic.zzb;
    }

    public static zzic zzb() {
        return zzic.zzb;
    }

    @Override
    public final Object zzf(final int n, final Object o, final Object o2) {
        switch (n - 1) {
            default: {
                throw null;
            }
            case 6: {
                // Lazily create the shared parser
                zzald parser = zzic.zze;
                if (parser == null) {
                    synchronized (zzic.class) {
                        parser = zzic.zze;
                        if (parser == null) {
                            parser = new zzajm(zzic.zzb);
                            zzic.zze = parser;
                        }
                    }
                }
                return parser;
            }
            case 5: {
                return zzic.zzb;
            }
            case 4: {
                return new zzib(null);
            }
            case 3: {
                return new zzic();
            }
            case 2: {
                final short key = (short)(RegisterBank.nextInt() ^ 0xffffea36);
                final short key2 = (short)(RegisterBank.nextInt() ^ 0xffffe5ca);
                final int[] codes = new int["".length()];
                final StringCursor cursor = new StringCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    final int codePoint = cursor.next();
                    final CharDecoder decoder = CharDecoder.of(codePoint);
                    codes[count] = decoder.encode(decoder.decode(codePoint) - (key + count) - key2);
                    count++;
                }
                final Object[] array = { new String(codes, 0, count) };
                final short key3 = (short)(RandomSource.nextInt() ^ 0xffffd8c0);
                final int[] codes2 = new int["".length()];
                final StringCursor cursor2 = new StringCursor("");
                int count2 = 0;
                while (cursor2.hasNext()) {
                    final int codePoint = cursor2.next();
                    final CharDecoder decoder = CharDecoder.of(codePoint);
                    codes2[count2] = decoder.encode(key3 + key3 + key3 + count2 + decoder.decode(codePoint));
                    count2++;
                }
                return zzaz(zzic.zzb, new String(codes2, 0, count2), array);
            }
            case 0: {
                return (byte)1;
            }
        }
    }
}
