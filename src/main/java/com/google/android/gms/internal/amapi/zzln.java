package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

// Converts the public get-device request message to the service's request: the public one holds no fields, and
// the caller sets the service request's context and package name on the converted copy.
public class zzln extends Converter {
    @Override
    public final Object doForward(Object proto) {
        zzof request = (zzof) proto;
        return (zzqe) zzqe.zza().zzy();
    }

    @Override
    public final Object doBackward(Object proto) {
        zzqe request = (zzqe) proto;
        return (zzof) zzof.zza().zzy();
    }
}
