package com.google.android.gms.internal.amapi;

import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.MiscUtil;
import app.integrity.RandomSource;
import app.integrity.RandomSource2;
import app.integrity.RegisterBank;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public final class zzzj extends zzajq implements zzakx {

  public static volatile zzald zze;
  public static final zzzj zzb = new zzzj();
  public int zzf;
  public zzzn zzg;
  public int zzh;
  public zzzp zzi;
  public zzzp zzj;

  static {
    zzajq.zzaC(zzzj.class, zzb);
  }

  public static zzzj zza() {
    return zzb;
  }

  @Override
  public final Object zzf(int methodToInvoke, Object arg0, Object arg1) {
    switch (methodToInvoke - 1) {
    case 0:
    return (byte) 1;
    
    case 3:
    return new zzzj();
    
    case 2: {
    // Decodes an obfuscated string.
    short firstKey = (short) (SeededRandom.nextInt3() ^ 25137);
    int[] firstCodes = new int["".length()];
    StringCursor firstCursor = new StringCursor("");
    int firstCount = 0;
    while (firstCursor.hasNext()) {
      int ch = firstCursor.next();
      CharDecoder decoder = CharDecoder.forChar(ch);
      firstCodes[firstCount] = decoder.fromCode(decoder.toCode(ch) - (firstKey ^ firstCount));
      firstCount++;
    }
    String firstEntry = new String(firstCodes, 0, firstCount);
    // Decodes an obfuscated string.
    short secondKey = (short) (SeedKeyProviderB.nextSeed() ^ 196);
    short secondStep = (short) (SeedKeyProviderB.nextSeed() ^ 1378);
    int[] secondCodes = new int["".length()];
    StringCursor secondCursor = new StringCursor("");
    int secondCount = 0;
    while (secondCursor.hasNext()) {
      int ch = secondCursor.next();
      CharDecoder decoder = CharDecoder.forChar(ch);
      int code = decoder.toCode(ch);
      secondCodes[secondCount] = decoder.fromCode((KeyTable.keys[secondCount % KeyTable.keys.length] ^ secondKey + secondKey + secondCount * secondStep) + code);
      secondCount++;
    }
    String secondEntry = new String(secondCodes, 0, secondCount);
    String thirdEntry = KeyTable.decodeValue("", (short) (RandomSource2.getEntropyInt() ^ -14428));
    // Decodes an obfuscated string.
    short fourthKey = (short) (KeySource.nextKeyInt() ^ 17713);
    int[] fourthCodes = new int["".length()];
    StringCursor fourthCursor = new StringCursor("");
    int fourthCount = 0;
    while (fourthCursor.hasNext()) {
      int ch = fourthCursor.next();
      CharDecoder decoder = CharDecoder.forChar(ch);
      fourthCodes[fourthCount] = decoder.fromCode(fourthKey + fourthKey + fourthCount + decoder.toCode(ch));
      fourthCount++;
    }
    final Object[] objects = new Object[] {firstEntry, secondEntry, thirdEntry, new String(fourthCodes, 0, fourthCount), MiscUtil.decodeText("", (short) (RegisterBank.getHashSeed() ^ -23422)),};
    return zzajq.zzaz(zzb, CertificateUtils.decryptStringAlt("", (short) (RandomSource.nextInt() ^ -29296), (short) (RandomSource.nextInt() ^ -30775)), objects);
    }
    
    case 4:
    return new zzzi(null);
    
    case 5:
    return zzb;
    
    case 6: {
    zzald parserCopy = zze;
    if (parserCopy == null) {
      synchronized (zzzj.class) {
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
