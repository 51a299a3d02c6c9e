package com.google.android.gms.internal.amapi;

import io.grpc.ServerServiceDefinition;

/** Builds a zzati. */
public final class zzatg {
    private final ServerServiceDefinition.Builder zza;

    zzatg(ServerServiceDefinition.Builder builder) {
        this.zza = builder;
    }

    /** Adds a method with its handler. */
    public zzatg zza(zzatf method) {
        zza.addMethod(method.zza);
        return this;
    }

    public zzati zzb() {
        return new zzati(zza.build());
    }
}
