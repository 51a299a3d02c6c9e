package com.google.android.managementapi.commands.model;

import com.google.common.collect.ImmutableList;

import app.integrity.SeedKeyProviderB;
import app.integrity.CharDecoder;
import app.integrity.RandomSource2;
import app.integrity.StringCursor;
import app.integrity.KeyTable;

public final class r extends IssueCommandRequest.ClearAppsData {
  public final ImmutableList a;

  public r(
      ImmutableList packageNames,
      @SuppressWarnings("unused") zzy deferredCall) {
    this.a = packageNames;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof IssueCommandRequest.ClearAppsData)) {
      return false;
    }
    IssueCommandRequest.ClearAppsData other = (IssueCommandRequest.ClearAppsData) obj;
    return a.equals(other.getPackageNames());
  }

  @SuppressWarnings("unchecked")
  @Override
  public ImmutableList getPackageNames() {
    return a;
  }

  @Override
  public final int hashCode() {
    return 0xf4243 ^ a.hashCode();
  }

  @Override
  public final IssueCommandRequest.ClearAppsData.Builder toBuilder() {
    return new q(this);
  }

  @Override
  public final String toString() {
    String packageNames = a.toString();
    StringBuilder builder = new StringBuilder();
    // Decode the protected prefix text
    short key = (short) (RandomSource2.get() ^ 0xffffc088);
    short step = (short) (RandomSource2.get() ^ 0xffffc3d5);
    int[] chars = new int["".length()];
    StringCursor cursor = new StringCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int code = cursor.next();
      CharDecoder decoder = CharDecoder.of(code);
      int value = decoder.toCode(code);
      chars[index] = decoder.fromCode(
          (KeyTable.KEYS[index % KeyTable.KEYS.length] ^ key + key + index * step) + value);
      index++;
    }
    return builder
        .append(new String(chars, 0, index))
        .append(packageNames).append(KeyTable.decodeSecondary("", (short) (SeedKeyProviderB.get() ^ 0x7359)))
        .toString();
  }
}
