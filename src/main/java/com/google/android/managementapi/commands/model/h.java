package com.google.android.managementapi.commands.model;

import java.time.Instant;

import app.integrity.SeedKeyProviderB;
import app.integrity.CharDecoder;
import app.integrity.StringDecoder;
import app.integrity.CertificateUtils;
import app.integrity.RandomSource2;
import app.integrity.StringCursor;
import app.integrity.IntSource;
import app.integrity.CertUtils;
import app.integrity.SeededRandom;
import app.integrity.KeyTable;

/**
 * Immutable {@link Command} value.
 */
public final class h extends Command {
  public final String a;
  public final Instant b;
  public final Instant c;
  public final Command.State d;
  public final Command.StatusCase e;

  public h(
      String commandId,
      Instant createTime,
      Instant completeTime,
      Command.State state,
      Command.StatusCase status,
      zzj marker) {
    this.a = commandId;
    this.b = createTime;
    this.c = completeTime;
    this.d = state;
    this.e = status;
  }

  @Override
  public String getCommandId() {
    return a;
  }

  @Override
  public Instant getCreateTime() {
    return b;
  }

  @Override
  public Instant getCompleteTime() {
    return c;
  }

  @Override
  public Command.State getState() {
    return d;
  }

  @Override
  public Command.StatusCase getStatus() {
    return e;
  }

  @Override
  public final boolean equals(Object o) {

    if (o == this) {
      return true;
    }
    if (o instanceof Command) {
      Command that = (Command) o;
      return (this.a.equals(that.getCommandId()))
          && (this.b.equals(that.getCreateTime()))
          && (this.c.equals(that.getCompleteTime()))
          && (this.d.equals(that.getState()))
          && (this.e.equals(that.getStatus()));
    }
    return false;
  }

  @Override
  public final int hashCode() {

    int h = 1000003;
    h ^= this.a.hashCode();
    h *= 1000003;
    h ^= this.b.hashCode();
    h *= 1000003;
    h ^= this.c.hashCode();
    h *= 1000003;
    h ^= this.d.hashCode();
    h *= 1000003;
    h ^= this.e.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    Command.StatusCase status = this.e;
    Command.State state = this.d;
    Instant completeTime = this.c;
    String createTimeStr = b.toString();
    String completeTimeStr = completeTime.toString();
    String stateStr = state.toString();
    String statusStr = status.toString();
    StringBuilder builder = new StringBuilder()
        .append(StringDecoder.decode("", (short) (IntSource.seed() ^ 0x39c0),
            (short) (IntSource.seed() ^ 0x1623)))
        .append(a)
        .append(KeyTable.decode("", (short) (SeededRandom.seed() ^ 0x52e0)))
        .append(createTimeStr);
    // Decodes an obfuscated string literal.
    short first = (short) (SeedKeyProviderB.seed() ^ 0x1072);
    short second = (short) (SeedKeyProviderB.seed() ^ 0x5a41);
    int[] codes = new int["".length()];
    StringCursor cursor = new StringCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int codePoint = cursor.next();
      CharDecoder decoder = CharDecoder.of(codePoint);
      codes[index] = decoder.fromValue(first + index + decoder.toValue(codePoint) + second);
      index++;
    }
    StringBuilder builder1 = builder.append(new String(codes, 0, index)).append(completeTimeStr)
        .append(CertificateUtils.decode("", (short) (IntSource.seed() ^ 0x665b))).append(stateStr)
        .append(CertUtils.unmask("", (short) (IntSource.seed() ^ 0x4c24))).append(statusStr);
    short third = (short) (RandomSource2.seed() ^ 0xffff8083);
    short fourth = (short) (RandomSource2.seed() ^ 0xfffff680);
    int[] codes1 = new int["".length()];
    StringCursor cursor1 = new StringCursor("");
    int index1 = 0;
    while (cursor1.hasNext()) {
      int codePoint = cursor1.next();
      CharDecoder decoder = CharDecoder.of(codePoint);
      int value = decoder.toValue(codePoint);
      codes1[index1] = decoder.fromValue(
          (KeyTable.KEYS[index1 % KeyTable.KEYS.length] ^ third + third + index1 * fourth) + value);
      index1++;
    }
    return builder1.append(new String(codes1, 0, index1)).toString();
  }


  @Override
  public final Command.Builder toBuilder() {
    return new g(this);
  }

}
