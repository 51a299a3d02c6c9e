package com.google.android.gms.internal.amapi;

/** A message that no file held, of which callers use only the type (a field of zzaaz). */
public final class zzabf extends zzajq implements zzakx {
    public static final zzabf zzb = new zzabf();

    static {
        zzajq.zzaC(zzabf.class, zzb);
    }

    public static zzabf zza() {
        return zzb;
    }

    @Override
    public final Object zzf(int operation, Object arg, Object extra) {
        return answer(zzb, operation, zzabf::new, null);
    }
}
