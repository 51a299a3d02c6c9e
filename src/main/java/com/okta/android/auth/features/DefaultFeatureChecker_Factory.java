/*
 * Supplies DefaultFeatureChecker objects to Dagger. Each get() builds a new checker through
 * newInstance(), and create() always hands back the one shared factory held by InstanceHolder.
 */
package com.okta.android.auth.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DefaultFeatureChecker_Factory implements Factory<DefaultFeatureChecker> {
  // No caching happens here, so every call returns a fresh checker; the Singleton scope in the
  // metadata has to be enforced by whatever wraps this factory.
  @Override
  public DefaultFeatureChecker get() {
    return newInstance();
  }

  public static DefaultFeatureChecker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultFeatureChecker newInstance() {
    return new DefaultFeatureChecker();
  }

  // The holder builds the shared factory only when create() first reads INSTANCE, and the JVM runs
  // that initializer just once.
  public static final class InstanceHolder {
    public static final DefaultFeatureChecker_Factory INSTANCE = new DefaultFeatureChecker_Factory();
  }
}
