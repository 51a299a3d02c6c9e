package com.google.android.gms.internal.amapi;

public final class zzkm extends zzajl implements zzakx {
   public zzkm() {
      super(null);
      throw null;
   }

   public zzkm(zzkp marker) {
      super(zzko.zzc());
   }

   public final zzkm zza(zzkn type) {
      this.zzC();
      zzko.zzd((zzko)this.zza, type);
      return this;
   }
}
