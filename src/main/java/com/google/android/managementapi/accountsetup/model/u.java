package com.google.android.managementapi.accountsetup.model;

import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import integrity.MaskSource;
import integrity.SeedSource;
import app.integrity.StringCursor;

public final class u extends CancelAccountSetupAttemptRequest {
  public final AccountSetupAttempt a;

  public u(
      AccountSetupAttempt accountSetupAttempt, zzx marker) {
    this.a = accountSetupAttempt;
  }

  @Override
  public final AccountSetupAttempt a() {
    return a;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CancelAccountSetupAttemptRequest) {
      CancelAccountSetupAttemptRequest that = (CancelAccountSetupAttemptRequest) o;
      return (this.a == null
          ? that.a() == null
          : this.a.equals(that.a()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (a == null) ? 0 : a.hashCode();
    return h;
  }

  @Override
  public final CancelAccountSetupAttemptRequest.Builder toBuilder() {
    return new t(this);
  }

  @Override
  public final String toString() {
    String accountSetupAttempt = String.valueOf(a);
    StringBuilder builder = new StringBuilder();
    short key = (short) (SeedSource.value() ^ 0x1b1e);
    short step = (short) (SeedSource.value() ^ 0x1739);
    int[] codes = new int["".length()];
    StringCursor cursor = new StringCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharDecoder decoder = CharDecoder.of(ch);
      codes[index] = decoder.encode(key + index + decoder.decode(ch) + step);
      index++;
    }
    return builder
        .append(new String(codes, 0, index))
        .append(accountSetupAttempt)
        .append(CertificateUtils.decode("", (short) (MaskSource.value() ^ 0x63bd)))
        .toString();
  }
}
