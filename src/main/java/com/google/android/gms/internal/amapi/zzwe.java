package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

import kotlin.jvm.JvmField;

public final class zzwe extends zzvz {

    public static final zzwe zza = new zzwe();

    @JvmField
    public static final Converter zzb = zzwg.zza;
}
