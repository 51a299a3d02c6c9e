package com.google.android.gms.internal.amapi;

/** A message that no file held, of which callers use only the default instance (zzabc builds it). */
public final class zzabd extends zzajq implements zzakx {
    public static final zzabd zzb = new zzabd();

    static {
        zzajq.zzaC(zzabd.class, zzb);
    }

    public static zzabd zza() {
        return zzb;
    }

    @Override
    public final Object zzf(int operation, Object arg, Object extra) {
        return answer(zzb, operation, zzabd::new, () -> new zzabc((zzabm) null));
    }
}
