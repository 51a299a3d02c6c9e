package com.google.android.gms.internal.amapi;

/** The base of the generated coroutine stubs (their calls go through zzbkp). */
public abstract class zzbkg extends zzblq {
    protected zzbkg(zzans channel, zzanr options) {
        super(channel, options);
    }
}
