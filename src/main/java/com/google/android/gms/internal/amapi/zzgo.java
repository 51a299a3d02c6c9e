package com.google.android.gms.internal.amapi;

public final class zzgo
  extends zzgg
{
  public static final zzgo zza = new zzgo();
}
