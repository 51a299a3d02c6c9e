package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

public class zzgj
    extends Converter
{
  @Override
  public final Object doBackward(Object value)
  {
    zzjg source = (zzjg) value;
    zzhp builder = zzhq.zza();
    builder.zza(source.zzd());
    return (zzhq) builder.zzy();
  }
  
  @Override
  public final Object doForward(Object value)
  {
    zzhq source = (zzhq) value;
    zzjf builder = zzjg.zza();
    builder.zza(source.zzc());
    return (zzjg) builder.zzy();
  }
}
