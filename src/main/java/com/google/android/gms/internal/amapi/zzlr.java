package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

public class zzlr extends Converter {

    @Override
    public final Object doForward(Object proto) {
        zzol environmentSpec = (zzol) proto;
        zzqj builder = zzqk.zza();
        if (environmentSpec.zzg()) {
            builder.zza(environmentSpec.zzd());
        }
        return (zzqk) builder.zzy();
    }

    @Override
    public final Object doBackward(Object proto) {
        zzqk apiPolicyValue = (zzqk) proto;
        zzok builder = zzol.zza();
        if (apiPolicyValue.zzg()) {
            builder.zza(apiPolicyValue.zzd());
        }
        return (zzol) builder.zzy();
    }
}
