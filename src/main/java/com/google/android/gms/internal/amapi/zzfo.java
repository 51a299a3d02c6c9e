package com.google.android.gms.internal.amapi;

import app.integrity.CharCodec;
import app.integrity.KeyProvider;
import app.integrity.MaskDecoder;
import app.integrity.MaskProvider;
import app.integrity.OffsetDecoder;
import app.integrity.OffsetProvider;
import app.integrity.ShiftProvider;
import app.integrity.StringCursor;

public final class zzfo extends zzajq implements zzakx {
  public int zzf;
  public static final zzfo zzb = new zzfo();
  public static volatile zzald zze;
  public String zzg = "";
  public zzap zzh;
  public zzap zzi;

  static {
    zzajq.zzaC(zzfo.class, zzb);
  }

  public static zzfn zza() {
    return (zzfn) zzb.zzan();
  }

  public static zzfo zzb() {
    return zzb;
  }

  public static zzfo zzc() {
    return zzb;
  }

  public static void zzd(zzfo message, zzap value) {
    value.getClass();
    message.zzi = value;
    message.zzf |= 2;
  }

  public static void zze(zzfo message, String str) {
    str.getClass();
    message.zzg = str;
  }

  public static void zzg(zzfo message, zzap value) {
    value.getClass();
    message.zzh = value;
    message.zzf |= 1;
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
        String firstEntry = OffsetDecoder.decode("", (short) (ShiftProvider.value() ^ 0x4bff));
        String secondEntry = MaskDecoder.unshift("", (short) (OffsetProvider.value() ^ 0x65bc));
        short thirdKey = (short) (KeyProvider.value() ^ 0xffffea53);
        short thirdOffset = (short) (KeyProvider.value() ^ 0xffffe411);
        int[] thirdCodePoints = new int["".length()];
        StringCursor thirdCursor = new StringCursor("");
        int thirdLength = 0;
        // Each embedded string is decoded one code point at a time.
        while (thirdCursor.hasNext()) {
          int codePoint = thirdCursor.next();
          CharCodec codec = CharCodec.forCodePoint(codePoint);
          thirdCodePoints[thirdLength] = codec.toCodePoint(
                  codec.toValue(codePoint) - (thirdKey + thirdLength) + thirdOffset);
          thirdLength++;
        }
        String thirdEntry = new String(thirdCodePoints, 0, thirdLength);
        short fourthKey = (short) (KeyProvider.value() ^ 0xffffbf39);
        short fourthOffset = (short) (KeyProvider.value() ^ 0xffffd6bf);
        int[] fourthCodePoints = new int["".length()];
        StringCursor fourthCursor = new StringCursor("");
        int fourthLength = 0;
        while (fourthCursor.hasNext()) {
          int codePoint = fourthCursor.next();
          CharCodec codec = CharCodec.forCodePoint(codePoint);
          fourthCodePoints[fourthLength] = codec.toCodePoint(
                  codec.toValue(codePoint) - (fourthKey + fourthLength) - fourthOffset);
          fourthLength++;
        }
        Object[] objArr = {firstEntry, secondEntry, thirdEntry, new String(fourthCodePoints, 0, fourthLength)};
        short infoKey = (short) (MaskProvider.value() ^ 0xffff91d4);
        int[] infoCodePoints = new int["".length()];
        StringCursor infoCursor = new StringCursor("");
        int infoLength = 0;
        while (infoCursor.hasNext()) {
          int codePoint = infoCursor.next();
          CharCodec codec = CharCodec.forCodePoint(codePoint);
          infoCodePoints[infoLength] = codec.toCodePoint(
                  infoKey + infoKey + infoKey + infoLength + codec.toValue(codePoint));
          infoLength++;
        }
        return zzajq.zzaz(zzb,
                new String(infoCodePoints, 0, infoLength),
                objArr);
      case 3:
        return new zzfo();
      case 4:
        return new zzfn(null);
      case 5:
        return zzb;
      case 6:
        zzald parser = zze;
        if (parser == null) {
          synchronized (zzfo.class) {
            zzald currentParser = zze;
            if (currentParser == null) {
              currentParser = new zzajm(
                   zzb);
              zze = currentParser;
            }
            parser = currentParser;
          }
        }
        return parser;
    }
  }
}
