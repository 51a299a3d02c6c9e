package com.google.android.gms.internal.amapi;

public final class zzzd extends zzajl implements zzakx {
  // Always throws; instances are made through the other constructor.
  public zzzd() {
    super(null);
    throw null;
  }

  public zzzd(zzzq unused) {
    super(zzze.zza());
  }
}
