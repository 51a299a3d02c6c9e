package com.google.android.gms.internal.amapi;

public final class zzds extends zzajl implements zzakx {
  public zzds() {
    super(null);
    throw null;
  }

  public zzds(zzfr unused) {
    super(zzdt.zzc());
  }

  public final zzds zza(zzdr value) {
    zzC();
    zzdt.zze((zzdt) zza, value);
    return this;
  }
}
