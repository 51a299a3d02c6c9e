package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

public abstract class zzrx extends Converter {
    @Override
    public final Object doBackward(Object obj) {
        zzsz source = (zzsz) obj;
        zzse builder = zzsg.zza();
        builder.zzb(source.zzi());
        if (source.zzn()) {
            builder.zza(source.zzh());
        }
        builder.zzc((zzsf) zzsb.zzb.reverse().convert(source.zzc()));
        if (source.zzm()) {
            zza(source, builder);
        }
        return (zzsg) builder.zzy();
    }

    @Override
    public final Object doForward(Object obj) {
        zzsg source = (zzsg) obj;
        zzsv builder = zzsz.zzb();
        builder.zzb(source.zze());
        if (source.zzj()) {
            builder.zza(source.zzd());
        }
        builder.zzc((zzsw) zzsb.zzb.convert(source.zzb()));
        return (zzsz) builder.zzy();
    }

    public abstract void zza(zzsz source, zzse builder);
}
