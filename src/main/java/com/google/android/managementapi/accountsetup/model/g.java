package com.google.android.managementapi.accountsetup.model;

import app.integrity.CharDecoder;
import app.integrity.KeyTable;
import app.integrity.RandomSource3;
import app.integrity.RegisterBank;
import app.integrity.StringCursor;

public final class g extends i {
  public final AccountSetupAttempt.InProgress a;

  public g(AccountSetupAttempt.InProgress progress) {
    super(null);
    this.a = progress;
  }

  @Override
  public boolean equals(Object o) {
    boolean equal = false;
    if (o instanceof AccountSetupAttempt.StateCase) {
      AccountSetupAttempt.StateCase that = (AccountSetupAttempt.StateCase) o;
      equal = (AccountSetupAttempt.StateCase.Kind.IN_PROGRESS == that.getKind())
          && (a.equals(that.inProgress()));
    }

    return equal;
  }

  @Override
  public AccountSetupAttempt.StateCase.Kind getKind() {
    return AccountSetupAttempt.StateCase.Kind.IN_PROGRESS;
  }

  @Override
  public int hashCode() {
    return a.hashCode();
  }

  @Override
  public AccountSetupAttempt.InProgress inProgress() {
    return a;
  }

  @Override
  public String toString() {
    String progressText = String.valueOf(a);
    StringBuilder builder = new StringBuilder();

    // Decode the obfuscated prefix label using the shared key table.
    short baseKey = (short) (RegisterBank.value() ^ 0xfffff965);
    short stepKey = (short) (RegisterBank.value() ^ 0xffff92d3);
    int[] prefix = new int["".length()];
    StringCursor cursor = new StringCursor("");
    int length = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharDecoder decoder = CharDecoder.of(ch);
      int value = decoder.toValue(ch);
      prefix[length] = decoder.fromValue(
          (KeyTable.keys[length % KeyTable.keys.length] ^ baseKey + baseKey + length * stepKey) + value);
      length++;
    }
    return builder.append(new String(prefix, 0, length)).append(progressText)
        .append(KeyTable.deobfuscate("", (short) (RandomSource3.value() ^ 0xfffffac9))).toString();
  }
}
