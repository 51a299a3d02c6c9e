package com.okta.android.auth.security;

import android.content.Context;

import com.okta.android.auth.security.unmanagedchecks.DigitalAISdkUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata({
})
@DaggerGenerated
public final class TamperDetectionManager_MembersInjector implements
    MembersInjector<TamperDetectionManager> {
  public final Provider<Context> contextProvider;

  public final Provider<DigitalAISdkUtil> digitalAISdkUtilProvider;

  public TamperDetectionManager_MembersInjector(Provider<Context> contextProvider,
      Provider<DigitalAISdkUtil> digitalAISdkUtilProvider) {
    this.contextProvider = contextProvider;
    this.digitalAISdkUtilProvider = digitalAISdkUtilProvider;
  }

  public static MembersInjector<TamperDetectionManager> create(Provider<Context> contextProvider,
      Provider<DigitalAISdkUtil> digitalAISdkUtilProvider) {
    return new TamperDetectionManager_MembersInjector(contextProvider, digitalAISdkUtilProvider);
  }

  @Override
  public void injectMembers(TamperDetectionManager instance) {
    injectContext(instance, contextProvider.get());
    injectDigitalAISdkUtil(instance, digitalAISdkUtilProvider.get());
  }

  @InjectedFieldSignature("com.okta.android.auth.security.TamperDetectionManager.context")
  public static void injectContext(TamperDetectionManager instance, Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("com.okta.android.auth.security.TamperDetectionManager.digitalAISdkUtil")
  public static void injectDigitalAISdkUtil(TamperDetectionManager instance,
      DigitalAISdkUtil digitalAISdkUtil) {
    instance.digitalAISdkUtil = digitalAISdkUtil;
  }
}
