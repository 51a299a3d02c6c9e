package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

public class zzlx extends Converter {

    @Override
    public final Object doForward(Object proto) {
        zzpd childData = (zzpd) proto;
        zzrb builder = zzrc.zze();
        builder.zzb(childData.zzb());
        builder.zzc(childData.zzc());
        builder.zza(childData.zza());
        builder.zzd(childData.zzd());
        return (zzrc) builder.zzy();
    }

    @Override
    public final Object doBackward(Object proto) {
        zzrc dimensions = (zzrc) proto;
        zzpc builder = zzpd.zze();
        builder.zzb(dimensions.zzb());
        builder.zzc(dimensions.zzc());
        builder.zza(dimensions.zza());
        builder.zzd(dimensions.zzd());
        return (zzpd) builder.zzy();
    }
}
