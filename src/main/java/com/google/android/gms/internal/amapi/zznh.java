package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

import kotlin.jvm.JvmField;

public final class zznh extends zzls {
    public static final zznh zza;
    @JvmField
    public static final Converter zzb;
    @JvmField
    public static final Converter zzc;

    static {
        zznh instance = new zznh();
        zza = instance;
        zzb = zzng.zza;
        zzc = zznc.zza;
    }
}
