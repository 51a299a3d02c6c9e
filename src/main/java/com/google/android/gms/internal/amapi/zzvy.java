package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

import java.util.List;

public class zzvy extends Converter {

    @Override
    public final Object doBackward(Object obj) {
        zzyt request = (zzyt) obj;
        zzxp builder = zzxq.zza();
        List requests = request.zzd();
        for (Object element : requests) {
            zzla req = (zzla) element;
            Converter converter = zzwd.zzb;
            zzko converted = (zzko) converter.reverse().convert(req);
            builder.zzb(converted);
        }
        return builder.zzy();
    }

    @Override
    public final Object doForward(Object obj) {
        zzxq entries = (zzxq) obj;
        zzys builder = zzyt.zza();
        List entryList = entries.zzc();
        for (Object element : entryList) {
            zzko holder = (zzko) element;
            Converter converter = zzwd.zzb;
            zzla converted = (zzla) converter.convert(holder);
            builder.zza(converted);
        }
        return builder.zzy();
    }
}
