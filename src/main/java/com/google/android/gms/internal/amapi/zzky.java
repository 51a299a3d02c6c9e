package com.google.android.gms.internal.amapi;

public final class zzky extends zzajl implements zzakx {
   public zzky() {
      super(null);
      throw null;
   }

   public zzky(zzlb marker) {
      super(zzla.zzc());
   }

   public final zzky zza(zzkz value) {
      this.zzC();
      zzla.zzd((zzla)this.zza, value);
      return this;
   }
}
