/*
 * Supplies AccountAddedStatusController instances through a no-argument Dagger factory: get()
 * delegates to newInstance, which builds a new controller on every call, while create always
 * returns the one shared factory held in InstanceHolder.
 */
package com.okta.android.auth.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountAddedStatusController_Factory implements Factory<AccountAddedStatusController> {
  @Override
  public AccountAddedStatusController get() {
    return newInstance();
  }

  public static AccountAddedStatusController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountAddedStatusController newInstance() {
    return new AccountAddedStatusController();
  }

  /**
   * The nested holder is initialised on first access to INSTANCE, so the shared factory is built
   * when create is first called.
   */
  public static final class InstanceHolder {
    public static final AccountAddedStatusController_Factory INSTANCE = new AccountAddedStatusController_Factory();
  }
}
