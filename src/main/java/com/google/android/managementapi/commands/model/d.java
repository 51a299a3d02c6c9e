package com.google.android.managementapi.commands.model;

import app.integrity.RandomSource;
import app.integrity.CharDecoder;
import app.integrity.StringCursor;
import app.integrity.IntSource;
import app.integrity.KeyTable;

/**
 * Class holding data for {@link #getKind kind} of {@code
 * CLEAR_APPS_DATA}.
 */
public final class d extends f {
  public final IssueCommandRequest.ClearAppsData a;

  public d(IssueCommandRequest.ClearAppsData data) {
    super(null);
    this.a = data;
  }

  /**
   * Returns the value of the {@link IssueCommandRequest.ClearAppsData} object held by this {@code
   * case} object.
   */
  @Override
  public final IssueCommandRequest.ClearAppsData clearAppsData() {
    return a;
  }

  @Override
  public final Kind getKind() {
    return Kind.CLEAR_APPS_DATA;
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof IssueCommandRequest.ParamsCase)) {
      return false;
    }
    IssueCommandRequest.ParamsCase o =
        (IssueCommandRequest.ParamsCase) other;
    return IssueCommandRequest.ParamsCase.Kind.CLEAR_APPS_DATA == o.getKind()
        && a.equals(o.clearAppsData());
  }

  @Override
  public final int hashCode() {
    return a.hashCode();
  }

  @Override
  public final String toString() {
    String dataText = String.valueOf(a);
    StringBuilder builder = new StringBuilder();
    // Decodes an obfuscated string literal.
    short first = (short) (IntSource.seed() ^ 0x3c8e);
    short second = (short) (IntSource.seed() ^ 0x51e7);
    int[] codes = new int["".length()];
    StringCursor cursor = new StringCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int codePoint = cursor.next();
      CharDecoder decoder = CharDecoder.of(codePoint);
      int value = decoder.toValue(codePoint);
      codes[index] = decoder.fromValue(
          (KeyTable.KEYS[index % KeyTable.KEYS.length] ^ first + first + index * second) + value);
      index++;
    }
    return builder.append(new String(codes, 0, index)).append(dataText)
        .append(KeyTable.unmask("", (short) (RandomSource.seed() ^ 0xffffc467))).toString();
  }
}
