package com.google.android.managementapi.commands.model;

import integrity.RandomSource;
import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import app.integrity.StringCursor;

public final class n extends GetCommandRequest {
  public final String a;

  public n(
      String commandId,
      @SuppressWarnings("unused") zzs deferredCall) {
    this.a = commandId;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof GetCommandRequest)) {
      return false;
    }
    GetCommandRequest other = (GetCommandRequest) obj;
    return a.equals(other.getCommandId());
  }

  @Override
  public String getCommandId() {
    return a;
  }

  @Override
  public final int hashCode() {
    return 0xf4243 ^ a.hashCode();
  }

  @Override
  public final GetCommandRequest.Builder toBuilder() {
    return new m(this);
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    // Decode the protected prefix text
    short prefixKey = (short) (RegisterBank.get() ^ 0xffffbc86);
    short prefixStep = (short) (RegisterBank.get() ^ 0xfffffde7);
    int[] prefixChars = new int["".length()];
    StringCursor prefixCursor = new StringCursor("");
    int prefixIndex = 0;
    while (prefixCursor.hasNext()) {
      int code = prefixCursor.next();
      CharDecoder decoder = CharDecoder.of(code);
      prefixChars[prefixIndex] = decoder.fromCode(decoder.toCode(code) - (prefixIndex * prefixStep ^ prefixKey));
      prefixIndex++;
    }
    StringBuilder withCommandId = builder.append(new String(prefixChars, 0, prefixIndex)).append(a);
    // Decode the protected suffix text
    short suffixKey = (short) (RandomSource.get() ^ 0xffff987d);
    short suffixStep = (short) (RandomSource.get() ^ 0xffffc2bb);
    int[] suffixChars = new int["".length()];
    StringCursor suffixCursor = new StringCursor("");
    int suffixIndex = 0;
    while (suffixCursor.hasNext()) {
      int code = suffixCursor.next();
      CharDecoder decoder = CharDecoder.of(code);
      suffixChars[suffixIndex] = decoder.fromCode((suffixIndex * suffixStep ^ suffixKey) + decoder.toCode(code));
      suffixIndex++;
    }
    return withCommandId.append(new String(suffixChars, 0, suffixIndex)).toString();
  }
}
