package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

import kotlin.jvm.JvmField;

public final class zznn extends zzly {
    public static final zznn zza;
    @JvmField
    public static final Converter zzb;
    @JvmField
    public static final Converter zzc;

    static {
        zznn instance = new zznn();
        zza = instance;
        zzb = zznm.zza;
        zzc = zznc.zza;
    }
}
