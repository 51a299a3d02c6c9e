package com.google.android.gms.internal.amapi;

import android.os.Binder;
import android.os.Parcel;
import io.grpc.Server;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Builds a server that takes binder calls at a component of this app. */
public final class zzaur {
    private final zzaui zza;
    private final zzaus zzb;
    private zzavc zzc = zzavc.zzb().zzb();
    private final List<zzanm> zzd = new ArrayList<>();

    private zzaur(zzaui address, zzaus receiver) {
        this.zza = address;
        this.zzb = receiver;
    }

    public static zzaur zze(zzaui address, zzaus receiver) {
        return new zzaur(address, receiver);
    }

    public zzaur zzf(zzavc policy) {
        this.zzc = policy;
        return this;
    }

    public zzaur zzb(zzanm service) {
        zzd.add(service);
        return this;
    }

    public Server zza() {
        return new BinderServer(this);
    }

    /** Serves on a binder that it hands to the receiver when it starts. */
    private static final class BinderServer extends Server {
        private final zzaur zza;
        private volatile boolean zzb;

        BinderServer(zzaur builder) {
            this.zza = builder;
        }

        @Override
        public Server start() {
            zza.zzb.zza = new Binder() {
                // A caller that a service's policy refuses is turned away; the services' own binder protocol is
                // not here, so only the binder's own transactions (ping, interface) are answered.
                @Override
                protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                        throws android.os.RemoteException {
                    if (zzb) {
                        return false;
                    }
                    for (zzanm service : zza.zzd) {
                        if (!zza.zzc.zza(service.zzb().toString(), Binder.getCallingUid()).isOk()) {
                            return false;
                        }
                    }
                    return super.onTransact(code, data, reply, flags);
                }
            };
            return this;
        }

        @Override
        public Server shutdown() {
            zzb = true;
            zza.zzb.zza = null;
            return this;
        }

        @Override
        public Server shutdownNow() {
            return shutdown();
        }

        @Override
        public boolean isShutdown() {
            return zzb;
        }

        @Override
        public boolean isTerminated() {
            return zzb;
        }

        @Override
        public boolean awaitTermination(long timeout, TimeUnit unit) {
            return zzb;
        }

        @Override
        public void awaitTermination() {
        }

        @Override
        public String toString() {
            return zza.zza.toString();
        }
    }
}
