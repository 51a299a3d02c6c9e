package com.google.android.gms.internal.amapi;

import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.StringDecoder;

public final class zzhl extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzhl zzb;
    public zzajx zzf = zzajq.zzav();

    static {
        zzhl instance = new zzhl();
        zzb = instance;
        zzajq.zzaC(zzhl.class, instance);
    }

    public static zzhl zza() {
        return zzb;
    }

    @Override
    public final Object zzf(int method, Object first, Object second) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {StringDecoder.decode("", (short) (IntSource.next() ^ 0x334), (short) (IntSource.next() ^ 0x5cca)), zzhk.class};
                return zzajq.zzaz(zzb, KeyTable.decodeString("", (short) (KeySource.next() ^ 0x12b8)), objects);
            case 3:
                return new zzhl();
            case 4:
                return new zzhi(null);
            case 5:
                return zzb;
            case 6:
                zzald parser = zze;
                if (parser == null) {
                    synchronized (zzhl.class) {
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
