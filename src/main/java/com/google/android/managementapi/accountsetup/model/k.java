package com.google.android.managementapi.accountsetup.model;

import android.content.ComponentName;

import app.integrity.CertUtils;
import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.RandomSource3;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public final class k extends AccountSetupAttempt {
  public final String a;
  public final ComponentName b;
  public final ComponentName c;
  public final StateCase d;

  public k(String name, ComponentName primaryComponent, ComponentName secondaryComponent,
      StateCase state, zzi marker) {
    this.a = name;
    this.b = primaryComponent;
    this.c = secondaryComponent;
    this.d = state;
  }

  @Override public ComponentName a() {
    return c;
  }

  @Override public ComponentName b() {
    return b;
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AccountSetupAttempt) {
      AccountSetupAttempt that = (AccountSetupAttempt) o;
      return (this.a.equals(that.getName()))
           && ((this.b == null) ? (that.b() == null) : this.b.equals(that.b()))
           && ((this.c == null) ? (that.a() == null) : this.c.equals(that.a()))
           && (this.d.equals(that.getState()));
    }
    return false;
  }

  @Override public String getName() {
    return a;
  }

  @Override public StateCase getState() {
    return d;
  }

  @Override public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.a.hashCode();
    h$ *= 1000003;
    h$ ^= (b == null) ? 0 : this.b.hashCode();
    h$ *= 1000003;
    h$ ^= (c == null) ? 0 : this.c.hashCode();
    h$ *= 1000003;
    h$ ^= this.d.hashCode();
    return h$;
  }

  @Override public Builder toBuilder() {
    return new j(this);
  }

  @Override public String toString() {
    StateCase state = this.d;
    ComponentName secondaryComponent = this.c;
    String primaryText = String.valueOf(b);
    String secondaryText = String.valueOf(secondaryComponent);
    String stateText = state.toString();
    StringBuilder builder = new StringBuilder()
        .append(KeyTable.decipher("", (short) (IntSource.value() ^ 0x1f54))).append(a);

    // Decode the obfuscated labels placed between the field values.
    short primaryBase = (short) (RandomSource3.value() ^ 0xffffd4a2);
    short primaryOffset = (short) (RandomSource3.value() ^ 0xffffd300);
    int[] primaryLabel = new int["".length()];
    StringCursor primaryCursor = new StringCursor("");
    int primaryLength = 0;
    while (primaryCursor.hasNext()) {
      int ch = primaryCursor.next();
      CharDecoder decoder = CharDecoder.of(ch);
      primaryLabel[primaryLength] =
          decoder.fromValue(decoder.toValue(ch) - (primaryBase + primaryLength) + primaryOffset);
      primaryLength++;
    }
    builder.append(new String(primaryLabel, 0, primaryLength)).append(primaryText)
        .append(CertUtils.decode("", (short) (SeededRandom.value() ^ 0x841),
            (short) (SeededRandom.value() ^ 0x598b)))
        .append(secondaryText);

    short stateKey = (short) (KeySource.value() ^ 0x6a);
    int[] stateLabel = new int["".length()];
    StringCursor stateCursor = new StringCursor("");
    int stateLength = 0;
    while (stateCursor.hasNext()) {
      int ch = stateCursor.next();
      CharDecoder decoder = CharDecoder.of(ch);
      stateLabel[stateLength] =
          decoder.fromValue(stateKey + stateKey + stateKey + stateLength + decoder.toValue(ch));
      stateLength++;
    }
    builder.append(new String(stateLabel, 0, stateLength)).append(stateText);

    short closingBase = (short) (IntSource.value() ^ 0x324e);
    short closingStep = (short) (IntSource.value() ^ 0x544c);
    int[] closing = new int["".length()];
    StringCursor closingCursor = new StringCursor("");
    int closingLength = 0;
    while (closingCursor.hasNext()) {
      int ch = closingCursor.next();
      CharDecoder decoder = CharDecoder.of(ch);
      closing[closingLength] =
          decoder.fromValue(decoder.toValue(ch) - (closingLength * closingStep ^ closingBase));
      closingLength++;
    }
    return builder.append(new String(closing, 0, closingLength)).toString();
  }

}
