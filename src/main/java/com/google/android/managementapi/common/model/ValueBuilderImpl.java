package com.google.android.managementapi.common.model;

import app.integrity.SecurityChecks;
import app.integrity.SeededRandom;

public final class ValueBuilderImpl extends FieldValueBuilder {

  public FieldValueData value;

  public ValueBuilderImpl() {}

  @Override
  public FieldValueBuilder setValue(FieldValueData value2) {
    this.value = value2;
    return this;
  }

  @Override
  public FieldValue build() {
    if (value != null) {
      return new ValueHolderImpl(value);
    }
    throw new IllegalStateException(SecurityChecks.decodeShort("",
        (short) (SeededRandom.nextInt3() ^ 0x665a), (short) (SeededRandom.nextInt3() ^ 0x1177)));
  }
}
