package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

import kotlin.jvm.JvmField;

public final class zzmv extends zzlm {
    public static final zzmv zza = new zzmv();

    @JvmField
    public static final Converter zzb = zzmu.zza;

    @JvmField
    public static final Converter zzc = zznc.zza;

    @JvmField
    public static final Converter zzd = zzms.zza;

    @JvmField
    public static final Converter zze = zzmt.zza;
}
