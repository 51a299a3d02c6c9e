package com.google.android.managementapi.common.model;

import app.integrity.CharDecoder;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;
import app.integrity.KeySource;

// This is the integer sub-class that models the integer kind of the
// value unionType.
public final class IntegerValue extends ValueBase {
  public final Integer value;

  public IntegerValue(final Integer value2) {
    this.value = value2;
  }

  @Override
  public int getKind() {
    return 4;
  }

  @Override
  public Integer getInteger() {
    return value;
  }

  @Override
  public boolean equals(final Object other) {
    if (other instanceof FieldValueData) {
      final FieldValueData otherData = (FieldValueData) other;
      if (otherData.getKind() == getKind() && value.equals(otherData.getInteger())) {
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
    final short key = (short) (KeySource.nextKey() ^ 0xac2);
    final short shift = (short) (KeySource.nextKey() ^ 0x4819);
    final int[] decoded = new int["".length()];
    final StringCursor cursor = new StringCursor("");
    int index = 0;
    // Decodes the prefix one code point at a time.
    while (cursor.hasMore()) {
      final int codePoint = cursor.nextChar();
      final CharDecoder decoder = CharDecoder.of(codePoint);
      decoded[index] = decoder.toChar(key + index + decoder.offsetOf(codePoint) - shift);
      index++;
    }
    final StringBuilder withValue = builder.append(new String(decoded, 0, index)).append(value);

    final short suffixKey = (short) (RandomSource3.nextInt2() ^ 0xffffcd1f);
    final int[] decodedSuffix = new int["".length()];
    final StringCursor suffixCursor = new StringCursor("");
    int suffixIndex = 0;
    // Decodes the suffix one code point at a time.
    while (suffixCursor.hasMore()) {
      final int codePoint = suffixCursor.nextChar();
      final CharDecoder decoder = CharDecoder.of(codePoint);
      decodedSuffix[suffixIndex] =
          decoder.toChar(decoder.offsetOf(codePoint) - (suffixKey + suffixKey + suffixIndex));
      suffixIndex++;
    }
    return withValue.append(new String(decodedSuffix, 0, suffixIndex)).toString();
  }
}
