package com.google.android.managementapi.common.model;

import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import app.integrity.RandomSource2;
import app.integrity.StringCursor;

public final class ValueHolderImpl extends FieldValue {

  public final FieldValueData value;

  public ValueHolderImpl(FieldValueData value2) {
    this.value = value2;
  }

  @Override
  public FieldValueData getValue() {
    return value;
  }

  @Override
  public boolean equals(final Object other2) {
    if (other2 == this) {
      return true;
    }
    if (other2 instanceof FieldValue) {
      final FieldValue other = (FieldValue) other2;
      return value.equals(other.getValue());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;

    h$ *= 1000003L;
    h$ ^= value.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    final String valueString = value.toString();
    final StringBuilder builder = new StringBuilder();
    final short key = (short) (RandomSource2.getEntropyInt() ^ 0xffff80c5);
    final int[] decoded = new int["".length()];
    final StringCursor cursor = new StringCursor("");
    int index = 0;
    // Decodes the prefix one code point at a time.
    while (cursor.hasMore()) {
      final int codePoint = cursor.nextChar();
      final CharDecoder decoder = CharDecoder.of(codePoint);
      decoded[index] = decoder.toChar((key ^ index) + decoder.offsetOf(codePoint));
      index++;
    }
    final StringBuilder withValue =
        builder.append(new String(decoded, 0, index)).append(valueString);

    final short suffixKey = (short) (RegisterBank.getHashSeed() ^ 0xffff9a99);
    final int[] decodedSuffix = new int["".length()];
    final StringCursor suffixCursor = new StringCursor("");
    int suffixIndex = 0;
    // Decodes the suffix one code point at a time.
    while (suffixCursor.hasMore()) {
      final int codePoint = suffixCursor.nextChar();
      final CharDecoder decoder = CharDecoder.of(codePoint);
      decodedSuffix[suffixIndex] =
          decoder.toChar(decoder.offsetOf(codePoint) - (suffixKey ^ suffixIndex));
      suffixIndex++;
    }
    return withValue.append(new String(decodedSuffix, 0, suffixIndex)).toString();
  }
}
