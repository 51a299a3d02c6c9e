/*
 * Supplies Migration9To10 objects, which take no dependencies, so one shared factory instance is
 * enough and each get builds a fresh migration.
 */
package com.okta.android.auth.storage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class Migration9To10_Factory implements Factory<Migration9To10> {
  @Override
  public Migration9To10 get() {
    return newInstance();
  }

  public static Migration9To10_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Migration9To10 newInstance() {
    return new Migration9To10();
  }

  // The holder class is initialised on first access to INSTANCE, so the shared factory is created
  // lazily and only once.
  public static final class InstanceHolder {
    public static final Migration9To10_Factory INSTANCE = new Migration9To10_Factory();
  }
}
