package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

import java.util.List;

public class zzls extends Converter {

    @Override
    public final Object doForward(Object proto) {
        zzox ruleSet = (zzox) proto;
        zzqp builder = zzqw.zzb();
        for (zzow entry : (List<zzow>) ruleSet.zze()) {
            builder.zza((zzqv) zznh.zzb.convert(entry));
        }
        if (ruleSet.zzi()) {
            builder.zzb((zzqo) zznh.zzc.convert(ruleSet.zza()));
        }
        return (zzqw) builder.zzy();
    }

    @Override
    public final Object doBackward(Object proto) {
        zzqw ruleSetList = (zzqw) proto;
        zzoq builder = zzox.zzb();
        for (zzqv entry : (List<zzqv>) ruleSetList.zze()) {
            builder.zza((zzow) zznh.zzb.reverse().convert(entry));
        }
        if (ruleSetList.zzi()) {
            builder.zzb((zzop) zznh.zzc.reverse().convert(ruleSetList.zza()));
        }
        return (zzox) builder.zzy();
    }
}
