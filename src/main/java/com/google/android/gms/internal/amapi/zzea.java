package com.google.android.gms.internal.amapi;

public final class zzea extends zzajl implements zzakx {
  public zzea() {
    super(null);
    throw null;
  }

  public zzea(zzfr unused) {
    super(zzeb.zzb());
  }
}
