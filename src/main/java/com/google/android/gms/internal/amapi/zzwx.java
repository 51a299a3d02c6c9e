package com.google.android.gms.internal.amapi;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class zzwx implements Flow {

    public final Flow zza;

    public zzwx(Flow upstream) {
        this.zza = upstream;
    }

    @Override
    public final Object collect(FlowCollector downstreamCollector, Continuation cont) {
        FlowCollector wrapped = new zzww(downstreamCollector);
        Object result = zza.collect(wrapped, cont);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
