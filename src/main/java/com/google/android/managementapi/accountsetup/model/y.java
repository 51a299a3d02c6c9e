package com.google.android.managementapi.accountsetup.model;

import android.content.ComponentName;

/** The value of a {@link StartAccountSetupRequest}. */
public final class y extends StartAccountSetupRequest {
  public final String a;
  public final ComponentName b;
  public final ComponentName c;

  public y(String enrollmentToken, ComponentName adminComponentName,
      ComponentName notificationReceiverServiceComponentName) {
    this.a = enrollmentToken;
    this.b = adminComponentName;
    this.c = notificationReceiverServiceComponentName;
  }

  @Override
  public final String getEnrollmentToken() {
    return a;
  }

  @Override
  public final ComponentName getAdminComponentName() {
    return b;
  }

  @Override
  public final ComponentName getNotificationReceiverServiceComponentName() {
    return c;
  }
}
