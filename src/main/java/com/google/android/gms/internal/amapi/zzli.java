package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

import java.util.List;

// Converts an application report between the device model's message and the service's, field by field (as zzlu):
// package name, version name, version code, permissions, update time, installer and source, each value followed
// by its metadata; the source goes through its enum converter zzlz, the metadata through zznc.
public final class zzli extends Converter {
    public static final zzli zza = new zzli();

    private static final Converter zzb = new zzlz();

    @Override
    public final Object doForward(Object proto) {
        zznr report = (zznr) proto;
        zzpp builder = zzpq.zzc();
        builder.zzj(report.zzo());
        if (report.zzK()) {
            builder.zzk((zzqo) zznc.zza.convert(report.zzj()));
        }
        builder.zzm(report.zzp());
        if (report.zzM()) {
            builder.zzn((zzqo) zznc.zza.convert(report.zzl()));
        }
        builder.zzh(report.zza());
        if (report.zzJ()) {
            builder.zzi((zzqo) zznc.zza.convert(report.zzi()));
        }
        builder.zza((List<String>) report.zzq());
        if (report.zzL()) {
            builder.zzl((zzqo) zznc.zza.convert(report.zzk()));
        }
        if (report.zzH()) {
            builder.zzf(report.zzm());
        }
        if (report.zzI()) {
            builder.zzg((zzqo) zznc.zza.convert(report.zzh()));
        }
        builder.zzd(report.zzn());
        if (report.zzG()) {
            builder.zze((zzqo) zznc.zza.convert(report.zzg()));
        }
        builder.zzb((zzpo) zzb.convert(report.zzb()));
        if (report.zzF()) {
            builder.zzc((zzqo) zznc.zza.convert(report.zze()));
        }
        return (zzpq) builder.zzy();
    }

    @Override
    public final Object doBackward(Object proto) {
        zzpq report = (zzpq) proto;
        zznq builder = zznr.zzc();
        builder.zzj(report.zzo());
        if (report.zzK()) {
            builder.zzk((zzop) zznc.zza.reverse().convert(report.zzj()));
        }
        builder.zzm(report.zzp());
        if (report.zzM()) {
            builder.zzn((zzop) zznc.zza.reverse().convert(report.zzl()));
        }
        builder.zzh(report.zza());
        if (report.zzJ()) {
            builder.zzi((zzop) zznc.zza.reverse().convert(report.zzi()));
        }
        builder.zza((List<String>) report.zzq());
        if (report.zzL()) {
            builder.zzl((zzop) zznc.zza.reverse().convert(report.zzk()));
        }
        if (report.zzH()) {
            builder.zzf(report.zzm());
        }
        if (report.zzI()) {
            builder.zzg((zzop) zznc.zza.reverse().convert(report.zzh()));
        }
        builder.zzd(report.zzn());
        if (report.zzG()) {
            builder.zze((zzop) zznc.zza.reverse().convert(report.zzg()));
        }
        builder.zzb((zznp) zzb.reverse().convert(report.zzb()));
        if (report.zzF()) {
            builder.zzc((zzop) zznc.zza.reverse().convert(report.zze()));
        }
        return (zznr) builder.zzy();
    }
}
