package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

import kotlin.jvm.JvmField;

public final class zzno extends zzlu {
    public static final zzno zza;
    @JvmField
    public static final Converter zzb;
    @JvmField
    public static final Converter zzc;
    @JvmField
    public static final Converter zzd;

    static {
        zzno instance = new zzno();
        zza = instance;
        zzb = zznn.zza;
        zzc = zznc.zza;
        zzd = zznl.zza;
    }
}
