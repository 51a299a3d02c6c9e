package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

public class zzwa extends Converter {

    @Override
    public final Object doBackward(Object obj) {
        zzla req = (zzla) obj;
        zzkm builder = zzko.zza();
        zzkn converted = (zzkn) zzwg.zzb.reverse().convert(req.zzb());
        builder.zza(converted);
        return builder.zzy();
    }

    @Override
    public final Object doForward(Object obj) {
        zzko holder = (zzko) obj;
        zzky builder = zzla.zza();
        zzkz converted = (zzkz) zzwg.zzb.convert(holder.zzb());
        builder.zza(converted);
        return builder.zzy();
    }
}
