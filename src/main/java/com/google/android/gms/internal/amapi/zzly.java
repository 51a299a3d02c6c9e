package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

public class zzly extends Converter {

    @Override
    public final Object doForward(Object proto) {
        zzpi settings = (zzpi) proto;
        zzrf builder = zzrh.zzc();
        builder.zzc((zzrg) zznn.zzb.convert(settings.zzd()));
        if (settings.zzo()) {
            builder.zzd((zzqo) zznn.zzc.convert(settings.zzb()));
        }
        if (settings.zzm()) {
            builder.zza(settings.zzh());
        }
        if (settings.zzn()) {
            builder.zzb((zzqo) zznn.zzc.convert(settings.zza()));
        }
        return (zzrh) builder.zzy();
    }

    @Override
    public final Object doBackward(Object proto) {
        zzrh configEntry = (zzrh) proto;
        zzpg builder = zzpi.zzc();
        builder.zzc((zzph) zznn.zzb.reverse().convert(configEntry.zzd()));
        if (configEntry.zzo()) {
            builder.zzd((zzop) zznn.zzc.reverse().convert(configEntry.zzb()));
        }
        if (configEntry.zzm()) {
            builder.zza(configEntry.zzh());
        }
        if (configEntry.zzn()) {
            builder.zzb((zzop) zznn.zzc.reverse().convert(configEntry.zza()));
        }
        return (zzpi) builder.zzy();
    }
}
