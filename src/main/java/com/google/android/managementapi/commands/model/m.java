package com.google.android.managementapi.commands.model;

import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.StringCursor;
import app.integrity.IntSource;

public final class m extends GetCommandRequest.Builder {
  public m() {}

  public String a;

  public m(GetCommandRequest copy) {
    a = copy.getCommandId();
  }

  @Override
  public final GetCommandRequest build() {
    String commandId = this.a;
    if (commandId == null) {
      // Decode the protected error message
      short key = (short) (IntSource.get() ^ 0x7bad);
      short offset = (short) (IntSource.get() ^ 0x653f);
      int[] chars = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int index = 0;
      while (cursor.hasNext()) {
        int code = cursor.next();
        CharDecoder decoder = CharDecoder.of(code);
        chars[index] = decoder.fromCode(decoder.toCode(code) - (key + index) - offset);
        index++;
      }
      throw new IllegalStateException(new String(chars, 0, index));
    }
    return new n(
        commandId,
        null
    );
  }

  @Override
  public final GetCommandRequest.Builder setCommandId(String commandId) {
    if (commandId == null) {
      throw new NullPointerException(FileCacheUtilKt.decode("",
          (short) (RegisterBank.get() ^ 0xffffdfff)));
    }
    this.a = commandId;
    return this;
  }
}
