package com.google.android.managementapi.commands.model;

import app.integrity.IntSource;
import app.integrity.RegisterBank;
import app.integrity.SecurityChecks;
import app.integrity.CharDecoder;
import app.integrity.StringCursor;

/**
 * Class holding data for {@link #getKind kind} of {@code
 * CLEAR_APPS_DATA_STATUS}.
 */
public final class a extends c {
  public final Command.ClearAppsDataStatus a;

  public a(Command.ClearAppsDataStatus status) {
    super(null);
    this.a = status;
  }

  /**
   * Returns the value of the {@link Command.ClearAppsDataStatus} object held by this
   * {@code case} object.
   */
  @Override
  public final Command.ClearAppsDataStatus clearAppsDataStatus() {
    return a;
  }

  @Override
  public final Kind getKind() {
    return Kind.CLEAR_APPS_DATA_STATUS;
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof Command.StatusCase)) {
      return false;
    }
    Command.StatusCase o = (Command.StatusCase) other;
    return Command.StatusCase.Kind.CLEAR_APPS_DATA_STATUS == o.getKind()
        && a.equals(o.clearAppsDataStatus());
  }

  @Override
  public final int hashCode() {
    return a.hashCode();
  }

  @Override
  public final String toString() {
    String statusText = String.valueOf(a);
    StringBuilder builder = new StringBuilder()
        .append(SecurityChecks.decode("", (short) (IntSource.seed() ^ 0x1552),
            (short) (IntSource.seed() ^ 0x1e54)))
        .append(statusText);
    // Decodes an obfuscated string literal.
    short key = (short) (RegisterBank.seed() ^ 0xfffff7d5);
    int[] codes = new int["".length()];
    StringCursor cursor = new StringCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int codePoint = cursor.next();
      CharDecoder decoder = CharDecoder.of(codePoint);
      codes[index] = decoder.fromValue((key ^ index) + decoder.toValue(codePoint));
      index++;
    }
    return builder.append(new String(codes, 0, index)).toString();
  }
}
