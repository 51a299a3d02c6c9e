package com.google.android.gms.internal.amapi;

import io.grpc.CallOptions;

/** A call's options (io.grpc's CallOptions). */
public final class zzanr {
    public static final zzanr zza = new zzanr(CallOptions.DEFAULT);

    final CallOptions zzb;

    private zzanr(CallOptions options) {
        this.zzb = options;
    }
}
