package com.google.android.gms.internal.amapi;

public final class zzdy extends zzajl implements zzakx {
  public zzdy() {
    super(null);
    throw null;
  }

  public zzdy(zzfr unused) {
    super(zzdz.zzb());
  }

  public final zzdy zza(zzkt value) {
    zzC();
    zzdz.zze((zzdz) zza, value);
    return this;
  }
}
