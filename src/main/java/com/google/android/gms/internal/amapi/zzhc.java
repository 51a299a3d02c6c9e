package com.google.android.gms.internal.amapi;

import java.util.Collections;
import java.util.Map;

import app.integrity.KeySource;
import integrity.LabelDecoder;
import integrity.NameDecoder;

public final class zzhc
    extends zzajq
    implements zzakx
{
  public static volatile zzald zze;
  public static final zzhc zzb = new zzhc();
  public zzakq zzf = zzakq.zza();
  
  static
  {
    zzajq.zzaC(zzhc.class, zzb);
  }
  
  public static zzgx zza()
  {
    return (zzgx)zzb.zzan();
  }
  
  public static zzhc zzb()
  {
    return zzb;
  }
  
  public static zzhc zzc()
  {
    return zzb;
  }
  
  public static Map zzd(zzhc message)
  {
    // Copies the shared map before the first change.
    if (!message.zzf.zze()) {
      message.zzf = message.zzf.zzb();
    }
    return message.zzf;
  }
  
  public final Map zze()
  {
    return Collections.unmodifiableMap(zzf);
  }
  
  @Override
  public final Object zzf(int method, Object first, Object second)
  {
    int index = method - 1;
    if (index != 0) {
      if (index != 2) {
        if (index != 3) {
          if (index != 4) {
            if (index != 5) {
              if (index != 6) {
                throw null;
              }
              zzald parser = zzhc.zze;
              if (parser == null) {
                synchronized (zzhc.class)
                {
                  zzald current = zzhc.zze;
                  if (current == null)
                  {
                    current = new zzajm(zzb);
                    zzhc.zze = current;
                  }
                  return current;
                }
              }
              return parser;
            }
            return zzb;
          }
          return new zzgx(null);
        }
        return new zzhc();
      }
      Object[] fields = { LabelDecoder.decodeText("", (short)(KeySource.nextInt() ^ 0xa27)), zzhb.zza };
      return zzajq.zzaz(zzb,
          NameDecoder.decodeText("", (short)(KeySource.nextInt() ^ 0x716e)), fields);
    }
    return (byte) 1;
  }
}
