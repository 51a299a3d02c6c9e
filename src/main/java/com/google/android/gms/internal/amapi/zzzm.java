package com.google.android.gms.internal.amapi;

public final class zzzm extends zzajl implements zzakx {
  // Always throws; instances are made through the other constructor.
  public zzzm() {
    super(null);
    throw null;
  }

  public zzzm(zzzq unused) {
    super(zzzn.zza());
  }
}
