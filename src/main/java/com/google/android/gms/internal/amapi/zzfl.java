package com.google.android.gms.internal.amapi;

public final class zzfl extends zzajl implements zzakx {
  public zzfl() {
    super(null);
    throw null;
  }

  public zzfl(zzfr marker) {
    super(zzfm.zza());
  }
}
