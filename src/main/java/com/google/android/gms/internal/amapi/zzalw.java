package com.google.android.gms.internal.amapi;

/** A well-known message type of the runtime that the messages hold; zzh() gives its default instance. */
public final class zzalw extends zzajq implements zzakx {
    public static volatile zzald zzb;
    private static final zzalw DEFAULT_INSTANCE = new zzalw();

    static {
        zzajq.zzaC(zzalw.class, DEFAULT_INSTANCE);
    }

    private zzalw() {
    }

    public static zzalw zzh() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zzf(int methodToInvoke, Object arg1, Object arg2) {
        int i = methodToInvoke - 1;
        if (i == 0) return (byte) 1;
        if (i == 2) return zzajq.zzaz(DEFAULT_INSTANCE, "", null);
        if (i == 3) return new zzalw();
        if (i == 5) return DEFAULT_INSTANCE;
        if (i != 6) throw new UnsupportedOperationException();
        zzald parser = zzb;
        if (parser != null) return parser;
        synchronized (zzalw.class) {
            if (zzb == null) zzb = new zzajm(DEFAULT_INSTANCE);
            return zzb;
        }
    }
}
