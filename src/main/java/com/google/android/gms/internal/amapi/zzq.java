package com.google.android.gms.internal.amapi;

import com.google.common.util.concurrent.FutureCallback;

/** The end of the app store's request (zzp): a failure of the request itself is reported to the connection's listener. */
public final class zzq implements FutureCallback<Object> {
    public final zzr zza;

    public zzq(zzr connection) {
        this.zza = connection;
    }

    @Override
    public final void onSuccess(Object result) {
    }

    @Override
    public final void onFailure(Throwable thrown) {
        zzr.zza(zza).zzf(zzy.zzx, thrown);
    }
}
