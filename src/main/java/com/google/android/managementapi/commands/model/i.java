package com.google.android.managementapi.commands.model;

import com.google.common.collect.ImmutableMap;

import app.integrity.SeedKeyProviderB;
import app.integrity.CharDecoder;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;

/**
 * Builder for {@link Command.ClearAppsDataStatus} values.
 */
public final class i extends Command.ClearAppsDataStatus.Builder {

  public ImmutableMap a;

  public i() {}

  public i(Command.ClearAppsDataStatus source) {
    this.a = source.getStatusMap();
  }

  @Override
  public final Command.ClearAppsDataStatus.Builder a(ImmutableMap statusMap) {
    if (statusMap == null) {
      // Decodes an obfuscated string literal.
      short key = (short) (RandomSource3.seed() ^ 0xffffc9ca);
      int[] codes = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int index = 0;
      while (cursor.hasNext()) {
        int codePoint = cursor.next();
        CharDecoder decoder = CharDecoder.of(codePoint);
        codes[index] = decoder.fromValue(key + index + decoder.toValue(codePoint));
        index++;
      }
      throw new NullPointerException(new String(codes, 0, index));
    }
    this.a = statusMap;
    return this;
  }

  @Override
  public final Command.ClearAppsDataStatus build() {
    if (a == null) {
      short key = (short) (SeedKeyProviderB.seed() ^ 0x5fce);
      int[] codes = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int index = 0;
      while (cursor.hasNext()) {
        int codePoint = cursor.next();
        CharDecoder decoder = CharDecoder.of(codePoint);
        codes[index] = decoder.fromValue(key + key + index + decoder.toValue(codePoint));
        index++;
      }
      throw new IllegalStateException(new String(codes, 0, index));
    }
    return new j(a, null);
  }
}
