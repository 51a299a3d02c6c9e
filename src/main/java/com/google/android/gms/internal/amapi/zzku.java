package com.google.android.gms.internal.amapi;

public final class zzku extends zzajl implements zzakx {
   public zzku() {
      super(null);
      throw null;
   }

   public zzku(zzlb marker) {
      super(zzkv.zzh());
   }

   public final zzku zza(boolean value) {
      this.zzC();
      zzkv.zzk((zzkv)this.zza, value);
      return this;
   }

   public final zzku zzc(double value) {
      this.zzC();
      zzkv.zzm((zzkv)this.zza, value);
      return this;
   }

   public final zzku zzd(float value) {
      this.zzC();
      zzkv.zzn((zzkv)this.zza, value);
      return this;
   }

   public final zzku zze(int value) {
      this.zzC();
      zzkv.zzo((zzkv)this.zza, value);
      return this;
   }

   public final zzku zzf(long value) {
      this.zzC();
      zzkv.zzp((zzkv)this.zza, value);
      return this;
   }

   public final zzku zzb(zzkt value) {
      this.zzC();
      zzkv.zzl((zzkv)this.zza, value);
      return this;
   }

   public final zzku zzg(String value) {
      this.zzC();
      zzkv.zzq((zzkv)this.zza, value);
      return this;
   }
}
