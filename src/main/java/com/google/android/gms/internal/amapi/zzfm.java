package com.google.android.gms.internal.amapi;

import java.util.List;

import app.integrity.KeyedDecoder;
import app.integrity.MaskDecoder;
import app.integrity.MaskProvider;
import app.integrity.SeedProvider;

public final class zzfm extends zzajq implements zzakx {
  public static final zzfm zzb = new zzfm();
  public zzajx zzf = zzajq.zzav();
  public static volatile zzald zze;

  static {
    zzajq.zzaC(zzfm.class, zzb);
  }

  public static zzfm zza() {
    return zzb;
  }

  public static zzfm zzb() {
    return zzb;
  }

  public final List zzc() {
    return this.zzf;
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
        Object[] objArr = new Object[2];
        String firstEntry = KeyedDecoder.unmaskWithKeys("",
                (short) (SeedProvider.value() ^ 0x1f8),
                (short) (SeedProvider.value() ^ 0x22f9));
        objArr[0] = firstEntry;
        objArr[1] = zzee.class;
        return zzajq.zzaz(zzb, MaskDecoder.unmask("",
                (short) (MaskProvider.value() ^ 0xffffc90d)),
                objArr);
      case 3:
        return new zzfm();
      case 4:
        return new zzfl(null);
      case 5:
        return zzb;
      case 6:
        zzald parser = zze;
        if (parser == null) {
          synchronized (zzfm.class) {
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
