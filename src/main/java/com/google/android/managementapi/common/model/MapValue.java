package com.google.android.managementapi.common.model;

import app.integrity.CharDecoder;
import app.integrity.StringCursor;
import app.integrity.KeySource;
import app.integrity.IntSource;
import app.integrity.CertUtils;

// This is the map sub-class that models the map kind of the
// value unionType.
public final class MapValue extends ValueBase {

  public final MapData value;

  public MapValue(final MapData value2) {
    this.value = value2;
  }

  @Override
  public int getKind() {
    return 8;
  }

  @Override
  public MapData getMap() {
    return value;
  }

  @Override
  public boolean equals(final Object other) {
    if (other instanceof FieldValueData) {
      final FieldValueData otherData = (FieldValueData) other;
      if (otherData.getKind() == getKind() && value.equals(otherData.getMap())) {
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
    final String keyString = value.toString();
    final StringBuilder builder = new StringBuilder();
    final short key = (short) (KeySource.nextKey() ^ 0x7850);
    final int[] decoded = new int["".length()];
    final StringCursor cursor = new StringCursor("");
    int index = 0;
    // Decodes the label one code point at a time.
    while (cursor.hasMore()) {
      final int codePoint = cursor.nextChar();
      final CharDecoder decoder = CharDecoder.of(codePoint);
      decoded[index] = decoder.toChar((key ^ index) + decoder.offsetOf(codePoint));
      index++;
    }
    return builder.append(new String(decoded, 0, index)).append(keyString)
        .append(CertUtils.decodeShort("", (short) (IntSource.nextInt() ^ 0x7518)))
        .toString();
  }
}
