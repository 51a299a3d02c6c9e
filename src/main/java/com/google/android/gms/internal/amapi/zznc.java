package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

import kotlin.jvm.JvmField;

public final class zznc extends zzlp {
    public static final zznc zza;
    @JvmField
    public static final Converter zzb;

    static {
        zznc instance = new zznc();
        zza = instance;
        zzb = zznb.zza;
    }
}
