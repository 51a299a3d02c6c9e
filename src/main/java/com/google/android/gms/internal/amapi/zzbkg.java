package com.google.android.gms.internal.amapi;

/** The base of the generated stubs: the channel and the options their calls go out with. */
public abstract class zzbkg {
    private final zzans zza;
    private final zzanr zzb;

    protected zzbkg(zzans channel, zzanr options) {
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
