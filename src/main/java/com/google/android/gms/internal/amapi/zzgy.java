package com.google.android.gms.internal.amapi;

import java.util.Objects;

public final class zzgy
    extends zzajl
    implements zzakx
{
  // Not usable: fails with a NullPointerException before the superclass is initialized.
  public zzgy()
  {
    super(Objects.requireNonNull(null));
  }
  
  public zzgy(zzig marker)
  {
    super(zzha.zzc());
  }
  
  public final zzgy zza(zzgz value)
  {
    zzC();
    zzha.zze((zzha)zza, value);
    return this;
  }
}
