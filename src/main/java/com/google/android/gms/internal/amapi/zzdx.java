package com.google.android.gms.internal.amapi;

public final class zzdx extends zzajl implements zzakx {
  public zzdx() {
    super(null);
    throw null;
  }

  public zzdx(zzfr unused) {
    super(zzee.zzj());
  }

  public final zzdx zza(zzdt value) {
    zzC();
    zzee.zzm((zzee) zza, value);
    return this;
  }

  public final zzdx zzb(zzdw value) {
    zzC();
    zzee.zzn((zzee) zza, value);
    return this;
  }

  public final zzdx zzc(zzap value) {
    zzC();
    zzee.zzo((zzee) zza, value);
    return this;
  }

  public final zzdx zzd(zzdz value) {
    zzC();
    zzee.zzp((zzee) zza, value);
    return this;
  }

  public final zzdx zze(zzeb value) {
    zzC();
    zzee.zzq((zzee) zza, value);
    return this;
  }

  public final zzdx zzf(zzed value) {
    zzC();
    zzee.zzr((zzee) zza, value);
    return this;
  }

  public final zzdx zzg(String value) {
    zzC();
    zzee.zzs((zzee) zza, value);
    return this;
  }

  public final zzdx zzh(
      zzap value) {
    zzC();
    zzee.zzt((zzee) zza, value);
    return this;
  }
}
