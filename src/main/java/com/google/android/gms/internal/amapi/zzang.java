package com.google.android.gms.internal.amapi;

/** A well-known message type of the runtime that the messages hold; zze() gives its default instance. */
public final class zzang extends zzajq implements zzakx {
    private static final zzang DEFAULT_INSTANCE = new zzang();

    static {
        zzajq.zzaC(zzang.class, DEFAULT_INSTANCE);
    }

    private zzang() {
    }

    public static zzang zze() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zzf(int operation, Object arg, Object extra) {
        return answer(DEFAULT_INSTANCE, operation, zzang::new, null);
    }
}
