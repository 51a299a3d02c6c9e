package com.google.android.gms.internal.amapi;

import io.grpc.StatusException;

/** A call that failed with a status (io.grpc's StatusException). */
public final class zzaty extends StatusException {
    private final zzatx zza;

    public zzaty(zzatx status, zzart trailers) {
        super(status.zzk, trailers == null ? null : trailers.zzb);
        this.zza = status;
    }

    public zzatx zzb() {
        return zza;
    }
}
