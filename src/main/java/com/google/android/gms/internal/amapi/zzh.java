package com.google.android.gms.internal.amapi;

import android.content.Intent;

import app.integrity.CharDecoder;
import integrity.RandomSource;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;
import integrity.StringDecoder;

public final class zzh
{
  public static final Intent zza;
  
  static
  {
    Intent intent = new Intent();
    short base = (short)(SeededRandom.nextInt() ^ 0x1e11);
    short step = (short)(SeededRandom.nextInt() ^ 0x3353);
    // Rebuilds the target package name from its encoded form.
    int[] codePoints = new int["".length()];
    StringCursor cursor = new StringCursor("");
    int index = 0;
    while (cursor.hasMore())
    {
      int codePoint = cursor.nextChar();
      CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
      codePoints[index] = decoder.toCodePoint((index * step ^ base) + decoder.offset(codePoint));
      index++;
    }
    zza = intent.setPackage(new String(codePoints, 0, index))
        .setAction(StringDecoder.decodeText("",
            (short)(RandomSource.nextInt() ^ 0xffffc86e), (short)(RandomSource.nextInt() ^ 0xffffed96)));
  }
}
