package com.google.android.gms.internal.amapi;

/** A point in time (seconds and nanoseconds since the epoch) that the messages hold; zzh() gives its default instance. */
public final class zzalw extends zzajq implements zzakx {
    private static final zzalw DEFAULT_INSTANCE = new zzalw();
    private long zza;
    private int zzb;

    static {
        zzajq.zzaC(zzalw.class, DEFAULT_INSTANCE);
    }

    private zzalw() {
    }

    /** The seconds since the epoch. */
    public long zzd() {
        return zza;
    }

    /** The nanoseconds within the second. */
    public int zzc() {
        return zzb;
    }

    public static zzalw zzh() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zzf(int operation, Object arg, Object extra) {
        return answer(DEFAULT_INSTANCE, operation, zzalw::new, null);
    }
}
