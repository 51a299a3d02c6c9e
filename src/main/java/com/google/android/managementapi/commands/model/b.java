package com.google.android.managementapi.commands.model;

import app.integrity.RandomSource;
import app.integrity.CharDecoder;
import app.integrity.StringCursor;

/**
 * Class holding data for {@link #getKind kind} of {@code NONE}.
 */
public final class b extends c {
  public b() {
    super(null);
  }

  @Override
  public final Command.StatusCase.Kind getKind() {
    return Command.StatusCase.Kind.NONE;
  }

  @Override
  public final boolean equals(Object other) {
    return other == this;
  }

  @Override
  public final int hashCode() {
    return System.identityHashCode(this);
  }

  @Override
  public final String toString() {
    // Decodes an obfuscated string literal.
    short key = (short) (RandomSource.seed() ^ 0xfffff727);
    int[] codes = new int["".length()];
    StringCursor cursor = new StringCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int codePoint = cursor.next();
      CharDecoder decoder = CharDecoder.of(codePoint);
      codes[index] = decoder.fromValue(decoder.toValue(codePoint) - (key ^ index));
      index++;
    }
    return new String(codes, 0, index);
  }

  public static final b a = new b();
}
