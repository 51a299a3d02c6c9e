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
public final class TotpTableDefinition_Factory implements Factory<TotpTableDefinition> {
  @Override
  public TotpTableDefinition get() {
    return newInstance();
  }

  public static TotpTableDefinition_Factory create() {
    return TotpTableDefinition_Factory.InstanceHolder.INSTANCE;
  }

  public static TotpTableDefinition newInstance() {
    return new TotpTableDefinition();
  }

  public static final class InstanceHolder {
    public static final TotpTableDefinition_Factory INSTANCE = new TotpTableDefinition_Factory();
  }
}
