package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

import java.util.List;

public class zzvz extends Converter {

    @Override
    public final Object doBackward(Object obj) {
        zzyv request = (zzyv) obj;
        zzxr builder = zzxs.zza();
        List requests = request.zzd();
        for (Object element : requests) {
            zzla req = (zzla) element;
            Converter converter = zzwe.zzb;
            zzko converted = (zzko) converter.reverse().convert(req);
            builder.zzb(converted);
        }
        return builder.zzy();
    }

    @Override
    public final Object doForward(Object obj) {
        zzxs policy = (zzxs) obj;
        zzyu builder = zzyv.zza();
        List entries = policy.zzc();
        for (Object element : entries) {
            zzko holder = (zzko) element;
            Converter converter = zzwe.zzb;
            zzla converted = (zzla) converter.convert(holder);
            builder.zza(converted);
        }
        return builder.zzy();
    }
}
