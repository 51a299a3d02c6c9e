package com.google.android.gms.internal.amapi;

import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.KeyTable;
import app.integrity.KeySource;
import app.integrity.MiscUtil;
import app.integrity.RegisterBank;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public final class zzdw extends zzajq implements zzakx {
  public static volatile zzald zze;
  public static final zzdw zzb = new zzdw();
  public int zzi;
  public String zzf = "";
  public String zzg = "";
  public String zzh = "";

  static {
    zzajq.zzaC(zzdw.class, zzb);
  }

  public static zzdv zzb() {
    return (zzdv) zzb.zzan();
  }

  public static zzdw zzc() {
    return zzb;
  }

  public static zzdw zzd() {
    return zzb;
  }

  public static void zzi(zzdw target, zzdu value) {
    target.zzi = value.zza();
  }

  public static void zzj(zzdw target, String value) {
    value.getClass();
    target.zzh = value;
  }

  public static void zzk(zzdw target, String value) {
    value.getClass();
    target.zzg = value;
  }

  public static void zzl(zzdw target, String value) {
    value.getClass();
    target.zzf = value;
  }

  public final zzdu zza() {
    zzdu result;
    switch (zzi) {
      case 0:
        result = zzdu.zza;
        break;
      case 1:
        result = zzdu.zzb;
        break;
      case 2:
        result = zzdu.zzc;
        break;
      default:
        result = null;
    }
    return result == null ? zzdu.zzd : result;
  }

  public final String zze() {
    return zzh;
  }

  public final String zzg() {
    return zzg;
  }

  public final String zzh() {
    return zzf;
  }

  @Override
  public final Object zzf(int method, Object arg0, Object arg1) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2: {
        String firstField = KeyTable.decode("", (short) (SeededRandom.nextInt() ^ 0x2845));
        // Decodes the second field name.
        short key = (short) (KeySource.nextInt() ^ 0x6994);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
          int codePoint = cursor.next();
          CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
          codes[index] = decoder.fromCode(key + key + index + decoder.codeOf(codePoint));
          index++;
        }
        Object[] objects = {
          firstField,
          new String(codes, 0, index),
          MiscUtil.decodeText("", (short) (RegisterBank.getHashSeed() ^ 0xffff8a41)),
          CertificateUtils.decryptStringAlt("", (short) (SeedKeyProviderB.nextInt() ^ 0x6670), (short) (SeedKeyProviderB.nextInt() ^ 0x19fc))
        };
        return zzajq.zzaz(
            zzb, KeyTable.unscramble("", (short) (RegisterBank.getHashSeed() ^ 0xffffa32b)), objects);
      }
      case 3:
        return new zzdw();
      case 4:
        return new zzdv(null);
      case 5:
        return zzb;
      case 6:
        zzald parser = zze;
        if (parser == null) {
          synchronized (zzdw.class) {
            parser = zze;
            if (parser == null) {
              parser =
                  new zzajm(zzb);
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
