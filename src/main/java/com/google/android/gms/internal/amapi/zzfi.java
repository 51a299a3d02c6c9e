package com.google.android.gms.internal.amapi;

import app.integrity.CharCodec;
import app.integrity.KeyProvider;
import app.integrity.KeyedDecoder;
import app.integrity.MaskDecoder;
import app.integrity.MaskProvider;
import app.integrity.SaltProvider;
import app.integrity.StringCursor;
import app.integrity.StringDecoder;

public final class zzfi extends zzajq implements zzakx {
  public int zzf;
  public static final zzfi zzb = new zzfi();
  public zzang zzg;
  public zzajx zzh = zzajq.zzav();
  public static volatile zzald zze;

  static {
    zzajq.zzaC(zzfi.class, zzb);
  }

  public static zzfh zza() {
    return (zzfh) zzb.zzan();
  }

  public static zzfi zzb() {
    return zzb;
  }

  public static zzfi zzc() {
    return zzb;
  }

  public static void zzd(zzfi message, zzla item) {
    item.getClass();
    zzajx items = message.zzh;
    if (!items.zzc()) {
      message.zzh = zzajq.zzaw(items);
    }
    message.zzh.add(item);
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
        String firstEntry = StringDecoder.decode("", (short) (KeyProvider.value() ^ 0xffff9995));
        String secondEntry = KeyedDecoder.decodeWithKeys("", (short) (SaltProvider.value() ^ 0xffffb893),
                (short) (SaltProvider.value() ^ 0xffffa002));
        short key = (short) (MaskProvider.value() ^ 0xfffffb0f);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        // Decodes the embedded string one code point at a time.
        while (cursor.hasNext()) {
          int codePoint = cursor.next();
          CharCodec codec = CharCodec.forCodePoint(codePoint);
          codePoints[length] = codec.toCodePoint(key + length + codec.toValue(codePoint));
          length++;
        }
        Object[] objArr = {firstEntry, secondEntry, new String(codePoints, 0, length), zzla.class};
        return zzajq.zzaz(zzb,
                MaskDecoder.decode("", (short) (SaltProvider.value() ^ 0xffffa0d9)),
                objArr);
      case 3:
        return new zzfi();
      case 4:
        return new zzfh(null);
      case 5:
        return zzb;
      case 6:
        zzald parser = zze;
        if (parser == null) {
          synchronized (zzfi.class) {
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
