package com.google.android.gms.internal.amapi;

public final class zzfp extends zzajl implements zzakx {
  public zzfp() {
    super(null);
    throw null;
  }

  public zzfp(zzfr marker) {
    super(zzfq.zzb());
  }
}
