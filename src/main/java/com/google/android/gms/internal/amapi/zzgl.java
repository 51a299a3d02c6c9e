package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

public class zzgl
    extends Converter
{
  @Override
  public final Object doBackward(Object value)
  {
    zzis source = (zzis) value;
    zzgy builder = zzha.zza();
    Converter resultConverter = zzgv.zzb.reverse();
    zzgz result = (zzgz) resultConverter.convert(source.zzb());
    builder.zza(result);
    return (zzha) builder.zzy();
  }
  
  @Override
  public final Object doForward(Object value)
  {
    zzha source = (zzha) value;
    zziq builder = zzis.zza();
    Converter resultConverter = zzgv.zzb;
    zzir result = (zzir) resultConverter.convert(source.zzb());
    builder.zza(result);
    return (zzis) builder.zzy();
  }
}
