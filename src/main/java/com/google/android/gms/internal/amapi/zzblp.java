package com.google.android.gms.internal.amapi;

/** Makes a stub on a channel with the given options. */
public interface zzblp {
    zzblq zza(zzans channel, zzanr options);
}
