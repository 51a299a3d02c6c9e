package com.google.android.managementapi.accountsetup.model;

import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;

public final class o extends AccountSetupAttempt.AuthenticationActivityLaunchRequiredInformation {
  public final com.google.android.managementapi.common.model.MapData a;

  public o(com.google.android.managementapi.common.model.MapData payload, zzo marker) {
    this.a = payload;
  }

  @Override public com.google.android.managementapi.common.model.MapData a() {
    return a;
  }

  @Override public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (other instanceof AccountSetupAttempt.AuthenticationActivityLaunchRequiredInformation) {
      AccountSetupAttempt.AuthenticationActivityLaunchRequiredInformation that =
          (AccountSetupAttempt.AuthenticationActivityLaunchRequiredInformation) other;
      return (this.a == null) ? (that.a() == null) : this.a.equals(that.a());
    }
    return false;
  }

  @Override public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (a == null) ? 0 : this.a.hashCode();
    return h$;
  }

  @Override public Builder toBuilder() {
    return new n(this);
  }

  @Override public String toString() {
    String payloadText = String.valueOf(a);
    StringBuilder builder = new StringBuilder();

    // Decode the obfuscated prefix label.
    short prefixKey = (short) (RandomSource3.value() ^ 0xffffc36b);
    int[] prefix = new int["".length()];
    StringCursor prefixCursor = new StringCursor("");
    int prefixLength = 0;
    while (prefixCursor.hasNext()) {
      int ch = prefixCursor.next();
      CharDecoder decoder = CharDecoder.of(ch);
      prefix[prefixLength] = decoder.fromValue((prefixKey ^ prefixLength) + decoder.toValue(ch));
      prefixLength++;
    }
    builder.append(new String(prefix, 0, prefixLength)).append(payloadText);

    // Decode the obfuscated suffix.
    short suffixKey = (short) (KeySource.value() ^ 0x352a);
    int[] suffix = new int["".length()];
    StringCursor suffixCursor = new StringCursor("");
    int suffixLength = 0;
    while (suffixCursor.hasNext()) {
      int ch = suffixCursor.next();
      CharDecoder decoder = CharDecoder.of(ch);
      suffix[suffixLength] = decoder.fromValue(decoder.toValue(ch) - (suffixKey ^ suffixLength));
      suffixLength++;
    }
    return builder.append(new String(suffix, 0, suffixLength)).toString();
  }

}
