package com.google.android.gms.internal.amapi;

import io.grpc.ServerMethodDefinition;

/** A method with the handler of its calls (io.grpc's ServerMethodDefinition). */
public final class zzatf {
    final ServerMethodDefinition<Object, Object> zza;

    private zzatf(ServerMethodDefinition<Object, Object> definition) {
        this.zza = definition;
    }

    public static zzatf zzc(zzary method, zzatc handler) {
        return new zzatf(ServerMethodDefinition.create(method.zzh(), handler));
    }
}
