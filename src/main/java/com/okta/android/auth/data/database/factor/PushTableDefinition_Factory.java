package com.okta.android.auth.data.database.factor;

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
public final class PushTableDefinition_Factory implements Factory<PushTableDefinition> {
  @Override
  public PushTableDefinition get() {
    return newInstance();
  }

  public static PushTableDefinition_Factory create() {
    return PushTableDefinition_Factory.InstanceHolder.INSTANCE;
  }

  public static PushTableDefinition newInstance() {
    return new PushTableDefinition();
  }

  public static final class InstanceHolder {
    public static final PushTableDefinition_Factory INSTANCE = new PushTableDefinition_Factory();
  }
}
