package com.google.android.gms.internal.amapi;

import java.time.Instant;

public final class zzgf {
  public static Instant zza(zzalw timestamp) {
    return Instant.ofEpochSecond(timestamp.zzd(), timestamp.zzc());
  }
}
