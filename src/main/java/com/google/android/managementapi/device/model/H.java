package com.google.android.managementapi.device.model;

import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import integrity.PhraseDecoder;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.RegisterBank;
import app.integrity.SeedKeyProviderB;
import app.integrity.StringCursor;
import integrity.TextDecoder;

public final class H extends DeviceSettings.Builder {
  public DeviceSettings.ScreenLockComplexity a;
  public Metadata b;
  public DeviceSettings.EncryptionStatus c;
  public Metadata d;
  public DeviceSettings.GooglePlayProtectVerifyAppsState e;
  public Metadata f;

  public H() {}

  /**
   * 通过复制提供的实例中变量的当前值来填充此构建器。
   */
  public H(DeviceSettings instance) {
    this.a = instance.getScreenLockComplexity();
    this.b = instance.c();
    this.c = instance.getEncryptionStatus();
    this.d = instance.a();
    this.e = instance.getGooglePlayProtectVerifyAppsState();
    this.f = instance.b();
  }

  @Override
  public final DeviceSettings.Builder a(Metadata metadata) {
    this.d = metadata;
    return this;
  }

  @Override
  public final DeviceSettings.Builder b(Metadata metadata) {
    this.f = metadata;
    return this;
  }

  @Override
  public final DeviceSettings build() {
    if (a == null
          || c == null
          || e == null) {
      StringBuilder builder = new StringBuilder();
      if (a == null) {
        short offset = (short) (IntSource.nextValue() ^ 0x67a6);
        short shift = (short) (IntSource.nextValue() ^ 0x6b4d);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
          int ch = cursor.next();
          CharDecoder decoder = CharDecoder.of(ch);
          codes[length] = decoder.encode(offset + length + decoder.decode(ch) + shift);
          length++;
        }
        builder.append(new String(codes, 0, length));
      }
      if (c == null) builder.append(TextDecoder.decode("", (short) (KeySource.nextKey() ^ 0x6ac)));
      if (e == null)
          builder.append(PhraseDecoder.decode("", (short) (RandomSource3.nextInt2() ^ 0xffffe14f)));
      String missing = builder.toString();
      short offset = (short) (RandomSource2.getEntropyInt() ^ 0xffffe72a);
      short shift = (short) (RandomSource2.getEntropyInt() ^ 0xffffa01f);
      int[] codes = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int length = 0;
      while (cursor.hasNext()) {
        int ch = cursor.next();
        CharDecoder decoder = CharDecoder.of(ch);
        int value = decoder.decode(ch);
        codes[length] = decoder.encode((KeyTable.KEYS[length % KeyTable.KEYS.length] ^ offset + offset + length * shift) + value);
        length++;
      }
      throw new IllegalStateException(new String(codes, 0, length).concat(missing));
    }
    return new I(
            a,
            b,
            c,
            d,
            e,
            f,
            null);
  }

  @Override
  public final DeviceSettings.Builder c(Metadata metadata) {
    this.b = metadata;
    return this;
  }

  @Override
  public final DeviceSettings.Builder setEncryptionStatus(
      DeviceSettings.EncryptionStatus encryptionStatus) {
    if (encryptionStatus == null) {
      short offset = (short) (RegisterBank.getHashSeed() ^ 0xffffda82);
      int[] codes = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int length = 0;
      while (cursor.hasNext()) {
        int ch = cursor.next();
        CharDecoder decoder = CharDecoder.of(ch);
        codes[length] = decoder.encode(offset + length + decoder.decode(ch));
        length++;
      }
      throw new NullPointerException(new String(codes, 0, length));
    }
    this.c = encryptionStatus;
    return this;
  }

  @Override
  public final DeviceSettings.Builder setGooglePlayProtectVerifyAppsState(
      DeviceSettings.GooglePlayProtectVerifyAppsState googlePlayProtectVerifyAppsState) {
    if (googlePlayProtectVerifyAppsState == null) {
        short offset = (short) (SeedKeyProviderB.nextSeed() ^ 0x1cd7);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
          int ch = cursor.next();
          CharDecoder decoder = CharDecoder.of(ch);
          codes[length] = decoder.encode(offset + offset + length + decoder.decode(ch));
          length++;
        }
        throw new NullPointerException(new String(codes, 0, length));
    }
    this.e = googlePlayProtectVerifyAppsState;
    return this;
  }

  @Override
  public final DeviceSettings.Builder setScreenLockComplexity(
      DeviceSettings.ScreenLockComplexity screenLockComplexity) {
    if (screenLockComplexity == null) {
      short offset = (short) (RegisterBank.getHashSeed() ^ 0xfffff122);
      int[] codes = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int length = 0;
      while (cursor.hasNext()) {
        int ch = cursor.next();
        CharDecoder decoder = CharDecoder.of(ch);
        codes[length] = decoder.encode(decoder.decode(ch) - (KeyTable.KEYS[length % KeyTable.KEYS.length] ^ offset + length));
        length++;
      }
      throw new NullPointerException(new String(codes, 0, length));
    }
    this.a = screenLockComplexity;
    return this;
  }
}
