package com.google.android.gms.internal.amapi;

import io.grpc.Status;
import java.util.HashMap;
import java.util.Map;

/** A server's security policies: one for each service by name, this app only for the rest. */
public final class zzavc {
    private final Map<String, zzauz> zza;
    private final zzauz zzb = zzauy.zzc();

    private zzavc(Map<String, zzauz> policies) {
        this.zza = policies;
    }

    public static Builder zzb() {
        return new Builder();
    }

    /** Whether the uid may call the named service. */
    Status zza(String serviceName, int uid) {
        zzauz policy = zza.get(serviceName);
        return (policy != null ? policy : zzb).zza(uid);
    }

    public static final class Builder {
        private final Map<String, zzauz> zza = new HashMap<>();

        public Builder zza(String serviceName, zzauz policy) {
            zza.put(serviceName, policy);
            return this;
        }

        public zzavc zzb() {
            return new zzavc(new HashMap<>(zza));
        }
    }
}
