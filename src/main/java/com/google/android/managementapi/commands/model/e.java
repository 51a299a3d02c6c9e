package com.google.android.managementapi.commands.model;

import app.integrity.CharDecoder;
import app.integrity.StringCursor;
import app.integrity.SeededRandom;

/**
 * Class holding data for {@link #getKind kind} of {@code NONE}.
 */
public final class e extends f {
  public e() {
    super(null);
  }

  @Override
  public final IssueCommandRequest.ParamsCase.Kind getKind() {
    return IssueCommandRequest.ParamsCase.Kind.NONE;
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
    short key = (short) (SeededRandom.seed() ^ 0x3f4a);
    int[] codes = new int["".length()];
    StringCursor cursor = new StringCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int codePoint = cursor.next();
      CharDecoder decoder = CharDecoder.of(codePoint);
      codes[index] = decoder.fromValue(key + key + index + decoder.toValue(codePoint));
      index++;
    }
    return new String(codes, 0, index);
  }

  public static final e a = new e();
}
