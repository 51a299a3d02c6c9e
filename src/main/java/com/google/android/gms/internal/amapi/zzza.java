package com.google.android.gms.internal.amapi;

import app.integrity.ApkSignatureUtils;
import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.StringCursor;

/** Lazily built, shared instances. */
public final class zzza {

  public static volatile zzary zza;
  public static volatile zzatp zzb;

  public static zzary zza() {
    zzary registry = zzza.zza;
    if (registry == null) {
      synchronized (zzza.class) {
        registry = zzza.zza;
        if (registry == null) {
          zzaru settingsBuilder = zzary.zza(null, null);
          settingsBuilder.zze(zzarw.zza);
          settingsBuilder.zza(
              zzary.zzg(
                  KeyTable.decodeKey("", (short) (IntSource.nextIntValue() ^ 14295)),
                  ApkSignatureUtils.decodeString(
                      "", (short) (KeySource.nextKeyInt() ^ 14951), (short) (KeySource.nextKeyInt() ^ 12213))
              )
          );
          settingsBuilder.zzd(true);

          settingsBuilder.zzb(
              zzbln.zza(zzze.zzb()));
          settingsBuilder.zzc(zzbln.zza(
              zzzg.zzb()));
          registry = settingsBuilder.zzf();
          zzza.zza = registry;
        }
      }
    }
    return registry;
  }

  public static zzatp zzb() {
    zzatp keyTemplate = zzza.zzb;
    if (keyTemplate == null) {
      synchronized (zzza.class) {
        keyTemplate = zzza.zzb;
        if (keyTemplate == null) {
          // Decodes an obfuscated string.
          short key = (short) (KeySource.nextKeyInt() ^ 17031);
          short offset = (short) (KeySource.nextKeyInt() ^ 10185);
          int[] codes = new int["".length()];
          StringCursor cursor = new StringCursor("");
          int count = 0;
          while (cursor.hasNext()) {
            int ch = cursor.next();
            CharDecoder decoder = CharDecoder.forChar(ch);
            codes[count] = decoder.fromCode(decoder.toCode(ch) - (key + count) - offset);
            count++;
          }
          zzatn keysetBuilder = zzatp.zza(new String(codes, 0, count));
          keysetBuilder.zzb(zza());

          keyTemplate = keysetBuilder.zzc();
          zzza.zzb = keyTemplate;
        }
      }
    }
    return keyTemplate;
  }
}
