package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.KeyTable;
import app.integrity.RandomSource;
import app.integrity.RegisterBank;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public final class zzzn extends zzajq implements zzakx {

  public static volatile zzald zze;
  public static final zzzn zzb = new zzzn();
  public Object zzg;
  public int zzf = 0;

  static {
    zzajq.zzaC(zzzn.class, zzb);
  }

  public static zzzn zza() {
    return zzb;
  }

  public static zzzn zzb() {
    return zzb;
  }

  @Override
  public final Object zzf(int methodToInvoke, Object arg0, Object arg1) {
    switch (methodToInvoke - 1) {
    case 0:
    return (byte) 1;
    
    case 3:
    return new zzzn();
    
    case 2: {
    // Decodes an obfuscated string.
    short firstKey = (short) (SeededRandom.nextInt3() ^ 18070);
    short firstStep = (short) (SeededRandom.nextInt3() ^ 20826);
    int[] firstCodes = new int["".length()];
    StringCursor firstCursor = new StringCursor("");
    int firstCount = 0;
    while (firstCursor.hasNext()) {
      int ch = firstCursor.next();
      CharDecoder decoder = CharDecoder.forChar(ch);
      firstCodes[firstCount] = decoder.fromCode(decoder.toCode(ch) - (firstCount * firstStep ^ firstKey));
      firstCount++;
    }
    String firstEntry = new String(firstCodes, 0, firstCount);
    // Decodes an obfuscated string.
    short secondKey = (short) (RegisterBank.getHashSeed() ^ -23859);
    short secondStep = (short) (RegisterBank.getHashSeed() ^ -3307);
    int[] secondCodes = new int["".length()];
    StringCursor secondCursor = new StringCursor("");
    int secondCount = 0;
    while (secondCursor.hasNext()) {
      int ch = secondCursor.next();
      CharDecoder decoder = CharDecoder.forChar(ch);
      secondCodes[secondCount] = decoder.fromCode((secondCount * secondStep ^ secondKey) + decoder.toCode(ch));
      secondCount++;
    }
    final Object[] objects = new Object[] {firstEntry, new String(secondCodes, 0, secondCount),};
    // Decodes an obfuscated string.
    short thirdKey = (short) (RandomSource.nextInt() ^ -26705);
    short thirdStep = (short) (RandomSource.nextInt() ^ -3043);
    int[] thirdCodes = new int["".length()];
    StringCursor thirdCursor = new StringCursor("");
    int thirdCount = 0;
    while (thirdCursor.hasNext()) {
      int ch = thirdCursor.next();
      CharDecoder decoder = CharDecoder.forChar(ch);
      thirdCodes[thirdCount] = decoder.fromCode(decoder.toCode(ch) - (KeyTable.keys[thirdCount % KeyTable.keys.length] ^ thirdCount * thirdStep + thirdKey));
      thirdCount++;
    }
    return zzajq.zzaz(zzb, new String(thirdCodes, 0, thirdCount), objects);
    }
    
    case 4:
    return new zzzm(null);
    
    case 5:
    return zzb;
    
    case 6: {
    zzald parserCopy = zze;
    if (parserCopy == null) {
      synchronized (zzzn.class) {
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
