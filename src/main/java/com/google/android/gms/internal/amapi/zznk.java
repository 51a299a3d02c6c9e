package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

import kotlin.jvm.JvmField;

public final class zznk extends zzlw {
    public static final zznk zza;
    @JvmField
    public static final Converter zzb;
    @JvmField
    public static final Converter zzc;

    static {
        zznk instance = new zznk();
        zza = instance;
        zzb = zznj.zza;
        zzc = zznc.zza;
    }
}
