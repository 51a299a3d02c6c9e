package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

public class zzlw extends Converter {

    @Override
    public final Object doForward(Object proto) {
        zzpe itemData = (zzpe) proto;
        zzra builder = zzrd.zzc();
        // oneof values are copied only when they are the case currently set
        if (itemData.zzn() && itemData.zzp() == 1) {
            builder.zzc((zzrc) zznk.zzb.convert(itemData.zzd()));
        }
        if (itemData.zzl() && itemData.zzp() == 2) {
            builder.zza(itemData.zzg());
        }
        if (itemData.zzo()) {
            builder.zzd((zzqo) zznk.zzc.convert(itemData.zzb()));
        }
        if (itemData.zzm()) {
            builder.zzb((zzqo) zznk.zzc.convert(itemData.zza()));
        }
        return (zzrd) builder.zzy();
    }

    @Override
    public final Object doBackward(Object proto) {
        zzrd rule = (zzrd) proto;
        zzpb builder = zzpe.zzc();
        // oneof values are copied only when they are the case currently set
        if (rule.zzn() && rule.zzp() == 2) {
            builder.zzc((zzpd) zznk.zzb.reverse().convert(rule.zzd()));
        }
        if (rule.zzl() && rule.zzp() == 3) {
            builder.zza(rule.zzg());
        }
        if (rule.zzo()) {
            builder.zzd((zzop) zznk.zzc.reverse().convert(rule.zzb()));
        }
        if (rule.zzm()) {
            builder.zzb((zzop) zznk.zzc.reverse().convert(rule.zza()));
        }
        return (zzpe) builder.zzy();
    }
}
