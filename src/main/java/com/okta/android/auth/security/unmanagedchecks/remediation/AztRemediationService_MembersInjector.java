/*
 * Sets the injected fields of an AztRemediationService from five providers: the application
 * Context, the application CoroutineScope, the default CoroutineDispatcher, the AmapiHandler and
 * the notification remediation flow factory. injectMembers resolves each provider once and passes
 * the value to a matching static setter. The setters are public, so component code can assign a
 * single field directly. The service's fields must be visible outside their class for these
 * assignments to compile. They hold nothing from these providers until injectMembers or one of the
 * setters has run.
 */
package com.okta.android.auth.security.unmanagedchecks.remediation;

import android.content.Context;

import com.okta.android.auth.security.unmanagedchecks.AmapiHandler;
import com.okta.android.auth.util.coroutines.ApplicationScope;
import com.okta.android.auth.util.coroutines.DefaultDispatcher;
import com.okta.lib.android.common.annotation.ApplicationContext;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@QualifierMetadata({
    "com.okta.lib.android.common.annotation.ApplicationContext",
    "com.okta.android.auth.util.coroutines.ApplicationScope",
    "com.okta.android.auth.util.coroutines.DefaultDispatcher"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AztRemediationService_MembersInjector implements MembersInjector<AztRemediationService> {
  // The first three providers carry the ApplicationContext, ApplicationScope and DefaultDispatcher
  // qualifiers in that order, matching the annotations on injectContext, injectScope and
  // injectDispatcher.
  public final Provider<Context> contextProvider;

  public final Provider<CoroutineScope> scopeProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<AmapiHandler> amapiHandlerProvider;

  // Provides the factory itself, not a flow; flows are built later through its create method.
  public final Provider<AztNotificationRemediationFlowFactory> aztNotificationRemediationFlowFactoryProvider;

  public AztRemediationService_MembersInjector(Provider<Context> contextProvider,
      Provider<CoroutineScope> scopeProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AmapiHandler> amapiHandlerProvider,
      Provider<AztNotificationRemediationFlowFactory> aztNotificationRemediationFlowFactoryProvider) {
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.amapiHandlerProvider = amapiHandlerProvider;
    this.aztNotificationRemediationFlowFactoryProvider = aztNotificationRemediationFlowFactoryProvider;
  }

  // The component uses this to build the injector. The argument order matches both the constructor
  // and the field order.
  public static MembersInjector<AztRemediationService> create(Provider<Context> contextProvider,
      Provider<CoroutineScope> scopeProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AmapiHandler> amapiHandlerProvider,
      Provider<AztNotificationRemediationFlowFactory> aztNotificationRemediationFlowFactoryProvider) {
    return new AztRemediationService_MembersInjector(contextProvider, scopeProvider, dispatcherProvider, amapiHandlerProvider, aztNotificationRemediationFlowFactoryProvider);
  }

  // Fields are assigned in a fixed order, context first and flow factory last. Each provider is
  // queried exactly once per call, so calling this again on the same service replaces all five
  // fields with whatever the providers return at that time.
  @Override
  public void injectMembers(AztRemediationService instance) {
    injectContext(instance, contextProvider.get());
    injectScope(instance, scopeProvider.get());
    injectDispatcher(instance, dispatcherProvider.get());
    injectAmapiHandler(instance, amapiHandlerProvider.get());
    injectAztNotificationRemediationFlowFactory(instance, aztNotificationRemediationFlowFactoryProvider.get());
  }

  // The InjectedFieldSignature names the service field this setter writes, which ties the setter
  // to that field by name.
  @InjectedFieldSignature("com.okta.android.auth.security.unmanagedchecks.remediation.AztRemediationService.amapiHandler")
  public static void injectAmapiHandler(AztRemediationService instance, AmapiHandler amapiHandler) {
    instance.amapiHandler = amapiHandler;
  }

  @InjectedFieldSignature("com.okta.android.auth.security.unmanagedchecks.remediation.AztRemediationService.aztNotificationRemediationFlowFactory")
  public static void injectAztNotificationRemediationFlowFactory(
      AztRemediationService instance,
      AztNotificationRemediationFlowFactory aztNotificationRemediationFlowFactory) {
    instance.aztNotificationRemediationFlowFactory = aztNotificationRemediationFlowFactory;
  }

  @InjectedFieldSignature("com.okta.android.auth.security.unmanagedchecks.remediation.AztRemediationService.context")
  @ApplicationContext
  public static void injectContext(AztRemediationService instance, Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("com.okta.android.auth.security.unmanagedchecks.remediation.AztRemediationService.dispatcher")
  @DefaultDispatcher
  public static void injectDispatcher(AztRemediationService instance,
      CoroutineDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }

  @InjectedFieldSignature("com.okta.android.auth.security.unmanagedchecks.remediation.AztRemediationService.scope")
  @ApplicationScope
  public static void injectScope(AztRemediationService instance, CoroutineScope scope) {
    instance.scope = scope;
  }
}
