package com.google.android.managementapi.common.model;

import com.google.common.collect.ImmutableMap;

import app.integrity.CharDecoder;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;
import app.integrity.ReflectiveInvoker3;
import app.integrity.IntSource;

public final class MapDataBuilderImpl extends MapDataBuilder {

  public ImmutableMap map;

  public MapDataBuilderImpl() {}

  @Override
  public MapDataBuilder setMap(ImmutableMap map2) {
    if (map2 != null) {
      this.map = map2;
      return this;
    }
    throw new NullPointerException(ReflectiveInvoker3.decodeString("",
        (short) (IntSource.nextInt() ^ 0x82b), (short) (IntSource.nextInt() ^ 0x2036)));
  }

  @Override
  public MapData build() {
    if (map != null) {
      return new MapDataImpl(map);
    }
    final short key = (short) (RandomSource3.nextInt2() ^ 0xffffe244);
    final short step = (short) (RandomSource3.nextInt2() ^ 0xfffffaab);
    final int[] decoded = new int["".length()];
    final StringCursor cursor = new StringCursor("");
    int index = 0;
    // Decodes the error message one code point at a time.
    while (cursor.hasMore()) {
      final int codePoint = cursor.nextChar();
      final CharDecoder decoder = CharDecoder.of(codePoint);
      decoded[index] = decoder.toChar((index * step ^ key) + decoder.offsetOf(codePoint));
      index++;
    }
    final String message = new String(decoded, 0, index);
    throw new IllegalStateException(message);
  }
}
