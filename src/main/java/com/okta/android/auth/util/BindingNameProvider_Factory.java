package com.okta.android.auth.util;

import com.okta.android.auth.push.OktaApplinksBinding;
import com.okta.android.auth.push.OktaPushBinding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BindingNameProvider_Factory implements Factory<BindingNameProvider> {
  public final Provider<OktaPushBinding> pushBindingProvider;

  public final Provider<OktaApplinksBinding> applinksBindingProvider;

  public BindingNameProvider_Factory(Provider<OktaPushBinding> pushBindingProvider,
      Provider<OktaApplinksBinding> applinksBindingProvider) {
    this.pushBindingProvider = pushBindingProvider;
    this.applinksBindingProvider = applinksBindingProvider;
  }

  @Override
  public BindingNameProvider get() {
    return newInstance(pushBindingProvider.get(), applinksBindingProvider.get());
  }

  public static BindingNameProvider_Factory create(Provider<OktaPushBinding> pushBindingProvider,
      Provider<OktaApplinksBinding> applinksBindingProvider) {
    return new BindingNameProvider_Factory(pushBindingProvider, applinksBindingProvider);
  }

  public static BindingNameProvider newInstance(OktaPushBinding pushBinding,
      OktaApplinksBinding applinksBinding) {
    return new BindingNameProvider(pushBinding, applinksBinding);
  }
}
