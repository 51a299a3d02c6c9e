package com.google.android.gms.internal.amapi;

import app.integrity.KeyProvider;
import app.integrity.SimpleDecoder;

public final class zzfk extends zzajq implements zzakx {
  public static final zzfk zzb = new zzfk();
  public static volatile zzald zze;

  static {
    zzajq.zzaC(zzfk.class, zzb);
  }

  public static zzfj zza() {
    return (zzfj) zzb.zzan();
  }

  public static zzfk zzb() {
    return zzb;
  }

  public static zzfk zzc() {
    return zzb;
  }

  @Override
  public final Object zzf(int method, Object argument, Object extra) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
      default:
        throw null;
      case 2:
        return zzajq.zzaz(zzb,
                SimpleDecoder.decode("", (short) (KeyProvider.value() ^ 0xffffb7db)),
                null);
      case 3:
        return new zzfk();
      case 4:
        return new zzfj(null);
      case 5:
        return zzb;
      case 6:
        zzald parser = zze;
        if (parser == null) {
          synchronized (zzfk.class) {
            zzald currentParser = zze;
            if (currentParser == null) {
              currentParser = new zzajm(
                  zzb);
              zze = currentParser;
            }
            parser = currentParser;
          }
        }
        return parser;
    }
  }
}
