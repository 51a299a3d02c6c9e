package com.google.android.gms.internal.amapi;

/** A message that no file held, of which callers use only the default instance. */
public final class zzabh extends zzajq implements zzakx {
    public static final zzabh zzb = new zzabh();

    static {
        zzajq.zzaC(zzabh.class, zzb);
    }

    public static zzabh zzb() {
        return zzb;
    }

    @Override
    public final Object zzf(int operation, Object arg, Object extra) {
        return answer(zzb, operation, zzabh::new, null);
    }
}
