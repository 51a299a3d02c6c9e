package com.google.android.gms.internal.amapi;

/** A message that no file held, of which callers use only the default instance. */
public final class zzabj extends zzajq implements zzakx {
    public static final zzabj zzb = new zzabj();

    static {
        zzajq.zzaC(zzabj.class, zzb);
    }

    public static zzabj zzb() {
        return zzb;
    }

    @Override
    public final Object zzf(int operation, Object arg, Object extra) {
        return answer(zzb, operation, zzabj::new, null);
    }
}
