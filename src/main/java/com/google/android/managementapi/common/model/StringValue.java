package com.google.android.managementapi.common.model;

import app.integrity.CharDecoder;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;
import app.integrity.IntSource;
import app.integrity.CertUtils;

// This is the string sub-class that models the string kind of the
// value unionType.
public final class StringValue extends ValueBase {
  public final String value;

  public StringValue(final String value2) {
    this.value = value2;
  }

  @Override
  public int getKind() {
    return 3;
  }

  @Override
  public String getString() {
    return value;
  }

  @Override
  public boolean equals(final Object other) {
    if (other instanceof FieldValueData) {
      final FieldValueData otherData = (FieldValueData) other;
      if (otherData.getKind() == getKind() && value.equals(otherData.getString())) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    return value.hashCode();
  }

  @Override
  public String toString() {
    final StringBuilder builder = new StringBuilder()
        .append(CertUtils.decodeTwoKeys("",
            (short) (RandomSource3.nextInt2() ^ 0xffffb6ac),
            (short) (RandomSource3.nextInt2() ^ 0xffffd027)))
        .append(value);
    final short key = (short) (IntSource.nextInt() ^ 0x660c);
    final int[] decoded = new int["".length()];
    final StringCursor cursor = new StringCursor("");
    int index = 0;
    // Decodes the suffix one code point at a time.
    while (cursor.hasMore()) {
      final int codePoint = cursor.nextChar();
      final CharDecoder decoder = CharDecoder.of(codePoint);
      decoded[index] = decoder.toChar(key + key + key + index + decoder.offsetOf(codePoint));
      index++;
    }
    return builder.append(new String(decoded, 0, index)).toString();
  }
}
