package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

import kotlin.jvm.JvmField;

public final class zznl extends zzlv {
    public static final zznl zza;
    @JvmField
    public static final Converter zzb;
    @JvmField
    public static final Converter zzc;
    @JvmField
    public static final Converter zzd;

    static {
        zznl instance = new zznl();
        zza = instance;
        zzb = zzni.zza;
        zzc = zznk.zza;
        zzd = zznc.zza;
    }
}
