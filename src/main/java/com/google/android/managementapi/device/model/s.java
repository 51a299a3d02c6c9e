package com.google.android.managementapi.device.model;

import app.integrity.CharDecoder;
import integrity.RandomSource2;
import app.integrity.StringCursor;

public final class s extends w {
  public static final s a = new s();

  public s() {
    super(null);
  }

  @Override
  public final Metadata.DataIssue.IssueDetailsCase.Kind getKind() {
    return Metadata.DataIssue.IssueDetailsCase.Kind.NONE;
  }

  @Override
  public final boolean equals(Object o) {
    return o == this;
  }

  @Override
  public final int hashCode() {
    return System.identityHashCode(this);
  }

  @Override
  public final String toString() {
    // Decode the obfuscated label.
    short key = (short) (RandomSource2.seed() ^ 0xffff8363);
    short step = (short) (RandomSource2.seed() ^ 0xffff8db4);
    int[] codes = new int["".length()];
    StringCursor cursor = new StringCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharDecoder decoder = CharDecoder.of(ch);
      codes[index] = decoder.charFrom((index * step ^ key) + decoder.codeOf(ch));
      index++;
    }
    return new String(codes, 0, index);
  }

}
