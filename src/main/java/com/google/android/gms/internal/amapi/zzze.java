package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.SecurityChecks;
import app.integrity.StringCursor;
import app.integrity.ZipEocdReader;

public final class zzze extends zzajq implements zzakx {

  public static volatile zzald zze;
  public static final zzze zzb = new zzze();
  public int zzf;
  public zzzl zzg;
  public zzang zzh;

  static {
    zzajq.zzaC(zzze.class, zzb);
  }

  public static zzze zza() {
    return zzb;
  }

  public static zzze zzb() {
    return zzb;
  }

  @Override
  public final Object zzf(int methodToInvoke, Object arg0, Object arg1) {
    switch (methodToInvoke - 1) {
    case 0:
    return (byte) 1;
    
    case 3:
    return new zzze();
    
    case 2: {
    String firstEntry = ZipEocdReader.transformText("", (short) (RandomSource2.getEntropyInt() ^ -25821), (short) (RandomSource2.getEntropyInt() ^ -3157));
    // Decodes an obfuscated string.
    short secondKey = (short) (IntSource.nextIntValue() ^ 12998);
    short secondStep = (short) (IntSource.nextIntValue() ^ 23578);
    int[] secondCodes = new int["".length()];
    StringCursor secondCursor = new StringCursor("");
    int secondCount = 0;
    while (secondCursor.hasNext()) {
      int ch = secondCursor.next();
      CharDecoder decoder = CharDecoder.forChar(ch);
      secondCodes[secondCount] = decoder.fromCode(decoder.toCode(ch) - (KeyTable.keys[secondCount % KeyTable.keys.length] ^ secondCount * secondStep + secondKey));
      secondCount++;
    }
    String secondEntry = new String(secondCodes, 0, secondCount);
    // Decodes an obfuscated string.
    short thirdKey = (short) (KeySource.nextKeyInt() ^ 1774);
    int[] thirdCodes = new int["".length()];
    StringCursor thirdCursor = new StringCursor("");
    int thirdCount = 0;
    while (thirdCursor.hasNext()) {
      int ch = thirdCursor.next();
      CharDecoder decoder = CharDecoder.forChar(ch);
      thirdCodes[thirdCount] = decoder.fromCode(decoder.toCode(ch) - (thirdKey + thirdCount));
      thirdCount++;
    }
    final Object[] objects = new Object[] {firstEntry, secondEntry, new String(thirdCodes, 0, thirdCount),};
    return zzajq.zzaz(zzb, SecurityChecks.decodeString("", (short) (RandomSource3.nextInt2() ^ -1486), (short) (RandomSource3.nextInt2() ^ -4664)), objects);
    }
    
    case 4:
    return new zzzd(null);
    
    case 5:
    return zzb;
    
    case 6: {
    zzald parserCopy = zze;
    if (parserCopy == null) {
      synchronized (zzze.class) {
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
