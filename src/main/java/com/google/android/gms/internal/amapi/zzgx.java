package com.google.android.gms.internal.amapi;

import java.util.Map;
import java.util.Objects;

public final class zzgx
    extends zzajl
    implements zzakx
{
  // Not usable: fails with a NullPointerException before the superclass is initialized.
  public zzgx()
  {
    super(Objects.requireNonNull(null));
  }
  
  public zzgx(zzig marker)
  {
    super(zzhc.zzb());
  }
  
  public final zzgx zza(Map map)
  {
    zzC();
    zzhc message = (zzhc)zza;
    Map entries = zzhc.zzd(message);
    entries.putAll(map);
    return this;
  }
}
