package com.okta.android.auth.data.database.keystorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KeyTableDefinition_Factory implements Factory<KeyTableDefinition> {
  @Override
  public KeyTableDefinition get() {
    return newInstance();
  }

  public static KeyTableDefinition_Factory create() {
    return KeyTableDefinition_Factory.InstanceHolder.INSTANCE;
  }

  public static KeyTableDefinition newInstance() {
    return new KeyTableDefinition();
  }

  public static final class InstanceHolder {
    public static final KeyTableDefinition_Factory INSTANCE = new KeyTableDefinition_Factory();
  }
}
