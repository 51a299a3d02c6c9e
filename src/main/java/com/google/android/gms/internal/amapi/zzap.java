package com.google.android.gms.internal.amapi;

/** A message holding a flattened component name (see zzkq); zzan is its builder. */
public final class zzap extends zzajq implements zzakx {
    public static final zzap zzb;
    public String zzf = "";

    static {
        zzap instance = new zzap();
        zzb = instance;
        zzajq.zzaC(zzap.class, instance);
    }

    public static zzan zza() {
        return (zzan) zzb.zzan();
    }

    public static zzap zzc() {
        return zzb;
    }

    public static void zze(zzap message, String value) {
        value.getClass();
        message.zzf = value;
    }

    /** The flattened component name. */
    public final String zzd() {
        return this.zzf;
    }

    @Override
    public final Object zzf(int operation, Object arg, Object extra) {
        return answer(zzb, operation, zzap::new, () -> new zzan());
    }
}
