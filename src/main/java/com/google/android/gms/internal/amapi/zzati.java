package com.google.android.gms.internal.amapi;

import io.grpc.ServerServiceDefinition;

/** A service's definition: its description and the handlers of its methods (io.grpc's ServerServiceDefinition). */
public final class zzati {
    final ServerServiceDefinition zza;

    zzati(ServerServiceDefinition definition) {
        this.zza = definition;
    }

    /** A builder of the described service's definition. */
    public static zzatg zza(zzatp descriptor) {
        return new zzatg(ServerServiceDefinition.builder(descriptor.zzb()));
    }

    @Override
    public String toString() {
        return zza.getServiceDescriptor().getName();
    }
}
