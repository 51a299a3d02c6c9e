package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

import java.util.List;

public class zzlv extends Converter {

    @Override
    public final Object doForward(Object proto) {
        zzpf groupData = (zzpf) proto;
        zzqy builder = zzre.zzc();
        builder.zzb((zzqz) zznl.zzb.convert(groupData.zzd()));
        if (groupData.zzl()) {
            builder.zzc((zzqo) zznl.zzd.convert(groupData.zza()));
        }
        for (zzpe entry : (List<zzpe>) groupData.zzg()) {
            builder.zza((zzrd) zznl.zzc.convert(entry));
        }
        if (groupData.zzm()) {
            builder.zzd((zzqo) zznl.zzd.convert(groupData.zzb()));
        }
        return (zzre) builder.zzy();
    }

    @Override
    public final Object doBackward(Object proto) {
        zzre ruleSet = (zzre) proto;
        zzoz builder = zzpf.zzc();
        builder.zzb((zzpa) zznl.zzb.reverse().convert(ruleSet.zzd()));
        if (ruleSet.zzl()) {
            builder.zzc((zzop) zznl.zzd.reverse().convert(ruleSet.zza()));
        }
        for (zzrd entry : (List<zzrd>) ruleSet.zzg()) {
            builder.zza((zzpe) zznl.zzc.reverse().convert(entry));
        }
        if (ruleSet.zzm()) {
            builder.zzd((zzop) zznl.zzd.reverse().convert(ruleSet.zzb()));
        }
        return (zzpf) builder.zzy();
    }
}
