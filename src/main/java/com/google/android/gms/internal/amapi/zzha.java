package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import integrity.DualKeyDecoder;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.StringCursor;

public final class zzha
    extends zzajq
    implements zzakx
{
  public static volatile zzald zze;
  public static final zzha zzb = new zzha();
  public int zzf;
  
  static
  {
    zzajq.zzaC(zzha.class, zzb);
  }
  
  public static zzgy zza()
  {
    return (zzgy)zzb.zzan();
  }
  
  public static zzha zzc()
  {
    return zzb;
  }
  
  public static zzha zzd()
  {
    return zzb;
  }
  
  public static void zze(zzha message, zzgz value)
  {
    message.zzf = value.zza();
  }
  
  public final zzgz zzb()
  {
    int value = this.zzf;
    zzgz result;
    switch (value)
    {
    case 0: 
      result = zzgz.zza;
      break;
    case 1: 
      result = zzgz.zzb;
      break;
    case 2: 
      result = zzgz.zzc;
      break;
    case 3: 
      result = zzgz.zzd;
      break;
    case 4: 
      result = zzgz.zze;
      break;
    default: 
      result = null;
    }
    return result == null ? zzgz.zzf : result;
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
              zzald parser = zzha.zze;
              if (parser == null) {
                synchronized (zzha.class)
                {
                  zzald current = zzha.zze;
                  if (current == null)
                  {
                    current = new zzajm(zzb);
                    zzha.zze = current;
                  }
                  return current;
                }
              }
              return parser;
            }
            return zzb;
          }
          return new zzgy(null);
        }
        return new zzha();
      }
      short base = (short)(IntSource.nextInt() ^ 0x8ee);
      // Rebuilds the field name from its encoded form.
      int[] codePoints = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int position = 0;
      while (cursor.hasMore())
      {
        int codePoint = cursor.nextChar();
        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
        codePoints[position] = decoder.toCodePoint(decoder.offset(codePoint) - (base + position));
        position++;
      }
      Object[] fields = { new String(codePoints, 0, position) };
      return zzajq.zzaz(zzb,
          DualKeyDecoder.decodeText("", (short)(KeySource.nextInt() ^ 0x15dc),
              (short)(KeySource.nextInt() ^ 0x4a25)), fields);
    }
    return (byte) 1;
  }
}
