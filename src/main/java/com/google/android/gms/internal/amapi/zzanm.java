package com.google.android.gms.internal.amapi;

import io.grpc.ServerServiceDefinition;

/** A service that a server offers: its description and the handlers of its methods. */
public final class zzanm {
    final ServerServiceDefinition zza;

    zzanm(ServerServiceDefinition definition) {
        this.zza = definition;
    }

    @Override
    public String toString() {
        return zza.getServiceDescriptor().getName();
    }
}
