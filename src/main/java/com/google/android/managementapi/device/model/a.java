package com.google.android.managementapi.device.model;

import app.integrity.CharDecoder;
import app.integrity.KeyTable;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;

/**
 * KindCase {@link Kind#CACHED_DATA_DETAILS} of {@link IssueDetailsCase} supplying {@link CachedDataDetails}
 * for a {@link DataIssue}.
 */
public final class a extends w {
  public final Metadata.DataIssue.CachedDataDetails a;

  public a(Metadata.DataIssue.CachedDataDetails cachedDataDetails) {
    super(null);
    this.a = cachedDataDetails;
  }

  @Override
  public final Metadata.DataIssue.IssueDetailsCase.Kind getKind() {
    return Metadata.DataIssue.IssueDetailsCase.Kind.CACHED_DATA_DETAILS;
  }

  /**
   * Returns details element of the data issue, {@link CachedDataDetails} if {@code getKind() ==
   * CACHED_DATA_DETAILS}.
   */
  @Override
  public final Metadata.DataIssue.CachedDataDetails cachedDataDetails() {
    return a;
  }

  @Override
  public final String toString() {
    String detailsText = String.valueOf(a);
    StringBuilder sb = new StringBuilder()
        .append(KeyTable.decodeShifted("", (short) (RandomSource2.seed() ^ 0xffffe71e)))
        .append(detailsText);
    // The closing segment is decoded at runtime, one code point at a time.
    short key = (short) (RandomSource3.seed() ^ 0xffffcf61);
    short shift = (short) (RandomSource3.seed() ^ 0xffffa41f);
    int[] codes = new int["".length()];
    StringCursor cursor = new StringCursor("");
    int n = 0;
    while (cursor.hasNext()) {
      int codePoint = cursor.next();
      CharDecoder decoder = CharDecoder.of(codePoint);
      codes[n] = decoder.fromOffset(decoder.toOffset(codePoint) - (key + n) + shift);
      n++;
    }
    return sb.append(new String(codes, 0, n)).toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof Metadata.DataIssue.IssueDetailsCase) {
      Metadata.DataIssue.IssueDetailsCase that = (Metadata.DataIssue.IssueDetailsCase) o;
      return (Metadata.DataIssue.IssueDetailsCase.Kind.CACHED_DATA_DETAILS == that.getKind())
          && (this.a.equals(that.cachedDataDetails()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return this.a.hashCode();
  }
}
