package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

// Converts the device settings between the device model's message and the service's, field by field (as zzlu):
// screen lock complexity, encryption status and Play Protect state, each followed by its metadata.
public class zzlm extends Converter {
    @Override
    public final Object doForward(Object proto) {
        zzod settings = (zzod) proto;
        zzpy builder = zzqc.zza();
        builder.zze((zzqb) zzmv.zzb.convert(settings.zzd()));
        if (settings.zzs()) {
            builder.zzf((zzqo) zzmv.zzc.convert(settings.zzj()));
        }
        builder.zza((zzpz) zzmv.zzd.convert(settings.zzb()));
        if (settings.zzq()) {
            builder.zzb((zzqo) zzmv.zzc.convert(settings.zzh()));
        }
        builder.zzc((zzqa) zzmv.zze.convert(settings.zzc()));
        if (settings.zzr()) {
            builder.zzd((zzqo) zzmv.zzc.convert(settings.zzi()));
        }
        return (zzqc) builder.zzy();
    }

    @Override
    public final Object doBackward(Object proto) {
        zzqc settings = (zzqc) proto;
        zznz builder = zzod.zza();
        builder.zze((zzoc) zzmv.zzb.reverse().convert(settings.zzd()));
        if (settings.zzs()) {
            builder.zzf((zzop) zzmv.zzc.reverse().convert(settings.zzj()));
        }
        builder.zza((zzoa) zzmv.zzd.reverse().convert(settings.zzb()));
        if (settings.zzq()) {
            builder.zzb((zzop) zzmv.zzc.reverse().convert(settings.zzh()));
        }
        builder.zzc((zzob) zzmv.zze.reverse().convert(settings.zzc()));
        if (settings.zzr()) {
            builder.zzd((zzop) zzmv.zzc.reverse().convert(settings.zzi()));
        }
        return (zzod) builder.zzy();
    }
}
