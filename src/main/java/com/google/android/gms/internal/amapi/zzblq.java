package com.google.android.gms.internal.amapi;

/** The base of the generated stubs: the channel and the options their calls go out with. */
public abstract class zzblq {
    private final zzans zza;
    private final zzanr zzb;

    protected zzblq(zzans channel, zzanr options) {
        if (channel == null) throw new NullPointerException("channel");
        if (options == null) throw new NullPointerException("callOptions");
        this.zza = channel;
        this.zzb = options;
    }

    public final zzanr zzi() {
        return zzb;
    }

    public final zzans zzj() {
        return zza;
    }
}
