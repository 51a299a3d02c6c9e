package com.google.android.managementapi.device.model;

import java.time.Instant;

import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;

/** A {@link Metadata.DataIssue.CachedDataDetails}. */
public final class g extends Metadata.DataIssue.CachedDataDetails {

  public g(Instant cacheFreshnessTime, zzah marker) {
    this.a = cacheFreshnessTime;
  }

  public final Instant a;

  @Override
  public Instant getCacheFreshnessTime() {
    return a;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof Metadata.DataIssue.CachedDataDetails) {
      Metadata.DataIssue.CachedDataDetails that = (Metadata.DataIssue.CachedDataDetails) object;
      return this.a.equals(that.getCacheFreshnessTime());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1000003;
    h$ ^= a.hashCode();
    return h$;
  }

  @Override
  public final Metadata.DataIssue.CachedDataDetails.Builder toBuilder() {
    return new f(this);
  }

  @Override
  public final String toString() {
    String cacheFreshnessTimeString = a.toString();
    StringBuilder builder = new StringBuilder();
    // Decodes the text placed before the value.
    short prefixKey = (short) (RandomSource3.nextInt2() ^ 0xffffc1be);
    int[] prefix = new int["".length()];
    StringCursor prefixCursor = new StringCursor("");
    int prefixLength = 0;
    while (prefixCursor.hasNext()) {
      int ch = prefixCursor.nextChar();
      CharDecoder decoder = CharDecoder.forChar(ch);
      prefix[prefixLength] =
          decoder.fromValue(decoder.toValue(ch) - (prefixKey + prefixKey + prefixKey + prefixLength));
      prefixLength++;
    }
    StringBuilder withValue =
        builder.append(new String(prefix, 0, prefixLength)).append(cacheFreshnessTimeString);
    // Decodes the text placed after the value.
    short suffixKey = (short) (KeySource.next() ^ 0x43d2);
    short suffixShift = (short) (KeySource.next() ^ 0x42f7);
    int[] suffix = new int["".length()];
    StringCursor suffixCursor = new StringCursor("");
    int suffixLength = 0;
    while (suffixCursor.hasNext()) {
      int ch = suffixCursor.nextChar();
      CharDecoder decoder = CharDecoder.forChar(ch);
      suffix[suffixLength] =
          decoder.fromValue(decoder.toValue(ch) - (suffixKey + suffixLength) + suffixShift);
      suffixLength++;
    }
    return withValue.append(new String(suffix, 0, suffixLength)).toString();
  }
}
