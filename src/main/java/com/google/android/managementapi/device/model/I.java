package com.google.android.managementapi.device.model;

/** Value type for {@link DeviceSettings}, made by {@link H}. */
public final class I extends DeviceSettings {
  public final DeviceSettings.ScreenLockComplexity a;
  public final Metadata b;
  public final DeviceSettings.EncryptionStatus c;
  public final Metadata d;
  public final DeviceSettings.GooglePlayProtectVerifyAppsState e;
  public final Metadata f;

  public I(
      DeviceSettings.ScreenLockComplexity screenLockComplexity,
      Metadata screenLockComplexityMetadata,
      DeviceSettings.EncryptionStatus encryptionStatus,
      Metadata encryptionStatusMetadata,
      DeviceSettings.GooglePlayProtectVerifyAppsState googlePlayProtectVerifyAppsState,
      Metadata googlePlayProtectVerifyAppsStateMetadata,
      Void unused) {
    this.a = screenLockComplexity;
    this.b = screenLockComplexityMetadata;
    this.c = encryptionStatus;
    this.d = encryptionStatusMetadata;
    this.e = googlePlayProtectVerifyAppsState;
    this.f = googlePlayProtectVerifyAppsStateMetadata;
  }

  @Override
  public DeviceSettings.ScreenLockComplexity getScreenLockComplexity() {
    return a;
  }

  @Override
  public final Metadata c() {
    return b;
  }

  @Override
  public DeviceSettings.EncryptionStatus getEncryptionStatus() {
    return c;
  }

  @Override
  public final Metadata a() {
    return d;
  }

  @Override
  public DeviceSettings.GooglePlayProtectVerifyAppsState getGooglePlayProtectVerifyAppsState() {
    return e;
  }

  @Override
  public final Metadata b() {
    return f;
  }

  @Override
  public final DeviceSettings.Builder toBuilder() {
    return new H(this);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeviceSettings) {
      DeviceSettings that = (DeviceSettings) o;
      return a.equals(that.getScreenLockComplexity())
          && (b == null ? that.c() == null : b.equals(that.c()))
          && c.equals(that.getEncryptionStatus())
          && (d == null ? that.a() == null : d.equals(that.a()))
          && e.equals(that.getGooglePlayProtectVerifyAppsState())
          && (f == null ? that.b() == null : f.equals(that.b()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1000003 ^ a.hashCode();
    h = h * 1000003 ^ (b == null ? 0 : b.hashCode());
    h = h * 1000003 ^ c.hashCode();
    h = h * 1000003 ^ (d == null ? 0 : d.hashCode());
    h = h * 1000003 ^ e.hashCode();
    return h * 1000003 ^ (f == null ? 0 : f.hashCode());
  }

  @Override
  public final String toString() {
    return getClass().getSimpleName() + "{" + a + ", " + b + ", " + c + ", " + d + ", " + e + ", " + f + "}";
  }
}
