package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.SecurityChecks;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public final class zzzp extends zzajq implements zzakx {

  public static volatile zzald zze;
  public static final zzzp zzb = new zzzp();
  public String zzf = "";

  static {
    zzajq.zzaC(zzzp.class, zzb);
  }

  public static zzzp zza() {
    return zzb;
  }

  @Override
  public final Object zzf(int methodToInvoke, Object arg0, Object arg1) {
    switch (methodToInvoke - 1) {
    case 0:
    return (byte) 1;
    
    case 3:
    return new zzzp();
    
    case 2: {
    // Decodes an obfuscated string.
    short key = (short) (SeedKeyProviderB.nextSeed() ^ 17982);
    int[] codes = new int["".length()];
    StringCursor cursor = new StringCursor("");
    int count = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharDecoder decoder = CharDecoder.forChar(ch);
      codes[count] = decoder.fromCode(decoder.toCode(ch) - (key + count));
      count++;
    }
    final Object[] objects = new Object[] {new String(codes, 0, count),};
    return zzajq.zzaz(zzb, SecurityChecks.decodeString("", (short) (SeededRandom.nextInt3() ^ 2451), (short) (SeededRandom.nextInt3() ^ 420)), objects);
    }
    
    case 4:
    return new zzzo(null);
    
    case 5:
    return zzb;
    
    case 6: {
    zzald parserCopy = zze;
    if (parserCopy == null) {
      synchronized (zzzp.class) {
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
