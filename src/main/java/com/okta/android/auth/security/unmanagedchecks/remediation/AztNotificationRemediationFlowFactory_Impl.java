/*
 * Implements AztNotificationRemediationFlowFactory by forwarding to
 * AztNotificationRemediationFlow_Factory. Callers give only the remediation type and a callback,
 * and the delegate supplies everything else. The static create methods wrap a single adapter in a
 * Dagger InstanceFactory, so every lookup returns that same adapter.
 */
package com.okta.android.auth.security.unmanagedchecks.remediation;

import com.okta.android.auth.security.unmanagedchecks.AmapiHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@DaggerGenerated
public final class AztNotificationRemediationFlowFactory_Impl implements AztNotificationRemediationFlowFactory {
  public final AztNotificationRemediationFlow_Factory delegateFactory;

  public AztNotificationRemediationFlowFactory_Impl(
      AztNotificationRemediationFlow_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AztNotificationRemediationFlow create(AmapiHandler.RemediationType type, Function0<Unit> function) {
    // Unlike the bottom-sheet factory, this one takes no scope or fragment manager; the delegate
    // supplies an injected scope instead.
    return delegateFactory.get(type,function);
  }

  public static Provider<AztNotificationRemediationFlowFactory> create(
      AztNotificationRemediationFlow_Factory delegateFactory) {
    return InstanceFactory.create(new AztNotificationRemediationFlowFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AztNotificationRemediationFlowFactory> createFactoryProvider(
      AztNotificationRemediationFlow_Factory delegateFactory) {
    return InstanceFactory.create(new AztNotificationRemediationFlowFactory_Impl(delegateFactory));
  }
}
