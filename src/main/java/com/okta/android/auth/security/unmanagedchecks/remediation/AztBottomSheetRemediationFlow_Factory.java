/*
 * Builds AztBottomSheetRemediationFlow objects by combining two injected dependencies with four
 * values the caller supplies on each request. The injected ones are an AmapiHandler and the
 * Context bound under the ApplicationContext qualifier. This class does not implement Dagger's
 * Factory, because its get takes arguments; the bottom-sheet factory adapter calls get, and
 * newInstance does the construction.
 */
package com.okta.android.auth.security.unmanagedchecks.remediation;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.okta.android.auth.security.unmanagedchecks.AmapiHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("com.okta.lib.android.common.annotation.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AztBottomSheetRemediationFlow_Factory {
  public final Provider<AmapiHandler> amapiHandlerProvider;

  public final Provider<Context> contextProvider;

  public AztBottomSheetRemediationFlow_Factory(Provider<AmapiHandler> amapiHandlerProvider,
      Provider<Context> contextProvider) {
    this.amapiHandlerProvider = amapiHandlerProvider;
    this.contextProvider = contextProvider;
  }

  public AztBottomSheetRemediationFlow get(CoroutineScope scope, AmapiHandler.RemediationType type,
      FragmentManager manager, Function0<Unit> function) {
    // Both providers are asked again on every call, so whether the handler and context are shared
    // depends on their bindings, not on this class.
    return newInstance(amapiHandlerProvider.get(), contextProvider.get(), scope, type, manager, function);
  }

  public static AztBottomSheetRemediationFlow_Factory create(
      Provider<AmapiHandler> amapiHandlerProvider, Provider<Context> contextProvider) {
    return new AztBottomSheetRemediationFlow_Factory(amapiHandlerProvider, contextProvider);
  }

  // Builds directly from values that are already resolved, with no provider lookups. The argument
  // order must match the flow's constructor.
  public static AztBottomSheetRemediationFlow newInstance(AmapiHandler amapiHandler,
      Context context, CoroutineScope scope, AmapiHandler.RemediationType type, FragmentManager manager,
      Function0<Unit> function) {
    return new AztBottomSheetRemediationFlow(amapiHandler, context, scope, type, manager, function);
  }
}
