package com.google.android.gms.internal.amapi;

import app.integrity.IntSource;
import app.integrity.KeyPairDecoder;
import app.integrity.KeyTable;
import app.integrity.RandomSource2;

public final class zzia extends zzajq implements zzakx
{
    public static volatile zzald zze;
    public static final zzia zzb;
    public int zzf;

    static {
        zzb = new zzia();
        zzaC(zzia.class, zzb);
    }

    public static zzia zza() {
        return zzia.zzb;
    }

    public static zzia zzb() {
        return zzia.zzb;
    }

    @Override
    public final Object zzf(final int n, final Object o, final Object o2) {
        switch (n - 1) {
            default: {
                throw null;
            }
            case 6: {
                // Lazily create the shared parser
                zzald parser = zzia.zze;
                if (parser == null) {
                    synchronized (zzia.class) {
                        parser = zzia.zze;
                        if (parser == null) {
                            parser = new zzajm(zzia.zzb);
                            zzia.zze = parser;
                        }
                    }
                }
                return parser;
            }
            case 5: {
                return zzia.zzb;
            }
            case 4: {
                return new zzhz(null);
            }
            case 3: {
                return new zzia();
            }
            case 2: {
                final Object[] array = { KeyTable.decodeWithKey("", (short)(RandomSource2.nextInt() ^ 0xffff8011)) };
                return zzaz(zzia.zzb,
                        KeyPairDecoder.decode("", (short)(IntSource.nextInt() ^ 0x3db2),
                        (short)(IntSource.nextInt() ^ 0x299e)), array);
            }
            case 0: {
                return (byte)1;
            }
        }
    }
}
