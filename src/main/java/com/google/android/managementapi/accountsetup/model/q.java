package com.google.android.managementapi.accountsetup.model;

import integrity.BaseSource;
import app.integrity.CharDecoder;
import app.integrity.IntSource;
import integrity.MessageDecoder;
import integrity.PadSource;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;
import integrity.TokenDecoder;

public final class q extends AccountSetupAttempt.EnterpriseAccount {
  public final String a;
  public final String b;
  public final String c;

  public final AccountSetupAttempt.EnterpriseAccount.AuthenticationType d;

  public q(
      String emailAddress,
      String userId,
      String deviceId,
      AccountSetupAttempt.EnterpriseAccount.AuthenticationType authenticationType,
      zzr marker) {
    this.a = emailAddress;
    this.b = userId;
    this.c = deviceId;
    this.d = authenticationType;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AccountSetupAttempt.EnterpriseAccount) {
      AccountSetupAttempt.EnterpriseAccount that = (AccountSetupAttempt.EnterpriseAccount) o;
      return (this.a.equals(that.getEmailAddress()))
          && (this.b.equals(that.getUserId()))
          && (this.c.equals(that.getDeviceId()))
          && (this.d.equals(that.getAuthenticationType()));
    }
    return false;
  }

  @Override
  public AccountSetupAttempt.EnterpriseAccount.AuthenticationType getAuthenticationType() {
    return d;
  }

  @Override
  public String getDeviceId() {
    return c;
  }

  @Override
  public String getEmailAddress() {
    return a;
  }

  @Override
  public String getUserId() {
    return b;
  }

  @Override
  public final int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= a.hashCode();
    h *= 1000003;
    h ^= b.hashCode();
    h *= 1000003;
    h ^= c.hashCode();
    h *= 1000003;
    h ^= d.hashCode();
    return h;
  }

  @Override
  public final AccountSetupAttempt.EnterpriseAccount.Builder toBuilder() {
    return new p(this);
  }

  @Override
  public final String toString() {
    String authenticationType = d.toString();
    StringBuilder builder =
        new StringBuilder()
            .append(
                MessageDecoder.decode(
                    "",
                    (short) (RandomSource3.value() ^ 0xffff91b8),
                    (short) (RandomSource3.value() ^ 0xffffb7b4)))
            .append(a);

    short firstKey = (short) (BaseSource.value() ^ 0xffffe79e);
    int[] firstCodes = new int["".length()];
    StringCursor firstCursor = new StringCursor("");
    int firstIndex = 0;
    while (firstCursor.hasNext()) {
      int ch = firstCursor.next();
      CharDecoder decoder = CharDecoder.of(ch);
      firstCodes[firstIndex] =
          decoder.encode(firstKey + firstKey + firstKey + firstIndex + decoder.decode(ch));
      firstIndex++;
    }
    builder.append(new String(firstCodes, 0, firstIndex)).append(b);

    short secondKey = (short) (IntSource.value() ^ 0x107c);
    short secondStep = (short) (IntSource.value() ^ 0x2131);
    int[] secondCodes = new int["".length()];
    StringCursor secondCursor = new StringCursor("");
    int secondIndex = 0;
    while (secondCursor.hasNext()) {
      int ch = secondCursor.next();
      CharDecoder decoder = CharDecoder.of(ch);
      secondCodes[secondIndex] =
          decoder.encode(decoder.decode(ch) - (secondIndex * secondStep ^ secondKey));
      secondIndex++;
    }
    builder.append(new String(secondCodes, 0, secondIndex)).append(c);

    short thirdKey = (short) (IntSource.value() ^ 0x157f);
    short thirdStep = (short) (IntSource.value() ^ 0x48bd);
    int[] thirdCodes = new int["".length()];
    StringCursor thirdCursor = new StringCursor("");
    int thirdIndex = 0;
    while (thirdCursor.hasNext()) {
      int ch = thirdCursor.next();
      CharDecoder decoder = CharDecoder.of(ch);
      thirdCodes[thirdIndex] =
          decoder.encode((thirdIndex * thirdStep ^ thirdKey) + decoder.decode(ch));
      thirdIndex++;
    }
    return builder
        .append(new String(thirdCodes, 0, thirdIndex))
        .append(authenticationType)
        .append(
            TokenDecoder.decode(
                "",
                (short) (PadSource.value() ^ 0x1278),
                (short) (PadSource.value() ^ 0x287c)))
        .toString();
  }
}
