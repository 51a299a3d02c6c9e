package com.google.android.managementapi.accountsetup.model;

import app.integrity.CharDecoder;
import app.integrity.KeyTable;
import integrity.RandomSource;
import app.integrity.RegisterBank;
import app.integrity.StringCursor;

public final class m extends AccountSetupAttempt.AccountSetupError {
  public final AccountSetupFailureReason a;

  public m(AccountSetupFailureReason failureReason, zzl marker) {
    this.a = failureReason;
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AccountSetupAttempt.AccountSetupError) {
      AccountSetupAttempt.AccountSetupError that = (AccountSetupAttempt.AccountSetupError) o;
      return (this.a.equals(that.getFailureReason()));
    }
    return false;
  }

  @Override public AccountSetupFailureReason getFailureReason() {
    return a;
  }

  @Override public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.a.hashCode();
    return h$;
  }

  @Override public Builder toBuilder() {
    return new l(this);
  }

  @Override public String toString() {
    String reasonText = a.toString();
    StringBuilder builder = new StringBuilder()
        .append(KeyTable.decode("", (short) (RegisterBank.value() ^ 0xffff872b)))
        .append(reasonText);

    // Decode the obfuscated suffix.
    short base = (short) (RandomSource.value() ^ 0xffffb05d);
    short offset = (short) (RandomSource.value() ^ 0xfffff3b9);
    int[] suffix = new int["".length()];
    StringCursor cursor = new StringCursor("");
    int length = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharDecoder decoder = CharDecoder.of(ch);
      suffix[length] = decoder.fromValue(base + length + decoder.toValue(ch) + offset);
      length++;
    }
    return builder.append(new String(suffix, 0, length)).toString();
  }

}
