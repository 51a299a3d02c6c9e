package com.google.android.managementapi.common.model;

import com.google.common.collect.ImmutableMap;

import app.integrity.CharDecoder;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;
import app.integrity.KeySource;
import app.integrity.KeyTable;

public final class MapDataImpl extends MapData {

  public final ImmutableMap map;

  public MapDataImpl(ImmutableMap map2) {
    this.map = map2;
  }

  @Override
  public ImmutableMap getMap() {
    return map;
  }

  @Override
  public boolean equals(final Object other2) {
    if (other2 == this) {
      return true;
    }
    if (other2 instanceof MapData) {
      final MapData other = (MapData) other2;
      return map.equals(other.getMap());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;

    h$ *= 1000003L;
    h$ ^= map.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    final String mapString = map.toString();
    final StringBuilder builder = new StringBuilder();
    final short key = (short) (RandomSource3.nextInt2() ^ 0xfffff25e);
    final short step = (short) (RandomSource3.nextInt2() ^ 0xffffa9d8);
    final int[] decoded = new int["".length()];
    final StringCursor cursor = new StringCursor("");
    int index = 0;
    // Decodes the prefix one code point at a time.
    while (cursor.hasMore()) {
      final int codePoint = cursor.nextChar();
      final CharDecoder decoder = CharDecoder.of(codePoint);
      decoded[index] = decoder.toChar(decoder.offsetOf(codePoint)
          - (KeyTable.keys[index % KeyTable.keys.length] ^ index * step + key));
      index++;
    }
    return builder.append(new String(decoded, 0, index)).append(mapString)
        .append(KeyTable.decode("", (short) (KeySource.nextKey() ^ 0x5670))).toString();
  }
}
