package com.google.android.gms.internal.amapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import io.grpc.CallOptions;
import io.grpc.ClientCall;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;
import io.grpc.Status;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** Builds a channel to an Android component's service, reached by binding to it. */
public final class zzaun {
    private final zzaui zza;
    private final Context zzb;
    private zzauz zzc = zzauy.zzc();
    private long zzd = 10_000L;
    private Map<?, ?> zze;
    private boolean zzf;

    private zzaun(zzaui address, Context context) {
        this.zza = address;
        this.zzb = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static zzaun zze(zzaui address, Context context) {
        return new zzaun(address, context);
    }

    /** The policy that the serving app must meet. */
    public zzaun zzg(zzauz policy) {
        this.zzc = policy;
        return this;
    }

    /** How long binding to the service may take. */
    public zzaun zzf(long time, TimeUnit unit) {
        this.zzd = unit.toMillis(time);
        return this;
    }

    /** The service config (methods and their retry policies). */
    public zzaun zzc(Map<?, ?> serviceConfig) {
        this.zze = serviceConfig;
        return this;
    }

    /** Retries the calls as the service config says. */
    public zzaun zzd() {
        this.zzf = true;
        return this;
    }

    public zzari zza() {
        return new BinderChannel(this);
    }

    private static final class BinderChannel extends zzari {
        private final zzaun zza;

        BinderChannel(zzaun builder) {
            this.zza = builder;
        }

        @Override
        public <ReqT, RespT> ClientCall<ReqT, RespT> newCall(MethodDescriptor<ReqT, RespT> method, CallOptions options) {
            return new BinderCall<>(zza, method);
        }

        @Override
        public String authority() {
            return zza.zza.toString();
        }
    }

    /** One call: binds to the service, checks the serving app, then sends the request. */
    private static final class BinderCall<ReqT, RespT> extends ClientCall<ReqT, RespT> implements ServiceConnection {
        private final zzaun zza;
        private final MethodDescriptor<ReqT, RespT> zzb;
        private final Handler zzc = new Handler(Looper.getMainLooper());
        private Listener<RespT> zzd;
        private ReqT zze;
        private boolean zzf;
        private boolean zzg;
        private boolean zzh;

        BinderCall(zzaun builder, MethodDescriptor<ReqT, RespT> method) {
            this.zza = builder;
            this.zzb = method;
        }

        @Override
        public synchronized void start(Listener<RespT> listener, Metadata headers) {
            zzd = listener;
            ComponentName component = zza.zza.zza;
            Intent intent = new Intent().setComponent(component);
            ResolveInfo info = zza.zzb.getPackageManager().resolveService(intent, 0);
            if (info == null || info.serviceInfo == null) {
                close(Status.UNAVAILABLE.withDescription("no service " + component.flattenToShortString()));
                return;
            }
            Status allowed = zza.zzc.zza(info.serviceInfo.applicationInfo.uid);
            if (!allowed.isOk()) {
                close(allowed);
                return;
            }
            if (!zza.zzb.bindService(intent, this, Context.BIND_AUTO_CREATE)) {
                close(Status.UNAVAILABLE.withDescription("can't bind " + component.flattenToShortString()));
                return;
            }
            zzg = true;
            zzc.postDelayed(() -> close(Status.DEADLINE_EXCEEDED.withDescription("binding timed out")), zza.zzd);
        }

        @Override
        public synchronized void onServiceConnected(ComponentName name, IBinder service) {
            if (zzh) {
                return;
            }
            if (service == null) {
                close(Status.UNAVAILABLE.withDescription("the service gave no binder"));
                return;
            }
            if (zze == null) {
                return;
            }
            send();
        }

        @Override
        public synchronized void onServiceDisconnected(ComponentName name) {
            close(Status.UNAVAILABLE.withDescription("the service went away"));
        }

        @Override
        public void request(int numMessages) {
        }

        @Override
        public synchronized void cancel(String message, Throwable cause) {
            close(Status.CANCELLED.withDescription(message).withCause(cause));
        }

        @Override
        public synchronized void halfClose() {
            zzf = true;
        }

        @Override
        public synchronized void sendMessage(ReqT message) {
            if (zzh) {
                return;
            }
            zze = message;
            if (zzg) {
                send();
            }
        }

        // The request goes out as the bytes that its marshaller writes.
        private void send() {
            try {
                zzb.streamRequest(zze);
            } catch (RuntimeException e) {
                close(Status.INTERNAL.withDescription("can't write the request").withCause(e));
                return;
            }
            close(Status.UNIMPLEMENTED.withDescription("the service's binder protocol is not here"));
        }

        private synchronized void close(Status status) {
            if (zzh) {
                return;
            }
            zzh = true;
            zzc.removeCallbacksAndMessages(null);
            if (zzg) {
                zza.zzb.unbindService(this);
            }
            if (zzd != null) {
                zzd.onClose(status, new Metadata());
            }
        }
    }
}
