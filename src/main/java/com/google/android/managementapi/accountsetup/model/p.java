package com.google.android.managementapi.accountsetup.model;

import app.integrity.CharDecoder;
import integrity.DualKeyDecoder;
import app.integrity.IntSource;
import app.integrity.KeyTable;
import integrity.MaskSource;
import integrity.OffsetSource;
import app.integrity.RandomSource3;
import integrity.SeedSource;
import integrity.ShiftSource;
import integrity.SimpleDecoder;
import app.integrity.StringCursor;

public final class p extends AccountSetupAttempt.EnterpriseAccount.Builder {
  public String a;
  public String b;
  public String c;

  public AccountSetupAttempt.EnterpriseAccount.AuthenticationType d;

  public p() {}

  public p(AccountSetupAttempt.EnterpriseAccount source) {
    this.a = source.getEmailAddress();
    this.b = source.getUserId();
    this.c = source.getDeviceId();
    this.d = source.getAuthenticationType();
  }

  @Override
  public final AccountSetupAttempt.EnterpriseAccount build() {
    if (a == null
        || b == null
        || c == null
        || d == null) {
      // One decoded entry is appended for each unset property.
      StringBuilder missing = new StringBuilder();
      if (a == null) {
        short key = (short) (ShiftSource.value() ^ 0xffff9c89);
        short step = (short) (ShiftSource.value() ^ 0xfffff2e7);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
          int ch = cursor.next();
          CharDecoder decoder = CharDecoder.of(ch);
          int base = decoder.decode(ch);
          codes[index] =
              decoder.encode(
                  (KeyTable.KEYS[index % KeyTable.KEYS.length] ^ key + key + index * step) + base);
          index++;
        }
        missing.append(new String(codes, 0, index));
      }
      if (b == null) {
        short key = (short) (SeedSource.value() ^ 0x74c0);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
          int ch = cursor.next();
          CharDecoder decoder = CharDecoder.of(ch);
          codes[index] = decoder.encode(key + index + decoder.decode(ch));
          index++;
        }
        missing.append(new String(codes, 0, index));
      }
      if (c == null) {
        short key = (short) (RandomSource3.value() ^ 0xffff9a2c);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
          int ch = cursor.next();
          CharDecoder decoder = CharDecoder.of(ch);
          codes[index] = decoder.encode(key + key + index + decoder.decode(ch));
          index++;
        }
        missing.append(new String(codes, 0, index));
      }
      if (d == null) {
        short key = (short) (RandomSource3.value() ^ 0xffffc56b);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
          int ch = cursor.next();
          CharDecoder decoder = CharDecoder.of(ch);
          codes[index] =
              decoder.encode(
                  decoder.decode(ch) - (KeyTable.KEYS[index % KeyTable.KEYS.length] ^ key + index));
          index++;
        }
        missing.append(new String(codes, 0, index));
      }
      String missingText = missing.toString();
      short key = (short) (OffsetSource.value() ^ 0xffffabc7);
      short step = (short) (OffsetSource.value() ^ 0xffffff83);
      int[] codes = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int index = 0;
      while (cursor.hasNext()) {
        int ch = cursor.next();
        CharDecoder decoder = CharDecoder.of(ch);
        codes[index] = decoder.encode(key + index + decoder.decode(ch) - step);
        index++;
      }
      throw new IllegalStateException(new String(codes, 0, index).concat(missingText));
    }
    return new q(
        a,
        b,
        c,
        d,
        null);
  }

  @Override
  public final AccountSetupAttempt.EnterpriseAccount.Builder setAuthenticationType(
      AccountSetupAttempt.EnterpriseAccount.AuthenticationType authenticationType) {
    if (authenticationType == null) {
      short key = (short) (SeedSource.value() ^ 0x30ac);
      int[] codes = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int index = 0;
      while (cursor.hasNext()) {
        int ch = cursor.next();
        CharDecoder decoder = CharDecoder.of(ch);
        codes[index] = decoder.encode(decoder.decode(ch) - (key + key + index));
        index++;
      }
      throw new NullPointerException(new String(codes, 0, index));
    }
    this.d = authenticationType;
    return this;
  }

  @Override
  public final AccountSetupAttempt.EnterpriseAccount.Builder setDeviceId(String deviceId) {
    if (deviceId == null) {
      throw new NullPointerException(
          SimpleDecoder.decode("", (short) (IntSource.value() ^ 0x476b)));
    }
    this.c = deviceId;
    return this;
  }

  @Override
  public final AccountSetupAttempt.EnterpriseAccount.Builder setEmailAddress(String emailAddress) {
    if (emailAddress == null) {
      short key = (short) (MaskSource.value() ^ 0x4fc1);
      int[] codes = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int index = 0;
      while (cursor.hasNext()) {
        int ch = cursor.next();
        CharDecoder decoder = CharDecoder.of(ch);
        codes[index] = decoder.encode(decoder.decode(ch) - (key + key + key + index));
        index++;
      }
      throw new NullPointerException(new String(codes, 0, index));
    }
    this.a = emailAddress;
    return this;
  }

  @Override
  public final AccountSetupAttempt.EnterpriseAccount.Builder setUserId(String userId) {
    if (userId == null) {
      throw new NullPointerException(
          DualKeyDecoder.decode(
              "",
              (short) (ShiftSource.value() ^ 0xffff93d9),
              (short) (ShiftSource.value() ^ 0xfffffcbc)));
    }
    this.b = userId;
    return this;
  }
}
