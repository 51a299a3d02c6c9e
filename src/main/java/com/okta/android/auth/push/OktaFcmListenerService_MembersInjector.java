/*
 * Fills the injected fields of an OktaFcmListenerService after the service object already exists.
 * injectMembers pulls one value from each provider and writes the work manager, the processor and
 * the messaging wrapper, in that order. The static per-field methods each do a single assignment,
 * so other generated code can set just one field. The target fields must be visible to this
 * package for these direct writes to compile.
 */
package com.okta.android.auth.push;

import com.okta.android.auth.mobileworkmanager.MobileWorkManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class OktaFcmListenerService_MembersInjector implements MembersInjector<OktaFcmListenerService> {
  public final Provider<MobileWorkManager> mobileWorkManagerProvider;

  public final Provider<OktaFcmListenerProcessor> oktaFcmListenerProcessorProvider;

  public final Provider<FirebaseMessagingWrapper> firebaseMessagingWrapperProvider;

  public OktaFcmListenerService_MembersInjector(
      Provider<MobileWorkManager> mobileWorkManagerProvider,
      Provider<OktaFcmListenerProcessor> oktaFcmListenerProcessorProvider,
      Provider<FirebaseMessagingWrapper> firebaseMessagingWrapperProvider) {
    this.mobileWorkManagerProvider = mobileWorkManagerProvider;
    this.oktaFcmListenerProcessorProvider = oktaFcmListenerProcessorProvider;
    this.firebaseMessagingWrapperProvider = firebaseMessagingWrapperProvider;
  }

  public static MembersInjector<OktaFcmListenerService> create(
      Provider<MobileWorkManager> mobileWorkManagerProvider,
      Provider<OktaFcmListenerProcessor> oktaFcmListenerProcessorProvider,
      Provider<FirebaseMessagingWrapper> firebaseMessagingWrapperProvider) {
    return new OktaFcmListenerService_MembersInjector(mobileWorkManagerProvider, oktaFcmListenerProcessorProvider, firebaseMessagingWrapperProvider);
  }

  @Override
  public void injectMembers(OktaFcmListenerService instance) {
    // Each call takes a fresh value from every provider, so two services get separate objects
    // unless a provider is scoped. Nothing checks whether a field was already set, so calling this
    // twice overwrites all three.
    injectMobileWorkManager(instance, mobileWorkManagerProvider.get());
    injectOktaFcmListenerProcessor(instance, oktaFcmListenerProcessorProvider.get());
    injectFirebaseMessagingWrapper(instance, firebaseMessagingWrapperProvider.get());
  }

  /**
   * The annotation records the exact field written, tying this method to
   * OktaFcmListenerService.mobileWorkManager.
   */
  @InjectedFieldSignature("com.okta.android.auth.push.OktaFcmListenerService.mobileWorkManager")
  public static void injectMobileWorkManager(OktaFcmListenerService instance,
      MobileWorkManager mobileWorkManager) {
    instance.mobileWorkManager = mobileWorkManager;
  }

  @InjectedFieldSignature("com.okta.android.auth.push.OktaFcmListenerService.oktaFcmListenerProcessor")
  public static void injectOktaFcmListenerProcessor(OktaFcmListenerService instance,
      OktaFcmListenerProcessor oktaFcmListenerProcessor) {
    instance.oktaFcmListenerProcessor = oktaFcmListenerProcessor;
  }

  @InjectedFieldSignature("com.okta.android.auth.push.OktaFcmListenerService.firebaseMessagingWrapper")
  public static void injectFirebaseMessagingWrapper(OktaFcmListenerService instance,
      FirebaseMessagingWrapper firebaseMessagingWrapper) {
    // Plain assignment with no null check; passing null leaves the service with a null wrapper
    // field.
    instance.firebaseMessagingWrapper = firebaseMessagingWrapper;
  }
}
