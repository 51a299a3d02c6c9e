package com.google.android.managementapi.common.model;

import app.integrity.SeedKeyProviderB;
import app.integrity.CharDecoder;
import app.integrity.StringCursor;
import app.integrity.SeededRandom;
import app.integrity.KeyTable;

// This is the double sub-class that models the double kind of the
// value unionType.
public final class DoubleValue extends ValueBase {

  public final Double value;

  public DoubleValue(final Double value2) {
    this.value = value2;
  }

  @Override
  public int getKind() {
    return 7;
  }

  @Override
  public Double getDouble() {
    return value;
  }

  @Override
  public boolean equals(final Object other) {
    if (other instanceof FieldValueData) {
      final FieldValueData otherData = (FieldValueData) other;
      if (otherData.getKind() == getKind() && value.equals(otherData.getDouble())) {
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
    final short key = (short) (SeededRandom.nextInt3() ^ 0x5992);
    final short step = (short) (SeededRandom.nextInt3() ^ 0x76e);
    final int[] decoded = new int["".length()];
    final StringCursor cursor = new StringCursor("");
    int index = 0;
    // Decodes the label one code point at a time.
    while (cursor.hasMore()) {
      final int codePoint = cursor.nextChar();
      final CharDecoder decoder = CharDecoder.of(codePoint);
      final int offset = decoder.offsetOf(codePoint);
      decoded[index] = decoder.toChar(
          (KeyTable.keys[index % KeyTable.keys.length] ^ key + key + index * step) + offset);
      index++;
    }
    return builder.append(new String(decoded, 0, index)).append(value)
        .append(KeyTable.decodeAlt("", (short) (SeedKeyProviderB.getSeed() ^ 0x55fc)))
        .toString();
  }
}
