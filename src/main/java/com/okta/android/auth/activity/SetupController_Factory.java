/*
 * Builds SetupController objects from an Android Resources binding. get resolves resourcesProvider
 * anew on each call and passes the result to newInstance. newInstance can also be called directly
 * when a Resources object is already at hand, and every call yields a new controller.
 */
package com.okta.android.auth.activity;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetupController_Factory implements Factory<SetupController> {
  public final Provider<Resources> resourcesProvider;

  public SetupController_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SetupController get() {
    return newInstance(resourcesProvider.get());
  }

  public static SetupController_Factory create(Provider<Resources> resourcesProvider) {
    return new SetupController_Factory(resourcesProvider);
  }

  public static SetupController newInstance(Resources resources) {
    return new SetupController(resources);
  }
}
