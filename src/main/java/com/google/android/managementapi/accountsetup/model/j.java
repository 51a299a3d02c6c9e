package com.google.android.managementapi.accountsetup.model;

import android.content.ComponentName;

import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.RegisterBank;
import app.integrity.StringCursor;

public final class j extends AccountSetupAttempt.Builder {
  public String a;
  public ComponentName b;
  public ComponentName c;
  public AccountSetupAttempt.StateCase d;

  public j() { }

  public j(AccountSetupAttempt source) {
    this.a = source.getName();
    b = source.b();
    c = source.a();
    d = source.getState();
  }

  @Override
  public AccountSetupAttempt.Builder a(ComponentName secondaryComponent) {
    this.c = secondaryComponent;
    return this;
  }

  @Override
  public AccountSetupAttempt.Builder b(ComponentName primaryComponent) {
    this.b = primaryComponent;
    return this;
  }

  @Override
  public AccountSetupAttempt build() {
    if ((a != null) && (d != null)) {
      return new k(a, this.b, this.c, d, null);
    }
    StringBuilder sb = new StringBuilder();
    if (a == null) {
      // Decode the obfuscated name of the missing property.
      short key = (short) (RegisterBank.value() ^ 0xffffdb82);
      int[] decoded = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int length = 0;
      while (cursor.hasNext()) {
        int ch = cursor.next();
        CharDecoder decoder = CharDecoder.of(ch);
        decoded[length] = decoder.fromValue(
            decoder.toValue(ch) - (KeyTable.keys[length % KeyTable.keys.length] ^ key + length));
        length++;
      }
      sb.append(new String(decoded, 0, length));
    }
    if (d == null) {
      // Decode the obfuscated name of the missing property.
      short key = (short) (KeySource.value() ^ 0x6ff4);
      short offset = (short) (KeySource.value() ^ 0x2b3d);
      int[] decoded = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int length = 0;
      while (cursor.hasNext()) {
        int ch = cursor.next();
        CharDecoder decoder = CharDecoder.of(ch);
        decoded[length] = decoder.fromValue(key + length + decoder.toValue(ch) - offset);
        length++;
      }
      sb.append(new String(decoded, 0, length));
    }

    String missing = sb.toString();
    throw new IllegalStateException(
        KeyTable.unmask("", (short) (RegisterBank.value() ^ 0xffffbd7d)).concat(missing));
  }

  @Override
  public AccountSetupAttempt.Builder c(AccountSetupAttempt.StateCase state) {
    this.d = state;
    return this;
  }

  @Override
  public AccountSetupAttempt.Builder setName(String name) {
    if (name == null) {
      // Decode the obfuscated exception message.
      short key = (short) (KeySource.value() ^ 0x75b);
      int[] decoded = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int length = 0;
      while (cursor.hasNext()) {
        int ch = cursor.next();
        CharDecoder decoder = CharDecoder.of(ch);
        int value = decoder.toValue(ch);
        decoded[length] = decoder.fromValue(
            (KeyTable.keys[length % KeyTable.keys.length] ^ key + key + length) + value);
        length++;
      }
      throw new NullPointerException(new String(decoded, 0, length));
    }
    this.a = name;
    return this;
  }
}
