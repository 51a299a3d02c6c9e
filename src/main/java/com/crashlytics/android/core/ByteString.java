package com.crashlytics.android.core;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import app.reflect.Mapper2;
import app.reflect.ProbeUtils;
import app.reflect.SeedSource;
import app.reflect.TextCursor;

public final class ByteString {
  public static final ByteString EMPTY = new ByteString(new byte[0]);
  public volatile int hash;
  public final byte[] bytes;

  public ByteString(byte[] bytes) {
    this.hash = 0;
    this.bytes = bytes;
  }

  public static ByteString copyOfRange(byte[] bytes, int offset, int length) {
    byte[] copy = new byte[length];
    System.arraycopy(bytes, offset, copy, 0, length);
    return new ByteString(copy);
  }

  public static ByteString copyFromUtf8(String text) {
    return new ByteString(text.getBytes(StandardCharsets.UTF_8));
  }

  public static ByteString fromString(String value) {
    short key = (short) (SeedSource.nextSeedInt() ^ 0xffffa45e);
    int[] codePoints = new int["".length()];
    TextCursor textCursor = new TextCursor("");
    int i = 0;
    while (textCursor.hasNext()) {
      int ch = textCursor.nextChar();
      Mapper2 mapper = Mapper2.forIndex(ch);
      codePoints[i] = mapper.mapChar((key ^ i) + mapper.widthOf(ch));
      i++;
    }
    String charsetName = new String(codePoints, 0, i);
    try {
      return new ByteString(value.getBytes(charsetName));
    } catch (UnsupportedEncodingException e) {
      throw new RuntimeException(ProbeUtils.decodeText("", (short) (SeedSource.nextSeedInt() ^ 0xffffdff8), (short) (SeedSource.nextSeedInt() ^ 0xffffcdea)), e);
    }
  }

  public void copyTo(byte[] target, int sourceOffset, int targetOffset, int size) {
    System.arraycopy(this.bytes, sourceOffset, target, targetOffset, size);
  }

  public InputStream asInputStream() {
    return new ByteArrayInputStream(this.bytes);
  }

  public int size() {
    return this.bytes.length;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ByteString)) {
      return false;
    }
    byte[] bArr = this.bytes;
    byte[] bArr2 = ((ByteString) obj).bytes;
    int length = bArr.length;
    if (length != bArr2.length) {
      return false;
    }
    for (int i2 = 0; i2 < length; i2++) {
      if (bArr[i2] != bArr2[i2]) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    int i = this.hash;
    if (i == 0) {
      byte[] bArr = this.bytes;
      int length = bArr.length;
      i = length;
      for (int i2 = 0; i2 < length; i2++) {
        i = (i * 31) + bArr[i2];
      }
      if (i == 0) {
        i = 1;
      }
      this.hash = i;
    }
    return i;
  }
}
