package com.google.android.gms.internal.amapi;

import app.integrity.KeySource;
import app.integrity.RandomSource3;
import app.integrity.StringDecoder;
import app.integrity.ZipEocdReader;

/** @noinspection ALL*/
public final class zzey extends zzajq implements zzakx {
    public String zzf = "";

    public static zzex zza() {
        return (zzex) zzb.zzan();
    }

    public static void zzc(zzey wrapper, String str) {
        str.getClass();
        wrapper.zzf = str;
    }

    @Override
    public final Object zzf(int m, Object obj, Object obj2) {
        zzald parser;
        switch (m - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // Message info: the field name and the layout string are stored obfuscated.
                Object[] fields = {StringDecoder.decode("", (short) (RandomSource3.get() ^ 0xffff90ff), (short) (RandomSource3.get() ^ 0xffffa20b))};
                return zzajq.zzaz(zzb,
                        ZipEocdReader.decode("", (short) (KeySource.get() ^ 0x253),
                        (short) (KeySource.get() ^ 0x7413)), fields);
            }
            case 3:
                return new zzey();
            case 4:
                return new zzex(null);
            case 5:
                return zzb;
            case 6:
                zzald parser2 = zze;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (zzey.class) {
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
    public static final zzey zzb = new zzey();

    static {
        zzajq.zzaC(zzey.class, zzb);
    }

    public static zzey zzb() {
        return zzb;
    }
}
