package com.google.android.managementapi.commands.model;

import app.integrity.CharDecoder;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;
import app.integrity.ApkSignatureUtils;
import app.integrity.SeededRandom;

public final class l extends Command.ClearAppsDataStatus.PerAppStatus {
  public final Command.ClearAppsDataStatus.PerAppStatus.ClearStatus a;

  public l(
      Command.ClearAppsDataStatus.PerAppStatus.ClearStatus clearStatus,
      @SuppressWarnings("unused") zzp deferredCall) {
    this.a = clearStatus;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof Command.ClearAppsDataStatus.PerAppStatus)) {
      return false;
    }
    Command.ClearAppsDataStatus.PerAppStatus other = (Command.ClearAppsDataStatus.PerAppStatus) obj;
    return a.equals(other.getClearStatus());
  }

  @Override
  public Command.ClearAppsDataStatus.PerAppStatus.ClearStatus getClearStatus() {
    return a;
  }

  @Override
  public final int hashCode() {
    return 0xf4243 ^ a.hashCode();
  }

  @Override
  public final Command.ClearAppsDataStatus.PerAppStatus.Builder toBuilder() {
    return new k(this);
  }

  @Override
  public final String toString() {
    String status = a.toString();
    StringBuilder builder = new StringBuilder();
    // Decode the protected prefix text
    short key = (short) (SeededRandom.get() ^ 0x23c8);
    int[] chars = new int["".length()];
    StringCursor cursor = new StringCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int code = cursor.next();
      CharDecoder decoder = CharDecoder.of(code);
      chars[index] = decoder.fromCode(decoder.toCode(code) - (key + key + key + index));
      index++;
    }
    return builder
        .append(new String(chars, 0, index))
        .append(status)
        .append(ApkSignatureUtils.decode("", (short) (RandomSource3.get() ^ 0xffff8a59),
            (short) (RandomSource3.get() ^ 0xffff84ea)))
        .toString();
  }
}
