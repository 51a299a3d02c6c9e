package com.google.android.gms.internal.amapi;

public final class zzfj extends zzajl implements zzakx {
  public zzfj() {
    super(null);
    throw null;
  }

  public zzfj(zzfr marker) {
    super(zzfk.zzb());
  }
}
