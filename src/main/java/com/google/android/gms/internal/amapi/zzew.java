package com.google.android.gms.internal.amapi;

import app.integrity.CertUtils;
import app.integrity.FileCacheUtilKt;
import app.integrity.IntSource;
import app.integrity.RandomSource2;
import app.integrity.ReflectiveInvoker3;
import app.integrity.SeedKeyProviderB;

/** @noinspection ALL*/
public final class zzew extends zzajq implements zzakx {
    public int zzf;
    public zzee zzg;

    @Override
    public final Object zzf(int m, Object obj, Object obj2) {
        zzald parser;
        switch (m - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // Message info: the field names and the layout string are stored obfuscated.
                Object[] fields = {CertUtils.decodeKeyed("", (short) (RandomSource2.get() ^ 0xffffdb6e), (short) (RandomSource2.get() ^ 0xffffe61e)),
                        FileCacheUtilKt.decode("", (short) (IntSource.get() ^ 0x6f6))};
                return zzajq.zzaz(zzb,
                        ReflectiveInvoker3.decode("", (short) (SeedKeyProviderB.get() ^ 0x65a4),
                        (short) (SeedKeyProviderB.get() ^ 0x4354)), fields);
            }
            case 3:
                return new zzew();
            case 4:
                return new zzev(null);
            case 5:
                return zzb;
            case 6:
                zzald parser2 = zze;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (zzew.class) {
                    parser = zze;
                    if (parser == null) {
                        parser = new zzajm(zzb);
                        zze = parser;
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public static volatile zzald zze;
    public static final zzew zzb = new zzew();

    static {
        zzajq.zzaC(zzew.class, zzb);
    }

    public static zzew zza() {
        return zzb;
    }

    public static zzew zzb() {
        return zzb;
    }
}
