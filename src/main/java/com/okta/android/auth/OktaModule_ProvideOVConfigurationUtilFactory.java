/*
 * Produces an OVConfigurationUtil from an OVConfigurationClient and an app-instance id String.
 * get() resolves both in that order on every call, before OktaModule.provideOVConfigurationUtil
 * runs, and the module's result is null-checked before it is returned.
 */
package com.okta.android.auth;

import com.okta.android.auth.networking.client.OVConfigurationClient;
import com.okta.android.auth.util.OVConfigurationUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The AppInstanceId qualifier marks the String binding this factory consumes. An unqualified
 * String binding, or one with a different qualifier, is not what gets injected.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.okta.android.auth.constants.AppInstanceId")
@DaggerGenerated
public final class OktaModule_ProvideOVConfigurationUtilFactory implements Factory<OVConfigurationUtil> {
  public final OktaModule module;

  public final Provider<OVConfigurationClient> organizationClientProvider;

  /**
   * A provider of the qualified String. It is read again on each get() and arrives at the module
   * as appInstanceId.
   */
  public final Provider<String> appInstanceIdProvider;

  public OktaModule_ProvideOVConfigurationUtilFactory(
      OktaModule module, Provider<OVConfigurationClient> organizationClientProvider,
      Provider<String> appInstanceIdProvider) {
    this.module = module;
    this.organizationClientProvider = organizationClientProvider;
    this.appInstanceIdProvider = appInstanceIdProvider;
  }

  @Override
  public OVConfigurationUtil get() {
    return provideOVConfigurationUtil(module, organizationClientProvider.get(), appInstanceIdProvider.get());
  }

  public static OktaModule_ProvideOVConfigurationUtilFactory create(
      OktaModule module, Provider<OVConfigurationClient> organizationClientProvider,
      Provider<String> appInstanceIdProvider) {
    return new OktaModule_ProvideOVConfigurationUtilFactory(module, organizationClientProvider, appInstanceIdProvider);
  }

  public static OVConfigurationUtil provideOVConfigurationUtil(OktaModule instance,
      OVConfigurationClient organizationClient, String appInstanceId) {
    // Throws NullPointerException if the module returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideOVConfigurationUtil(organizationClient, appInstanceId));
  }
}
