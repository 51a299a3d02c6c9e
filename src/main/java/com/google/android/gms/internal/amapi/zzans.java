package com.google.android.gms.internal.amapi;

import io.grpc.Channel;
import io.grpc.ClientCall;

/** A channel that the stubs make their calls on (io.grpc's Channel). */
public abstract class zzans extends Channel {
    /** A new call of the method with the options. */
    public final ClientCall<Object, Object> zza(zzary method, zzanr options) {
        return newCall(method.zzh(), options.zzb);
    }
}
