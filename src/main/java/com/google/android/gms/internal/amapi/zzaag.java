package com.google.android.gms.internal.amapi;

/** A message that no file held, of which callers use only the default instance. */
public final class zzaag extends zzajq implements zzakx {
    public static final zzaag zzb = new zzaag();

    static {
        zzajq.zzaC(zzaag.class, zzb);
    }

    public static zzaag zzb() {
        return zzb;
    }

    @Override
    public final Object zzf(int operation, Object arg, Object extra) {
        return answer(zzb, operation, zzaag::new, null);
    }
}
