package com.okta.lib.android.networking.utility;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class UserAgentManager_Factory implements Factory<UserAgentManager> {
  public final Provider<Context> contextProvider;

  public UserAgentManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserAgentManager get() {
    return newInstance(contextProvider.get());
  }

  public static UserAgentManager_Factory create(Provider<Context> contextProvider) {
    return new UserAgentManager_Factory(contextProvider);
  }

  public static UserAgentManager newInstance(Context context) {
    return new UserAgentManager(context);
  }
}
