package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

import java.util.List;

public class zzlp extends Converter {

    @Override
    public final Object doForward(Object proto) {
        zzop ruleList = (zzop) proto;
        zzqh builder = zzqo.zza();
        for (zzoo next : (List<zzoo>) ruleList.zzd()) {
            builder.zza((zzqn) zznc.zzb.convert(next));
        }
        return (zzqo) builder.zzy();
    }

    @Override
    public final Object doBackward(Object proto) {
        zzqo ruleSet = (zzqo) proto;
        zzoi builder = zzop.zza();
        for (zzqn next : (List<zzqn>) ruleSet.zzd()) {
            builder.zza((zzoo) zznc.zzb.reverse().convert(next));
        }
        return (zzop) builder.zzy();
    }
}
