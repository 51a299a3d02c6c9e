package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

public abstract class zzgk
    extends Converter
{
  @Override
  public final Object doBackward(Object value)
  {
    zzjs source = (zzjs) value;
    zzhr builder = zzid.zza();
    if ((source.zzp()) && (source.zzv() == 2))
    {
      Converter detailsConverter = zzgt.zzb.reverse();
      zzht details = (zzht) detailsConverter.convert(source.zzb());
      builder.zza(details);
    }
    if ((source.zzr()) && (source.zzv() == 4)) {
      zzb(source, builder);
    }
    if ((source.zzu()) && (source.zzv() == 5)) {
      zze(source, builder);
    }
    if ((source.zzs()) && (source.zzv() == 6)) {
      zzc(source, builder);
    }
    if ((source.zzt()) && (source.zzv() == 7)) {
      zzd(source, builder);
    }
    if (source.zzq()) {
      zza(source, builder);
    }
    return (zzid) builder.zzy();
  }
  
  @Override
  public final Object doForward(Object value)
  {
    zzid source = (zzid) value;
    zzjh builder = zzjs.zza();
    if ((source.zzn()) && (source.zzs() == 1))
    {
      Converter detailsConverter = zzgt.zzb;
      zzjj details = (zzjj) detailsConverter.convert(source.zzb());
      builder.zza(details);
    }
    if ((source.zzo()) && (source.zzs() == 2)) {
      zzf(source, builder);
    }
    if ((source.zzr()) && (source.zzs() == 3)) {
      zzi(source, builder);
    }
    if ((source.zzp()) && (source.zzs() == 4)) {
      zzg(source, builder);
    }
    if ((source.zzq()) && (source.zzs() == 5)) {
      zzh(source, builder);
    }
    return (zzjs) builder.zzy();
  }
  
  public abstract void zza(zzjs source, zzhr builder);
  
  public abstract void zzb(zzjs source, zzhr builder);
  
  public abstract void zzc(zzjs source, zzhr builder);
  
  public abstract void zzd(zzjs source, zzhr builder);
  
  public abstract void zze(zzjs source, zzhr builder);
  
  public abstract void zzf(zzid source, zzjh builder);
  
  public abstract void zzg(zzid source, zzjh builder);
  
  public abstract void zzh(zzid source, zzjh builder);
  
  public abstract void zzi(zzid source, zzjh builder);
}
