package com.google.android.gms.internal.amapi;

/** A message that no file held, of which callers use only the default instance. */
public final class zzaai extends zzajq implements zzakx {
    public static final zzaai zzb = new zzaai();

    static {
        zzajq.zzaC(zzaai.class, zzb);
    }

    public static zzaai zzb() {
        return zzb;
    }

    @Override
    public final Object zzf(int operation, Object arg, Object extra) {
        return answer(zzb, operation, zzaai::new, null);
    }
}
