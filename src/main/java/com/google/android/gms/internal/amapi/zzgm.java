package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

import app.integrity.CharDecoder;
import integrity.MaskSource;
import integrity.SaltSource;
import app.integrity.StringCursor;
import integrity.TextDecoder;

public class zzgm
  extends Converter
{
  @Override
  public final Object doBackward(Object value)
  {
    zzjb source = (zzjb) value;
    switch (source.ordinal())
    {
    default: 
      String text = String.valueOf(source);
      String message = TextDecoder.decodeText("",
          (short) (SaltSource.nextInt() ^ 0xffffe49e)).concat(text);
      throw new IllegalArgumentException(message);
    case 0: 
      return zzhn.zza;
    case 1: 
      return zzhn.zzb;
    case 2: 
      return zzhn.zzc;
    case 3: 
      return zzhn.zzd;
    case 4: 
      return zzhn.zze;
    }
  }
  
  @Override
  public final Object doForward(Object value)
  {
    zzhn source = (zzhn) value;
    switch (source.ordinal())
    {
    default: 
      String text = String.valueOf(source);
      short base = (short) (MaskSource.nextInt() ^ 0xffffb17d);
      short shift = (short) (MaskSource.nextInt() ^ 0xffff9a07);
      // Rebuilds the message prefix from its encoded form.
      int[] codePoints = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int index = 0;
      while (cursor.hasMore())
      {
        int codePoint = cursor.nextChar();
        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
        codePoints[index] = decoder.toCodePoint(base + index + decoder.offset(codePoint) - shift);
        index++;
      }
      String message = new String(codePoints, 0, index).concat(text);
      throw new IllegalArgumentException(message);
    case 0: 
      return zzjb.zza;
    case 1: 
      return zzjb.zzb;
    case 2: 
      return zzjb.zzc;
    case 3: 
      return zzjb.zzd;
    case 4: 
      return zzjb.zze;
    }
  }
}
