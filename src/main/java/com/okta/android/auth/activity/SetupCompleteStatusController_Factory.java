/*
 * Builds SetupCompleteStatusController instances, which need no dependencies. create always
 * returns the one shared factory held in InstanceHolder, which is initialized on first access. get
 * and newInstance construct a new controller on every call.
 */
package com.okta.android.auth.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetupCompleteStatusController_Factory implements Factory<SetupCompleteStatusController> {
  @Override
  public SetupCompleteStatusController get() {
    return newInstance();
  }

  public static SetupCompleteStatusController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SetupCompleteStatusController newInstance() {
    return new SetupCompleteStatusController();
  }

  public static final class InstanceHolder {
    public static final SetupCompleteStatusController_Factory INSTANCE = new SetupCompleteStatusController_Factory();
  }
}
