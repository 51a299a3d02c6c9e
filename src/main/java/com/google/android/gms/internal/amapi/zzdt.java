package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;
import app.integrity.ZipEocdReader;
import app.integrity.KeyTable;

public final class zzdt extends zzajq implements zzakx {
  public static volatile zzald zze;
  public static final zzdt zzb = new zzdt();
  public int zzf;

  static {
    zzajq.zzaC(zzdt.class, zzb);
  }

  public static zzds zzb() {
    return (zzds) zzb.zzan();
  }

  public static zzdt zzc() {
    return zzb;
  }

  public static zzdt zzd() {
    return zzb;
  }

  public static void zze(zzdt target, zzdr value) {
    target.zzf = value.zza();
  }

  public final zzdr zza() {
    zzdr result;
    switch (zzf) {
      case 0:
        result = zzdr.zza;
        break;
      case 1:
        result = zzdr.zzb;
        break;
      case 2:
        result = zzdr.zzc;
        break;
      case 3:
        result = zzdr.zzd;
        break;
      case 4:
        result = zzdr.zze;
        break;
      default:
        result = null;
    }
    return result == null ? zzdr.zzf : result;
  }

  @Override
  public final Object zzf(int method, Object arg0, Object arg1) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2: {
        Object[] objects = {ZipEocdReader.transformText("", (short) (RandomSource2.nextInt() ^ 0xffff8370), (short) (RandomSource2.nextInt() ^ 0xffff8e8b))};
        // Decodes the message info string.
        short key = (short) (RandomSource3.nextInt2() ^ 0xffffb92f);
        short step = (short) (RandomSource3.nextInt2() ^ 0xffffe0a6);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
          int codePoint = cursor.next();
          CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
          codes[index] = decoder.fromCode(decoder.codeOf(codePoint) - (KeyTable.KEYS[index % KeyTable.KEYS.length] ^ index * step + key));
          index++;
        }
        return zzajq.zzaz(zzb, new String(codes, 0, index), objects);
      }
      case 3:
        return new zzdt();
      case 4:
        return new zzds(null);
      case 5:
        return zzb;
      case 6:
        zzald parser = zze;
        if (parser == null) {
          synchronized (zzdt.class) {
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
