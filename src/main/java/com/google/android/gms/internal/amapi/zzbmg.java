package com.google.android.gms.internal.amapi;

import io.grpc.stub.StreamObserver;

/** Takes a call's responses, then its end or its failure (io.grpc's StreamObserver). */
public final class zzbmg {
    private final StreamObserver<Object> zzd;

    zzbmg(StreamObserver<Object> observer) {
        this.zzd = observer;
    }

    /** The end of the responses. */
    public void zza() {
        zzd.onCompleted();
    }

    /** The call failed. */
    public void zzb(Throwable failure) {
        zzd.onError(failure);
    }

    /** A response. */
    public void zzc(Object response) {
        zzd.onNext(response);
    }
}
