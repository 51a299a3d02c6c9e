package com.google.android.gms.internal.amapi;

import io.grpc.Metadata;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.stub.ServerCalls;

/** The handlers of the future-style services' calls (io.grpc's ServerCalls). */
public final class zzbmf {
    private zzbmf() {
    }

    /** Handles a unary method's calls. */
    public static zzatc zza(zzbmb method) {
        ServerCallHandler<Object, Object> handler =
                ServerCalls.asyncUnaryCall((request, observer) -> method.zza(request, new zzbmg(observer)));
        return new zzatc() {
            @Override
            public ServerCall.Listener<Object> startCall(ServerCall<Object, Object> call, Metadata headers) {
                return handler.startCall(call, headers);
            }
        };
    }
}
