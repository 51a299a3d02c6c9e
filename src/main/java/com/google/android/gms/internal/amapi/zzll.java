package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

// Converts the device message's one-string part (zznv, the service's zzpu) between the two forms.
public class zzll extends Converter {
    @Override
    public final Object doForward(Object proto) {
        zznv value = (zznv) proto;
        zzpt builder = zzpu.zza();
        builder.zza(value.zzd());
        return (zzpu) builder.zzy();
    }

    @Override
    public final Object doBackward(Object proto) {
        zzpu value = (zzpu) proto;
        zznu builder = zznv.zza();
        builder.zza(value.zzd());
        return (zznv) builder.zzy();
    }
}
