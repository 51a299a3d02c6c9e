package com.google.android.managementapi.device.model;

import com.google.common.collect.ImmutableList;

import app.integrity.CharDecoder;
import app.integrity.RandomSource3;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

/** A {@link NetworkInfo} builder. */
public final class h extends NetworkInfo.Builder {
  public ImmutableList a;
  public Metadata b;

  public h() {}

  public h(NetworkInfo source) {
    a = source.getNetworkParams();
    b = source.a();
  }

  @Override
  public final NetworkInfo.Builder a(Metadata metadata) {
    this.b = metadata;
    return this;
  }

  @Override
  public final NetworkInfo.Builder b(ImmutableList networkParams) {
    if (networkParams == null) {
      // Decodes the exception message.
      short key = (short) (SeededRandom.nextInt3() ^ 0x2780);
      short shift = (short) (SeededRandom.nextInt3() ^ 0x75ac);
      int[] decoded = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int index = 0;
      while (cursor.hasNext()) {
        int ch = cursor.nextChar();
        CharDecoder decoder = CharDecoder.forChar(ch);
        decoded[index] = decoder.fromValue(decoder.toValue(ch) - (key + index) - shift);
        index++;
      }
      String message = new String(decoded, 0, index);
      throw new NullPointerException(message);
    }
    this.a = networkParams;
    return this;
  }

  @Override
  public final NetworkInfo build() {
    ImmutableList localNetworkParams = this.a;
    if (localNetworkParams != null) {
      return new i(localNetworkParams, this.b, null);
    }
    // Decodes the exception message.
    short key = (short) (RandomSource3.nextInt2() ^ 0xffff9593);
    int[] decoded = new int["".length()];
    StringCursor cursor = new StringCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.nextChar();
      CharDecoder decoder = CharDecoder.forChar(ch);
      decoded[index] = decoder.fromValue(key + key + key + index + decoder.toValue(ch));
      index++;
    }
    String message = new String(decoded, 0, index);
    throw new IllegalStateException(message);
  }
}
