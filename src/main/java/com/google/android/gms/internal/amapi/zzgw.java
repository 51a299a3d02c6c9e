package com.google.android.gms.internal.amapi;

import java.util.Objects;

public final class zzgw
    extends zzajl
    implements zzakx
{
  // Not usable: fails with a NullPointerException before the superclass is initialized.
  public zzgw()
  {
    super(Objects.requireNonNull(null));
  }
  
  public zzgw(zzig marker)
  {
    super(zzho.zzi());
  }
  
  public final zzgw zza(zzhc value)
  {
    zzC();
    zzho.zzm((zzho)zza, value);
    return this;
  }
  
  public final zzgw zzb(String value)
  {
    zzC();
    zzho.zzn((zzho)zza, value);
    return this;
  }
  
  public final zzgw zzc(zzalw value)
  {
    zzC();
    zzho.zzo((zzho)zza, value);
    return this;
  }
  
  public final zzgw zzd(zzalw value)
  {
    zzC();
    zzho.zzp((zzho)zza, value);
    return this;
  }
  
  public final zzgw zze(zzhe value)
  {
    zzC();
    zzho.zzq((zzho)zza, value);
    return this;
  }
  
  public final zzgw zzf(zzhg value)
  {
    zzC();
    zzho.zzr((zzho)zza, value);
    return this;
  }
  
  public final zzgw zzg(zzhm value)
  {
    zzC();
    zzho.zzs((zzho)zza, value);
    return this;
  }
  
  public final zzgw zzh(zzhn value)
  {
    zzC();
    zzho.zzt((zzho)zza, value);
    return this;
  }
  
  public final zzgw zzi(zzhe value)
  {
    zzC();
    zzho.zzu((zzho)zza, value);
    return this;
  }
}
