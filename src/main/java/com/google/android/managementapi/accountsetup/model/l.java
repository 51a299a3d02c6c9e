package com.google.android.managementapi.accountsetup.model;

import app.integrity.RandomSource3;
import app.integrity.SeededRandom;
import app.integrity.StringDecoder;
import integrity.TextDecoder;

public final class l extends AccountSetupAttempt.AccountSetupError.Builder {
  public AccountSetupAttempt.AccountSetupError.AccountSetupFailureReason a;

  public l() { }

  public l(AccountSetupAttempt.AccountSetupError source) {
    this.a = source.getFailureReason();
  }

  @Override
  public AccountSetupAttempt.AccountSetupError build() {
    if ((this.a != null)) {
      return new m(a, null);
    }
    throw new IllegalStateException(StringDecoder.decode("",
        (short) (RandomSource3.value() ^ 0xffffa9ed), (short) (RandomSource3.value() ^ 0xffffa641)));
  }

  @Override
  public AccountSetupAttempt.AccountSetupError.Builder setFailureReason(
      AccountSetupAttempt.AccountSetupError.AccountSetupFailureReason failureReason) {
    if (failureReason == null) {
      throw new NullPointerException(TextDecoder.decode("",
          (short) (SeededRandom.value() ^ 0x5552), (short) (SeededRandom.value() ^ 0x6137)));
    }
    this.a = failureReason;
    return this;
  }
}
