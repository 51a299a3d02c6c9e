package com.google.android.managementapi.common.model;

import app.integrity.RandomSource;
import app.integrity.CharDecoder;
import app.integrity.StringCursor;
import app.integrity.IntSource;
import app.integrity.KeyTable;

// This is the long sub-class that models the long kind of the value
// unionType.
public final class LongValue extends ValueBase {

  public final Long value;

  public LongValue(final Long value2) {
    this.value = value2;
  }

  @Override
  public int getKind() {
    return 5;
  }

  @Override
  public Long getLong() {
    return value;
  }

  @Override
  public boolean equals(final Object other) {
    if (other instanceof FieldValueData) {
      final FieldValueData otherData = (FieldValueData) other;
      if (otherData.getKind() == getKind() && value.equals(otherData.getLong())) {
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
    final short key = (short) (IntSource.nextInt() ^ 0x3357);
    final int[] decoded = new int["".length()];
    final StringCursor cursor = new StringCursor("");
    int index = 0;
    // Decodes the prefix one code point at a time.
    while (cursor.hasMore()) {
      final int codePoint = cursor.nextChar();
      final CharDecoder decoder = CharDecoder.of(codePoint);
      final int offset = decoder.offsetOf(codePoint);
      decoded[index] = decoder.toChar(
          (KeyTable.keys[index % KeyTable.keys.length] ^ key + key + index) + offset);
      index++;
    }
    final StringBuilder withValue = builder.append(new String(decoded, 0, index)).append(value);

    final short suffixKey = (short) (RandomSource.nextInt() ^ 0xfffff159);
    final int[] decodedSuffix = new int["".length()];
    final StringCursor suffixCursor = new StringCursor("");
    int suffixIndex = 0;
    // Decodes the suffix one code point at a time.
    while (suffixCursor.hasMore()) {
      final int codePoint = suffixCursor.nextChar();
      final CharDecoder decoder = CharDecoder.of(codePoint);
      decodedSuffix[suffixIndex] = decoder.toChar(
          decoder.offsetOf(codePoint) - (suffixKey + suffixKey + suffixKey + suffixIndex));
      suffixIndex++;
    }
    return withValue.append(new String(decodedSuffix, 0, suffixIndex)).toString();
  }
}
