package com.google.android.gms.internal.amapi;

import java.util.Map;

public final class zzkr extends zzajl implements zzakx {
   public zzkr() {
      super(null);
      throw null;
   }

   public zzkr(zzlb marker) {
      super(zzkt.zzb());
   }

   public final zzkr zza(Map map) {
      this.zzC();
      zzkt.zzd((zzkt)this.zza).putAll(map);
      return this;
   }
}
