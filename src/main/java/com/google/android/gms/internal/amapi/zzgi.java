package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

public abstract class zzgi
    extends Converter
{
  @Override
  public final Object doBackward(Object value)
  {
    zzjc request = (zzjc) value;
    zzgw builder = zzho.zza();
    builder.zzb(request.zzm());
    if (request.zzx()) {
      builder.zzd(request.zzl());
    }
    if (request.zzw()) {
      builder.zzc(request.zzk());
    }
    Converter modeConverter = zzgr.zzb.reverse();
    zzhn mode = (zzhn) modeConverter.convert(request.zzh());
    builder.zzh(mode);
    if ((request.zzv()) && (request.zzC() == 6))
    {
      Converter settingsConverter = zzgr.zzc.reverse();
      zzhc settings = (zzhc) settingsConverter.convert(request.zzb());
      builder.zza(settings);
    }
    if ((request.zzz()) && (request.zzC() == 7)) {
      zzb(request, builder);
    }
    if ((request.zzy()) && (request.zzC() == 8)) {
      zza(request, builder);
    }
    if ((request.zzB()) && (request.zzC() == 9)) {
      zzd(request, builder);
    }
    if ((request.zzA()) && (request.zzC() == 10)) {
      zzc(request, builder);
    }
    return (zzho) builder.zzy();
  }
  
  @Override
  public final Object doForward(Object value)
  {
    zzho message = (zzho) value;
    zzio builder = zzjc.zza();
    builder.zzb(message.zzl());
    if (message.zzx()) {
      builder.zzd(message.zzk());
    }
    if (message.zzw()) {
      builder.zzc(message.zzj());
    }
    Converter modeConverter = zzgr.zzb;
    zzjb mode = (zzjb) modeConverter.convert(message.zzh());
    builder.zzg(mode);
    if ((message.zzv()) && (message.zzC() == 1))
    {
      Converter settingsConverter = zzgr.zzc;
      zziu settings = (zziu) settingsConverter.convert(message.zzb());
      builder.zza(settings);
    }
    if ((message.zzz()) && (message.zzC() == 2)) {
      zzf(message, builder);
    }
    if ((message.zzy()) && (message.zzC() == 3)) {
      zze(message, builder);
    }
    if ((message.zzB()) && (message.zzC() == 4)) {
      zzh(message, builder);
    }
    if ((message.zzA()) && (message.zzC() == 5)) {
      zzg(message, builder);
    }
    return (zzjc) builder.zzy();
  }
  
  public abstract void zza(zzjc request, zzgw builder);
  
  public abstract void zzb(zzjc request, zzgw builder);
  
  public abstract void zzc(zzjc request, zzgw builder);
  
  public abstract void zzd(zzjc request, zzgw builder);
  
  public abstract void zze(zzho message, zzio builder);
  
  public abstract void zzf(zzho message, zzio builder);
  
  public abstract void zzg(zzho message, zzio builder);
  
  public abstract void zzh(zzho message, zzio builder);
}
