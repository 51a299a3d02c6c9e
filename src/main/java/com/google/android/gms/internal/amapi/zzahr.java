package com.google.android.gms.internal.amapi;

import android.os.IBinder;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleService;
import com.google.common.base.Supplier;
import io.grpc.Server;

/** Ties a binder server to a service's life: started at the first bind, shut down when the service is destroyed. */
public final class zzahr implements Supplier<IBinder>, LifecycleEventObserver {
    private final Server zza;
    private final zzaus zzb;
    private boolean zzc;

    private zzahr(Server server, zzaus receiver) {
        this.zza = server;
        this.zzb = receiver;
    }

    public static Supplier<IBinder> zza(Server server, zzaus receiver, LifecycleService service) {
        zzahr supplier = new zzahr(server, receiver);
        service.getLifecycle().addObserver(supplier);
        return supplier;
    }

    @Override
    public synchronized IBinder get() {
        if (!zzc) {
            zzc = true;
            try {
                zza.start();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return zzb.zza;
    }

    @Override
    public synchronized void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            zza.shutdownNow();
        }
    }
}
