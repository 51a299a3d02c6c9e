package com.google.android.play.core.review.internal;

import app.reflect.Entropy;
import app.reflect.Mapper2;
import app.reflect.TextCursor;

public final class zzu extends RuntimeException {

  public zzu() {
    super(decodeMessage());
  }

  // decodes the exception message
  private static String decodeMessage() {
    short key = (short) (Entropy.nextInt() ^ 0x10b1);
    int[] codes = new int["".length()];
    TextCursor cursor = new TextCursor("");
    int i = 0;
    while (cursor.hasNext()) {
      int c = cursor.next();
      Mapper2 mapper = Mapper2.forCodePoint(c);
      codes[i] = mapper.charFor(mapper.codeOf(c) - (key + key + key + i));
      i++;
    }
    return new String(codes, 0, i);
  }

}
