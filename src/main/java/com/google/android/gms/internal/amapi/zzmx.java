package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

import kotlin.jvm.JvmField;

public final class zzmx extends zzlo {
    public static final zzmx zza = new zzmx();

    @JvmField
    public static final Converter zzb = zznc.zza;
}
