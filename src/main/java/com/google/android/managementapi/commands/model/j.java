package com.google.android.managementapi.commands.model;

import com.google.common.collect.ImmutableMap;

import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import app.integrity.RandomSource2;
import app.integrity.StringCursor;
import app.integrity.KeyTable;

/**
 * Immutable {@link Command.ClearAppsDataStatus} value.
 */
public final class j extends Command.ClearAppsDataStatus {
  public final ImmutableMap a;

  public j(
      ImmutableMap statusMap, zzm marker) {
    this.a = statusMap;
  }

  public @Override ImmutableMap getStatusMap() {
    return a;
  }

  @Override
  public final boolean equals(Object o) {

    if (o == this) {
      return true;
    }
    if (o instanceof Command.ClearAppsDataStatus) {
      Command.ClearAppsDataStatus that = (Command.ClearAppsDataStatus) o;
      return (this.a.equals(that.getStatusMap()));
    }
    return false;
  }

  @Override
  public final int hashCode() {

    int h = 1000003;
    h ^= this.a.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    String statusMapText = a.toString();
    StringBuilder builder = new StringBuilder();
    // Decodes an obfuscated string literal.
    short key = (short) (RegisterBank.seed() ^ 0xffffed67);
    int[] codes = new int["".length()];
    StringCursor cursor = new StringCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int codePoint = cursor.next();
      CharDecoder decoder = CharDecoder.of(codePoint);
      codes[index] = decoder.fromValue(decoder.toValue(codePoint)
          - (KeyTable.KEYS[index % KeyTable.KEYS.length] ^ key + index));
      index++;
    }
    StringBuilder builder1 = builder.append(new String(codes, 0, index)).append(statusMapText);
    short first = (short) (RandomSource2.seed() ^ 0xffff8c9e);
    short second = (short) (RandomSource2.seed() ^ 0xffffb02e);
    int[] codes1 = new int["".length()];
    StringCursor cursor1 = new StringCursor("");
    int index1 = 0;
    while (cursor1.hasNext()) {
      int codePoint = cursor1.next();
      CharDecoder decoder = CharDecoder.of(codePoint);
      codes1[index1] = decoder.fromValue(first + index1 + decoder.toValue(codePoint) - second);
      index1++;
    }
    return builder1.append(new String(codes1, 0, index1)).toString();
  }


  @Override
  public final Command.ClearAppsDataStatus.Builder toBuilder() {
    return new i(this);
  }

}
