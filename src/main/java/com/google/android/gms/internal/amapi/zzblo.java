package com.google.android.gms.internal.amapi;

/** The base of the generated future stubs (their calls go through zzblx). */
public abstract class zzblo extends zzblq {
    protected zzblo(zzans channel, zzanr options) {
        super(channel, options);
    }

    /** A new stub from the factory. */
    public static zzblq zza(zzblp factory, zzans channel, zzanr options) {
        return factory.zza(channel, options);
    }
}
