package com.google.android.gms.internal.amapi;

/** A message that no file held, of which callers use only the default instance. */
public final class zzabl extends zzajq implements zzakx {
    public static final zzabl zzb = new zzabl();

    static {
        zzajq.zzaC(zzabl.class, zzb);
    }

    public static zzabl zzb() {
        return zzb;
    }

    @Override
    public final Object zzf(int operation, Object arg, Object extra) {
        return answer(zzb, operation, zzabl::new, null);
    }
}
