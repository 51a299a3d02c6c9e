package com.google.android.managementapi.device.model;

import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.SeedKeyProviderB;
import app.integrity.StringCursor;

/**
 * The {@code STRING} value case of a security patch level.
 */
public final class z extends B {

  public final String a;

  public z(String value) {
    super(null);
    this.a = value;
  }

  @Override
  public final boolean equals(Object obj) {
    return (obj instanceof SoftwareInfo.SecurityPatchInfo.SecurityPatchLevel.ValueCase)
        && (SoftwareInfo.SecurityPatchInfo.SecurityPatchLevel.ValueCase.Kind.STRING == ((SoftwareInfo.SecurityPatchInfo.SecurityPatchLevel.ValueCase) obj).getKind())
        && this.a.equals(((SoftwareInfo.SecurityPatchInfo.SecurityPatchLevel.ValueCase) obj).string());
  }

  @Override
  public final SoftwareInfo.SecurityPatchInfo.SecurityPatchLevel.ValueCase.Kind getKind() {
    return SoftwareInfo.SecurityPatchInfo.SecurityPatchLevel.ValueCase.Kind.STRING;
  }

  @Override
  public final int hashCode() {
    return this.a.hashCode();
  }

  @Override
  public final String string() {
    return this.a;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    // Decode the obfuscated text before the value.
    short key = (short) (SeedKeyProviderB.nextInt() ^ 0x2b55);
    short step = (short) (SeedKeyProviderB.nextInt() ^ 0x39a7);
    int[] codes = new int["".length()];
    StringCursor cursor = new StringCursor("");
    int length = 0;
    while (cursor.hasNext()) {
      int codePoint = cursor.next();
      CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
      codes[length] = decoder.fromValue(decoder.toValue(codePoint) - (length * step ^ key));
      length++;
    }
    StringBuilder prefixed = builder.append(new String(codes, 0, length)).append(this.a);
    // Decode the obfuscated text after the value.
    short suffixKey = (short) (KeySource.nextInt() ^ 0x17fd);
    short suffixStep = (short) (KeySource.nextInt() ^ 0x2a79);
    int[] suffixCodes = new int["".length()];
    StringCursor suffixCursor = new StringCursor("");
    int suffixLength = 0;
    while (suffixCursor.hasNext()) {
      int codePoint = suffixCursor.next();
      CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
      suffixCodes[suffixLength] = decoder.fromValue((suffixLength * suffixStep ^ suffixKey) + decoder.toValue(codePoint));
      suffixLength++;
    }
    return prefixed.append(new String(suffixCodes, 0, suffixLength)).toString();
  }
}
