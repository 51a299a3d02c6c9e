/*
 * Builds RemoteConfigUpdateJob from a RemoteConfigUtil and a BooleanValue, both taken from
 * providers on each get call. The BooleanValue is the binding marked with the
 * ShouldForceSyncRemoteConfig qualifier, as the class annotation records, so it is not just any
 * BooleanValue in the graph.
 */
package com.okta.android.auth.framework.jobs.periodic;

import com.okta.android.auth.data.BooleanValue;
import com.okta.android.auth.util.RemoteConfigUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.okta.android.auth.push.remoteconfig.ShouldForceSyncRemoteConfig")
@DaggerGenerated
public final class RemoteConfigUpdateJob_Factory implements Factory<RemoteConfigUpdateJob> {
  public final Provider<RemoteConfigUtil> remoteConfigUtilProvider;

  /**
   * Provides the qualified force-sync flag; because get() reads it on each call, each new job gets
   * whatever BooleanValue the provider yields at that moment.
   */
  public final Provider<BooleanValue> shouldForceSyncRemoteConfigProvider;

  public RemoteConfigUpdateJob_Factory(Provider<RemoteConfigUtil> remoteConfigUtilProvider,
      Provider<BooleanValue> shouldForceSyncRemoteConfigProvider) {
    this.remoteConfigUtilProvider = remoteConfigUtilProvider;
    this.shouldForceSyncRemoteConfigProvider = shouldForceSyncRemoteConfigProvider;
  }

  @Override
  public RemoteConfigUpdateJob get() {
    return newInstance(remoteConfigUtilProvider.get(), shouldForceSyncRemoteConfigProvider.get());
  }

  public static RemoteConfigUpdateJob_Factory create(
      Provider<RemoteConfigUtil> remoteConfigUtilProvider,
      Provider<BooleanValue> shouldForceSyncRemoteConfigProvider) {
    return new RemoteConfigUpdateJob_Factory(remoteConfigUtilProvider, shouldForceSyncRemoteConfigProvider);
  }

  /**
   * Arguments go to the constructor in the same order, with the utility first and the flag second.
   */
  public static RemoteConfigUpdateJob newInstance(RemoteConfigUtil remoteConfigUtil,
      BooleanValue shouldForceSyncRemoteConfig) {
    return new RemoteConfigUpdateJob(remoteConfigUtil, shouldForceSyncRemoteConfig);
  }
}
