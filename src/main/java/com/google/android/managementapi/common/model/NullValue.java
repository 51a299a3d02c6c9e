package com.google.android.managementapi.common.model;

import app.integrity.CharDecoder;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;

// This is a singleton null class that models the null kind of the
// value unionType.
public final class NullValue extends ValueBase {

  public static final NullValue INSTANCE = new NullValue();

  @Override
  public int getKind() {
    return 1;
  }

  @Override
  public boolean equals(final Object other) {
    return other == this;
  }

  @Override
  public int hashCode() {
    return System.identityHashCode(this);
  }

  @Override
  public String toString() {
    final short key = (short) (RandomSource3.nextInt2() ^ 0xfffffb48);
    final short shift = (short) (RandomSource3.nextInt2() ^ 0xffffb128);
    final int[] decoded = new int["".length()];
    final StringCursor cursor = new StringCursor("");
    int index = 0;
    // Decodes the label one code point at a time.
    while (cursor.hasMore()) {
      final int codePoint = cursor.nextChar();
      final CharDecoder decoder = CharDecoder.of(codePoint);
      decoded[index] = decoder.toChar(decoder.offsetOf(codePoint) - (key + index) + shift);
      index++;
    }
    return new String(decoded, 0, index);
  }
}
