package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

import java.util.List;

public class zzlt extends Converter {

    @Override
    public final Object doForward(Object proto) {
        zzow rule = (zzow) proto;
        zzqr builder = zzqv.zzd();
        for (zzot entry : (List<zzot>) rule.zzi()) {
            builder.zza((zzqs) zzng.zzb.convert(entry));
        }
        if (rule.zzp()) {
            builder.zzb((zzqo) zzng.zzc.convert(rule.zza()));
        }
        builder.zze((zzqu) zzng.zzd.convert(rule.zzg()));
        if (rule.zzr()) {
            builder.zzf((zzqo) zzng.zzc.convert(rule.zzc()));
        }
        builder.zzc((zzqt) zzng.zze.convert(rule.zze()));
        if (rule.zzq()) {
            builder.zzd((zzqo) zzng.zzc.convert(rule.zzb()));
        }
        return (zzqv) builder.zzy();
    }

    @Override
    public final Object doBackward(Object proto) {
        zzqv policy = (zzqv) proto;
        zzos builder = zzow.zzd();
        for (zzqs entry : (List<zzqs>) policy.zzi()) {
            builder.zza((zzot) zzng.zzb.reverse().convert(entry));
        }
        if (policy.zzp()) {
            builder.zzb((zzop) zzng.zzc.reverse().convert(policy.zza()));
        }
        builder.zze((zzov) zzng.zzd.reverse().convert(policy.zzg()));
        if (policy.zzr()) {
            builder.zzf((zzop) zzng.zzc.reverse().convert(policy.zzc()));
        }
        builder.zzc((zzou) zzng.zze.reverse().convert(policy.zze()));
        if (policy.zzq()) {
            builder.zzd((zzop) zzng.zzc.reverse().convert(policy.zzb()));
        }
        return (zzow) builder.zzy();
    }
}
