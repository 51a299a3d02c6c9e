package com.google.android.managementapi.accountsetup.model;

import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.RegisterBank;
import app.integrity.StringCursor;

public final class f extends i {
  public final
      AccountSetupAttempt.AuthenticationActivityLaunchRequiredInformation a;

  public f(
      AccountSetupAttempt.AuthenticationActivityLaunchRequiredInformation information) {
    super(null);
    this.a = information;
  }

  @Override
  public AccountSetupAttempt.AuthenticationActivityLaunchRequiredInformation
      authenticationActivityLaunchRequiredInformation() {
    return a;
  }

  @Override
  public boolean equals(Object o) {
    boolean equal = false;
    if (o instanceof AccountSetupAttempt.StateCase) {
      AccountSetupAttempt.StateCase that = (AccountSetupAttempt.StateCase) o;
      equal = (AccountSetupAttempt.StateCase.Kind.AUTHENTICATION_ACTIVITY_LAUNCH_REQUIRED_INFORMATION == that.getKind())
          && (a.equals(that.authenticationActivityLaunchRequiredInformation()));
    }

    return equal;
  }

  @Override
  public AccountSetupAttempt.StateCase.Kind getKind() {
    return AccountSetupAttempt.StateCase.Kind
        .AUTHENTICATION_ACTIVITY_LAUNCH_REQUIRED_INFORMATION;
  }

  @Override
  public int hashCode() {
    return a.hashCode();
  }

  @Override
  public String toString() {
    String informationText = String.valueOf(a);
    StringBuilder builder = new StringBuilder();

    // Decode the obfuscated prefix label.
    short prefixKey = (short) (RegisterBank.value() ^ 0xffffd70c);
    int[] prefix = new int["".length()];
    StringCursor prefixCursor = new StringCursor("");
    int prefixLength = 0;
    while (prefixCursor.hasNext()) {
      int ch = prefixCursor.next();
      CharDecoder decoder = CharDecoder.of(ch);
      prefix[prefixLength] = decoder.fromValue((prefixKey ^ prefixLength) + decoder.toValue(ch));
      prefixLength++;
    }
    builder.append(new String(prefix, 0, prefixLength)).append(informationText);

    // Decode the obfuscated suffix.
    short suffixKey = (short) (IntSource.value() ^ 0x315b);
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
