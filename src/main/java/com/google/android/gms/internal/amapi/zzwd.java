package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

import kotlin.jvm.JvmField;

public final class zzwd extends zzvy {

    public static final zzwd zza = new zzwd();

    @JvmField
    public static final Converter zzb = zzwg.zza;
}
