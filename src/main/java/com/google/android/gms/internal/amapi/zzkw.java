package com.google.android.gms.internal.amapi;

public final class zzkw extends zzajl implements zzakx {
   public zzkw() {
      super(null);
      throw null;
   }

   public zzkw(zzlb marker) {
      super(zzkx.zzb());
   }

   public final zzkw zzb(String value) {
      this.zzC();
      zzkx.zzh((zzkx)this.zza, value);
      return this;
   }

   public final zzkw zza(String value) {
      this.zzC();
      zzkx.zzg((zzkx)this.zza, value);
      return this;
   }
}
