package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;
import app.integrity.StringDecoder;
import app.integrity.ZipEocdReader;

public final class zzdm {
  public static volatile zzary zza;
  public static volatile zzatp zzb;

  public static zzatp zzb() {
    zzatp localHandle = zzdm.zzb;
    if (localHandle == null) {
      synchronized (zzdm.class) {
        localHandle = zzdm.zzb;
        if (localHandle == null) {
          zzatn handleBuilder =
              zzatp.zza(
                  StringDecoder.decode("", (short) (SeedKeyProviderB.nextInt() ^ 0x7edf), (short) (SeedKeyProviderB.nextInt() ^ 0xfb7)));
          handleBuilder.zzb(zza());
          localHandle = handleBuilder.zzc();
          zzdm.zzb = localHandle;
        }
      }
    }
    return localHandle;
  }

  public static zzary zza() {
    zzary localRegistry = zzdm.zza;
    if (localRegistry == null) {
      synchronized (zzdm.class) {
        localRegistry = zzdm.zza;
        if (localRegistry == null) {
          zzaru clientSettings = zzary.zza(null, null);
          clientSettings.zze(zzarw.zza);
          // Decodes the first argument of zzg.
          short key = (short) (SeededRandom.nextInt() ^ 0x70ed);
          short step = (short) (SeededRandom.nextInt() ^ 0xb25);
          int[] codes = new int["".length()];
          StringCursor cursor = new StringCursor("");
          int index = 0;
          while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            codes[index] = decoder.fromCode(decoder.codeOf(codePoint) - (index * step ^ key));
            index++;
          }
          clientSettings.zza(
              zzary.zzg(
                  new String(codes, 0, index),
                  ZipEocdReader.transformText("", (short) (SeedKeyProviderB.nextInt() ^ 0x16c5), (short) (SeedKeyProviderB.nextInt() ^ 0x677e))));
          clientSettings.zzd(true);
          clientSettings.zzb(
              zzbln.zza(
                  zzeg.zzd()));
          clientSettings.zzc(
              zzbln.zza(zzei.zzb()));
          localRegistry = clientSettings.zzf();
          zzdm.zza = localRegistry;
        }
      }
    }
    return localRegistry;
  }
}
