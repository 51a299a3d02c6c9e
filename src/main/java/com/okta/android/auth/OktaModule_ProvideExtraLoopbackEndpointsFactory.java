/*
 * Dagger factory that supplies a Set of loopback EndPoint objects by passing an
 * AndroidZeroTrustAdpInstallRequestHandler to OktaModule.provideExtraLoopbackEndpoints. Its get()
 * resolves the handler from its provider on each call. Both get() and the static helper run the
 * same module call and null check, so the two paths behave alike.
 */
package com.okta.android.auth;

import com.okta.android.auth.security.unmanagedchecks.AndroidZeroTrustAdpInstallRequestHandler;
import com.okta.devices.loopback.model.EndPoint;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OktaModule_ProvideExtraLoopbackEndpointsFactory implements Factory<Set<EndPoint>> {
  public final OktaModule module;

  public final Provider<AndroidZeroTrustAdpInstallRequestHandler> androidZeroTrustAdpInstallRequestHandlerProvider;

  public OktaModule_ProvideExtraLoopbackEndpointsFactory(OktaModule module,
      Provider<AndroidZeroTrustAdpInstallRequestHandler> androidZeroTrustAdpInstallRequestHandlerProvider) {
    this.module = module;
    this.androidZeroTrustAdpInstallRequestHandlerProvider = androidZeroTrustAdpInstallRequestHandlerProvider;
  }

  @Override
  public Set<EndPoint> get() {
    return provideExtraLoopbackEndpoints(module, androidZeroTrustAdpInstallRequestHandlerProvider.get());
  }

  public static OktaModule_ProvideExtraLoopbackEndpointsFactory create(OktaModule module,
      Provider<AndroidZeroTrustAdpInstallRequestHandler> androidZeroTrustAdpInstallRequestHandlerProvider) {
    return new OktaModule_ProvideExtraLoopbackEndpointsFactory(module, androidZeroTrustAdpInstallRequestHandlerProvider);
  }

  public static Set<EndPoint> provideExtraLoopbackEndpoints(OktaModule instance,
      AndroidZeroTrustAdpInstallRequestHandler androidZeroTrustAdpInstallRequestHandler) {
    // Only a null set is rejected, with NullPointerException; the contents of the set are not
    // inspected.
    return Preconditions.checkNotNullFromProvides(instance.provideExtraLoopbackEndpoints(androidZeroTrustAdpInstallRequestHandler));
  }
}
