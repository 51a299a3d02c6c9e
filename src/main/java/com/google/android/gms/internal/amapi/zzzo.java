package com.google.android.gms.internal.amapi;

public final class zzzo extends zzajl implements zzakx {
  // Always throws; instances are made through the other constructor.
  public zzzo() {
    super(null);
    throw null;
  }

  public zzzo(zzzq unused) {
    super(zzzp.zza());
  }
}
