package com.google.android.gms.internal.amapi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A service's description: its name and its methods. */
public final class zzatp {
    private final String name;
    private final List<zzary> methods;

    zzatp(String name, List<zzary> methods) {
        if (name == null) throw new NullPointerException("name");
        this.name = name;
        this.methods = Collections.unmodifiableList(new ArrayList<>(methods));
    }

    /** A builder of the named service's description. */
    public static zzatn zza(String name) {
        return new zzatn(name);
    }

    /** The service as io.grpc describes it, for its server definition. */
    io.grpc.ServiceDescriptor zzb() {
        io.grpc.ServiceDescriptor.Builder builder = io.grpc.ServiceDescriptor.newBuilder(name);
        for (zzary method : methods) {
            builder.addMethod(method.zzh());
        }
        return builder.build();
    }
}
