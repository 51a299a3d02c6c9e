package com.google.android.gms.internal.amapi;

public final class zzgs
  extends zzgj
{
  public static final zzgs zza = new zzgs();
}
