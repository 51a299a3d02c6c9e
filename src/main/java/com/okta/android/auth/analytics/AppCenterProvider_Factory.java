/*
 * Supplies AppCenterProvider objects to a Dagger object graph. create hands out one shared,
 * stateless factory kept in a nested holder, and every get call builds a separate provider through
 * newInstance.
 */
package com.okta.android.auth.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppCenterProvider_Factory implements Factory<AppCenterProvider> {
  @Override
  public AppCenterProvider get() {
    return newInstance();
  }

  public static AppCenterProvider_Factory create() {
    return InstanceHolder.instance();
  }

  public static AppCenterProvider newInstance() {
    return new AppCenterProvider();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first used, so later create calls return this same factory.
     */
    public static final AppCenterProvider_Factory INSTANCE = new AppCenterProvider_Factory();

    public static AppCenterProvider_Factory instance() {
      return INSTANCE;
    }
  }
}
