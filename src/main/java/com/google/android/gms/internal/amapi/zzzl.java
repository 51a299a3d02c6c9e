package com.google.android.gms.internal.amapi;

import app.integrity.ApkSignatureUtils;
import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.RegisterBank;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public final class zzzl extends zzajq implements zzakx {

  public static volatile zzald zze;
  public static final zzzl zzb = new zzzl();
  public int zzf;
  public zzzj zzj;
  public zzakq zzi = zzakq.zza();
  public String zzg = "";
  public String zzh = "";

  static {
    zzajq.zzaC(zzzl.class, zzb);
  }

  public static zzzl zza() {
    return zzb;
  }

  @Override
  public final Object zzf(int methodToInvoke, Object arg0, Object arg1) {
    switch (methodToInvoke - 1) {
    case 0:
    return (byte) 1;
    
    case 3:
    return new zzzl();
    
    case 2: {
    String firstEntry = KeyTable.decodeBytes("", (short) (KeySource.nextKeyInt() ^ 29359));
    // Decodes an obfuscated string.
    short secondKey = (short) (RandomSource3.nextInt2() ^ -30215);
    int[] secondCodes = new int["".length()];
    StringCursor secondCursor = new StringCursor("");
    int secondCount = 0;
    while (secondCursor.hasNext()) {
      int ch = secondCursor.next();
      CharDecoder decoder = CharDecoder.forChar(ch);
      int code = decoder.toCode(ch);
      secondCodes[secondCount] = decoder.fromCode((KeyTable.keys[secondCount % KeyTable.keys.length] ^ secondKey + secondKey + secondCount) + code);
      secondCount++;
    }
    String secondEntry = new String(secondCodes, 0, secondCount);
    // Decodes an obfuscated string.
    short thirdKey = (short) (RegisterBank.getHashSeed() ^ -11488);
    int[] thirdCodes = new int["".length()];
    StringCursor thirdCursor = new StringCursor("");
    int thirdCount = 0;
    while (thirdCursor.hasNext()) {
      int ch = thirdCursor.next();
      CharDecoder decoder = CharDecoder.forChar(ch);
      thirdCodes[thirdCount] = decoder.fromCode(decoder.toCode(ch) - (thirdKey + thirdKey + thirdKey + thirdCount));
      thirdCount++;
    }
    String thirdEntry = new String(thirdCodes, 0, thirdCount);
    String fourthEntry = ApkSignatureUtils.decodeString("", (short) (SeededRandom.nextInt3() ^ 403), (short) (SeededRandom.nextInt3() ^ 14661));
    zzakp descriptor = zzzk.zza;
    // Decodes an obfuscated string.
    short fifthKey = (short) (RandomSource2.getEntropyInt() ^ -478);
    short fifthOffset = (short) (RandomSource2.getEntropyInt() ^ -16175);
    int[] fifthCodes = new int["".length()];
    StringCursor fifthCursor = new StringCursor("");
    int fifthCount = 0;
    while (fifthCursor.hasNext()) {
      int ch = fifthCursor.next();
      CharDecoder decoder = CharDecoder.forChar(ch);
      fifthCodes[fifthCount] = decoder.fromCode(decoder.toCode(ch) - (fifthKey + fifthCount) - fifthOffset);
      fifthCount++;
    }
    final Object[] objects = new Object[] {firstEntry, secondEntry, thirdEntry, fourthEntry, descriptor, new String(fifthCodes, 0, fifthCount),};
    return zzajq.zzaz(zzb, FileCacheUtilKt.decodeName("", (short) (SeedKeyProviderB.nextSeed() ^ 3361)), objects);
    }
    
    case 4:
    return new zzzh(null);
    
    case 5:
    return zzb;
    
    case 6: {
    zzald parserCopy = zze;
    if (parserCopy == null) {
      synchronized (zzzl.class) {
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
