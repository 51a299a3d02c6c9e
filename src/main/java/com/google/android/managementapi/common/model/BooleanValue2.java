package com.google.android.managementapi.common.model;

import app.integrity.SecurityChecks;
import app.integrity.SeedKeyProviderB;
import app.integrity.RegisterBank;
import app.integrity.KeyTable;

// This is the boolean sub-class that models the boolean kind of the
// value unionType.
public final class BooleanValue2 extends ValueBase {

  public final Boolean value;

  public BooleanValue2(final Boolean value2) {
    this.value = value2;
  }

  @Override
  public int getKind() {
    return 2;
  }

  @Override
  public Boolean getBoolean() {
    return value;
  }

  @Override
  public boolean equals(Object other) {
    if (other instanceof FieldValueData) {
      FieldValueData otherData = (FieldValueData) other;
      if (otherData.getKind() == getKind()
          && value.equals(otherData.getBoolean())) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    return value.hashCode();
  }

  @Override
  public String toString() {
    final String entryPoint = KeyTable.decode("",
        (short) (SeedKeyProviderB.getSeed() ^ 0x4b37));
    final String suffix = SecurityChecks.decodeShort("\n",
        (short) (RegisterBank.getHashSeed() ^ 0xffffb2f6),
        (short) (RegisterBank.getHashSeed() ^ 0xfffffc79));
    return entryPoint + value + suffix;
  }
}
