package com.google.android.gms.internal.amapi;

import app.integrity.CharCodec;
import app.integrity.MaskProvider;
import app.integrity.PairDecoder;
import app.integrity.SaltProvider;
import app.integrity.SeedProvider;
import app.integrity.StringCursor;

public final class zzfq extends zzajq implements zzakx {
  public int zzf;
  public static final zzfq zzb = new zzfq();
  public zzee zzg;
  public static volatile zzald zze;

  static {
    zzajq.zzaC(zzfq.class, zzb);
  }

  public static zzfq zzb() {
    return zzb;
  }

  public static zzfq zzc() {
    return zzb;
  }

  public final zzee zza() {
    zzee value = this.zzg;
    if (value == null) {
      return zzee.zzk();
    }
    return value;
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
        short firstKey = (short) (SaltProvider.value() ^ 0xffffb3d1);
        short firstStep = (short) (SaltProvider.value() ^ 0xffffa067);
        int[] firstCodePoints = new int["".length()];
        StringCursor firstCursor = new StringCursor("");
        int firstLength = 0;
        // Each embedded string is decoded one code point at a time.
        while (firstCursor.hasNext()) {
          int codePoint = firstCursor.next();
          CharCodec codec = CharCodec.forCodePoint(codePoint);
          firstCodePoints[firstLength] = codec.toCodePoint(
                  codec.toValue(codePoint) - (firstLength * firstStep ^ firstKey));
          firstLength++;
        }
        String firstEntry = new String(firstCodePoints, 0, firstLength);
        short secondKey = (short) (SeedProvider.value() ^ 0x60d1);
        short secondStep = (short) (SeedProvider.value() ^ 0x4d11);
        int[] secondCodePoints = new int["".length()];
        StringCursor secondCursor = new StringCursor("");
        int secondLength = 0;
        while (secondCursor.hasNext()) {
          int codePoint = secondCursor.next();
          CharCodec codec = CharCodec.forCodePoint(codePoint);
          secondCodePoints[secondLength] = codec.toCodePoint(
                  (secondLength * secondStep ^ secondKey) + codec.toValue(codePoint));
          secondLength++;
        }
        return zzajq.zzaz(zzb,
                PairDecoder.decode("", (short) (MaskProvider.value() ^ 0xffffbc21),
                        (short) (MaskProvider.value() ^ 0xffffe70e)),
                new Object[]{firstEntry, new String(secondCodePoints, 0, secondLength)});
      case 3:
        return new zzfq();
      case 4:
        return new zzfp(null);
      case 5:
        return zzb;
      case 6:
        zzald parser = zze;
        if (parser == null) {
          synchronized (zzfq.class) {
            zzald currentParser = zze;
            if (currentParser == null) {
              currentParser = new zzajm(zzb);
              zze = currentParser;
            }
            parser = currentParser;
          }
        }
        return parser;
    }
  }
}
