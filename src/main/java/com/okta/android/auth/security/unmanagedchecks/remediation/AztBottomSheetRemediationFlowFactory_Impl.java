/*
 * Adapts the AztBottomSheetRemediationFlowFactory interface onto
 * AztBottomSheetRemediationFlow_Factory. A caller passes the runtime values (scope, remediation
 * type, fragment manager and callback) to create, and the delegate adds the injected AmapiHandler
 * and Context before it builds the flow. The static methods wrap a single adapter in a Dagger
 * InstanceFactory, so every lookup returns that same adapter.
 */
package com.okta.android.auth.security.unmanagedchecks.remediation;

import androidx.fragment.app.FragmentManager;

import com.okta.android.auth.security.unmanagedchecks.AmapiHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
public final class AztBottomSheetRemediationFlowFactory_Impl implements AztBottomSheetRemediationFlowFactory {
  public final AztBottomSheetRemediationFlow_Factory delegateFactory;

  public AztBottomSheetRemediationFlowFactory_Impl(AztBottomSheetRemediationFlow_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AztBottomSheetRemediationFlow create(CoroutineScope scope,
      AmapiHandler.RemediationType type, FragmentManager manager, Function0<Unit> function) {
    // The arguments go through in the order the delegate's get expects, and every call builds a
    // new flow.
    return delegateFactory.get(scope,type,manager,function);
  }

  public static Provider<AztBottomSheetRemediationFlowFactory> create(
      AztBottomSheetRemediationFlow_Factory delegateFactory) {
    return InstanceFactory.create(new AztBottomSheetRemediationFlowFactory_Impl(delegateFactory));
  }

  /**
   * Does the same as create, but returns the adapter typed as Dagger's internal Provider.
   */
  public static dagger.internal.Provider<AztBottomSheetRemediationFlowFactory> createFactoryProvider(
      AztBottomSheetRemediationFlow_Factory delegateFactory) {
    return InstanceFactory.create(new AztBottomSheetRemediationFlowFactory_Impl(delegateFactory));
  }
}
