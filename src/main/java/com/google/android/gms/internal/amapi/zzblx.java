package com.google.android.gms.internal.amapi;

import com.google.common.util.concurrent.ListenableFuture;
import io.grpc.ClientCall;
import io.grpc.stub.ClientCalls;

/** Future calls: one request, its response as a future. */
public final class zzblx {
    private zzblx() {
    }

    public static ListenableFuture<Object> zza(ClientCall<Object, Object> call, Object request) {
        return ClientCalls.futureUnaryCall(call, request);
    }
}
