package com.google.android.gms.internal.amapi;

public final class zzks {
   public static final zzakp zza;

   static {
      zza = zzakp.zzd(zzamj.zzi, "", zzamj.zzk, zzkv.zzi());
   }
}
