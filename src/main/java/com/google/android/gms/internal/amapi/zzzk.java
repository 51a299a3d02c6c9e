package com.google.android.gms.internal.amapi;

public final class zzzk {
  public static final zzakp zza;
  static {
    zza =
        zzakp.zzd(
            zzamj.zzi,
            "",
            zzamj.zzk,
            zzzn.zzb());
  }
}
