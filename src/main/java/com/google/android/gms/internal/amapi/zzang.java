package com.google.android.gms.internal.amapi;

/**
 * The context of one API call that the messages and events carry: which API was called and the call's trace id;
 * zze() gives its default instance.
 */
public final class zzang extends zzajq implements zzakx {
    private static final zzang DEFAULT_INSTANCE = new zzang();
    private zzanf zzb;
    private String zzc = "";

    static {
        zzajq.zzaC(zzang.class, DEFAULT_INSTANCE);
    }

    private zzang() {
    }

    /** The context of a new call of the API. */
    static zzang zzh(zzanf api, String traceId) {
        zzang context = new zzang();
        context.zzb = api;
        context.zzc = traceId;
        return context;
    }

    /** The call's trace id. */
    public String zzg() {
        return zzc;
    }

    public static zzang zze() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zzf(int operation, Object arg, Object extra) {
        return answer(DEFAULT_INSTANCE, operation, zzang::new, null);
    }
}
