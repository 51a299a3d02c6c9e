/*
 * Dagger factory that yields the FcmSenderId-qualified String by handing Android Resources to
 * OktaModule.provideFcmSenderId.
 */
package com.okta.android.auth;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The FcmSenderId qualifier keeps this String binding apart from any other String the component
 * provides.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.okta.android.auth.FcmSenderId")
@DaggerGenerated
public final class OktaModule_ProvideFcmSenderIdFactory implements Factory<String> {
  public final OktaModule module;

  public final Provider<Resources> resourcesProvider;

  public OktaModule_ProvideFcmSenderIdFactory(OktaModule module,
      Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public String get() {
    // Resources are fetched from the provider again on each get(), and the module method is called
    // again each time.
    return provideFcmSenderId(module, resourcesProvider.get());
  }

  public static OktaModule_ProvideFcmSenderIdFactory create(OktaModule module,
      Provider<Resources> resourcesProvider) {
    return new OktaModule_ProvideFcmSenderIdFactory(module, resourcesProvider);
  }

  public static String provideFcmSenderId(OktaModule instance, Resources resources) {
    // Only null is rejected, with NullPointerException; any non-null String is returned unchanged,
    // whatever its content.
    return Preconditions.checkNotNullFromProvides(instance.provideFcmSenderId(resources));
  }
}
