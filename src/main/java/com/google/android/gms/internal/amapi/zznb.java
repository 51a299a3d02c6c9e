package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

import kotlin.jvm.JvmField;

public final class zznb extends zzlq {
    public static final zznb zza;
    @JvmField
    public static final Converter zzb;
    @JvmField
    public static final Converter zzc;
    @JvmField
    public static final Converter zzd;

    static {
        zznb instance = new zznb();
        zza = instance;
        zzb = zzmz.zza;
        zzc = zzna.zza;
        zzd = zzmy.zza;
    }
}
