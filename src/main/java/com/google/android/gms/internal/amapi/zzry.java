package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

public class zzry extends Converter {
    @Override
    public final Object doBackward(Object obj) {
        zztg source = (zztg) obj;
        zzsh builder = zzsi.zza();
        builder.zza(source.zzd());
        return (zzsi) builder.zzy();
    }

    @Override
    public final Object doForward(Object obj) {
        zzsi source = (zzsi) obj;
        zztf builder = zztg.zza();
        builder.zzb(source.zzc());
        return (zztg) builder.zzy();
    }
}
