package com.google.android.play.core.review.internal;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class zzj implements Runnable {

    @Nullable
    public final TaskCompletionSource b;

    public zzj() {
        this.b = null;
    }

    public zzj(@Nullable TaskCompletionSource b) {
        this.b = b;
    }

    public abstract void zza() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    @Nullable
    public final TaskCompletionSource a() {
        return this.b;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            zza();
        } catch (Exception e) {
            zzc(e);
        }
    }

    public final void zzc(Exception exception) {
        TaskCompletionSource taskCompletionSource = this.b;
        if (taskCompletionSource != null) {
            taskCompletionSource.trySetException(exception);
        }
    }
}
