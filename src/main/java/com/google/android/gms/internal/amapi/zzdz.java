package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.KeyTable;
import app.integrity.RandomSource;
import app.integrity.RandomSource3;
import app.integrity.SeedKeyProviderB;
import app.integrity.StringCursor;

public final class zzdz extends zzajq implements zzakx {
  public static volatile zzald zze;
  public static final zzdz zzb = new zzdz();
  public int zzf;
  public zzkt zzg;

  static {
    zzajq.zzaC(zzdz.class, zzb);
  }

  public static zzdy zza() {
    return (zzdy) zzb.zzan();
  }

  public static zzdz zzb() {
    return zzb;
  }

  public static zzdz zzc() {
    return zzb;
  }

  public static void zze(zzdz target, zzkt value) {
    value.getClass();
    target.zzg = value;
    target.zzf |= 1;
  }

  public final boolean zzg() {
    return (zzf & 1) != 0;
  }

  public final zzkt zzd() {
    zzkt value = this.zzg;
    return value == null ? zzkt.zzc() : value;
  }

  @Override
  public final Object zzf(int method, Object arg0, Object arg1) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2: {
        // Decodes the field names and the message info string.
        short firstKey = (short) (RandomSource.nextInt() ^ 0xffff84c7);
        int[] firstCodes = new int["".length()];
        StringCursor firstCursor = new StringCursor("");
        int firstIndex = 0;
        while (firstCursor.hasNext()) {
          int codePoint = firstCursor.next();
          CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
          int code = decoder.codeOf(codePoint);
          firstCodes[firstIndex] = decoder.fromCode((KeyTable.KEYS[firstIndex % KeyTable.KEYS.length] ^ firstKey + firstKey + firstIndex) + code);
          firstIndex++;
        }
        String firstField = new String(firstCodes, 0, firstIndex);
        short secondKey = (short) (RandomSource3.nextInt2() ^ 0xfffff48a);
        int[] secondCodes = new int["".length()];
        StringCursor secondCursor = new StringCursor("");
        int secondIndex = 0;
        while (secondCursor.hasNext()) {
          int codePoint = secondCursor.next();
          CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
          secondCodes[secondIndex] = decoder.fromCode(decoder.codeOf(codePoint) - (secondKey + secondKey + secondKey + secondIndex));
          secondIndex++;
        }
        Object[] objects = {firstField, new String(secondCodes, 0, secondIndex)};
        short infoKey = (short) (SeedKeyProviderB.nextInt() ^ 0x4311);
        short infoOffset = (short) (SeedKeyProviderB.nextInt() ^ 0x6cc3);
        int[] infoCodes = new int["".length()];
        StringCursor infoCursor = new StringCursor("");
        int infoIndex = 0;
        while (infoCursor.hasNext()) {
          int codePoint = infoCursor.next();
          CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
          infoCodes[infoIndex] = decoder.fromCode(decoder.codeOf(codePoint) - (infoKey + infoIndex) + infoOffset);
          infoIndex++;
        }
        return zzajq.zzaz(zzb, new String(infoCodes, 0, infoIndex), objects);
      }
      case 3:
        return new zzdz();
      case 4:
        return new zzdy(null);
      case 5:
        return zzb;
      case 6:
        zzald parser = zze;
        if (parser == null) {
          synchronized (zzdz.class) {
            parser = zze;
            if (parser == null) {
              parser =
                  new zzajm(
                      zzb);
              zze = parser;
            }
          }
        }
        return parser;
      default:
        throw null;
    }
  }
}
