package com.google.android.managementapi.device.model;

/** A base case of a security patch level's value whose version() and string() throw unless overridden. */
public abstract class B extends SoftwareInfo.SecurityPatchInfo.SecurityPatchLevel.ValueCase {

  public B(Void unused) {}

  @Override
  public SoftwareInfo.SecurityPatchInfo.SecurityPatchLevel.SecurityPatchVersion version() {
    throw new UnsupportedOperationException(getKind().toString());
  }

  @Override
  public String string() {
    throw new UnsupportedOperationException(getKind().toString());
  }
}
