package com.google.android.managementapi.common.model;

import app.integrity.CharDecoder;
import app.integrity.CertificateUtils;
import app.integrity.StringCursor;
import app.integrity.KeySource;
import app.integrity.IntSource;

public final class RoleBuilderImpl extends Role.Builder {

  public Role.RoleType roleType;

  public RoleBuilderImpl() {}

  public RoleBuilderImpl(Role source) {
    this.roleType = source.getRoleType();
  }

  @Override
  public Role build() {
    if (roleType != null) {
      return new RoleImpl(roleType);
    }
    throw new IllegalStateException(CertificateUtils.decodeMessage("",
        (short) (IntSource.nextInt() ^ 0x7f30), (short) (IntSource.nextInt() ^ 0x44d3)));
  }

  @Override
  public Role.Builder setRoleType(Role.RoleType roleType) {
    if (roleType != null) {
      this.roleType = roleType;
      return this;
    }
    final short key = (short) (KeySource.nextKey() ^ 0x465f);
    final int[] decoded = new int["".length()];
    final StringCursor cursor = new StringCursor("");
    int index = 0;
    // Decodes the error message one code point at a time.
    while (cursor.hasMore()) {
      final int codePoint = cursor.nextChar();
      final CharDecoder decoder = CharDecoder.of(codePoint);
      decoded[index] = decoder.toChar(key + index + decoder.offsetOf(codePoint));
      index++;
    }
    final String message = new String(decoded, 0, index);
    throw new NullPointerException(message);
  }
}
