package com.google.android.gms.internal.amapi;

import app.integrity.KeySource;
import app.integrity.ReflectiveInvoker3;
import app.integrity.ZipEocdReader;

public final class zzhk extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzhk zzb;
    public String zzf = "";

    static {
        zzhk instance = new zzhk();
        zzb = instance;
        zzajq.zzaC(zzhk.class, instance);
    }

    public static zzhk zza() {
        return zzb;
    }

    @Override
    public final Object zzf(int method, Object first, Object second) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {ReflectiveInvoker3.decodeString("", (short) (KeySource.next() ^ 0x6983), (short) (KeySource.next() ^ 0x6b54))};
                return zzajq.zzaz(zzb, ZipEocdReader.transformText("", (short) (KeySource.next() ^ 0x213a), (short) (KeySource.next() ^ 0x7f8c)), objects);
            case 3:
                return new zzhk();
            case 4:
                return new zzhj(null);
            case 5:
                return zzb;
            case 6:
                zzald parser = zze;
                if (parser == null) {
                    synchronized (zzhk.class) {
                        parser = zze;
                        if (parser == null) {
                            parser = new zzajm(zzb);
                            zze = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
