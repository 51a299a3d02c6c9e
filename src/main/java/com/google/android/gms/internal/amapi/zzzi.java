package com.google.android.gms.internal.amapi;

public final class zzzi extends zzajl implements zzakx {
  // Always throws; instances are made through the other constructor.
  public zzzi() {
    super(null);
    throw null;
  }

  public zzzi(zzzq unused) {
    super(zzzj.zza());
  }
}
