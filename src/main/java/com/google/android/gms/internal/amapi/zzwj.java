package com.google.android.gms.internal.amapi;

import android.os.HandlerThread;

import kotlinx.coroutines.CancellableContinuation;

public final class zzwj implements Runnable {

    public final zzn zza;
    public final ContinuationListener zzb;
    public final CancellableContinuation zzc;
    public final HandlerThread zzd;

    public zzwj(zzn manager, ContinuationListener request,
                CancellableContinuation continuation, HandlerThread thread) {
        this.zza = manager;
        this.zzb = request;
        this.zzc = continuation;
        this.zzd = thread;
    }

    @Override
    public final void run() {
        ContinuationListener request = this.zzb;
        zzaa builder = new zzaa();
        builder.zzb(true);
        builder.zza(true);
        zzac config = builder.zzc();
        zza.zzq(request, config);
        // Quits the handler thread once the continuation is cancelled
        zzwi onCancel = new zzwi(zzd);
        zzc.invokeOnCancellation(onCancel);
    }
}
