package com.google.android.managementapi.device.model;

import java.time.Instant;

import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import integrity.RandomSource;
import app.integrity.StringCursor;

/** A {@link Metadata.DataIssue.CachedDataDetails} builder. */
public final class f extends Metadata.DataIssue.CachedDataDetails.Builder {
  public Instant a;

  public f() {}

  public f(Metadata.DataIssue.CachedDataDetails source) {
    a = source.getCacheFreshnessTime();
  }

  @Override
  public final Metadata.DataIssue.CachedDataDetails build() {
    Instant localCacheFreshnessTime = this.a;
    if (localCacheFreshnessTime != null) {
      return new g(localCacheFreshnessTime, null);
    }
    // Decodes the exception message.
    short key = (short) (KeySource.next() ^ 0xbd3);
    int[] decoded = new int["".length()];
    StringCursor cursor = new StringCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.nextChar();
      CharDecoder decoder = CharDecoder.forChar(ch);
      decoded[index] = decoder.fromValue(decoder.toValue(ch) - (key + key + index));
      index++;
    }
    String message = new String(decoded, 0, index);
    throw new IllegalStateException(message);
  }

  @Override
  public final Metadata.DataIssue.CachedDataDetails.Builder setCacheFreshnessTime(
      Instant cacheFreshnessTime) {
    if (cacheFreshnessTime == null) {
      // Decodes the exception message.
      short key = (short) (RandomSource.nextInt() ^ 0xffffacba);
      int[] decoded = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int index = 0;
      while (cursor.hasNext()) {
        int ch = cursor.nextChar();
        CharDecoder decoder = CharDecoder.forChar(ch);
        int value = decoder.toValue(ch);
        decoded[index] =
            decoder.fromValue((KeyTable.KEYS[index % KeyTable.KEYS.length] ^ key + key + index) + value);
        index++;
      }
      String message = new String(decoded, 0, index);
      throw new NullPointerException(message);
    }
    this.a = cacheFreshnessTime;
    return this;
  }
}
