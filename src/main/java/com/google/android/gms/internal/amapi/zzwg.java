package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

import kotlin.jvm.JvmField;

public final class zzwg extends zzwa {

    public static final zzwg zza = new zzwg();

    @JvmField
    public static final Converter zzb = zzwf.zza;
}
