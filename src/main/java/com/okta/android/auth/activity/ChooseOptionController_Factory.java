/*
 * Supplies ChooseOptionController objects to the graph. One shared, stateless factory serves every
 * caller, and each get or newInstance call builds a new controller.
 */
package com.okta.android.auth.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChooseOptionController_Factory implements Factory<ChooseOptionController> {
  @Override
  public ChooseOptionController get() {
    return newInstance();
  }

  public static ChooseOptionController_Factory create() {
    // Returns the single holder instance rather than allocating a new factory on each create call.
    return InstanceHolder.INSTANCE;
  }

  public static ChooseOptionController newInstance() {
    return new ChooseOptionController();
  }

  public static final class InstanceHolder {
    public static final ChooseOptionController_Factory INSTANCE = new ChooseOptionController_Factory();
  }
}
