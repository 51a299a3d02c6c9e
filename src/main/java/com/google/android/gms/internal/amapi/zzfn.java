package com.google.android.gms.internal.amapi;

public final class zzfn extends zzajl implements zzakx {
  public zzfn() {
    super(null);
    throw null;
  }

  public zzfn(zzfr marker) {
    super(zzfo.zzb());
  }

  public final zzfn zza(zzap value) {
    zzC();
    zzfo.zzd((zzfo) this.zza, value);
    return this;
  }

  public final zzfn zzb(String s) {
    zzC();
    zzfo.zze((zzfo) this.zza, s);
    return this;
  }

  public final zzfn zzc(zzap value) {
    zzC();
    zzfo.zzg((zzfo) this.zza, value);
    return this;
  }
}
