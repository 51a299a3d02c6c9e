package com.google.android.managementapi.commands.model;

import java.time.Instant;

import app.integrity.RandomSource;
import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;
import app.integrity.KeySource;
import app.integrity.ReflectiveInvoker3;
import app.integrity.IntSource;
import app.integrity.CertUtils;
import app.integrity.KeyTable;

/**
 * Builder for {@link Command} values.
 */
public final class g extends Command.Builder {

  public String a;
  public Instant b;

  public Instant c;
  public Command.State d;
  public Command.StatusCase e;

  public g() {}

  public g(Command source) {
    this.a = source.getCommandId();
    this.b = source.getCreateTime();
    this.c = source.getCompleteTime();
    this.d = source.getState();
    this.e = source.getStatus();
  }

  @Override
  public final Command.Builder a(Command.StatusCase status) {
    this.e = status;
    return this;
  }

  @Override
  public final Command build() {
    if (a == null || b == null || c == null
        || d == null || e == null) {
      StringBuilder stringBuilder = new StringBuilder();
      if (a == null) {
        // Decodes an obfuscated string literal.
        short key = (short) (RandomSource.seed() ^ 0xfffff406);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
          int codePoint = cursor.next();
          CharDecoder decoder = CharDecoder.of(codePoint);
          codes[index] = decoder.fromValue(decoder.toValue(codePoint)
              - (KeyTable.KEYS[index % KeyTable.KEYS.length] ^ key + index));
          index++;
        }
        stringBuilder.append(new String(codes, 0, index));
      }
      if (b == null) {
        short first = (short) (RandomSource3.seed() ^ 0xffff9a43);
        short second = (short) (RandomSource3.seed() ^ 0xffff93a7);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
          int codePoint = cursor.next();
          CharDecoder decoder = CharDecoder.of(codePoint);
          codes[index] = decoder.fromValue(first + index + decoder.toValue(codePoint) - second);
          index++;
        }
        stringBuilder.append(new String(codes, 0, index));
      }
      if (c == null) {
        stringBuilder.append(KeyTable.unscramble("", (short) (KeySource.seed() ^ 0x110d)));
      }
      if (d == null) {
        stringBuilder.append(FileCacheUtilKt.decode("", (short) (RandomSource2.seed() ^ 0xffff97ec)));
      }
      if (e == null) {
        stringBuilder.append(KeyTable.restore("", (short) (RandomSource3.seed() ^ 0xffffa85b)));
      }
      String missing = stringBuilder.toString();
      short first = (short) (IntSource.seed() ^ 0x2043);
      short second = (short) (IntSource.seed() ^ 0x3d3a);
      int[] codes = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int index = 0;
      while (cursor.hasNext()) {
        int codePoint = cursor.next();
        CharDecoder decoder = CharDecoder.of(codePoint);
        codes[index] = decoder.fromValue(decoder.toValue(codePoint) - (first + index) + second);
        index++;
      }
      throw new IllegalStateException(new String(codes, 0, index).concat(missing));
    }
    return new h(a, b, c, d, e, null);
  }

  @Override
  public final Command.Builder setCommandId(String commandId) {
    if (commandId == null) {
      throw new NullPointerException(CertUtils.decode("", (short) (RandomSource2.seed() ^ 0xffffecab),
          (short) (RandomSource2.seed() ^ 0xfffff809)));
    }
    this.a = commandId;
    return this;
  }

  @Override
  public final Command.Builder setCompleteTime(Instant completeTime) {
    if (completeTime == null) {
      short key = (short) (IntSource.seed() ^ 0x6f43);
      int[] codes = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int index = 0;
      while (cursor.hasNext()) {
        int codePoint = cursor.next();
        CharDecoder decoder = CharDecoder.of(codePoint);
        codes[index] = decoder.fromValue(key + key + key + index + decoder.toValue(codePoint));
        index++;
      }
      throw new NullPointerException(new String(codes, 0, index));
    }
    this.c = completeTime;
    return this;
  }

  @Override
  public final Command.Builder setCreateTime(Instant createTime) {
    if (createTime == null) {
      throw new NullPointerException(ReflectiveInvoker3.decode("",
          (short) (RegisterBank.seed() ^ 0xffff841b), (short) (RegisterBank.seed() ^ 0xffffef7b)));
    }
    this.b = createTime;
    return this;
  }

  @Override
  public final Command.Builder setState(Command.State state) {
    if (state == null) {
      short first = (short) (IntSource.seed() ^ 0x7f44);
      short second = (short) (IntSource.seed() ^ 0x235f);
      int[] codes = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int index = 0;
      while (cursor.hasNext()) {
        int codePoint = cursor.next();
        CharDecoder decoder = CharDecoder.of(codePoint);
        codes[index] = decoder.fromValue((index * second ^ first) + decoder.toValue(codePoint));
        index++;
      }
      throw new NullPointerException(new String(codes, 0, index));
    }
    this.d = state;
    return this;
  }

}
