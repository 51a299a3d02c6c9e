/*
 * Dagger factory for FetchOrgSettingsUtil. Its get() resolves an OrganizationClient, a coroutine
 * dispatcher, a PubKeyManager and an app instance ID String, then calls
 * OktaModule.provideFetchOrgSettingsUtil with them in that order. The empty ScopeMetadata marks
 * the binding as unscoped, so with no caching wrapper every injection receives the result of a new
 * module call.
 */
package com.okta.android.auth;

import com.okta.android.auth.security.PubKeyManager;
import com.okta.android.auth.util.FetchOrgSettingsUtil;
import com.okta.lib.android.networking.api.external.client.OrganizationClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * DefaultDispatcher qualifies the CoroutineDispatcher dependency and AppInstanceId qualifies the
 * String dependency. Each is therefore matched against its qualified binding rather than an
 * unqualified dispatcher or String.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.okta.android.auth.util.coroutines.DefaultDispatcher",
    "com.okta.android.auth.constants.AppInstanceId"
})
@DaggerGenerated
public final class OktaModule_ProvideFetchOrgSettingsUtilFactory implements Factory<FetchOrgSettingsUtil> {
  public final OktaModule module;

  public final Provider<OrganizationClient> organizationClientProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<PubKeyManager> pubKeyManagerProvider;

  public final Provider<String> appInstanceIdProvider;

  public OktaModule_ProvideFetchOrgSettingsUtilFactory(OktaModule module,
      Provider<OrganizationClient> organizationClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PubKeyManager> pubKeyManagerProvider, Provider<String> appInstanceIdProvider) {
    this.module = module;
    this.organizationClientProvider = organizationClientProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.pubKeyManagerProvider = pubKeyManagerProvider;
    this.appInstanceIdProvider = appInstanceIdProvider;
  }

  @Override
  public FetchOrgSettingsUtil get() {
    // Provider order here matches the parameter order of the module method. All four providers are
    // resolved before the module is called, even if the module uses only some of them.
    return provideFetchOrgSettingsUtil(module, organizationClientProvider.get(), dispatcherProvider.get(), pubKeyManagerProvider.get(), appInstanceIdProvider.get());
  }

  public static OktaModule_ProvideFetchOrgSettingsUtilFactory create(OktaModule module,
      Provider<OrganizationClient> organizationClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PubKeyManager> pubKeyManagerProvider, Provider<String> appInstanceIdProvider) {
    return new OktaModule_ProvideFetchOrgSettingsUtilFactory(module, organizationClientProvider, dispatcherProvider, pubKeyManagerProvider, appInstanceIdProvider);
  }

  public static FetchOrgSettingsUtil provideFetchOrgSettingsUtil(OktaModule instance,
      OrganizationClient organizationClient, CoroutineDispatcher dispatcher,
      PubKeyManager pubKeyManager, String appInstanceId) {
    // A null from the module throws NullPointerException instead of reaching injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideFetchOrgSettingsUtil(organizationClient, dispatcher, pubKeyManager, appInstanceId));
  }
}
