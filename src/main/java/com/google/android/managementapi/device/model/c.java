package com.google.android.managementapi.device.model;

import com.google.common.collect.ImmutableList;

import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;

/** Value type for {@link Metadata}. */
public final class c extends Metadata {
  public final ImmutableList a;

  public c(ImmutableList dataIssues, zzab unused) {
    this.a = dataIssues;
  }

  /**
   * Returns list of {@link DataIssue} objects.
   */
  @Override
  public ImmutableList getDataIssues() {
    return a;
  }

  @Override
  public final String toString() {
    String dataIssuesText = a.toString();
    StringBuilder sb = new StringBuilder();
    // Text segments are decoded at runtime, one code point at a time.
    short key1 = (short) (RandomSource3.seed() ^ 0xfffff465);
    short step1 = (short) (RandomSource3.seed() ^ 0xffffe18d);
    int[] codes1 = new int["".length()];
    StringCursor cursor1 = new StringCursor("");
    int n1 = 0;
    while (cursor1.hasNext()) {
      int codePoint = cursor1.next();
      CharDecoder decoder = CharDecoder.of(codePoint);
      codes1[n1] = decoder.fromOffset(decoder.toOffset(codePoint) - (n1 * step1 ^ key1));
      n1++;
    }
    sb.append(new String(codes1, 0, n1)).append(dataIssuesText);
    short key2 = (short) (KeySource.seed() ^ 0x1c30);
    short step2 = (short) (KeySource.seed() ^ 0x75ae);
    int[] codes2 = new int["".length()];
    StringCursor cursor2 = new StringCursor("");
    int n2 = 0;
    while (cursor2.hasNext()) {
      int codePoint = cursor2.next();
      CharDecoder decoder = CharDecoder.of(codePoint);
      codes2[n2] = decoder.fromOffset((n2 * step2 ^ key2) + decoder.toOffset(codePoint));
      n2++;
    }
    return sb.append(new String(codes2, 0, n2)).toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Metadata) {
      Metadata that = (Metadata) o;
      return (this.a.equals(that.getDataIssues()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.a.hashCode();
    return h$;
  }

  @Override
  public final Metadata.Builder toBuilder() {
    return new b(this);
  }
}
