package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

public class zzlq extends Converter {

    @Override
    public final Object doForward(Object proto) {
        zzoo ruleEntry = (zzoo) proto;
        zzqi builder = zzqn.zza();
        // copied only when the oneof currently holds this value
        if (ruleEntry.zzj() && ruleEntry.zzk() == 1) {
            builder.zza((zzqk) zznb.zzd.convert(ruleEntry.zzb()));
        }
        builder.zzc((zzqm) zznb.zzc.convert(ruleEntry.zzd()));
        builder.zzb((zzql) zznb.zzb.convert(ruleEntry.zzc()));
        return (zzqn) builder.zzy();
    }

    @Override
    public final Object doBackward(Object proto) {
        zzqn apiPolicyEntry = (zzqn) proto;
        zzoj builder = zzoo.zza();
        // copied only when the oneof currently holds this value
        if (apiPolicyEntry.zzj() && apiPolicyEntry.zzk() == 4) {
            builder.zza((zzol) zznb.zzd.reverse().convert(apiPolicyEntry.zzb()));
        }
        builder.zzc((zzon) zznb.zzc.reverse().convert(apiPolicyEntry.zzd()));
        builder.zzb((zzom) zznb.zzb.reverse().convert(apiPolicyEntry.zzc()));
        return (zzoo) builder.zzy();
    }
}
