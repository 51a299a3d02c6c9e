package com.google.android.gms.internal.amapi;

/** A well-known message type of the runtime that the messages hold; zzh() gives its default instance. */
public final class zzalw extends zzajq implements zzakx {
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
    public final Object zzf(int operation, Object arg, Object extra) {
        return answer(DEFAULT_INSTANCE, operation, zzalw::new, null);
    }
}
