package com.google.android.managementapi.common.model;

import app.integrity.CharDecoder;
import app.integrity.RandomSource3;
import app.integrity.MiscUtil;
import app.integrity.StringCursor;
import app.integrity.KeySource;

// This is the float sub-class that models the float kind of the value
// unionType.
public final class FloatValue extends ValueBase {
  public final Float value;

  public FloatValue(final Float value2) {
    this.value = value2;
  }

  @Override
  public int getKind() {
    return 6;
  }

  @Override
  public Float getFloat() {
    return value;
  }

  @Override
  public boolean equals(final Object other) {
    if (other instanceof FieldValueData) {
      final FieldValueData otherData = (FieldValueData) other;
      if (otherData.getKind() == getKind() && value.equals(otherData.getFloat())) {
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
    final StringBuilder builder = new StringBuilder();
    final short key = (short) (RandomSource3.nextInt2() ^ 0xffffca66);
    final int[] decoded = new int["".length()];
    final StringCursor cursor = new StringCursor("");
    int index = 0;
    // Decodes the label one code point at a time.
    while (cursor.hasMore()) {
      final int codePoint = cursor.nextChar();
      final CharDecoder decoder = CharDecoder.of(codePoint);
      decoded[index] = decoder.toChar(key + key + index + decoder.offsetOf(codePoint));
      index++;
    }
    return builder.append(new String(decoded, 0, index)).append(value)
        .append(MiscUtil.decodeText("", (short) (KeySource.nextKey() ^ 0x7b1f)))
        .toString();
  }
}
