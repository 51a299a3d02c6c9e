package com.google.android.gms.internal.amapi;

public final class zzdv extends zzajl implements zzakx {
  public zzdv() {
    super(null);
    throw null;
  }

  public zzdv(zzfr unused) {
    super(zzdw.zzc());
  }

  public final zzdv zza(zzdu value) {
    zzC();
    zzdw.zzi((zzdw) zza, value);
    return this;
  }

  public final zzdv zzb(
      String value) {
    zzC();
    zzdw.zzj((zzdw) zza, value);
    return this;
  }

  public final zzdv zzc(
      String value) {
    zzC();
    zzdw.zzk((zzdw) zza, value);
    return this;
  }

  public final zzdv zzd(String value) {
    zzC();
    zzdw.zzl((zzdw) zza, value);
    return this;
  }
}
