package com.google.android.managementapi.commands.model;

import integrity.RandomSource;
import app.integrity.CharDecoder;
import app.integrity.StringCursor;
import app.integrity.KeyTable;

public final class o extends IssueCommandRequest.Builder {
  public o() {}

  public IssueCommandRequest.ParamsCase a;

  public o(IssueCommandRequest copy) {
    a = copy.getParams();
  }

  @Override
  public final IssueCommandRequest.Builder a(IssueCommandRequest.ParamsCase params) {
    this.a = params;
    return this;
  }

  @Override
  public final IssueCommandRequest build() {
    IssueCommandRequest.ParamsCase params = this.a;
    if (params == null) {
      // Decode the protected error message
      short key = (short) (RandomSource.get() ^ 0xffffe22a);
      short step = (short) (RandomSource.get() ^ 0xffffddfc);
      int[] chars = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int index = 0;
      while (cursor.hasNext()) {
        int code = cursor.next();
        CharDecoder decoder = CharDecoder.of(code);
        chars[index] = decoder.fromCode(decoder.toCode(code)
            - (KeyTable.KEYS[index % KeyTable.KEYS.length] ^ index * step + key));
        index++;
      }
      throw new IllegalStateException(new String(chars, 0, index));
    }
    return new p(
        params,
        null
    );
  }
}
