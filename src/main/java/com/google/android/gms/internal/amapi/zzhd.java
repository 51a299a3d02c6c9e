package com.google.android.gms.internal.amapi;

import java.util.Objects;

public final class zzhd
    extends zzajl
    implements zzakx
{
  // Not usable: fails with a NullPointerException before the superclass is initialized.
  public zzhd()
  {
    super(Objects.requireNonNull(null));
  }
  
  public zzhd(zzig marker)
  {
    super(zzhe.zza());
  }
}
