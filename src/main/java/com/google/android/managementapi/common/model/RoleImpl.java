package com.google.android.managementapi.common.model;

import app.integrity.CharDecoder;
import app.integrity.RandomSource2;
import app.integrity.StringCursor;
import app.integrity.SeededRandom;
import app.integrity.KeyTable;

public final class RoleImpl extends Role {

  public final RoleType roleType;

  public RoleImpl(RoleType roleType2) {
    this.roleType = roleType2;
  }

  @Override
  public RoleType getRoleType() {
    return roleType;
  }

  @Override
  public boolean equals(final Object other2) {
    if (other2 == this) {
      return true;
    }
    if (other2 instanceof Role) {
      final Role other = (Role) other2;
      return roleType.equals(other.getRoleType());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003L;
    h ^= roleType.hashCode();
    return h;
  }

  @Override
  public Role.Builder toBuilder() {
    return new RoleBuilderImpl(this);
  }

  @Override
  public String toString() {
    final String roleTypeString = roleType.toString();
    final StringBuilder builder = new StringBuilder();
    final short key = (short) (RandomSource2.getEntropyInt() ^ 0xffffbcbf);
    final int[] decoded = new int["".length()];
    final StringCursor cursor = new StringCursor("");
    int index = 0;
    // Decodes the prefix one code point at a time.
    while (cursor.hasMore()) {
      final int codePoint = cursor.nextChar();
      final CharDecoder decoder = CharDecoder.of(codePoint);
      decoded[index] = decoder.toChar(key + key + index + decoder.offsetOf(codePoint));
      index++;
    }
    final StringBuilder withRoleType =
        builder.append(new String(decoded, 0, index)).append(roleTypeString);

    final short suffixKey = (short) (SeededRandom.nextInt3() ^ 0x30a1);
    final int[] decodedSuffix = new int[" ".length()];
    final StringCursor suffixCursor = new StringCursor(" ");
    int suffixIndex = 0;
    // Decodes the suffix one code point at a time.
    while (suffixCursor.hasMore()) {
      final int codePoint = suffixCursor.nextChar();
      final CharDecoder decoder = CharDecoder.of(codePoint);
      decodedSuffix[suffixIndex] = decoder.toChar(decoder.offsetOf(codePoint)
          - (KeyTable.keys[suffixIndex % KeyTable.keys.length] ^ suffixKey + suffixIndex));
      suffixIndex++;
    }
    return withRoleType.append(new String(decodedSuffix, 0, suffixIndex)).toString();
  }
}
