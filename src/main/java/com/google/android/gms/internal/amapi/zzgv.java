package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

import kotlin.jvm.JvmField;

public final class zzgv
  extends zzgl
{
  public static final zzgv zza = new zzgv();
  @JvmField
  public static final Converter zzb = zzgu.zza;
}
