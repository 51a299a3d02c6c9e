package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

import java.util.List;

// Converts the device message between the device model's form and the service's, field by field (as zzlu): both
// messages hold the same fields in the same order (each value followed by its metadata), and each value goes
// through the converter that zzmr names for its type.
public class zzlk extends Converter {
    @Override
    public final Object doForward(Object proto) {
        zzny device = (zzny) proto;
        zzpr builder = zzpx.zza();
        if (device.zzad()) {
            builder.zzq((zzri) zzmr.zzb.convert(device.zzu()));
        }
        if (device.zzae()) {
            builder.zzr((zzqo) zzmr.zzc.convert(device.zzr()));
        }
        if (device.zzU()) {
            builder.zze((zzqg) zzmr.zzd.convert(device.zzi()));
        }
        if (device.zzV()) {
            builder.zzf((zzqo) zzmr.zzc.convert(device.zzl()));
        }
        for (zznr report : (List<zznr>) device.zzw()) {
            builder.zza((zzpq) zzmr.zze.convert(report));
        }
        if (device.zzR()) {
            builder.zzb((zzqo) zzmr.zzc.convert(device.zzj()));
        }
        if (device.zzaa()) {
            builder.zzm((zzqw) zzmr.zzf.convert(device.zzt()));
        }
        if (device.zzab()) {
            builder.zzn((zzqo) zzmr.zzc.convert(device.zzp()));
        }
        if (device.zzS()) {
            builder.zzc((zzqc) zzmr.zzg.convert(device.zzh()));
        }
        if (device.zzT()) {
            builder.zzd((zzqo) zzmr.zzc.convert(device.zzk()));
        }
        builder.zzo((zzpv) zzmr.zzi.convert(device.zzd()));
        if (device.zzac()) {
            builder.zzp((zzqo) zzmr.zzc.convert(device.zzq()));
        }
        builder.zzi((zzps) zzmr.zzh.convert(device.zzb()));
        if (device.zzX()) {
            builder.zzj((zzqo) zzmr.zzc.convert(device.zzn()));
        }
        builder.zzg(device.zzv());
        if (device.zzW()) {
            builder.zzh((zzqo) zzmr.zzc.convert(device.zzm()));
        }
        builder.zzs((zzpw) zzmr.zzj.convert(device.zze()));
        if (device.zzaf()) {
            builder.zzt((zzqo) zzmr.zzc.convert(device.zzs()));
        }
        if (device.zzY()) {
            builder.zzk((zzpu) zzmr.zzk.convert(device.zzc()));
        }
        if (device.zzZ()) {
            builder.zzl((zzqo) zzmr.zzc.convert(device.zzo()));
        }
        return (zzpx) builder.zzy();
    }

    @Override
    public final Object doBackward(Object proto) {
        zzpx device = (zzpx) proto;
        zzns builder = zzny.zza();
        if (device.zzae()) {
            builder.zzq((zzpj) zzmr.zzb.reverse().convert(device.zzv()));
        }
        if (device.zzaf()) {
            builder.zzr((zzop) zzmr.zzc.reverse().convert(device.zzs()));
        }
        if (device.zzV()) {
            builder.zze((zzoh) zzmr.zzd.reverse().convert(device.zzj()));
        }
        if (device.zzW()) {
            builder.zzf((zzop) zzmr.zzc.reverse().convert(device.zzm()));
        }
        for (zzpq report : (List<zzpq>) device.zzx()) {
            builder.zza((zznr) zzmr.zze.reverse().convert(report));
        }
        if (device.zzS()) {
            builder.zzb((zzop) zzmr.zzc.reverse().convert(device.zzk()));
        }
        if (device.zzab()) {
            builder.zzm((zzox) zzmr.zzf.reverse().convert(device.zzu()));
        }
        if (device.zzac()) {
            builder.zzn((zzop) zzmr.zzc.reverse().convert(device.zzq()));
        }
        if (device.zzT()) {
            builder.zzc((zzod) zzmr.zzg.reverse().convert(device.zzi()));
        }
        if (device.zzU()) {
            builder.zzd((zzop) zzmr.zzc.reverse().convert(device.zzl()));
        }
        builder.zzo((zznw) zzmr.zzi.reverse().convert(device.zzd()));
        if (device.zzad()) {
            builder.zzp((zzop) zzmr.zzc.reverse().convert(device.zzr()));
        }
        builder.zzi((zznt) zzmr.zzh.reverse().convert(device.zzb()));
        if (device.zzY()) {
            builder.zzj((zzop) zzmr.zzc.reverse().convert(device.zzo()));
        }
        builder.zzg(device.zzw());
        if (device.zzX()) {
            builder.zzh((zzop) zzmr.zzc.reverse().convert(device.zzn()));
        }
        builder.zzs((zznx) zzmr.zzj.reverse().convert(device.zze()));
        if (device.zzag()) {
            builder.zzt((zzop) zzmr.zzc.reverse().convert(device.zzt()));
        }
        if (device.zzZ()) {
            builder.zzk((zznv) zzmr.zzk.reverse().convert(device.zzc()));
        }
        if (device.zzaa()) {
            builder.zzl((zzop) zzmr.zzc.reverse().convert(device.zzp()));
        }
        return (zzny) builder.zzy();
    }
}
