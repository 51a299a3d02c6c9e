package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

public class zzlo extends Converter {

    @Override
    public final Object doForward(Object proto) {
        zzoh apiPolicy = (zzoh) proto;
        zzqf builder = zzqg.zza();
        builder.zza(apiPolicy.zzk());
        if (apiPolicy.zzC()) {
            builder.zzb((zzqo) zzmx.zzb.convert(apiPolicy.zzd()));
        }
        builder.zze(apiPolicy.zzm());
        if (apiPolicy.zzE()) {
            builder.zzf((zzqo) zzmx.zzb.convert(apiPolicy.zzg()));
        }
        builder.zzg(apiPolicy.zzn());
        if (apiPolicy.zzF()) {
            builder.zzh((zzqo) zzmx.zzb.convert(apiPolicy.zzh()));
        }
        builder.zzi(apiPolicy.zzo());
        if (apiPolicy.zzG()) {
            builder.zzj((zzqo) zzmx.zzb.convert(apiPolicy.zzi()));
        }
        builder.zzc(apiPolicy.zzl());
        if (apiPolicy.zzD()) {
            builder.zzd((zzqo) zzmx.zzb.convert(apiPolicy.zze()));
        }
        builder.zzk(apiPolicy.zzp());
        if (apiPolicy.zzH()) {
            builder.zzl((zzqo) zzmx.zzb.convert(apiPolicy.zzj()));
        }
        return (zzqg) builder.zzy();
    }

    @Override
    public final Object doBackward(Object proto) {
        zzqg managedDeviceInfo = (zzqg) proto;
        zzog builder = zzoh.zza();
        builder.zza(managedDeviceInfo.zzk());
        if (managedDeviceInfo.zzC()) {
            builder.zzb((zzop) zzmx.zzb.reverse().convert(managedDeviceInfo.zzd()));
        }
        builder.zze(managedDeviceInfo.zzm());
        if (managedDeviceInfo.zzE()) {
            builder.zzf((zzop) zzmx.zzb.reverse().convert(managedDeviceInfo.zzg()));
        }
        builder.zzg(managedDeviceInfo.zzn());
        if (managedDeviceInfo.zzF()) {
            builder.zzh((zzop) zzmx.zzb.reverse().convert(managedDeviceInfo.zzh()));
        }
        builder.zzi(managedDeviceInfo.zzo());
        if (managedDeviceInfo.zzG()) {
            builder.zzj((zzop) zzmx.zzb.reverse().convert(managedDeviceInfo.zzi()));
        }
        builder.zzc(managedDeviceInfo.zzl());
        if (managedDeviceInfo.zzD()) {
            builder.zzd((zzop) zzmx.zzb.reverse().convert(managedDeviceInfo.zze()));
        }
        builder.zzk(managedDeviceInfo.zzp());
        if (managedDeviceInfo.zzH()) {
            builder.zzl((zzop) zzmx.zzb.reverse().convert(managedDeviceInfo.zzj()));
        }
        return (zzoh) builder.zzy();
    }
}
