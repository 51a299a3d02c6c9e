package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.RandomSource;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;

public final class zzhv extends zzajq implements zzakx
{
    public static volatile zzald zze;
    public static final zzhv zzb;
    public String zzf = "";
    public String zzg = "";

    static {
        zzb = new zzhv();
        zzaC(zzhv.class, zzb);
    }

    public static zzhv zza() {
        return zzhv.zzb;
    }

    public static zzhv zzb() {
        return zzhv.zzb;
    }

    @Override
    public final Object zzf(final int n, final Object o, final Object o2) {
        switch (n - 1) {
            default: {
                throw null;
            }
            case 6: {
                // Lazily create the shared parser
                zzald parser = zzhv.zze;
                if (parser == null) {
                    synchronized (zzhv.class) {
                        parser = zzhv.zze;
                        if (parser == null) {
                            parser = new zzajm(zzhv.zzb);
                            zzhv.zze = parser;
                        }
                    }
                }
                return parser;
            }
            case 5: {
                return zzhv.zzb;
            }
            case 4: {
                return new zzhu(null);
            }
            case 3: {
                return new zzhv();
            }
            case 2: {
                final Object[] array = { KeyTable.decodeText("", (short)(RandomSource.nextInt() ^ 0xffffb299)),
                        KeyTable.decodeWithMask("", (short)(RandomSource3.nextInt() ^ 0xffff84d3)) };
                final short key = (short)(KeySource.nextInt() ^ 0x6cce);
                final int[] codes = new int["".length()];
                final StringCursor cursor = new StringCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    final int codePoint = cursor.next();
                    final CharDecoder decoder = CharDecoder.of(codePoint);
                    codes[count] = decoder.encode(decoder.decode(codePoint) - (KeyTable.keys[count % KeyTable.keys.length] ^ key + count));
                    count++;
                }
                return zzaz(zzhv.zzb, new String(codes, 0, count), array);
            }
            case 0: {
                return (byte)1;
            }
        }
    }
}
