package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

import java.util.List;

public class zzlu extends Converter {
    @Override
    public final Object doForward(Object proto) {
        zzpj policyConfig = (zzpj) proto;
        zzqx builder = zzri.zzl();
        builder.zzi(policyConfig.zzq());
        if (policyConfig.zzN()) {
            builder.zzj((zzqo) zzno.zzc.convert(policyConfig.zzg()));
        }
        builder.zzc(policyConfig.zza());
        if (policyConfig.zzK()) {
            builder.zzd((zzqo) zzno.zzc.convert(policyConfig.zzc()));
        }
        builder.zze(policyConfig.zzp());
        if (policyConfig.zzL()) {
            builder.zzf((zzqo) zzno.zzc.convert(policyConfig.zzd()));
        }
        builder.zzg(policyConfig.zzb());
        if (policyConfig.zzM()) {
            builder.zzh((zzqo) zzno.zzc.convert(policyConfig.zze()));
        }
        if (policyConfig.zzQ()) {
            builder.zzm((zzrh) zzno.zzb.convert(policyConfig.zzm()));
        }
        if (policyConfig.zzR()) {
            builder.zzn((zzqo) zzno.zzc.convert(policyConfig.zzj()));
        }
        builder.zzo(policyConfig.zzr());
        if (policyConfig.zzS()) {
            builder.zzp((zzqo) zzno.zzc.convert(policyConfig.zzk()));
        }
        for (zzpf entry : (List<zzpf>) policyConfig.zzt()) {
            builder.zzb((zzre) zzno.zzd.convert(entry));
        }
        if (policyConfig.zzP()) {
            builder.zzl((zzqo) zzno.zzc.convert(policyConfig.zzi()));
        }
        for (zzpf entry : (List<zzpf>) policyConfig.zzs()) {
            builder.zza((zzre) zzno.zzd.convert(entry));
        }
        if (policyConfig.zzO()) {
            builder.zzk((zzqo) zzno.zzc.convert(policyConfig.zzh()));
        }
        return (zzri) builder.zzy();
    }

    @Override
    public final Object doBackward(Object proto) {
        zzri profile = (zzri) proto;
        zzoy builder = zzpj.zzl();
        builder.zzi(profile.zzq());
        if (profile.zzN()) {
            builder.zzj((zzop) zzno.zzc.reverse().convert(profile.zzg()));
        }
        builder.zzc(profile.zza());
        if (profile.zzK()) {
            builder.zzd((zzop) zzno.zzc.reverse().convert(profile.zzc()));
        }
        builder.zze(profile.zzp());
        if (profile.zzL()) {
            builder.zzf((zzop) zzno.zzc.reverse().convert(profile.zzd()));
        }
        builder.zzg(profile.zzb());
        if (profile.zzM()) {
            builder.zzh((zzop) zzno.zzc.reverse().convert(profile.zze()));
        }
        if (profile.zzQ()) {
            builder.zzm((zzpi) zzno.zzb.reverse().convert(profile.zzm()));
        }
        if (profile.zzR()) {
            builder.zzn((zzop) zzno.zzc.reverse().convert(profile.zzj()));
        }
        builder.zzo(profile.zzr());
        if (profile.zzS()) {
            builder.zzp((zzop) zzno.zzc.reverse().convert(profile.zzk()));
        }
        for (zzre entry : (List<zzre>) profile.zzt()) {
            builder.zzb((zzpf) zzno.zzd.reverse().convert(entry));
        }
        if (profile.zzP()) {
            builder.zzl((zzop) zzno.zzc.reverse().convert(profile.zzi()));
        }
        for (zzre entry : (List<zzre>) profile.zzs()) {
            builder.zza((zzpf) zzno.zzd.reverse().convert(entry));
        }
        if (profile.zzO()) {
            builder.zzk((zzop) zzno.zzc.reverse().convert(profile.zzh()));
        }
        return (zzpj) builder.zzy();
    }
}
