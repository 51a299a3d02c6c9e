package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

import kotlin.jvm.JvmField;

public final class zzgp
  extends zzgh
{
  public static final zzgp zza = new zzgp();
  @JvmField
  public static final Converter zzb = zzgv.zza;
}
