package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

public class zzgg extends Converter {
  @Override // com.google.common.base.Converter
  public final Object doBackward(Object obj) {
    zzjj source = (zzjj) obj;
    zzhs builder = zzht.zza();
    builder.zza(source.zzd());
    return (zzht) builder.zzy();
  }

  @Override // com.google.common.base.Converter
  public final Object doForward(Object obj) {
    zzht source = (zzht) obj;
    zzji builder = zzjj.zza();
    builder.zza(source.zzd());
    return (zzjj) builder.zzy();
  }
}
