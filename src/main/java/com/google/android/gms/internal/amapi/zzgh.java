package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;
import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.Set;

public class zzgh extends Converter {
  @Override // com.google.common.base.Converter
  public final Object doForward(Object obj) {
    zzhc source = (zzhc) obj;
    zzip builder = zziu.zza();
    ImmutableMap.Builder entries =
            ImmutableMap.builderWithExpectedSize(source.zze().size());
    for (Map.Entry entry : (Set<Map.Entry>) source.zze().entrySet()) {
      entries.put((String) entry.getKey(),
              (zzis) zzgp.zzb.convert((zzha) entry.getValue()));
    }
    builder.zza(entries.build());
    return (zziu) builder.zzy();
  }

  @Override // com.google.common.base.Converter
  public final Object doBackward(Object obj) {
    zziu source = (zziu) obj;
    zzgx builder = zzhc.zza();
    ImmutableMap.Builder entries =
            ImmutableMap.builderWithExpectedSize(source.zze().size());
    for (Map.Entry entry : (Set<Map.Entry>) source.zze().entrySet()) {
      zzha converted = (zzha) zzgp.zzb.reverse().convert((zzis) entry.getValue());
      entries.put((String) entry.getKey(), converted);
    }
    builder.zza(entries.build());
    return (zzhc) builder.zzy();
  }
}
