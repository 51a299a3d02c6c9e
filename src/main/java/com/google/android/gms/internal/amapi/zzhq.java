package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public final class zzhq extends zzajq implements zzakx
{
    public static volatile zzald zze;
    public static final zzhq zzb;
    public String zzf = "";

    static {
        zzb = new zzhq();
        zzaC(zzhq.class, zzb);
    }

    public static zzhp zza() {
        return (zzhp)zzhq.zzb.zzan();
    }

    public static zzhq zzb() {
        return zzhq.zzb;
    }

    public static void zzd(final zzhq message, final String value) {
        value.getClass();
        message.zzf = value;
    }

    public final String zzc() {
        return this.zzf;
    }

    @Override
    public final Object zzf(final int n, final Object o, final Object o2) {
        switch (n - 1) {
            default: {
                throw null;
            }
            case 6: {
                // Lazily create the shared parser
                zzald parser = zzhq.zze;
                if (parser == null) {
                    synchronized (zzhq.class) {
                        parser = zzhq.zze;
                        if (parser == null) {
                            parser = new zzajm(zzhq.zzb);
                            zzhq.zze = parser;
                        }
                    }
                }
                return parser;
            }
            case 5: {
                return zzhq.zzb;
            }
            case 4: {
                return new zzhp(null);
            }
            case 3: {
                return new zzhq();
            }
            case 2: {
                final short key = (short)(IntSource.nextInt() ^ 0x3d92);
                final short key2 = (short)(IntSource.nextInt() ^ 0x6284);
                final int[] codes = new int["".length()];
                final StringCursor cursor = new StringCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    final int codePoint = cursor.next();
                    final CharDecoder decoder = CharDecoder.of(codePoint);
                    codes[count] = decoder.encode(key + count + decoder.decode(codePoint) + key2);
                    count++;
                }
                final Object[] array = { new String(codes, 0, count) };
                final short key3 = (short)(SeededRandom.nextInt() ^ 0x55aa);
                final int[] codes2 = new int["".length()];
                final StringCursor cursor2 = new StringCursor("");
                int count2 = 0;
                while (cursor2.hasNext()) {
                    final int codePoint = cursor2.next();
                    final CharDecoder decoder = CharDecoder.of(codePoint);
                    codes2[count2] = decoder.encode((key3 ^ count2) + decoder.decode(codePoint));
                    count2++;
                }
                return zzaz(zzhq.zzb, new String(codes2, 0, count2), array);
            }
            case 0: {
                return (byte)1;
            }
        }
    }
}
