package com.google.android.gms.internal.amapi;

public final class zzhb
{
  public static final zzakp zza = zzakp.zzd(zzamj.zzi, "", zzamj.zzk, zzha.zzd());
}
