package com.google.android.gms.internal.amapi;

public final class zzgq
  extends zzgm
{
  public static final zzgq zza = new zzgq();
}
