package com.google.android.gms.internal.amapi;

import android.os.HandlerThread;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class zzwi implements Function1 {

    public final HandlerThread zza;

    public zzwi(HandlerThread thread) {
        this.zza = thread;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        zza.quitSafely();
        return Unit.INSTANCE;
    }
}
