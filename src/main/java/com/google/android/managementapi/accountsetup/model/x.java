package com.google.android.managementapi.accountsetup.model;

import android.content.ComponentName;

/** Builder for {@link StartAccountSetupRequest}; builds {@link y}. */
public final class x extends StartAccountSetupRequest.Builder {
  public String a;
  public ComponentName b;
  public ComponentName c;

  @Override
  public final StartAccountSetupRequest.Builder setEnrollmentToken(String enrollmentToken) {
    if (enrollmentToken == null) {
      throw new NullPointerException();
    }
    this.a = enrollmentToken;
    return this;
  }

  @Override
  public final StartAccountSetupRequest.Builder setAdminComponentName(ComponentName adminComponentName) {
    if (adminComponentName == null) {
      throw new NullPointerException();
    }
    this.b = adminComponentName;
    return this;
  }

  @Override
  public final StartAccountSetupRequest.Builder setNotificationReceiverServiceComponentName(
      ComponentName notificationReceiverServiceComponentName) {
    if (notificationReceiverServiceComponentName == null) {
      throw new NullPointerException();
    }
    this.c = notificationReceiverServiceComponentName;
    return this;
  }

  @Override
  public final StartAccountSetupRequest build() {
    if (a == null || b == null || c == null) {
      throw new IllegalStateException();
    }
    return new y(a, b, c);
  }
}
