package com.google.android.gms.internal.amapi;

public final class zzzf extends zzajl implements zzakx {
  // Always throws; instances are made through the other constructor.
  public zzzf() {
    super(null);
    throw null;
  }

  public zzzf(zzzq unused) {
    super(zzzg.zza());
  }
}
