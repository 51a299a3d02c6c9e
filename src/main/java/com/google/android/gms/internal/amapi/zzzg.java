package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.RegisterBank;
import app.integrity.StringCursor;

public final class zzzg extends zzajq implements zzakx {

  public static volatile zzald zze;
  public static final zzzg zzb = new zzzg();

  static {
    zzajq.zzaC(zzzg.class, zzb);
  }

  public static zzzg zza() {
    return zzb;
  }

  public static zzzg zzb() {
    return zzb;
  }

  @Override
  public final Object zzf(int methodToInvoke, Object arg0, Object arg1) {
    switch (methodToInvoke - 1) {
    case 0:
    return (byte) 1;
    
    case 3:
    return new zzzg();
    
    case 2: {
    // Decodes an obfuscated string.
    short key = (short) (RegisterBank.getHashSeed() ^ -32142);
    int[] codes = new int["".length()];
    StringCursor cursor = new StringCursor("");
    int count = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharDecoder decoder = CharDecoder.forChar(ch);
      codes[count] = decoder.fromCode((key ^ count) + decoder.toCode(ch));
      count++;
    }
    return zzajq.zzaz(zzb, new String(codes, 0, count), null);
    }
    
    case 4:
    return new zzzf(null);
    
    case 5:
    return zzb;
    
    case 6: {
    zzald parserCopy = zze;
    if (parserCopy == null) {
      synchronized (zzzg.class) {
        parserCopy = zze;
        if (parserCopy == null) {
          parserCopy = new zzajm(zzb);
          zze = parserCopy;
        }
      }
    }
    return parserCopy;
    }
    
    default:
    throw null;
    }
  }
}
