package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

import kotlin.jvm.JvmField;

public final class zzng extends zzlt {
    public static final zzng zza;
    @JvmField
    public static final Converter zzb;
    @JvmField
    public static final Converter zzc;
    @JvmField
    public static final Converter zzd;
    @JvmField
    public static final Converter zze;

    static {
        zzng instance = new zzng();
        zza = instance;
        zzb = zznd.zza;
        zzc = zznc.zza;
        zzd = zznf.zza;
        zze = zzne.zza;
    }
}
