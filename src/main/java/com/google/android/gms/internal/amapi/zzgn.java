package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

import app.integrity.CharDecoder;
import app.integrity.KeyTable;
import integrity.OffsetSource;
import integrity.ShiftSource;
import app.integrity.StringCursor;

public class zzgn
    extends Converter
{
  @Override
  public final Object doBackward(Object value)
  {
    zzir source = (zzir) value;
    switch (source.ordinal())
    {
    default: 
      String text = String.valueOf(source);
      short base = (short) (ShiftSource.nextInt() ^ 0x3db1);
      // Rebuilds the message prefix from its encoded form.
      int[] codePoints = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int index = 0;
      while (cursor.hasMore())
      {
        int codePoint = cursor.nextChar();
        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
        codePoints[index] = decoder.toCodePoint(decoder.offset(codePoint) - (base + base + index));
        index++;
      }
      String message = new String(codePoints, 0, index).concat(text);
      throw new IllegalArgumentException(message);
    case 0: 
      return zzgz.zza;
    case 1: 
      return zzgz.zzb;
    case 2: 
      return zzgz.zzc;
    case 3: 
      return zzgz.zzd;
    case 4: 
      return zzgz.zze;
    case 5: 
      return zzgz.zzf;
    }
  }
  
  @Override
  public final Object doForward(Object value)
  {
    zzgz source = (zzgz) value;
    switch (source.ordinal())
    {
    default: 
      String text = String.valueOf(source);
      short base = (short) (OffsetSource.nextInt() ^ 0xffffad46);
      // Rebuilds the message prefix from its encoded form.
      int[] codePoints = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int index = 0;
      while (cursor.hasMore())
      {
        int codePoint = cursor.nextChar();
        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
        int offset = decoder.offset(codePoint);
        codePoints[index] = decoder.toCodePoint((KeyTable.keys[index % KeyTable.keys.length] ^ base + base + index) + offset);
        index++;
      }
      String message = new String(codePoints, 0, index).concat(text);
      throw new IllegalArgumentException(message);
    case 0: 
      return zzir.zza;
    case 1: 
      return zzir.zzb;
    case 2: 
      return zzir.zzc;
    case 3: 
      return zzir.zzd;
    case 4: 
      return zzir.zze;
    case 5: 
      return zzir.zzf;
    }
  }
}
