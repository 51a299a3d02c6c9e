package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

import kotlin.jvm.JvmField;

public final class zzmr extends zzlk {
    public static final zzmr zza = new zzmr();

    @JvmField
    public static final Converter zzb = zzno.zza;

    @JvmField
    public static final Converter zzc = zznc.zza;

    @JvmField
    public static final Converter zzd = zzmx.zza;

    @JvmField
    public static final Converter zze = zzli.zza;

    @JvmField
    public static final Converter zzf = zznh.zza;

    @JvmField
    public static final Converter zzg = zzmv.zza;

    @JvmField
    public static final Converter zzh = zzmn.zza;

    @JvmField
    public static final Converter zzi = zzmp.zza;

    @JvmField
    public static final Converter zzj = zzmq.zza;

    @JvmField
    public static final Converter zzk = zzmo.zza;
}
