package com.google.android.gms.internal.amapi;

public final class zzgu
  extends zzgn
{
  public static final zzgu zza = new zzgu();
}
