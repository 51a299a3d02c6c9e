package com.google.android.gms.internal.amapi;

public final class zzzh extends zzajl implements zzakx {
  // Always throws; instances are made through the other constructor.
  public zzzh() {
    super(null);
    throw null;
  }

  public zzzh(zzzq unused) {
    super(zzzl.zza());
  }
}
